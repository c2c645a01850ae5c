package com.solmerio.yunyue.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.solmerio.yunyue.utils.PropertiesUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.platforms.dingtalk.DDAuth;
import ezy.sdk3rd.social.platforms.qq.QQAuth;
import ezy.sdk3rd.social.platforms.weibo.WBAuth;
import ezy.sdk3rd.social.platforms.weixin.WXAuth;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

/**
 * The app's entry to third-party sign-in over ezy.sdk3rd.social and to sharing: the login screen's
 * buttons name a platform by its short code ("WX", "QQ", "WB", "DD"), which is turned into the
 * platform name the platforms are registered under; the sign-in's platform name is turned into the
 * name the backend's third-party login takes. The app ids are settings (PropertiesUtils).
 */
public class ShareSDKManager {

    private static final ShareSDKManager instance = new ShareSDKManager();

    private ShareSDKManager() {
    }

    public static ShareSDKManager getInstance() {
        return instance;
    }

    /**
     * Registers the four sign-in platforms with their app ids; the app does it once, as it starts.
     */
    public static void init(Context context) {
        PropertiesUtils settings = PropertiesUtils.instance(context);
        AuthorizeSDK.register(AuthorizeVia.Weixin, settings.get("weixin_app_id"), WXAuth.class)
                .extra("appSecret", settings.get("weixin_app_secret"));
        AuthorizeSDK.register(AuthorizeVia.QQ, settings.get("qq_app_id"), QQAuth.class);
        AuthorizeSDK.register(AuthorizeVia.Weibo, settings.get("weibo_app_key"), WBAuth.class)
                .extra("redirectUrl", settings.get("weibo_redirect_url"));
        AuthorizeSDK.register(AuthorizeVia.DD, settings.get("dd_app_id"), DDAuth.class);
    }

    /**
     * Signs in with the platform; the callback hears start, success (with the user's info, or
     * DingTalk's code) or failure, and completion.
     */
    public void authorize(Activity activity, String name, OnCallback<AuthResult> callback) {
        AuthorizeSDK.authorize(activity, platformOf(name), callback);
    }

    /**
     * Shares a link to WeChat ("WX"), QQ ("QQ") or Weibo ("WB") through their SDKs; the callback
     * gets the message to show, empty when the platform's app took the share.
     */
    public void share(final Activity activity, final String link, final String title, final String desc,
                      final ImageResource image, String platform, final OnSucceed<String> callback) {
        PropertiesUtils settings = PropertiesUtils.instance(activity);
        if ("WX".equals(platform)) {
            String appId = settings.get("weixin_app_id");
            final IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
            api.registerApp(appId);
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
        } else if ("QQ".equals(platform)) {
            Bundle params = new Bundle();
            params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, link);
            if (image instanceof UrlResource) {
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, ((UrlResource) image).url);
            }
            Tencent.createInstance(settings.get("qq_app_id"), activity.getApplicationContext())
                    .shareToQQ(activity, params, new IUiListener() {
                        @Override
                        public void onComplete(Object response) {
                            callback.onSucceed("");
                        }

                        @Override
                        public void onError(UiError error) {
                            callback.onSucceed("分享失败");
                        }

                        @Override
                        public void onCancel() {
                            callback.onSucceed("已取消分享");
                        }
                    });
        } else if ("WB".equals(platform)) {
            IWBAPI api = WBAPIFactory.createWBAPI(activity);
            if (!api.isWBAppInstalled()) {
                callback.onSucceed("未安装微博");
                return;
            }
            api.registerApp(activity, WBAuth.authInfo(activity, settings.get("weibo_app_key"), settings.get("weibo_redirect_url")));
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
