// Stand-in for the QQ open SDK's HttpUtils (com.tencent.open.utils, not served): the QQ open API
// (graph.qq.com) is not reached from this build, so every request answers with an error.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import com.tencent.connect.common.BaseApi;

import unnamed.QqContext;

public class HttpUtils {

    /**
     * Answers on the main thread through the listener, as a failed request does.
     */
    public static void requestAsync(QqContext token, Context context, final String graphPath, Bundle params,
                                    String httpMethod, final BaseApi.TempRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onException(new IOException("QQ open API not available: " + graphPath));
            }
        });
    }
}
