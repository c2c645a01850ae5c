/*
 * A queue contract: offer one or two values, poll (which may throw), test for emptiness, or clear.
 */
package unnamed;

public interface SimpleQueue<T> {

    boolean offer(T v);

    boolean offer(T v1, T v2);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
