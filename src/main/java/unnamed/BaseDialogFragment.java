package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Base of the app's plain dialogs (alert, input, list, update): the subclass builds its dialog in
 * onCreateDialog and sizes its window in configureWindow, which runs in onStart once the window
 * exists; a DialogFragmentListener hears of the dismissal after it has happened.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private DialogFragmentListener dialogListener;

    public interface DialogFragmentListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Shows the dialog in a new transaction with no tag; show commits it.
     */
    public static void showDialogFragment(FragmentManager fragmentManager, DialogFragment dialogFragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        dialogFragment.show(ft, null);
    }

    public void setDialogFragmentListener(DialogFragmentListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Sets the window size and background; the dialog's window exists when this runs.
     */
    protected void configureWindow() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            configureWindow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener != null) {
            dialogListener.onDismiss(dialog);
        }
    }
}
