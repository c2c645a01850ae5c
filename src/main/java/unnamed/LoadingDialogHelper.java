package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A loading spinner shown on the main thread (DialogShowTask) that closes itself after 15
 * seconds if nobody dismisses it first.
 */
public class LoadingDialogHelper {

    final Context context;
    final boolean cancelable;
    LoadingDialog dialog;
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismiss();
            }
        }
    };

    public LoadingDialogHelper(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public void show() {
        handler.post(new DialogShowTask(this));
    }

    public void dismiss() {
        handler.removeMessages(1);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // the window is already gone
            }
        }
    }

    /**
     * The spinner without a message.
     */
    class LoadingDialog extends YunYueDialog {
        LoadingDialog(Context context) {
            super(context, null);
        }
    }
}
