package unnamed;

import android.util.Log;

/**
 * The app's log: messages go to Android's log under one tag (or the tag given), only after
 * init(true); CommonApplication calls init(false), so a release run logs nothing.
 */
public class LogUtils {

    private static final String TAG = "YunYue";

    private static boolean showLog = true;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void d(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void w(String msg) {
        log(Log.WARN, TAG, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void a(String msg) {
        log(Log.ASSERT, TAG, msg);
    }

    private static void log(int priority, String tag, String msg) {
        if (showLog) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
