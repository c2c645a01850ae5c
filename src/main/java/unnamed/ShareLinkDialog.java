/*
 * Bottom-anchored, full-width share dialog that binds a ShareLinkDataBind into its layout and its
 * ShareLinkViewModel, then reacts to three view-model events. A share target of "LINK" copies the
 * link to the clipboard and shows a toast. Any other target goes to ShareSDKManager with the link,
 * title, description and either the remote share image or a bundled default drawable, and the
 * dialog closes on success. An image click closes the dialog, and the settings event opens a
 * ShareLinkCopyDialog. setShareLinkDataBind and setYYViewModel supply the data these handlers
 * read.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.app.ShareSDKManager;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.ActivityResultListener;
import com.solmerio.yunyue.common.utils.SystemUtils;
import com.solmerio.yunyue.databinding.DialogShareLinkLayoutBinding;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkViewModel;

import ezy.sdk3rd.social.ShareSDK;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;
import ezy.sdk3rd.social.share.image.resource.ResIdResource;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

public class ShareLinkDialog extends BaseBindingDialogFragment<DialogShareLinkLayoutBinding, ShareLinkViewModel> implements ActivityResultListener {

    /**
     * Set from outside through setShareLinkDataBind; it is shown by the binding, given to the view
     * model and passed on to the copy dialog.
     */
    private ShareLinkDataBind shareLinkData;
    /**
     * Only used to hand on to the ShareLinkCopyDialog opened by the settings event.
     */
    private BaseYYViewModel yyViewModel;

    @Override
    public int initContentView() {
        return R.layout.dialog_share_link_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Both a tap outside the dialog and the back key dismiss it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    protected void setDialogWindowSize() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity     = Gravity.BOTTOM;
            params.width       = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height      = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // The transparent window background means only the layout's own drawn area shows
            // around the bottom-anchored content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public ShareLinkDataBind getShareLinkDataBind() {
        return shareLinkData;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The same ShareLinkDataBind object goes to the binding and to the view model, so display
        // and logic read one shared object.
        binding.setAdapter(new DataBindingAdapter());
        binding.setShareLinkDataBind(shareLinkData);
        viewModel.setShareLinkDataBind(shareLinkData);

        // Raw Observer: any value emitted on the image-click event closes the dialog.
        viewModel.uiEvents.imageClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                ShareLinkDialog.this.dismiss();
            }
        });
        viewModel.uiEvents.shareTargetEvent.observe(this, new Observer<String>(){

            @Override
            public void onChanged(@Nullable String pltString) {
                // Runs for every target, LINK included, before the copy or share happens.
                viewModel.requestNetLinkEnable();
                if ("LINK".equals(pltString)) {
                    SystemUtils.copyStringToSystem(getContext(), shareLinkData.getShareLink());
                    ToastHelper.showLong("链接已复制");
                } else {
                    ImageResource image;
                    // TextUtils.isEmpty treats null and "" alike, so a missing share image URL
                    // falls back to the bundled default drawable.
                    if (!TextUtils.isEmpty(shareLinkData.getShareImg())) {
                        image = new UrlResource(shareLinkData.getShareImg());
                    } else {
                        image = new ResIdResource(getActivity(),R.drawable.ic_yunyue_default_project,true);
                    }
                    ShareSDKManager.getInstance().share(getActivity(),
                        shareLinkData.getShareLink(),
                        shareLinkData.getTitle(),
                        shareLinkData.getDes(),
                        image,
                        pltString, new OnSucceed<String>() {
                            @Override
                            public void onSucceed(String s) {
                                // Result text is shown only when non-empty; the dialog closes on
                                // success either way.
                                if (!TextUtils.isEmpty(s)) {
                                    ToastHelper.showLong(s);
                                }
                                ShareLinkDialog.this.dismiss();
                            }

                        });
                }
            }
        });

        viewModel.uiEvents.shareSettingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // A new copy dialog is built on each settings event, carrying the same data object
                // and YY view model.
                ShareLinkCopyDialog shareLinkCopyDialog = new ShareLinkCopyDialog();
                shareLinkCopyDialog.setYYViewModel(yyViewModel);
                shareLinkCopyDialog.setShareLinkDataBind(shareLinkData);
                showDialogFragment(getFragmentManager(), shareLinkCopyDialog);
            }
        });
    }

    /**
     * Both this method and onActivityResult_ pass the request code, result code and intent to
     * ShareSDK.onHandleResult. Only this one also runs the fragment's own handling first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    public void setShareLinkDataBind(ShareLinkDataBind shareLinkData) {
        this.shareLinkData = shareLinkData;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }

    @Override
    public ShareLinkViewModel initViewModel() {
        // The view model comes from the app-wide factory built on the application object and is
        // scoped to this dialog through ViewModelProviders.of(this).
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(ShareLinkViewModel.class);
    }
}
