package unnamed;

/**
 * The action of a bound command that takes one parameter (run by ReplyCommand.execute(T) and by
 * Messenger for messages with content).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
