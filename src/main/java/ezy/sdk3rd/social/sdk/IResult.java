package ezy.sdk3rd.social.sdk;

import android.content.Intent;

/**
 * A platform service that finishes through an activity result (or an intent the platform's app
 * sends back).
 */
public interface IResult {

    void onResult(int requestCode, int resultCode, Intent data);
}
