/*
 * Signs in through DingTalk's share API. authorize keeps the callback, reports the start and sends
 * a SendAuth request with this object as its listener. onResp then turns the answer into a result
 * or a failure. Activity results play no part.
 */
package ezy.sdk3rd.social.platforms.dingtalk;

import android.app.Activity;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.authorize.IAuthorize;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;
import unnamed.DingTalkEventListener;

/**
 * 钉钉登录: DingTalk answers with an authorisation code, which the backend takes as it is.
 */
public class DDAuth implements IAuthorize, DingTalkEventListener {

    private final Activity mActivity;
    private final IDDShareApi mApi;
    private OnCallback<AuthResult> mCallback;

    /**
     * Package-private; AuthorizeSDK builds it by reflection through this (Activity, Platform)
     * signature.
     */
    DDAuth(Activity activity, Platform platform) {
        mActivity = activity;
        // Built from the application context and the platform's app id.
        mApi = new IDDShareApi(activity.getApplicationContext(), platform.getAppId());
    }

    @Override
    public void authorize(OnCallback<AuthResult> callback) {
        // onResp reads this field, so it has to be set before the request goes out.
        mCallback = callback;
        callback.onStarted(mActivity);
        mApi.sendReq(new SendAuth.Req(), this);
    }

    @Override
    public void onReq(BaseReq request) {
    }

    @Override
    public void onResp(BaseResp response) {
        // Any other response type, or a missing code, counts as a failure.
        String code = response instanceof SendAuth.Resp ? ((SendAuth.Resp) response).code : null;
        if (code == null) {
            // A failure sends code 1 and then onCompleted; on success only onSucceed is called
            // here.
            mCallback.onFailed(mActivity, 1, "钉钉授权失败");
            mCallback.onCompleted(mActivity);
            return;
        }
        AuthResult result = new AuthResult(AuthorizeVia.DD);
        result.setResult(code);
        mCallback.onSucceed(mActivity, result);
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // DingTalk's answer comes to onResp.
    }
}
