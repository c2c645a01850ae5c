package unnamed;

/**
 * The worker thread body of a TaskQueue: runs the queued tasks one after another in the order they
 * were enqueued, and when the list is empty clears the queue's worker, so the next enqueue starts
 * a new thread.
 */
final class TaskQueueWorker implements Runnable {
    private final TaskQueue queue;

    TaskQueueWorker(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.tasks.poll();
                if (task == null) {
                    queue.worker = null;
                    return;
                }
            }
            task.run();
        }
    }
}
