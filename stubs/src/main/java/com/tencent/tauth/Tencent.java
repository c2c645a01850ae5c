// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served), with the QQ app behind it:
// QQ's sign-in and share services are not here. The stand-in answers on the main thread through the
// listener, as QQ does when it hands back: a sign-in with QQ's user, whose openid is made from the
// app id (one user for one app, as a phone's QQ has), a share with {"ret":0} when it carries a link.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;
import com.tencent.open.utils.Global;

import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

import unnamed.QqContext;

public class Tencent {
    private final QqContext token;

    private Tencent(String appId) {
        this.token = new QqContext(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        Global.setContext(context);
        return new Tencent(appId);
    }

    public QqContext getQQToken() {
        return token;
    }

    /**
     * Signs in QQ's user: the answer holds its openid, which the token keeps too.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        token.setOpenId(UUID.nameUUIDFromBytes(("qq:" + token.getAppId()).getBytes())
                .toString().replace("-", "").toUpperCase());
        answer(listener, new JSONObject(Collections.singletonMap("openid", token.getOpenId())), null);
    }

    /**
     * Sends a share to a QQ chat; one without a link is refused.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TARGET_URL))) {
            answer(listener, null, new UiError(-6, "传入参数有误!", null));
        } else {
            answer(listener, new JSONObject(Collections.singletonMap("ret", 0)), null);
        }
    }

    private static void answer(final IUiListener listener, final Object response, final UiError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onComplete(response);
            }
        });
    }
}
