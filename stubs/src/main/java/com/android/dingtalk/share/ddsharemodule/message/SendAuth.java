// Stand-in for the DingTalk share SDK's SendAuth (not served): a sign-in request and DingTalk's answer,
// the authorisation code that the app's backend takes.
package com.android.dingtalk.share.ddsharemodule.message;

public class SendAuth {
    public static class Req extends BaseReq {
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
