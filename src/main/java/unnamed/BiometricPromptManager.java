/*
 * Puts Android P's BiometricPrompt behind the BiometricAuthenticator interface. newInstance hands
 * out one shared instance and builds a fresh static crypto object on every call. canAuthenticate
 * checks for fingerprint hardware and enrolled fingerprints, and reports the first missing one to
 * the listener. authenticate stores the listener, builds the prompt with default title and cancel
 * text, and starts it. The shared authCallback then passes success, failure and cancel to
 * whichever listener was stored last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;

import com.ellero.biometricprompt.R;

/**
 * 指纹识别 管理者
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public class BiometricPromptManager implements BiometricAuthenticator {
    /**
     * Replaced on each authenticate call; authCallback reads it, so only the most recent caller
     * hears results.
     */
    private FingerprintCallback listener;

    /**
     * The instance is made once under a class lock, but the cipher and crypto object are rebuilt
     * on every call, even when the instance already exists.
     */
    public static BiometricPromptManager newInstance() {
        if (instance == null) {
            synchronized (FingerprintCompatManager.class) {
                if (instance == null) {
                    instance = new BiometricPromptManager();
                }
            }
        }

        // If building the cipher throws, only the stack trace is printed and cryptoObject keeps
        // its previous value; on a first failure it stays null.
        try {
            cryptoObject = new BiometricPrompt.CryptoObject(new CipherFactory().createCipher());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }


    @Override
    public void authenticate(Activity activity, PromptInfo promptInfo, FingerprintCallback listener) {
        this.listener = listener;
        // A null or empty title falls back to the string resource, and the cancel text does the
        // same on the next line.
        String title = TextUtils.isEmpty(promptInfo.getTitle()) ? activity.getString(R.string.biometricprompt_fingerprint_verification) : promptInfo.getTitle();
        String negativeBtnText = TextUtils.isEmpty(promptInfo.getCancelBtnText()) ? activity.getString(R.string.biometricprompt_cancel) : promptInfo.getCancelBtnText();
        // The negative button reports the user's cancel to the listener on the main thread.
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                .setTitle(title)
                .setNegativeButton(negativeBtnText, activity.getMainExecutor(), (dialog, which) -> listener.onCancel());
        // Subtitle and description are set only when not empty, so the prompt shows no blank lines
        // for them.
        if (!TextUtils.isEmpty(promptInfo.getSubTitle())) {
            builder.setSubtitle(promptInfo.getSubTitle());
        }
        if (!TextUtils.isEmpty(promptInfo.getDescription())) {
            builder.setDescription(promptInfo.getDescription());
        }
        BiometricPrompt prompt = builder.build();
        // A new signal on each call is stored in the field, replacing the one from any earlier
        // prompt.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(() -> {

        });
        // Without a crypto object the prompt runs plain authentication; with one, the system ties
        // the cipher to the successful match.
        if (cryptoObject == null) {
            prompt.authenticate(cancellationSignal, activity.getMainExecutor(), authCallback);
        } else {
            prompt.authenticate(cryptoObject, cancellationSignal, activity.getMainExecutor(), authCallback);
        }
    }

    /**
     * Returns false and calls exactly one listener method for the first unmet condition: hardware
     * first, then enrolment.
     */
    @Override
    public boolean canAuthenticate(Context context, FingerprintCallback listener) {
        //检查有没有指纹硬件设备
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            listener.onHwUnavailable();
            return false;
        }
        //检查有无注册并录入至少一个指纹
        if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            listener.onNoneEnrolled();
            return false;
        }
        return true;
    }

    private CancellationSignal cancellationSignal;
    private static BiometricPromptManager instance;
    /**
     * Static and shared by every use of the instance; it is set by newInstance, not by
     * authenticate.
     */
    private static BiometricPrompt.CryptoObject cryptoObject;
    /**
     * One callback serves every prompt; it forwards to the listener field at the moment each event
     * arrives.
     */
    private BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errStr) {
            super.onAuthenticationError(errorCode, errStr);
            // Only error code 5 reaches the listener, as onCancel; every other error code is
            // dropped here.
            if (listener != null && errorCode == 5) {
                listener.onCancel();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            if (listener != null) {
                listener.onFailed();
            }
        }

        // Help hints go only to the superclass and are not forwarded to the listener.
        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpStr) {
            super.onAuthenticationHelp(helpCode, helpStr);
        }

        // The AuthenticationResult, including any crypto object, is not passed on; the listener
        // only learns that it succeeded.
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            if (listener != null) {
                listener.onSucceeded();
            }
        }
    };

}
