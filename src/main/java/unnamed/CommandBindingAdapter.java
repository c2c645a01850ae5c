package unnamed;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

/**
 * Binding adapters that run a view model's ReplyCommand from a view's clicks. The generated
 * BindingImpl classes call them directly; a null command (no view model bound yet) makes the
 * click do nothing.
 */
public class CommandBindingAdapter {

    /**
     * Clicks within this many milliseconds of the last accepted one are dropped when throttling.
     */
    private static final long THROTTLE_MS = 1000L;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final ReplyCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (last != 0 && now - last < THROTTLE_MS) {
                        return;
                    }
                    last = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * The command receives the parameter bound next to it, for example the button's kind.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onClickParameterCommand", "parameter"}, requireAll = false)
    public static void onClickParameterCommand(View view, final ReplyCommand clickCommand, final Object parameter) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(parameter);
                }
            }
        });
    }

    /**
     * A long click runs the command and is consumed.
     */
    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final ReplyCommand longClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                return true;
            }
        });
    }
}
