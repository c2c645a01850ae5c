/*
 * Contract for a biometric check: test availability, then prompt from an Activity, reporting
 * through a FingerprintCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface BiometricAuthenticator {
    boolean canAuthenticate(Context context, FingerprintCallback callback);

    void authenticate(Activity activity, PromptInfo promptInfo, FingerprintCallback callback);
}
