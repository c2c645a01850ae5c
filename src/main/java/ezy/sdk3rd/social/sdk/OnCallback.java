package ezy.sdk3rd.social.sdk;

import android.app.Activity;

/**
 * How a platform request (sign-in) goes: started when the platform's app is asked, then either
 * succeeded with its result or failed with a code and a message, then completed.
 */
public interface OnCallback<T> {

    void onStarted(Activity activity);

    void onCompleted(Activity activity);

    void onSucceed(Activity activity, T result);

    void onFailed(Activity activity, int code, String message);
}
