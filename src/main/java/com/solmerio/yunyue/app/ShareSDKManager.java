package com.solmerio.yunyue.app;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;

/**
 * The app's entry to third-party sign-in over ezy.sdk3rd.social: the login screen's buttons name
 * a platform by its short code ("WX", "QQ", "WB", "DD"), which is turned into the platform name
 * the platforms are registered under; the sign-in's platform name is turned into the name the
 * backend's third-party login takes.
 */
public class ShareSDKManager {

    private static final ShareSDKManager instance = new ShareSDKManager();

    private ShareSDKManager() {
    }

    public static ShareSDKManager getInstance() {
        return instance;
    }

    /**
     * Signs in with the platform; the callback hears start, success (with the user's info, or
     * DingTalk's code) or failure, and completion.
     */
    public void authorize(Activity activity, String name, OnCallback<AuthResult> callback) {
        AuthorizeSDK.authorize(activity, platformOf(name), callback);
    }

    /**
     * Shares a link to WeChat ("WX") or Weibo ("WB") through their SDKs; the callback gets the
     * message to show, empty when the platform's app took the share. QQ's share service is not
     * here (its SDK is a stand-in), so a QQ share only reports that.
     */
    public void share(final Activity activity, final String link, final String title, final String desc,
                      final ImageResource image, String platform, final OnSucceed<String> callback) {
        if ("WX".equals(platform)) {
            final IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), null, true);
            if (!api.isWXAppInstalled()) {
                callback.onSucceed("未安装微信");
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(link));
                    message.title = title;
                    message.description = desc;
                    Bitmap thumb = image.toBitmap();
                    if (thumb != null) {
                        message.setThumbImage(thumb);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = message;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    final boolean sent = api.sendReq(req);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSucceed(sent ? "" : "分享失败");
                        }
                    });
                }
            }).start();
        } else if ("WB".equals(platform)) {
            IWBAPI api = WBAPIFactory.createWBAPI(activity);
            if (!api.isWBAppInstalled()) {
                callback.onSucceed("未安装微博");
                return;
            }
            WeiboMultiMessage message = new WeiboMultiMessage();
            TextObject text = new TextObject();
            text.text = title + " " + link;
            message.textObject = text;
            api.shareMessage(activity, message, true);
            callback.onSucceed("");
        } else {
            callback.onSucceed("暂不支持分享到" + platform);
        }
    }

    /**
     * The registered platform name for a button's short code; a platform name stays as it is.
     */
    private static String platformOf(String name) {
        if ("WX".equals(name)) {
            return AuthorizeVia.Weixin;
        } else if ("QQ".equals(name)) {
            return AuthorizeVia.QQ;
        } else if ("WB".equals(name)) {
            return AuthorizeVia.Weibo;
        } else if ("DD".equals(name)) {
            return AuthorizeVia.DD;
        }
        return name;
    }

    /**
     * The backend's name for the platform of a sign-in result.
     */
    public static String translationForLogin(String platform) {
        if (AuthorizeVia.Weixin.equals(platform)) {
            return "WECHAT";
        } else if (AuthorizeVia.QQ.equals(platform)) {
            return "QQ";
        } else if (AuthorizeVia.Weibo.equals(platform)) {
            return "WEIBO";
        } else if (AuthorizeVia.DD.equals(platform)) {
            return "DINGTALK";
        }
        return platform;
    }
}
