package com.solmerio.yunyue.app;

import android.app.Activity;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;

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
