package unnamed;

import android.content.Context;

/**
 * BaseBindingDialogFragment's name for the loading dialog (the same YunYueDialog).
 */
public class LoadingDialog extends YunYueDialog {

    public LoadingDialog(Context context, String msg) {
        super(context, msg);
    }
}
