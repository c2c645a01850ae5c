/*
 * Full-screen activity base for data-binding screens. It applies the light or dark theme, lays
 * content under a transparent status bar, hides the soft keyboard on a touch outside the focused
 * EditText, and shows progress through one reused YunYueDialog. onResume compares the current
 * theme setting with the one captured in onCreate and asks for a reapply when they differ.
 * startContainerActivity opens BaseContainerActivity to host a named fragment.
 */
package com.solmerio.yunyue.common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.solmerio.middle.R;
import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ThemeUtils;
import unnamed.YunYueDialog;

public abstract class BaseYunYueYFullActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    private boolean isAutoHideInputView = true;
    private boolean isClearFocusWhileAutoHideInputView = false;

    private boolean enableThemeDark;

    private YunYueDialog yyDialog;

    @Override
    public void dismissDialog() {
        if (yyDialog != null && yyDialog.isShowing()) {
            yyDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoHideInputView) {
            // Only a down touch can hide the keyboard. For example, with an EditText focused, a
            // tap on a button elsewhere hides the keyboard, and the tap is still dispatched
            // normally.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v != null && v instanceof EditText) {
                    //判定为点击输入框外就隐藏输入法键盘
                    if (!InputMethodManagerUtils.isEventInVIew(v, ev)) {
                        //请求成功，清空焦点
                        if (InputMethodManagerUtils.hideInput(this, v) && isClearFocusWhileAutoHideInputView)
                            v.clearFocus();
                    }
                }
                return super.dispatchTouchEvent(ev);
            } else {
                //非按下事件先直接交给窗口分发
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
            }
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAutoHideInputView() {
        return isAutoHideInputView;
    }

    /**
     * The NewApi lint warning is suppressed because setStatusBarColor is only called behind the
     * Lollipop check.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Chosen before super.onCreate so the parent's layout setup sees the theme; the window
        // flags are set after it.
        enableThemeDark = ThemeUtils.configThemeBeforeOnCreate(this, R.style.AppThemeLight, R.style.AppThemeDark);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ThemeUtils.isEnableThemeDark(this) != enableThemeDark) {
            ThemeUtils.notifyThemeApply(this);
        }
    }

    public void setAutoHideInputView(boolean value) {
        isAutoHideInputView = value;
    }

    @Override
    public void showDialog(String title) {
        if (yyDialog != null) {
            // Later calls reuse the dialog and only replace its message.
            yyDialog.setMsg(title);
            yyDialog.show();
        } else {
            yyDialog = new YunYueDialog(this, title);
            yyDialog.show();
        }
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, BaseContainerActivity.class);
        // Uses the same extras as the fragment version: the class name under "fragment" and the
        // arguments under "bundle" when they are not null.
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

}
