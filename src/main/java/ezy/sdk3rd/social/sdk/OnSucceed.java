package ezy.sdk3rd.social.sdk;

/**
 * Told once a share is done, with the message to show (empty for none).
 */
public interface OnSucceed<T> {

    void onSucceed(T result);
}
