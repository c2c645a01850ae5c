/*
 * canAuthenticate screens for hardware and enrolment. authenticate then shows a dialog that the
 * back key cannot dismiss and starts FingerprintManagerCompat with a fresh CancellationSignal,
 * which the dialog's button and the reader's callbacks share. A match dismisses the dialog. A
 * failed try rewrites the message and leaves the dialog open for another finger. An error closes
 * the dialog unless the user had already cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.solmerio.yunyue.R;

/**
 * Fingerprint checks before Android P (or when the system prompt isn't wanted): the fingerprint
 * reader through FingerprintManagerCompat, with the app's own dialog that asks for a finger and
 * shows a failed try; its cancel button ends the check (onCancel).
 */
public class FingerprintCompatManager implements BiometricAuthenticator {

    private final int color;
    /**
     * This field is replaced on every authenticate. The callbacks capture a local copy, so each
     * dialog cancels only its own session.
     */
    private CancellationSignal cancellationSignal;

    /**
     * color: the colour of the prompt's texts (0 keeps the dialog's own).
     */
    public FingerprintCompatManager(int color) {
        this.color = color;
    }

    /**
     * Checks the reader, then that a finger is enrolled; on a failure tells the callback
     * (onHwUnavailable, onNoneEnrolled) and answers false.
     */
    @Override
    public boolean canAuthenticate(Context context, FingerprintCallback callback) {
        // Hardware is checked first, so a device without a reader reports onHwUnavailable and
        // never onNoneEnrolled.
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected()) {
            callback.onHwUnavailable();
            return false;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return false;
        }
        return true;
    }

    @Override
    public void authenticate(Activity activity, PromptInfo promptInfo, final FingerprintCallback callback) {
        // Each text falls back when promptInfo is null or its value is empty. The message falls
        // back to the title rather than to a fixed string.
        String title = promptInfo != null && !TextUtils.isEmpty(promptInfo.getTitle())
                ? promptInfo.getTitle() : activity.getString(R.string.biometricprompt_fingerprint_verification);
        String cancel = promptInfo != null && !TextUtils.isEmpty(promptInfo.getCancelBtnText())
                ? promptInfo.getCancelBtnText() : activity.getString(R.string.bfp_cancel);
        String message = promptInfo != null && !TextUtils.isEmpty(promptInfo.getDescription())
                ? promptInfo.getDescription() : title;
        cancellationSignal = new CancellationSignal();
        final CancellationSignal signal = cancellationSignal;
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        signal.cancel();
                        callback.onCancel();
                    }
                })
                .create();
        dialog.show();
        // The button exists only once the dialog is shown, so the colour is applied afterwards. A
        // colour of 0 leaves it unchanged.
        if (color != 0 && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        }
        // The call passes no crypto object, flags of 0 and no handler, so a match proves only that
        // an enrolled finger was read.
        FingerprintManagerCompat.from(activity).authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dialog.dismiss();
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                // The dialog stays open after a failed try, so the reader keeps listening until a
                // match or an error ends the session.
                dialog.setMessage(activity.getString(R.string.bfp_failure));
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // Cancelling the signal can itself end in an error callback. This check stops a
                // second onCancel after the button has already sent one.
                if (!signal.isCanceled()) {
                    dialog.dismiss();
                    callback.onCancel();
                }
            }
        }, null);
    }
}
