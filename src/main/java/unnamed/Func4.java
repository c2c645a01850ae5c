package unnamed;

/**
 * apply may throw any checked exception straight to the caller.
 */
public interface Func4<T1, T2, T3, T4, R> {
    /**
     * Computes a result from four values.
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
