package unnamed;

/**
 * Declares a single cancel action whose implementations may throw any exception.
 */
public interface Cancellable {

    public void cancel() throws Exception;

}
