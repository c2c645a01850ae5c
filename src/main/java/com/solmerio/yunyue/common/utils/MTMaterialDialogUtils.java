/*
 * Builds Material Dialogs. One dialog is shown at once with a title and a layout resource. The
 * other is an indeterminate progress builder that the caller must still show.
 */
package com.solmerio.yunyue.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solmerio.middle.R;

public class MTMaterialDialogUtils {

    /**
     * 显示自定义视图对话框， 必须传标题和自定义view
     */
    public static void showCustomDialog(Context context, String dialogTitle , int dialogCustomView) {
        // The layout is wrapped in a scroll view. The positive callback is empty, so either button
        // does only what the library does by default.
        new MaterialDialog.Builder(context)
                .title(dialogTitle)
                .customView(dialogCustomView, true)
                .positiveText("确定")
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();
    }

    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content) {
        // Returned unshown. The background comes from the translucent_loading color, and outside
        // taps do not cancel the dialog. The key listener returns false, so back and other keys
        // keep their default handling.
        return new MaterialDialog.Builder(context)
                .title(content)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.translucent_loading)
                .keyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        event.getAction();
                        return false;
                    }
                });
    }
}
