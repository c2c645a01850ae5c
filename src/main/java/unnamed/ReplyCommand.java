/*
 * Wraps either a no-argument action or a one-argument consumer, optionally gated by a predicate,
 * and runs it on request.
 */
package unnamed;

/**
 * 用户发生的行为命令
 */
public class ReplyCommand<T> {

    private BindingAction action;
    private BindingConsumer<T> typedAction;
    private BooleanSupplier<Boolean> canExecute;

    public ReplyCommand(BindingAction execute) {
        this.action = execute;
    }
    public ReplyCommand(BindingAction execute,BooleanSupplier<Boolean> canExecute) {
        this.action = execute;
        this.canExecute = canExecute;
    }

    public ReplyCommand(BindingConsumer<T> execute) {
        this.typedAction = execute;
    }
    public ReplyCommand(BindingConsumer<T> execute,BooleanSupplier<Boolean> canExecute) {
        this.typedAction = execute;
        this.canExecute = canExecute;
    }

    /**
     * With no predicate the command is always allowed; otherwise the predicate is called afresh on
     * every execute.
     */
    private boolean canExecute0() {
        if (canExecute == null) {
            return true;
        }
        return canExecute.call();
    }

    /**
     * 执行BingdingAction命令
     */
    public void execute() {
        // Only runs a no-argument action, so a command built with a consumer does nothing here;
        // execute(T) likewise ignores action.
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    /**
     * 执行带参数的命令
     */
    public void execute(T parameter) {
        if (typedAction != null && canExecute0()) {
            typedAction.call(parameter);
        }
    }

}
