/*
 * Fetches a WeChat user profile in the background: the constructor fills the access token and
 * openid into the userinfo URL, and doInBackground GETs it via HttpUtils.getHttp, parses the JSON
 * and copies profile fields onto the given AuthResult.WeiXin, returning that same object or null.
 */
package ezy.sdk3rd.social.http;

import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;

import ezy.sdk3rd.social.result.AuthResult;

import org.json.JSONObject;

import unnamed.LogUtils;

/**
 * 获取微信用户信息
 */
@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
public class WeChatUserInfoAsyn extends AsyncTask {

    private String path = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";

    private AuthResult.WeiXin weiXin;

    public WeChatUserInfoAsyn(String access_token, String openId, AuthResult.WeiXin weiXin) {
        super();
        // String.format fills the two %s in order, so the token must be passed first and openId
        // second.
        this.path = String.format(path, access_token, openId);
        this.weiXin = weiXin;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // the query carries the access token, so only the endpoint is logged
            LogUtils.d("Http get request , path = " + path.substring(0, path.indexOf('?')));
            String result = HttpUtils.getHttp(path);
            LogUtils.d("Http get response , content = " + result);
            JSONObject jsonObject = new JSONObject(result);

            // A body containing errcode is treated as an API error and yields null before any
            // field is touched.
            if (jsonObject.has("errcode")) {

                return null;
            }
            // Fields are copied only when unionid is present, so a body with neither key falls
            // through to null; a missing profile key throws into the catch after the earlier
            // setters have already run.
            if (jsonObject.has("unionid")) {

                weiXin.setNickname(jsonObject.getString("nickname"));
                weiXin.setSex(jsonObject.getInt("sex"));
                weiXin.setProvince(jsonObject.getString("province"));
                weiXin.setCity(jsonObject.getString("city"));
                weiXin.setCountry(jsonObject.getString("country"));
                weiXin.setHeadimgurl(jsonObject.getString("headimgurl"));

                return weiXin;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        System.out.println("onPostExecute");
    }
}
