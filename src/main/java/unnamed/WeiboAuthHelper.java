/*
 * Singleton holder of a Weibo SSO visitor aid. Either of two visitor-login paths fills it, and
 * both first configure the SDK through initSdk. visitorLoginAsync hands the SDK a listener and
 * sets the aid only inside it. visitorLogin2 calls the blocking login and returns the aid.
 */
package unnamed;

import android.content.Context;

import com.weibo.ssosdk.WeiboSsoSdk;

/**
 * Holds the visitor aid. It stays empty until a visitor login sets it.
 */
public final class WeiboAuthHelper {
    public String aid = "";

    /**
     * Initialization-on-demand holder: the instance is created when getInstance first touches
     * SingletonHolder, and class loading makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final WeiboAuthHelper instance = new WeiboAuthHelper();
    }

    public static synchronized WeiboAuthHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Builds a fresh config from the application context, the given app key and fixed from and wm
     * values, then installs it; both login methods call this on every use.
     */
    public static void initSdk(Context context, String appId) {
        com.weibo.ssosdk.WeiboSsoSdkConfig config = new com.weibo.ssosdk.WeiboSsoSdkConfig();
        config.setContext(context.getApplicationContext());
        config.setAppKey(appId);
        config.setFrom("1478195010");
        config.setWm("1000_0001");
        WeiboSsoSdk.initConfig(config);
    }

    /**
     * The aid changes only inside the listener, and only when it receives non-null login info.
     */
    public final synchronized void visitorLoginAsync(Context context, String appId) {
        initSdk(context, appId);
        try {
            WeiboSsoSdk.getInstance().visitorLogin(new com.weibo.ssosdk.VisitorLoginListener() {
                @Override
                public final void handler(WeiboSsoSdk.VisitorLoginInfo loginInfo) {
                    if (loginInfo != null) {
                        try {
                            // A failing getAid is caught here, so the aid keeps its previous
                            // value.
                            WeiboAuthHelper.this.aid = loginInfo.getAid();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Waits for the visitor login and returns its aid; a failed login leaves aid as it was.
    public final String visitorLogin2(Context context, String appId) {
        initSdk(context, appId);
        try {
            WeiboSsoSdk.VisitorLoginInfo loginInfo = WeiboSsoSdk.getInstance().visitorLogin();
            if (loginInfo != null) {
                this.aid = loginInfo.getAid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.aid;
    }
}
