package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

public class QqUserApi extends com.tencent.connect.common.a {

    public QqUserApi(Context AndroidQq, QqContext qqContext) {
        super(qqContext);
    }

    public QqUserApi(Context context, QqToken qqToken, QqContext qqContext) {
        super(qqToken, qqContext);
    }

    /**
     * Both requests run asynchronously as GET; results arrive through iUiListener, wrapped in the
     * listener, not as a return value.
     */
    public void getOpenId(com.tencent.tauth.c iUiListener) {
        Bundle params = b();
        com.tencent.connect.common.a.a_2 listener = new com.tencent.connect.common.a.a_2(iUiListener);
        HttpUtils.requestAsync(this.a_3, com.tencent.open.utils.f.a(), "oauth2.0/m_me", params, "GET", listener);
    }

    public void getUserInfo(com.tencent.tauth.c iUiListener) {
        Bundle params = b();
        com.tencent.connect.common.a.a_2 listener = new com.tencent.connect.common.a.a_2(iUiListener);
        HttpUtils.requestAsync(this.a_3, com.tencent.open.utils.f.a(), "user/get_simple_userinfo", params, "GET", listener);
    }
}
