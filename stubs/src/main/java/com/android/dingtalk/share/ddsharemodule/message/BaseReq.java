// Stand-in for the DingTalk share SDK's BaseReq (not served): a request from DingTalk to the app.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
}
