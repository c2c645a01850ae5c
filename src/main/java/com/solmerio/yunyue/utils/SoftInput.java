package com.solmerio.yunyue.utils;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;

/**
 * Measures what covers the bottom of the window: the soft keyboard and the navigation bar.
 */
public class SoftInput {

    /**
     * True when the keyboard covers more than a quarter of the window: the part of the decor view
     * left visible is that much shorter than the decor view itself.
     */
    public static boolean softShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getHeight();
        int covered = height - visible.bottom;
        return height > 0 && covered > height / 4;
    }

    /**
     * True when the screen is taller (or wider, in landscape) than the window the app gets: the
     * difference is the navigation bar.
     */
    public static boolean isNavigationBarShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point size = new Point();
        display.getRealSize(real);
        display.getSize(size);
        return real.y > size.y || real.x > size.x;
    }

    /**
     * The system's navigation bar height in pixels, or 0 when the system has none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
