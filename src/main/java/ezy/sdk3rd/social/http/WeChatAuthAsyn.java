package ezy.sdk3rd.social.http;

import android.os.AsyncTask;

import org.json.JSONObject;

import ezy.sdk3rd.social.result.AuthResult;
import unnamed.LogUtils;

/**
 * Exchanges WeChat's sign-in code for the user's access token, openid and unionid (WeChat's
 * oauth2/access_token), kept in the given WeiXin, which is the task's result; null when WeChat
 * answers with an error or can't be reached.
 */
public class WeChatAuthAsyn extends AsyncTask {

    private final String path;
    private final AuthResult.WeiXin weiXin;

    public WeChatAuthAsyn(String appId, String appSecret, String code, AuthResult.WeiXin weiXin) {
        super();
        this.path = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                appId, appSecret, code);
        this.weiXin = weiXin;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            LogUtils.d("Http get request , path = " + path.substring(0, path.indexOf('?')));
            String result = HttpUtils.getHttp(path);
            JSONObject json = new JSONObject(result);
            if (json.has("errcode") || !json.has("access_token")) {
                return null;
            }
            weiXin.setAccess_token(json.getString("access_token"));
            weiXin.setOpenid(json.optString("openid"));
            weiXin.setUnionid(json.optString("unionid"));
            return weiXin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
