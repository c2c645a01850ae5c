package com.solmerio.yunyue.common.utils;

import android.content.Context;

/**
 * UIUtil plus the dp/px conversions and the status bar height that the custom views and screens
 * use.
 */
public class CommonUIUtils extends UIUtil {

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The system's status bar height in pixels, or 0 when the system has none.
     */
    public static int getDefaultStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
