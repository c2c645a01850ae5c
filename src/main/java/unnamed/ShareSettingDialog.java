/*
 * Dialog that shows a project's share settings and turns the view model's UI events into actions.
 * It can dismiss itself, open a QR-code dialog or a settings-edit dialog, open a link in another
 * app, or confirm a delete. After a delete it tells the calling screen's view model to refresh.
 * Callers must call setProjectShare and setYYViewModel before the dialog is shown, because
 * initViewObservable reads both fields when the view is set up.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.DialogShareSettingLayoutBinding;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.databinding.ShareSettingDataBind;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSettingViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectSlideViewModel;

public class ShareSettingDialog
        extends BaseBindingDialogFragment<DialogShareSettingLayoutBinding, ShareSettingViewModel> {
    private ProjectShare projectShare;
    private BaseYYViewModel yyViewModel;

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Both back and a touch outside close this dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The same ProjectShare goes to the layout binding and to the view model, so both work on
        // one object. It is null if setProjectShare was not called first.
        binding.setShareItem(projectShare);
        viewModel.setProjectShare(projectShare);
        viewModel.uiEvents.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });

        viewModel.uiEvents.shareLinkData.observe(this, new Observer<ShareLinkDataBind>() {
            @Override
            public void onChanged(@Nullable ShareLinkDataBind shareLinkDataBind) {
                // A new QR dialog is built for each emission and given the same parent view model
                // this dialog received.
                ShareQrCodeDialog diaLog = new ShareQrCodeDialog();
                diaLog.setYYViewModel(yyViewModel);
                diaLog.setShareLinkDataBind(shareLinkDataBind);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), diaLog);
            }
        });

        viewModel.uiEvents.shareSettingData.observe(this, new Observer<ShareSettingDataBind>() {
            @Override
            public void onChanged(@Nullable ShareSettingDataBind element) {
                ShareSettingEditDialog diaLog = new ShareSettingEditDialog();
                diaLog.setYYViewModel(yyViewModel);
                diaLog.setShareSettingDataBind(element);
                // Unlike the QR dialog, the edit dialog also receives the ProjectShare, along with
                // the settings data.
                diaLog.setProjectShare(projectShare);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), diaLog);
            }
        });

        viewModel.uiEvents.openLinkEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String string) {
                Uri uri = Uri.parse(string);
                // ACTION_VIEW hands the link to whatever app handles that URI, for example a
                // browser for an http link.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        viewModel.uiEvents.deleteEvent.observe(this,
                new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        // The delete confirmation cannot be closed by an outside touch, and its
                        // confirm button uses the warning red colour.
                        SimpleDialogFragment.DialogParams dialogParams =
                                new SimpleDialogFragment.DialogParams(getContext())
                                .setDescription(R.string.share_delete_description)
                                .setNegativeButtonText(R.string.share_delete_cancel)
                                .setCanceledOnTouchOutside(false)
                                .setConfirmColorRes(R.color.warning_red)
                                .setPositiveButtonText(R.string.share_delete_ok);
                        SimpleDialogFragment.show(getFragmentManager(), dialogParams,
                                new SimpleDialogFragment.ButtonClickListener() {
                            @Override public void onClick(int which) {
                                // Only which == 1 starts the network delete. Any other button
                                // value, such as the cancel button's, leaves the item untouched.
                                if (which == 1) {
                                    viewModel.requestNetDeleteItem();
                                }
                            }
                        });
                    }
                });
        viewModel.uiEvents.deleteDone.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only these two parent view model types are refreshed, with -1 as the argument.
                // For any other parent, or none, the dialog stays open after the delete.
                if (yyViewModel != null && yyViewModel instanceof TeamProjectShareViewModel) {
                    ((TeamProjectShareViewModel)yyViewModel).refresh(-1);
                    dismiss();
                } else if (yyViewModel != null && yyViewModel instanceof TeamProjectSlideViewModel) {
                    ((TeamProjectSlideViewModel)yyViewModel).refresh(-1);
                    dismiss();
                }
            }
        });
    }

    /**
     * Must be called before the dialog's view is created; initViewObservable reads this field.
     */
    public void setProjectShare(ProjectShare justShare) {
        this.projectShare = justShare;
    }

    /**
     * The parent view model is passed on to child dialogs and refreshed after a delete.
     */
    public void setYYViewModel(BaseYYViewModel viewModel) {
        this.yyViewModel = viewModel;
    }

    @Override
    public ShareSettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory =
                AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(ShareSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        // Layout inflated as the dialog's content.
        return R.layout.dialog_share_setting_layout;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is put into the layout.
        return BR.viewModel;
    }

}
