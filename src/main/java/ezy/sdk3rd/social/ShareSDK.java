package ezy.sdk3rd.social;

import android.app.Activity;
import android.content.Intent;

import ezy.sdk3rd.social.sdk.IResult;

/**
 * Shares that finish through an activity result: the share under way is set with listen, and the
 * screen that started it hands its activity results to onHandleResult.
 */
public class ShareSDK {

    private static IResult current;

    /**
     * The share under way, which gets the next activity result.
     */
    public static void listen(IResult share) {
        current = share;
    }

    /**
     * Hands an activity result to the share under way, if any; it is told once.
     */
    public static void onHandleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        IResult share = current;
        if (share != null) {
            current = null;
            share.onResult(requestCode, resultCode, data);
        }
    }
}
