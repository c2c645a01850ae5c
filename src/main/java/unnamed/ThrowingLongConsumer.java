/*
 * A callback that takes a long and may throw any checked exception.
 */
package unnamed;

public interface ThrowingLongConsumer {
    void accept(long value) throws Exception;
}
