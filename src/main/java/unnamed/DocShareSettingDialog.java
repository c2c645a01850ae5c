/*
 * Dialog that offers to share a list of projects as a slide show or as a link, driving
 * DocShareSettingViewModel through its LiveData events. setUpdatedDoc and setYYViewModel must be
 * called before the dialog is shown. initViewObservable binds the first project and passes the
 * view model on to the follow-up dialogs. A slide request is sent only after every project passes
 * a type check, and a link result opens either ShareLinkDialog or ShareQrCodeDialog.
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
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.DialogProjectShareSettingLayoutBinding;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.main.viewmodel.DocShareSettingViewModel;
import com.solmerio.yunyue.utils.AssetTypeHelper;

import java.util.List;

public class DocShareSettingDialog extends BaseBindingDialogFragment<DialogProjectShareSettingLayoutBinding, com.solmerio.yunyue.ui.main.viewmodel.DocShareSettingViewModel> {

    private List<BaseProject> updatedDocs;
    private BaseYYViewModel yyViewModel;

    public DocShareSettingDialog() {
        super();
    }


    @Override
    protected void configureDialog(AlertDialog dialog) {
        // An outside touch does not close this dialog, but the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }


    public List<BaseProject> getUpdatedDoc() {
        return updatedDocs;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads index 0, so the list must be set and non-empty before the observers are wired.
        binding.setUpdatedDoc(updatedDocs.get(0));
        viewModel.events.dismissDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                DocShareSettingDialog.this.dismiss();
            }
        });
        viewModel.events.shareSlideEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Checks each project in order and stops at the first one that fails, after
                // showing a toast. The request below runs only when every project is an UpdatedDoc
                // whose type is image or stream. For a "version_stack" project, the cover type
                // from AssetTypeHelper is checked instead of the project's own type.
                for (int i =0;i < updatedDocs.size();i++) {
                    BaseProject project = updatedDocs.get(i);
                    boolean isUpdatedDoc = project instanceof UpdatedDoc;
                    if (!isUpdatedDoc) {
                        ToastUtils.showLong("幻灯片只支持图片和音视频类型");
                        return;
                    }
                    if(StringUtils.equals(project.getAssetType(),"version_stack")){
                        String coverAssetType = AssetTypeHelper.coverAssetBeanHelp(((UpdatedDoc) project).getListBean());
                        boolean flag1 = canSilde(coverAssetType);
                        if(!flag1){
                            return;
                        }
                    }else{
                        boolean flag =   canSilde(project.getAssetType());
                        if(!flag){
                            return;
                        }
                    }
                }

                viewModel.requestNetShareSlide(updatedDocs);
            }
        });


        viewModel.events.shareLinkEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The link request carries the same project list, with no type check.
                viewModel.requestNetShareLink(updatedDocs);
            }
        });

        viewModel.events.shareLinkResult.observe(this, new Observer<ShareLinkDataBind>() {
            @Override
            public void onChanged(@Nullable ShareLinkDataBind shareLinkDataBind) {
                // Type 0 opens the link dialog and any other type opens the QR code dialog. Both
                // receive the view model set through setYYViewModel.
                if (shareLinkDataBind.getType() == 0) {
                    ShareLinkDialog shareLinkDialog = new ShareLinkDialog();
                    shareLinkDialog.setYYViewModel(yyViewModel);
                    shareLinkDialog.setShareLinkDataBind(shareLinkDataBind);
                    showDialogFragment(getFragmentManager(), shareLinkDialog);
                } else {
                    ShareQrCodeDialog shareQrCodeDialog = new ShareQrCodeDialog();
                    shareQrCodeDialog.setYYViewModel(yyViewModel);
                    shareQrCodeDialog.setShareLinkDataBind(shareLinkDataBind);
                    showDialogFragment(getFragmentManager(), shareQrCodeDialog);
                }

            }
        });
    }

    /**
     * 幻灯片只支持图片和音视频类型
     */
    private boolean canSilde(String accessRoleId) {

        // Returns true only for "image" or "stream". Any other value shows the toast and returns
        // false, which aborts the slide request in the caller.
        boolean flag1 = StringUtils.equals(accessRoleId, "image");
        boolean flag2 = StringUtils.equals(accessRoleId, "stream");
        if (!flag1 && !flag2) {
            ToastUtils.showLong("幻灯片只支持图片和音视频类型");
            return false;
        }

        return true;
    }

    public void setUpdatedDoc(List<BaseProject> updatedDocs) {
        this.updatedDocs = updatedDocs;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }

    @Override
    public DocShareSettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建DocShareSettingViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this dialog and built by the app-wide factory.
        return ViewModelProviders.of(this, factory).get(DocShareSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        //加载dialog布局
        return R.layout.dialog_project_share_setting_layout;
    }

    @Override
    public int initVariableId() {
        // The layout receives the view model through its viewModel binding variable.
        return BR.viewModel;
    }

}
