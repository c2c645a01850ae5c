package ezy.sdk3rd.social.platforms.weixin;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.IResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;

/**
 * The WeChat side of a request: the app's IWXAPI (registered with the platform's app id) and the
 * reading of WeChat's answer. The answer comes back as an intent (through onResult); a successful
 * sign-in goes to onResultOk, a cancelled or refused one to the callback's onFailed.
 */
public abstract class WXBase implements IResult {

    /**
     * The requests waiting for WeChat's answer.
     */
    protected static final Set<WXBase> services = new CopyOnWriteArraySet<>();

    protected final Activity mActivity;
    protected final Platform mPlatform;
    protected final IWXAPI mApi;
    protected OnCallback<AuthResult> mCallback;

    protected WXBase(Activity activity, Platform platform) {
        mActivity = activity;
        mPlatform = platform;
        mApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), platform.getAppId(), true);
        mApi.registerApp(platform.getAppId());
        services.add(this);
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        mApi.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                if (mCallback == null) {
                    return;
                }
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (resp instanceof SendAuth.Resp) {
                            onResultOk((SendAuth.Resp) resp);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        mCallback.onFailed(mActivity, 2, "已取消");
                        mCallback.onCompleted(mActivity);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        mCallback.onFailed(mActivity, 1, "授权被拒绝");
                        mCallback.onCompleted(mActivity);
                        break;
                    default:
                        mCallback.onFailed(mActivity, 1, resp.errStr != null ? resp.errStr : "微信授权失败");
                        mCallback.onCompleted(mActivity);
                        break;
                }
            }
        });
    }

    /**
     * WeChat gave a code: exchange it for the user.
     */
    protected abstract void onResultOk(SendAuth.Resp resp);
}
