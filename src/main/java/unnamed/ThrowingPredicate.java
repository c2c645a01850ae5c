package unnamed;

/**
 * Predicate whose test may throw an exception.
 */
public interface ThrowingPredicate<T> {

    /**
     * Unlike a plain predicate, test may throw checked exceptions, and callers choose how to
     * report them.
     */
    boolean test(T t) throws Exception;
}
