package com.solmerio.yunyue.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Screen size for sizing dialog windows, and the text styling of the custom cells, where a value
 * of 0 (an attribute left unset) keeps the view's own colour or size.
 */
public class UIUtil {

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setTextViewColor(Context context, TextView textView, int color) {
        if (textView != null && color != 0) {
            textView.setTextColor(color);
        }
    }

    /**
     * sizePx in pixels, as read with getDimensionPixelSize.
     */
    public static void setTextViewSize(Context context, TextView textView, int sizePx) {
        if (textView != null && sizePx > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }
}
