package ezy.sdk3rd.social.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A social platform as the app registered it: its name ("weixin", "qq", "weibo", "dd"), the app
 * id the platform gave, and further keys such as "appSecret".
 */
public class Platform {

    private final String name;
    private final String appId;
    private final Map<String, String> extras = new HashMap<>();

    public Platform(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The value kept under key, or null.
     */
    public String extra(String key) {
        return extras.get(key);
    }

    /**
     * Keeps value under key; returns this platform, so keys can be chained.
     */
    public Platform extra(String key, String value) {
        extras.put(key, value);
        return this;
    }
}
