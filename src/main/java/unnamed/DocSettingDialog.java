/*
 * Shows the action menu for one document and runs whichever action its DocSettingViewModel reports
 * through the LiveData events observed in initViewObservable. Callers must call setUpdatedDoc and
 * setYYViewModel before showing it, because the layout binding, every view-model request and every
 * follow-up dialog read those two fields. Most handlers open a follow-up dialog (share, rename,
 * delete, status, download notice) and then close this one. The opening screen's view model
 * travels along with each request, so the follow-up work can reach the screen that opened the
 * menu.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.databinding.DialogDocSettingLayoutBinding;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;
import com.solmerio.yunyue.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class DocSettingDialog extends BaseBindingDialogFragment<DialogDocSettingLayoutBinding, com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel> {
    /**
     * The document every action works on; the rename handler calls getTitle on it, so it must be
     * set before that event fires.
     */
    private UpdatedDoc updatedDoc;
    /**
     * View model of the screen that opened this menu; it is passed to each request and child
     * dialog, and the downloadCreated handler checks its concrete type to switch that screen's
     * page.
     */
    private BaseYYViewModel yyViewModel;



    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Tapping outside does not close the menu, but the back button still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }



    public UpdatedDoc getUpdatedDoc() {
        return updatedDoc;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Binds the document before any observer can fire, so the layout shows its data from the
        // start.
        binding.setUpdatedDoc(updatedDoc);
        viewModel.events.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // DocShareSettingDialog takes a list of BaseProject, so the single document is
                // wrapped in a one-element list.
                List<com.solmerio.yunyue.databinding.BaseProject> updatedDocs = new ArrayList<>();
                updatedDocs.add(updatedDoc);
                DocShareSettingDialog dialog = new DocShareSettingDialog();
                dialog.setUpdatedDoc(updatedDocs);
                dialog.setYYViewModel(yyViewModel);
                showDialogFragment(getFragmentManager(),dialog);
                // The share dialog is shown first and this menu is closed afterwards; the child
                // dialog keeps its own copy of the document list and the view model.
                DocSettingDialog.this.dismiss();
            }
        });
        viewModel.events.showDownloadDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Asks first only when off Wi-Fi and mobile downloads are not yet allowed. Type 1
                // saves the mobile permission and starts the download; any other choice saves it
                // as refused and closes this dialog. Otherwise the download starts at once. While
                // it starts this dialog stays open, so its downloadCreated observer can answer.
                if (!NetWorkUtils.isWifiConnected(getActivity().getApplication()) && !DownloadConfig.getMobileNetworkEnable()) {
                    SimpleDialogFragment.DialogParams config = new SimpleDialogFragment.DialogParams(getActivity())
                            .setDescription(R.string.no_wifi_description)
                            .setTitle(R.string.no_wifi_title)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButtonText(R.string.no_wifi_cancel)
                            .setPositiveButtonText(R.string.no_wifi_download);
                    SimpleDialogFragment.show(getFragmentManager(), config, new SimpleDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick(int type) {
                            if (type == 1) {
                                DownloadConfig.setMobileNetworkEnable(true);
                                viewModel.createDownloadItem(updatedDoc, yyViewModel);
                            } else {
                                DownloadConfig.setMobileNetworkEnable(false);
                                DocSettingDialog.this.dismiss();
                            }
                        }
                    });
                } else {
                    viewModel.createDownloadItem(updatedDoc, yyViewModel);
                }
            }
        });
        viewModel.events.renameEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Strips the last extension for the prefilled text: "report.final.pdf" has its
                // last dot at index 12, giving "report.final"; a title with no dot is used whole.
                String title = updatedDoc.getTitle();
                String description = title;
                if (title.contains(".")) {
                    description = description.substring(0, title.lastIndexOf("."));
                }
                CommonDialog.Config config = new CommonDialog.Config(getContext())
                        .setTitle("重命名")
                        .setDescription(description)
                        .setCanceledOnTouchOutside(false);
                // Only button index 1 with non-empty input sends the rename; empty input shows a
                // toast, and any other button does nothing. The name is sent exactly as typed,
                // with no extension added back.
                CommonDialog.show(getFragmentManager(),  config, new CommonDialog.InputListener() {
                    @Override
                    public void onClick(int buttonIndex, String input) {
                        if (buttonIndex == 1) {
                            if (!TextUtils.isEmpty(input)) {
                                viewModel.requestRenameMaterial(updatedDoc, input, yyViewModel);
                            } else {
                                ToastUtils.showLong("文件名称不能为空");
                            }
                        }
                    }
                });
                // The menu closes right after the input dialog opens, not after its answer; the
                // input callback still reads this fragment's viewModel and updatedDoc fields when
                // it runs.
                DocSettingDialog.this.dismiss();
            }
        });
        viewModel.events.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SimpleDialogFragment.DialogParams config = new SimpleDialogFragment.DialogParams(getContext())
                        .setDescription(R.string.delete_file_description)
                        .setNegativeButtonText(R.string.no_wifi_cancel)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.colorPrimary)
                        .setPositiveButtonText(R.string.delete_to_recycle);
                // Only the positive button (type 1) requests the delete; cancelling just closes
                // the confirmation.
                SimpleDialogFragment.show(getFragmentManager(), config, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1) {
                            viewModel.requestNetDeleteDoc(updatedDoc, yyViewModel);
                        }
                    }
                });
                DocSettingDialog.this.dismiss();
            }
        });
        // Lets the view model close this menu directly.
        viewModel.events.dismissDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                DocSettingDialog.this.dismiss();
            }
        });
        viewModel.events.downloadCreated.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
               // One entry only; the list dialog also has a title, so it shows two rows, and
               // tapping the entry passes position 0.
               final String[] NOTIFY_MESSAGES = new String[]{"前往查看",};
                SimpleListDialog.Builder config = new SimpleListDialog.Builder(getContext())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("文件已添加到下载列表")
                        .setBtnText("取消")
                        .setTitleSize(CommonUIUtils.px2dp(getContext(),24.0F))
                        .setItemColorRes(R.color.backgroundDialog)
                        .setBtnColorRes(R.color.textInformaitonColor)
                        .setTitleColorRes(R.color.textSettingColor)
                        .setData(NOTIFY_MESSAGES);
                // SimpleListDialog.show does nothing while another list dialog is open, and in
                // that case this listener is never called.
                SimpleListDialog.show(getFragmentManager(), config, new SimpleListDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        System.out.println("jdoe : " + position);
                        // The tap sets pageIndexEvent to 2 on whichever of the three known
                        // view-model types opened this menu; any other type gets no page change.
                        if (yyViewModel instanceof MainViewModel) {
                            ((MainViewModel) yyViewModel).uiEvents.pageIndexEvent.setValue(2);
                        } else if (yyViewModel instanceof DetailViewModel) {
                            ((DetailViewModel) yyViewModel).events.pageIndexEvent.setValue(2);
                        } else if (yyViewModel instanceof TeamProjectListViewModel) {
                            ((TeamProjectListViewModel) yyViewModel).uiEvents.pageIndexEvent.setValue(2);
                        }
                        DocSettingDialog.this.dismiss();
                    }
                });
                // Closes this menu as soon as the notice is shown; the notice's listener still
                // uses the yyViewModel captured here.
                DocSettingDialog.this.dismiss();
            }
        });
        viewModel.events.statusEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // DocStatusDialog, like the share dialog, takes a list, so the one document is
                // wrapped before it is handed over.
                DocStatusDialog docStatusDialog = new DocStatusDialog();
                List<UpdatedDoc> updatedDocs = new ArrayList<>();
                updatedDocs.add(updatedDoc);
                docStatusDialog.setUpdatedDoc(updatedDocs);
                docStatusDialog.setYYViewModel(yyViewModel);
                showDialogFragment(getFragmentManager(), docStatusDialog);
                DocSettingDialog.this.dismiss();
            }
        });
    }



    public void setUpdatedDoc(UpdatedDoc updatedDoc) {
        this.updatedDoc = updatedDoc;
    }

    /**
     * The view model is scoped to this fragment and built by the app-wide factory from the
     * application instance.
     */
    @Override
    public DocSettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_doc_setting_layout;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that receives the view model.
        return BR.viewModel;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }
}
