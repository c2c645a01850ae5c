// Stand-in for the QQ open SDK's HttpUtils (com.tencent.open.utils, not served): the QQ open API
// (graph.qq.com) is not here. user/get_simple_userinfo answers with the profile of the user the token
// signed in, its nickname made from the openid; any other request, or one without a signed-in user,
// answers with an error.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONObject;

import com.tencent.connect.common.BaseApi;

import unnamed.QqContext;

public class HttpUtils {

    /**
     * Answers on the main thread through the listener.
     */
    public static void requestAsync(QqContext token, Context context, final String graphPath, Bundle params,
                                    String httpMethod, final BaseApi.TempRequestListener listener) {
        final String openId = token.getOpenId();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (openId != null && "user/get_simple_userinfo".equals(graphPath)) {
                    listener.onComplete(new JSONObject(Collections.singletonMap("nickname", "QQ用户" + openId.substring(0, 6))));
                } else {
                    listener.onException(new IOException("QQ open API not available: " + graphPath));
                }
            }
        });
    }
}
