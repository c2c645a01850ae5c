/*
 * Signs in with QQ in two steps. A login with the "get_simple_userinfo" scope gives the openid,
 * then a user-info request with the session's token gives the profile, and both go into an
 * AuthResult.QQ. Both steps use a Listener, so an error or a cancel at either step fails the
 * sign-in and ends it.
 */
package ezy.sdk3rd.social.platforms.qq;

import android.app.Activity;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.authorize.IAuthorize;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;
import unnamed.QqUserApi;

/**
 * QQ登录: QQ signs its user in and gives the openid, then the user's profile is read
 * (QqUserApi.getUserInfo). QQ answers through the listeners.
 */
public class QQAuth implements IAuthorize {

    private final Activity mActivity;
    private final Tencent mTencent;

    QQAuth(Activity activity, Platform platform) {
        mActivity = activity;
        // Built from the platform's app id and the application context.
        mTencent = Tencent.createInstance(platform.getAppId(), activity.getApplicationContext());
    }

    @Override
    public void authorize(final OnCallback<AuthResult> callback) {
        callback.onStarted(mActivity);
        mTencent.login(mActivity, "get_simple_userinfo", new Listener(callback) {
            @Override
            public void onComplete(Object response) {
                // The login answer is read as a JSON object; optString without a default gives ""
                // when openid is missing.
                final String openid = ((JSONObject) response).optString("openid");
                // The user-info request needs the token that the login has just set on mTencent,
                // so it can only start inside this callback.
                new QqUserApi(mActivity, mTencent.getQQToken()).getUserInfo(new Listener(callback) {
                    @Override
                    public void onComplete(Object response) {
                        JSONObject info = (JSONObject) response;
                        AuthResult.QQ qq = new AuthResult.QQ();
                        qq.setOpenid(openid);
                        // A null default leaves a field null, not an empty string, when QQ's
                        // answer lacks the key.
                        qq.setNickname(info.optString("nickname", null));
                        qq.setGender(info.optString("gender", null));
                        qq.setFigureurl(info.optString("figureurl", null));
                        qq.setFigureurl_1(info.optString("figureurl_1", null));
                        qq.setFigureurl_2(info.optString("figureurl_2", null));
                        qq.setFigureurl_qq_1(info.optString("figureurl_qq_1", null));
                        qq.setFigureurl_qq_2(info.optString("figureurl_qq_2", null));
                        AuthResult result = new AuthResult(AuthorizeVia.QQ);
                        result.setResult(qq);
                        // On success only onSucceed is called; onCompleted follows only the
                        // failure paths in Listener.
                        callback.onSucceed(mActivity, result);
                    }
                });
            }
        });
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // QQ's answers come to the listeners.
    }

    /**
     * A failed or cancelled QQ request ends the sign-in.
     */
    private abstract class Listener implements IUiListener {
        /**
         * The sign-in's callback, shared by the listeners of both steps.
         */
        private final OnCallback<AuthResult> callback;

        Listener(OnCallback<AuthResult> callback) {
            this.callback = callback;
        }

        @Override
        public void onError(UiError error) {
            // An error gives code 1 with QQ's own message, then completion.
            callback.onFailed(mActivity, 1, error.errorMessage);
            callback.onCompleted(mActivity);
        }

        @Override
        public void onCancel() {
            // Code 2 marks a cancel, as in the other platforms' sign-ins.
            callback.onFailed(mActivity, 2, "已取消");
            callback.onCompleted(mActivity);
        }
    }
}
