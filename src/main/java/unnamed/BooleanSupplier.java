package unnamed;

/**
 * Answers whether a ReplyCommand may run now; a null answer counts as false.
 */
public interface BooleanSupplier<T> {
    T call();
}
