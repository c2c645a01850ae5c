// Stand-in for the DingTalk share SDK's IDDShareApi (com.android.dingtalk.share.ddsharemodule, not
// served), with the DingTalk app behind it: DingTalk's sign-in service is not here. A sign-in request
// is answered on the main thread through the handler (in the SDK, DingTalk's answer reaches it through
// the app's callback activity), with a code for DingTalk's user made from the app id (one user for one
// app, as a phone's DingTalk has).
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import java.util.UUID;

import unnamed.DingTalkEventListener;

public class IDDShareApi {
    private final String appId;

    public IDDShareApi(Context context, String appId) {
        this.appId = appId;
    }

    /**
     * Sends the sign-in request to DingTalk.
     */
    public void sendReq(SendAuth.Req req, final DingTalkEventListener handler) {
        final SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = UUID.nameUUIDFromBytes(("dd:" + appId).getBytes()).toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> handler.onResp(resp));
    }
}
