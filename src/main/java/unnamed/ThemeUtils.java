/*
 * Stores a dark-theme flag in SpManager under THEME_ENABLE_DARK and applies it. The flag chooses
 * between two style resources when an activity's theme is set, and notifyThemeApply recreates the
 * activity after a short delay so that a changed flag can take effect.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.solmerio.yunyue.common.CommonApplication;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * Call this before the activity inflates its views, because setTheme does not restyle views
     * that already exist. Returns the flag that was applied.
     */
    public static boolean configThemeBeforeOnCreate(@NonNull Activity activity, @StyleRes int lightTheme, @StyleRes int darkTheme) {
        boolean enableThemeDark = isEnableThemeDark(activity);
        activity.setTheme(enableThemeDark ? darkTheme : lightTheme);
        return enableThemeDark;
    }

    /**
     * The activity argument is ignored, which is why the logging below can pass null.
     */
    public static boolean isEnableThemeDark(Activity activity) {
        return SpManager.getInstance().getBoolean("THEME_ENABLE_DARK");
    }

    public static boolean setEnableThemeDark(Activity activity, boolean isDark) {
        return SpManager.getInstance().commit("THEME_ENABLE_DARK", isDark);
    }

    public static void notifyThemeApply(@NonNull Activity activity) {
        CommonApplication.getMainHandler().postDelayed(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                LogUtils.w("enableThemeDark ： " + isEnableThemeDark(null));
                activity.recreate();
            }
        }, 100);
    }
}
