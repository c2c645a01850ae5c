/*
 * A process-wide queue of Runnables. enqueue appends a task under the instance lock and starts a
 * TaskQueueWorker thread when worker is null.
 */
package unnamed;

import java.util.LinkedList;

public final class TaskQueue {
    private static TaskQueue INSTANCE = new TaskQueue();

    Thread worker = null;

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    LinkedList<Runnable> tasks = new LinkedList<Runnable>();

    public synchronized final void enqueue(Runnable task) {
        tasks.add(task);
        // Start a worker thread only when none is running
        if(worker == null) {
            // The new thread gets this queue; while worker stays non-null, later enqueue calls
            // only append.
            worker = new Thread(new TaskQueueWorker(this));
            worker.start();
        }
    }

}
