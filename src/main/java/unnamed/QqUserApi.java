/*
 * Thin QQ open-platform API client issuing two asynchronous GET requests, one for the open id and
 * one for simple user info, using the token held by BaseApi.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

public class QqUserApi extends com.tencent.connect.common.BaseApi {

    /**
     * This constructor passes no token to BaseApi, while the other hands one over explicitly.
     */
    public QqUserApi(Context context, QqContext qqContext) {
        super(qqContext);
    }

    public QqUserApi(Context context, QqToken qqToken, QqContext qqContext) {
        super(qqToken, qqContext);
    }

    /**
     * Both requests run asynchronously as GET; results arrive through callback, wrapped in the
     * listener, not as a return value.
     */
    public void getOpenId(com.tencent.tauth.IUiListener callback) {
        // composeCGIParams from BaseApi builds the shared request parameters, and neither call
        // adds any of its own.
        Bundle params = composeCGIParams();
        com.tencent.connect.common.BaseApi.TempRequestListener listener = new com.tencent.connect.common.BaseApi.TempRequestListener(callback);
        HttpUtils.requestAsync(this.mToken, com.tencent.open.utils.Global.getContext(), "oauth2.0/m_me", params, "GET", listener);
    }

    public void getUserInfo(com.tencent.tauth.IUiListener callback) {
        Bundle params = composeCGIParams();
        com.tencent.connect.common.BaseApi.TempRequestListener listener = new com.tencent.connect.common.BaseApi.TempRequestListener(callback);
        HttpUtils.requestAsync(this.mToken, com.tencent.open.utils.Global.getContext(), "user/get_simple_userinfo", params, "GET", listener);
    }
}
