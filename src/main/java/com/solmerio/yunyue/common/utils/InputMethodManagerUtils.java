/*
 * Helpers around the soft keyboard: hit-testing a touch against a view, showing or hiding the
 * keyboard for a view or the current activity, and checking whether input is active. One helper
 * also clears InputMethodManager's references to views of a given context. Most take a Context and
 * look up the input method service from it. hideKeyboard instead uses the application and the
 * activity that AppManager reports as current.
 */
package com.solmerio.yunyue.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solmerio.yunyue.common.CommonApplication;

import java.lang.reflect.Field;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.LogUtils;

/**
 * 软键盘管理
 */

public class InputMethodManagerUtils {

    /**
     * 判断点击是否在输入框（视图）内
     *
     * @param v
     * @param event
     * @return
     */
    public static boolean isEventInVIew(View v, MotionEvent event) {
        // Bounds are exclusive. For a view at (10, 20) sized 100x50, a touch counts as inside only
        // when raw x is strictly between 10 and 110 and raw y strictly between 20 and 70. A null
        // view yields false.
        if (null != v) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击位置如果在编辑框的范围内，返回true
                return true;
            }
        }
        return false;
    }


    /**
     * 显示输入法
     *
     * @param mContext
     * @param view
     * @return true显示，false失败
     */
    public static boolean showInput(Context mContext, View view) {
        if (mContext != null) {
            // Focus is requested first so that this view is the one the input method serves when
            // showSoftInput runs.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                // True means the service was found and the request was sent, not that the keyboard
                // appeared.
                return true;
            }
        }
        return false;
    }

    /**
     * hide keyboard
     */
    public static void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) CommonApplication.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides it from the current activity's window, so it needs no view; a hidden keyboard
        // stays hidden.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isSoftInputShow(Activity activity) {
        // All three must hold: a decor view exists, the input method is active, and the window has
        // a focused view.
        return activity.getWindow().peekDecorView() != null && ((InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() &&
                activity.getWindow().getCurrentFocus() != null;
    }

    /**
     * Clears, through reflection, the IMM fields holding the root, served and next-served views,
     * but only where the view belongs to destContext. The first field that holds a view of another
     * context stops the loop and leaves later fields untouched. A field missing on the running
     * platform throws; the error is printed and the loop moves on.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] desViewsField = new String[] {
                "mCurRootView",
                "mServedView",
                "mNextServedView",

        };
        for (String field : desViewsField) {
            try {
                Field f = imm.getClass().getDeclaredField(field);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        LogUtils.d("Common",
                                "fixInputMethodManagerLeak break, context is not suitable, get_context="
                                + v_get.getContext() + " dest_context=" + destContext);
                        return;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static boolean hideInput(Context mContext, View view) {
        if (mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flag 0 hides the keyboard even when it was shown with SHOW_FORCED, as showInput
                // does. hideKeyboard's HIDE_NOT_ALWAYS would leave a forced keyboard up.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            }
        }
        return false;
    }
}
