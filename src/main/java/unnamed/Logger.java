/*
 * Writes Android debug and error log lines prefixed with a stack frame's file name, line number
 * and method, but only while a shared static switch is on. The switch starts false, so
 * setLoggerEnable(true) must be called before either method logs anything.
 */
package unnamed;

import android.util.Log;

public final class Logger {

	private static boolean enabled;

	public static void debug(String TAG, String message) {
		if (enabled) {
			// Frame 3 supplies the prefix; calling these methods through another helper changes
			// which frame sits there.
			StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
			StringBuilder toStringBuffer = new StringBuilder(stackArray[3].getFileName())
					.append("(").append(stackArray[3].getLineNumber()).append(")")
					.append(" ").append(stackArray[3].getMethodName());

			Log.d(TAG, toStringBuffer.toString() + ": " + message);
		}
	}

	public static void error(String TAG, String message) {
		if (enabled) {
			StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
			StringBuilder toStringBuffer = new StringBuilder(stackArray[3].getFileName())
					.append("(").append(stackArray[3].getLineNumber()).append(")")
					.append(" ").append(stackArray[3].getMethodName());

			Log.e(TAG, toStringBuffer.toString() + ": " + message);
		}
	}

	public static void setLoggerEnable(boolean enabled1) {
		enabled = enabled1;
	}
}
