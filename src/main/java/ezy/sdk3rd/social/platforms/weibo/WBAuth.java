package ezy.sdk3rd.social.platforms.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.authorize.IAuthorize;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;

/**
 * 微博登录: the app's IWBAPI, registered with the platform's app key and its "redirectUrl"; Weibo
 * (its app, or its web page without the app) answers with the user's uid and access token.
 */
public class WBAuth implements IAuthorize {

    private final Activity mActivity;
    private final IWBAPI mApi;

    WBAuth(Activity activity, Platform platform) {
        mActivity = activity;
        mApi = WBAPIFactory.createWBAPI(activity);
        mApi.registerApp(activity, authInfo(activity, platform.getAppId(), platform.extra("redirectUrl")));
    }

    /**
     * What Weibo is told of the app: its app key and redirect address, asking for every scope.
     */
    public static AuthInfo authInfo(Context context, String appKey, String redirectUrl) {
        return new AuthInfo(context.getApplicationContext(), appKey, redirectUrl, "all");
    }

    @Override
    public void authorize(final OnCallback<AuthResult> callback) {
        callback.onStarted(mActivity);
        mApi.authorize(mActivity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                AuthResult result = new AuthResult(AuthorizeVia.Weibo);
                result.setResult(new AuthResult.WeiBo(token.getUid(), token.getAccessToken()));
                callback.onSucceed(mActivity, result);
            }

            @Override
            public void onError(UiError error) {
                callback.onFailed(mActivity, 1, error.errorMessage);
                callback.onCompleted(mActivity);
            }

            @Override
            public void onCancel() {
                callback.onFailed(mActivity, 2, "已取消");
                callback.onCompleted(mActivity);
            }
        });
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        mApi.authorizeCallback(mActivity, requestCode, resultCode, data);
    }
}
