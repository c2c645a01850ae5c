/*
 * Callbacks reporting each possible fingerprint prompt outcome.
 */
package unnamed;

public interface FingerprintCallback {

    void onHwUnavailable();

    void onNoneEnrolled();

    void onSucceeded();

    void onFailed();

    void onUsepwd();

    void onCancel();
}
