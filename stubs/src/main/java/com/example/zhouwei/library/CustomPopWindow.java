// Stand-in for CustomPopWindow (com.example.zhouwei:CustomPopWindow, not served): a builder over
// android.widget.PopupWindow that can dim the activity behind the popup.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A builder gathers the content view, the size, the outside-touch setting and the dimming
 * settings, and create turns them into a PopupWindow that is focusable only when outside touches
 * are on. When dimming is on and the context is an Activity, each show call first lowers that
 * activity window's alpha and keeps the old value. Dismissing the popup restores it. A show call
 * throws if create has not run, since the PopupWindow is still null.
 */
public class CustomPopWindow {
    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean outsideTouchable = true;
    private boolean backgroundDark;
    private float bgDarkAlpha = 0.7f;
    private PopupWindow popupWindow;
    private Window darkenedWindow;
    private float windowAlphaBefore;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A background is needed for touches outside to reach the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setFocusable(outsideTouchable);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                undarken();
            }
        });
        return this;
    }

    /**
     * Shows the popup under the anchor, moved by the offsets in px.
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darken();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /**
     * Shows the popup at a place in the window of the parent view.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darken();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void darken() {
        if (backgroundDark && context instanceof Activity && darkenedWindow == null) {
            darkenedWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = darkenedWindow.getAttributes();
            windowAlphaBefore = params.alpha;
            params.alpha = bgDarkAlpha;
            darkenedWindow.setAttributes(params);
        }
    }

    private void undarken() {
        if (darkenedWindow != null) {
            WindowManager.LayoutParams params = darkenedWindow.getAttributes();
            params.alpha = windowAlphaBefore;
            darkenedWindow.setAttributes(params);
            darkenedWindow = null;
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        /**
         * Width and height in px, or a ViewGroup.LayoutParams constant.
         */
        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            popWindow.outsideTouchable = touchable;
            return this;
        }

        /**
         * Dims the activity behind the popup while it shows.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            popWindow.backgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            popWindow.bgDarkAlpha = darkValue;
            return this;
        }

        public CustomPopWindow create() {
            return popWindow.build();
        }
    }
}
