/*
 * Callback interface receiving DingTalk share requests through onReq and responses through onResp.
 */
package unnamed;

public interface DingTalkEventListener {
    //请求回调
    void onReq(com.android.dingtalk.share.ddsharemodule.message.BaseReq request);

    //响应回调
    void onResp(com.android.dingtalk.share.ddsharemodule.message.BaseResp response);
}
