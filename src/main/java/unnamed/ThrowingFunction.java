package unnamed;

/**
 * A function that may throw a checked exception.
 *
 * @param <T> the input type
 * @param <R> the output type
 */
public interface ThrowingFunction<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    R apply(T t) throws Exception;
}
