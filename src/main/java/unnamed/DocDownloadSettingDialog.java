/*
 * A download-settings dialog for one document, bound to a DocSettingViewModel that is scoped to
 * this fragment. The caller sets the document, the permission flag and the owning screen's view
 * model before the dialog is shown. initViewObservable binds the document and reacts to three
 * view-model events. dismissDialog closes the dialog. showDownloadDialog checks permission and the
 * network, asks about mobile data if needed, then asks the view model to create a download item.
 * downloadCreated shows a one-item follow-up list that switches the owner's page index to 2.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.databinding.DialogDocDownloadSettingLayoutBinding;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;
import com.solmerio.yunyue.utils.NetWorkUtils;

public class DocDownloadSettingDialog extends BaseBindingDialogFragment<DialogDocDownloadSettingLayoutBinding, DocSettingViewModel> {

    /**
     * Set by setUpdatedDoc; it is bound into the layout and passed to createDownloadItem, so it
     * must be set before the view is initialised.
     */
    private UpdatedDoc updatedDoc;
    /**
     * The owning screen's view model. Only MainViewModel, DetailViewModel and
     * TeamProjectListViewModel get a page switch; any other type, or null, is just passed through
     * to createDownloadItem.
     */
    private BaseYYViewModel yyViewModel;

    /**
     * Defaults to false, so unless setCanDown(true) is called, every download request ends in the
     * no-permission toast.
     */
    private boolean canDown;

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Taps outside the dialog do not close it, but the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    public UpdatedDoc getUpdatedDoc() {
        return updatedDoc;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Binds whatever updatedDoc holds at this moment, which is why the setter has to run
        // before the view is set up.
        binding.setUpdatedDoc(updatedDoc);
        viewModel.events.dismissDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });
        viewModel.events.downloadCreated.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String[] items = {"前往查看"};
                SimpleListDialog.Builder builder = new SimpleListDialog.Builder(getContext())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("文件已添加到下载列表")
                        .setBtnText("取消")
                        .setTitleSize(CommonUIUtils.px2dp(getContext(), 24))
                        .setItemColorRes(R.color.download_setting_op)
                        .setBtnColorRes(R.color.big_tip_text_color)
                        .setTitleColorRes(R.color.black_text)
                        .setData(items);
                SimpleListDialog.show(getFragmentManager(), builder, new SimpleListDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        System.out.println("xyz : " + position);
                        // A tap on the item sets the owning screen's page index to 2, through
                        // whichever event field that view-model type exposes.
                        if (yyViewModel instanceof MainViewModel) {
                            ((MainViewModel) yyViewModel).uiEvents.pageIndexEvent.setValue(2);
                        } else if (yyViewModel instanceof DetailViewModel) {
                            ((DetailViewModel) yyViewModel).events.pageIndexEvent.setValue(2);
                        } else if (yyViewModel instanceof TeamProjectListViewModel) {
                            ((TeamProjectListViewModel) yyViewModel).uiEvents.pageIndexEvent.setValue(2);
                        }
                        dismiss();
                    }
                });
                // The settings dialog closes right after the follow-up list is shown; the list is
                // a separate fragment and stays on screen.
                dismiss();
            }
        });


        viewModel.events.showDownloadDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Permission is checked before the network, so a user without permission never
                // sees the mobile-data prompt.
                if (!canDown) {
                    ToastUtils.showLong("没有权限！");
                    DocDownloadSettingDialog.this.dismiss();
                    return;
                }
                // on mobile data, ask before downloading unless already allowed
                if (!NetWorkUtils.isWifiConnected(getActivity().getApplication()) && !DownloadConfig.getMobileNetworkEnable()) {
                    final SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getActivity())
                            .setDescription(R.string.download_dialg_desc)
                            .setTitle(R.string.download_dialg_title).setCanceledOnTouchOutside(false)
                            .setNegativeButtonText(R.string.cancel)
                            .setPositiveButtonText(R.string.continue_to_download_doc);

                    SimpleDialogFragment.show(getFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Only which == 1 goes ahead, and it saves the mobile-data flag as
                            // true, so later requests skip this prompt. Any other value saves
                            // false and closes the dialog.
                            if (which == 1) {
                                DownloadConfig.setMobileNetworkEnable(true);
                                viewModel.createDownloadItem(updatedDoc, yyViewModel);
                            } else {
                                DownloadConfig.setMobileNetworkEnable(false);
                                DocDownloadSettingDialog.this.dismiss();
                            }
                        }
                    });
                    // Stays open until the answer, so the download it starts can still raise
                    // downloadCreated here; a refusal closes it.
                } else {
                    // On Wi-Fi, or when mobile downloads are already allowed, the item is created
                    // at once with no prompt.
                    viewModel.createDownloadItem(updatedDoc, yyViewModel);
                }
            }
        });
    }

    public void setCanDown(boolean has) {
        this.canDown = has;
    }

    public void setUpdatedDoc(UpdatedDoc updatedDoc) {
        this.updatedDoc = updatedDoc;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }

    /**
     * Passing this fragment to ViewModelProviders.of scopes the view model to this dialog
     * instance.
     */
    @Override
    public DocSettingViewModel initViewModel() {
        //使用AppViewModelFactory，这样它的参数就有CommonApplication了
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
                .get(DocSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_doc_download_setting_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
