package unnamed;

/**
 * Work that ExceptionSafeRunnable runs; an exception it throws is logged, not passed on.
 */
public interface BackgroundTask {
    void execute() throws Exception;
}
