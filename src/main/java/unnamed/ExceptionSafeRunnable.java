/*
 * Runs a BackgroundTask as a Runnable, logging any Exception from execute to the file logger
 * instead of letting it escape.
 */
package unnamed;

public final class ExceptionSafeRunnable implements Runnable {
    final BackgroundTask task;

    public ExceptionSafeRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.execute();
        } catch (Exception ex) {
            FileLogger.logThrowable(ex);
        }

    }
}
