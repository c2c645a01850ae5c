package unnamed;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.solmerio.yunyue.common.CommonApplication;

/**
 * Toasts over the application context. Every call may come from any thread: off the main thread
 * the toast is posted to it. The Safe variants are the same calls, kept under the names the
 * background callers use; one of them also places the toast (a Gravity value).
 */
public class ToastUtils {

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT, -1);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG, -1);
    }

    public static void showLongSafe(String message) {
        show(message, Toast.LENGTH_LONG, -1);
    }

    public static void showLongSafe(String message, int gravity) {
        show(message, Toast.LENGTH_LONG, gravity);
    }

    private static void show(final String message, final int duration, final int gravity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            make(message, duration, gravity);
        } else {
            CommonApplication.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    make(message, duration, gravity);
                }
            });
        }
    }

    private static void make(String message, int duration, int gravity) {
        if (CommonApplication.getApplication() == null || message == null) {
            return;
        }
        Toast toast = Toast.makeText(CommonApplication.getApplication(), message, duration);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : toast.getYOffset());
        }
        toast.show();
    }
}
