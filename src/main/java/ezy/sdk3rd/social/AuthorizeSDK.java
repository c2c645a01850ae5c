package ezy.sdk3rd.social;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import ezy.sdk3rd.social.authorize.IAuthorize;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.IDisposable;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;

/**
 * Third-party sign-in: each platform is registered once (name, app id, and the IAuthorize class
 * that talks to it, made with an (Activity, Platform) constructor); authorize runs one sign-in,
 * and the screen that started it hands its activity results to onHandleResult.
 */
public class AuthorizeSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, Class<? extends IAuthorize>> services = new HashMap<>();
    private static IAuthorize current;

    /**
     * Registers a platform under name; the returned Platform takes further keys (extra).
     */
    public static synchronized Platform register(String name, String appId, Class<? extends IAuthorize> clazz) {
        Platform platform = new Platform(name, appId);
        platforms.put(name, platform);
        services.put(name, clazz);
        return platform;
    }

    /**
     * Signs in with the platform registered under name. An unregistered name, or a service that
     * can't be made, fails at once (code 1). The service is let go once it succeeds or fails.
     */
    public static void authorize(Activity activity, String name, final OnCallback<AuthResult> callback) {
        Platform platform;
        Class<? extends IAuthorize> clazz;
        synchronized (AuthorizeSDK.class) {
            platform = platforms.get(name);
            clazz = services.get(name);
        }
        if (platform == null || clazz == null) {
            callback.onFailed(activity, 1, "不支持的登录方式: " + name);
            callback.onCompleted(activity);
            return;
        }
        final IAuthorize service;
        try {
            Constructor<? extends IAuthorize> constructor = clazz.getDeclaredConstructor(Activity.class, Platform.class);
            constructor.setAccessible(true);
            service = constructor.newInstance(activity, platform);
        } catch (ReflectiveOperationException e) {
            callback.onFailed(activity, 1, "登录初始化失败: " + name);
            callback.onCompleted(activity);
            return;
        }
        current = service;
        service.authorize(new OnCallback<AuthResult>() {
            @Override
            public void onStarted(Activity self) {
                callback.onStarted(self);
            }

            @Override
            public void onCompleted(Activity self) {
                callback.onCompleted(self);
            }

            @Override
            public void onSucceed(Activity self, AuthResult result) {
                dispose(service);
                callback.onSucceed(self, result);
            }

            @Override
            public void onFailed(Activity self, int code, String message) {
                dispose(service);
                callback.onFailed(self, code, message);
            }
        });
    }

    private static void dispose(IAuthorize service) {
        if (current == service) {
            current = null;
        }
        if (service instanceof IDisposable) {
            ((IDisposable) service).onDispose();
        }
    }

    /**
     * Hands an activity result to the sign-in under way, if any.
     */
    public static void onHandleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        IAuthorize service = current;
        if (service != null) {
            service.onResult(requestCode, resultCode, data);
        }
    }
}
