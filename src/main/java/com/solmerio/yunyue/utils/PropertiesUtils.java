package com.solmerio.yunyue.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings file, assets/server.properties (the backend address is read from it too):
 * here the addresses of the privacy policy and the user agreement that the login screen opens, and
 * the social platforms' app ids.
 */
public class PropertiesUtils {

    private static volatile PropertiesUtils instance;
    private final Properties properties = new Properties();

    private PropertiesUtils(Context context) {
        try (InputStream in = context.getAssets().open("server.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("assets/server.properties can not be read", e);
        }
    }

    public static PropertiesUtils instance(Context context) {
        if (instance == null) {
            synchronized (PropertiesUtils.class) {
                if (instance == null) {
                    instance = new PropertiesUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * "privacy_policy_url"; null when the file has no such key.
     */
    public String getPrivacyPolicyUrl() {
        return properties.getProperty("privacy_policy_url");
    }

    /**
     * "user_policy_url"; null when the file has no such key.
     */
    public String getUserPolicyUrl() {
        return properties.getProperty("user_policy_url");
    }

    /**
     * The value under key; null when the file has no such key.
     */
    public String get(String key) {
        return properties.getProperty(key);
    }
}
