// Stand-in for the DingTalk share SDK's BaseResp (not served): DingTalk's answer to a share.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseResp {
}
