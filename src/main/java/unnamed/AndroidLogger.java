/*
 * Routes log records from AbstractLogger to android.util.Log, choosing the Log method from the
 * numeric level. The thread and time arguments are accepted but never written.
 */
package unnamed;

import android.util.Log;

/**
 * Logger that writes to android's Log.
 */
public final class AndroidLogger extends AbstractLogger {
    public static final AndroidLogger INSTANCE = new AndroidLogger();


    @Override protected void write (
        int level, Thread t, long time,
        String tag, String message, Throwable error
    ) {
        // Levels 32 and 16 both go to Log.e. A level other than 1, 2, 4, 8, 16 or 32 matches no
        // case and writes nothing.
        switch (level) {
            case 32:
                Log.e(tag, message, error);
                break;

            case 16:
                Log.e(tag, message, error);
                break;

            case 4:
                Log.i(tag, message, error);
                break;

            case 8:
                Log.w(tag, message, error);
                break;

            case 2:
                Log.d(tag, message, error);
                break;

            case 1:
                Log.v(tag, message, error);
                break;
        }
    }
}
