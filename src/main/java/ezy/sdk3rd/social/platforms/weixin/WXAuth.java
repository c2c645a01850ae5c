/*
 * Runs WeChat login in three steps: authorize sends an auth request to the installed WeChat app,
 * onResultOk takes the returned code and exchanges it for an access token in the background, and
 * aysnBaseInfo then fetches the user's profile with that token. The callback stored by authorize
 * is shared state that both background steps report to, so authorize must run first.
 */
package ezy.sdk3rd.social.platforms.weixin;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import ezy.sdk3rd.social.authorize.IAuthorize;
import ezy.sdk3rd.social.http.WeChatAuthAsyn;
import ezy.sdk3rd.social.http.WeChatUserInfoAsyn;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.IDisposable;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;

/**
 * 微信登陆
 */
public class WXAuth extends WXBase implements IAuthorize, IDisposable {

    WXAuth(Activity activity, Platform platform) {
        super(activity, platform);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void aysnBaseInfo(final AuthResult authResult, final AuthResult.WeiXin wei_xin){
        // Runs on the shared thread pool, so the request does not wait behind other serial
        // AsyncTasks.
        new WeChatUserInfoAsyn(wei_xin.getAccess_token(),wei_xin.getOpenid(),wei_xin){
            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                // A null result means the profile request failed; otherwise the profile is
                // attached to the same AuthResult started in onResultOk.
                if(result!=null){
                    authResult.setResult(result);
                    mCallback.onSucceed(mActivity,authResult);
                }else{
                    mCallback.onFailed(mActivity, 3, "请求用户信息失败!");
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void authorize(@NonNull final OnCallback<AuthResult> callback) {
        mCallback = callback;
        // Fails early with code 3 when WeChat is missing, before onStarted is reported.
        if (!mApi.isWXAppInstalled()) {
            mCallback.onFailed(mActivity, 3, "您未安装微信!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat";
        Log.e("ezy.sdk3rd.wx", "send start");
        mCallback.onStarted(mActivity);
        // The result of sendReq is only logged; the outcome arrives later through onResultOk.
        boolean sent = mApi.sendReq(req);
        Log.e("ezy.sdk3rd.wx", "send end " + sent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    protected void onResultOk(SendAuth.Resp resp) {
        Log.e("ezy.sdk3rd.wx", "code received");
        final AuthResult authResult=new AuthResult("weixin");
        final AuthResult.WeiXin wei_xin = new AuthResult.WeiXin();
        wei_xin.setCountry(resp.country);
        wei_xin.setHeadimgurl(resp.url);
        // The app secret comes from the platform's "appSecret" extra; the exchange needs it
        // together with the app id and the one-time code.
        new WeChatAuthAsyn(mPlatform.getAppId(), mPlatform.extra("appSecret"), resp.code, wei_xin){
            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                if(result!=null){
                    // The exchange result is cast to WeiXin because aysnBaseInfo reads its access
                    // token and openid.
                    AuthResult.WeiXin weiXin= (AuthResult.WeiXin) result;
                    aysnBaseInfo(authResult,weiXin);
                }else{
                    mCallback.onFailed(mActivity, 3, "请求认证失败!");
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void onDispose() {
        // Removes this instance from the shared services collection.
        services.remove(this);
    }
}
