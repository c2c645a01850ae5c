/*
 * Container activity that hosts the app's fragments. It themes the window, draws content under a
 * transparent status bar, and hides the soft keyboard when a touch lands outside the focused
 * EditText. It relays activity results and orientation changes to each attached fragment that
 * implements the matching listener. A back press runs through a stack of BackPressedListener
 * objects, newest first, before the default behaviour may run. ScreenRotateUtils starts in
 * onResume and stops in onPause, and this activity is its listener from onCreate until onDestroy.
 */
package com.solmerio.yunyue.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import cn.jzvd.Jzvd;

import com.solmerio.middle.R;
import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;
import com.solmerio.yunyue.common.utils.ScreenRotateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.ContainerActivity;

import unnamed.LogUtils;
import unnamed.ThemeUtils;

public class BaseContainerActivity extends ContainerActivity implements ScreenRotateUtils.OrientationChangeListener {

    /**
     * When true, a down touch outside the focused EditText hides the keyboard. Focus is cleared
     * too, but only if the next flag is also true and hiding reported success.
     */
    private boolean isAutoHideInputView = true;
    private boolean isClearFocusWhileAutoHideInputView = false;

    /**
     * Created as true in onCreate and set to false at the end of onDestroy; it is null before
     * onCreate runs.
     */
    private AtomicBoolean isActive;
    private boolean enableThemeDark;

    @Override
    protected int a() {
        return R.layout.activity_container_common;
    }

    /**
     * Walked from the last added listener to the first, so the most recently registered listener
     * gets the press first.
     */
    protected ArrayList<BackPressedListener> backPressedListeners = new ArrayList<>();

    public void addOnBackPressedListener(BackPressedListener onBackPressedListener) {
        backPressedListeners.add(onBackPressedListener);
    }

    public void removeOnBackPressedListener(BackPressedListener onBackPressedListener) {
        backPressedListeners.remove(onBackPressedListener);
    }

    public interface BackPressedListener {
        /**
         * 返回类似Back键返回键返回的时候调用此方法
         *
         * @return 是否完全拦截按下返回键该有的操作
         */
        boolean onBackPressed();
    }

    /**
     * Passing true runs the full chain in onBackPressed(), so listeners can consume the press.
     * Passing false skips every listener and goes straight to the parent's back behaviour.
     */
    public void onBackPressed(boolean fullHandling) {
        if (fullHandling) {
            onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoHideInputView) {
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
                // Down events are passed on outside the try block below, so an exception here is
                // not swallowed.
                return super.dispatchTouchEvent(ev);
            } else {
                //非按下事件先直接交给窗口分发
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
            }
        }
        // Any exception from dispatch is swallowed and reported as an unhandled event.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAutoHideInputView() {
        return isAutoHideInputView;
    }

    public void setAutoHideInputView(boolean value) {
        isAutoHideInputView = value;
    }

    public void setClearFocusWhileAutoHideInputView(boolean value) {
        isClearFocusWhileAutoHideInputView = value;
    }

    /**
     * Returns the AtomicBoolean itself, so a holder later sees the false written in onDestroy.
     */
    public AtomicBoolean isActive() {
        return isActive;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments that implement ActivityResultListener are told, in the order the fragment
        // manager lists them.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof ActivityResultListener) {
                ((ActivityResultListener) fragments.get(i)).onActivityResult_(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the listeners still run but super.onBackPressed() is
        // not reached on this press. When it returns false, super runs only if no listener
        // returned true.
        if (Jzvd.backPress()) {
            for (int i = backPressedListeners.size() - 1; i >= 0; --i) {
                if (backPressedListeners.get(i).onBackPressed()) {
                    return;
                }
            }
        } else {
            for (int i = backPressedListeners.size() - 1; i >= 0; --i) {
                if (backPressedListeners.get(i).onBackPressed()) {
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the layout is inflated with it. The flag
        // is kept so onResume can compare against it.
        enableThemeDark = ThemeUtils.configThemeBeforeOnCreate(this, R.style.AppThemeLight, R.style.AppThemeDark);
        LogUtils.d("onCreate theme : " + enableThemeDark);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        isActive = new AtomicBoolean(true);
        // Registered on the singleton built from the application context; onDestroy passes null so
        // the singleton does not keep this activity.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
        Jzvd.releaseAllVideos();
        InputMethodManagerUtils.fixInputMethodManagerLeak(this);
        super.onDestroy();
        // Set after super.onDestroy, so the flag still reads true during the parent's teardown.
        isActive.set(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenRotateUtils.getInstance(this).stop();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenRotateUtils.getInstance(this).start(this);
        // A theme setting that changed while this activity was not in front triggers a reapply.
        if (ThemeUtils.isEnableThemeDark(this) != enableThemeDark) {
            ThemeUtils.notifyThemeApply(this);
        }
    }

    @Override
    public void orientationChange(int orientation) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof ScreenRotateUtils.OrientationChangeListener) {
                ((ScreenRotateUtils.OrientationChangeListener) fragments.get(i)).orientationChange(orientation);
            }
        }
    }
}
