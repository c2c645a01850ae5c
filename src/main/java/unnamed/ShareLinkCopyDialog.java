package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.utils.SystemUtils;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Shows a share link (and its password, when it has one) as the text to pass on, with a button
 * that copies that text. A plain alert: it has no layout or model of its own, so it builds its
 * dialog itself. setShareLinkDataBind must be called before it is shown.
 */
public class ShareLinkCopyDialog extends BaseBindingDialogFragment<ViewDataBinding, BaseViewModel> {

    private ShareLinkDataBind shareLinkData;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final String text = copyText();
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(shareLinkData.getTitle())
                .setMessage(text)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SystemUtils.copyStringToSystem(getContext(), text);
                        ToastUtils.showLong("链接已复制");
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        configureDialog(dialog);
        return dialog;
    }

    private String copyText() {
        String text = shareLinkData.getShareLink();
        if (shareLinkData.isHasPassword()) {
            text = text + "\n密码：" + shareLinkData.getPassword();
        }
        return text;
    }

    /**
     * A plain alert keeps its own window and its theme's background; the base class would make
     * that window transparent.
     */
    @Override
    protected void setDialogWindowSize() {
    }

    @Override
    protected void configureDialog(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Not inflated: onCreateDialog builds the dialog.
     */
    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void setShareLinkDataBind(ShareLinkDataBind shareLinkData) {
        this.shareLinkData = shareLinkData;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
    }
}
