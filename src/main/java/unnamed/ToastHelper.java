package unnamed;

/**
 * The share dialog's name for ToastUtils (same calls, same toasts).
 */
public class ToastHelper extends ToastUtils {
}
