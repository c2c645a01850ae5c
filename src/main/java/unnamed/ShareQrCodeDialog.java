/*
 * Fills its layout from the ShareLinkDataBind and gives the view model that data to build the
 * slide list. It then listens for three view model events. A share target copies the link or
 * shares it through ShareSDKManager. Confirm runs save, which checks the fields, writes them back
 * into the same ShareLinkDataBind and asks the view model to save it. Cancel dismisses. Activity
 * results are passed to ShareSDK so that a platform's reply reaches it.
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
import com.solmerio.yunyue.databinding.DialogShareSlideLayoutBinding;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSlideViewModel;
import com.solmerio.yunyue.utils.TimeUtils;

import ezy.sdk3rd.social.ShareSDK;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;
import ezy.sdk3rd.social.share.image.resource.ResIdResource;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

/**
 * The share panel of a slide show (a ShareLinkDataBind of type 1), the slide counterpart of
 * ShareLinkDialog: its pictures in a pager, the targets to share it to (or copy its link), and
 * its download, expiry and password settings, saved with confirm. setShareLinkDataBind must be
 * called before it is shown.
 */
public class ShareQrCodeDialog extends BaseBindingDialogFragment<DialogShareSlideLayoutBinding, ShareSlideViewModel> implements ActivityResultListener {

    /**
     * Set through setShareLinkDataBind. save writes the edited values into this same object, so
     * the caller's instance changes even if the save request fails.
     */
    private ShareLinkDataBind shareLinkData;

    @Override
    public int initContentView() {
        return R.layout.dialog_share_slide_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void configureDialog(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    protected void setDialogWindowSize() {
        // Makes the panel a full-width sheet at the bottom of the screen. The transparent
        // background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The pager adapter is set before the data, so the list that wrapList builds has an
        // adapter to bind to.
        binding.setAdapter(new BindingPagerAdapter());
        binding.setShareLinkDataBind(shareLinkData);
        viewModel.wrapList(shareLinkData);

        // Each switch starts from the stored value, and showOption shows or hides its row to
        // match. The date text is filled only when expiry is on and a date is stored, so the field
        // otherwise keeps its layout default.
        binding.mtSwitchCanDownload.setSwitchChecked(shareLinkData.isCanDownload());
        ShareSettingEditDialog.showOption(binding.mtSwitchExpiryDate, binding.llExpiryDate, shareLinkData.isExpiryDate());
        ShareSettingEditDialog.showOption(binding.mtSwitchPassword, binding.llPassword, shareLinkData.isHasPassword());
        if (shareLinkData.isExpiryDate() && !TextUtils.isEmpty(shareLinkData.getExpiryDate())) {
            binding.editExpiryDate.setText(shareLinkData.getExpiryDate());
        }
        binding.editPassword.setText(shareLinkData.getPassword());
        ShareSettingEditDialog.pickDateOnClick(binding.editExpiryDate);

        // A share target: "LINK" copies the link, any other value is the platform to share to.
        viewModel.uiEvents.shareTarget.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String platform) {
                // requestNetLinkEnable runs for every target, including LINK, before the copy or
                // share happens.
                viewModel.requestNetLinkEnable(shareLinkData);
                if ("LINK".equals(platform)) {
                    SystemUtils.copyStringToSystem(getContext(), shareLinkData.getShareLink());
                    ToastUtils.showLong("链接已复制");
                } else {
                    ImageResource image;
                    // A share image URL is used when present. Otherwise the bundled default
                    // project drawable is used.
                    if (!TextUtils.isEmpty(shareLinkData.getShareImg())) {
                        image = new UrlResource(shareLinkData.getShareImg());
                    } else {
                        image = new ResIdResource(getActivity(), R.drawable.ic_yunyue_default_project, true);
                    }
                    ShareSDKManager.getInstance().share(getActivity(),
                            shareLinkData.getShareLink(),
                            shareLinkData.getTitle(),
                            shareLinkData.getDes(),
                            image,
                            platform, new OnSucceed<String>() {
                                @Override
                                public void onSucceed(String s) {
                                    // A null or empty result shows no toast, but the panel still
                                    // closes after a successful share.
                                    if (!TextUtils.isEmpty(s)) {
                                        ToastUtils.showLong(s);
                                    }
                                    ShareQrCodeDialog.this.dismiss();
                                }
                            });
                }
            }
        });
        // Confirm.
        viewModel.uiEvents.saveDone.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                save();
            }
        });
        // Cancel.
        viewModel.uiEvents.cancelDone.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });
    }

    private void save() {
        // The date and password are read from the fields even when their switches are off, because
        // save stores them either way.
        String expiryDate = binding.editExpiryDate.getText().toString();
        String password = binding.editPassword.getText().toString();
        // A date is treated as invalid when transformerDateToLong returns 0. The expiry check runs
        // before the password check, so only the first failure is shown, and nothing is written to
        // the data.
        if (binding.mtSwitchExpiryDate.isChecked() && TimeUtils.transformerDateToLong(expiryDate) == 0) {
            ToastUtils.showShort("请选择有效期");
            return;
        }
        if (binding.mtSwitchPassword.isChecked() && TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        shareLinkData.setCanDownload(binding.mtSwitchCanDownload.isChecked());
        shareLinkData.setExpiryDate(binding.mtSwitchExpiryDate.isChecked());
        // The expiry flag follows the switch, but the date string is replaced only when the field
        // parses to a positive value. With the switch off and an empty field, the flag becomes
        // false and the old date string stays.
        if (TimeUtils.transformerDateToLong(expiryDate) > 0) {
            shareLinkData.setExpiryDate(expiryDate);
        }
        shareLinkData.setHasPassword(binding.mtSwitchPassword.isChecked());
        // The password is stored even with its switch off, and hasPassword then decides whether it
        // applies.
        shareLinkData.setPassword(password);
        viewModel.requestNeteditShareSlide(shareLinkData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can reach ShareSDK through this fragment callback or through onActivityResult_,
        // which the ActivityResultListener interface declares.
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
    }

    @Override
    public ShareSlideViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(ShareSlideViewModel.class);
    }
}
