package unnamed;

/**
 * The action of a bound command that takes no parameter (run by ReplyCommand.execute() and by
 * Messenger for messages without content).
 */
public interface BindingAction {
    void call();
}
