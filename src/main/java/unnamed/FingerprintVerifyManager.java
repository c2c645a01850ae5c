package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Starts a fingerprint check: on Android P and later, when enabled, the system's biometric prompt
 * (BiometricPromptManager); otherwise the compat dialog (FingerprintCompatManager). The outcome
 * goes to the callback.
 */
public class FingerprintVerifyManager {

    private FingerprintVerifyManager(Builder builder) {
        BiometricAuthenticator authenticator;
        if (builder.enableAndroidP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            authenticator = BiometricPromptManager.newInstance();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticator = new FingerprintCompatManager(builder.fingerprintColor);
        } else {
            builder.callback.onHwUnavailable();
            return;
        }
        if (authenticator.canAuthenticate(builder.activity, builder.callback)) {
            authenticator.authenticate(builder.activity, new PromptInfo(), builder.callback);
        }
    }

    public static class Builder {
        private final Activity activity;
        private boolean enableAndroidP;
        private FingerprintCallback callback;
        private int fingerprintColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Whether the system's biometric prompt is used on Android P and later.
         */
        public Builder enableAndroidP(boolean enable) {
            this.enableAndroidP = enable;
            return this;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The colour of the compat dialog's button.
         */
        public Builder fingerprintColor(int color) {
            this.fingerprintColor = color;
            return this;
        }

        /**
         * Starts the check (the callback must be set).
         */
        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
