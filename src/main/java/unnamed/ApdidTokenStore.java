/*
 * Holds five device token strings and a per-client token map as process-wide static state, with
 * every getter taking the class lock. applyAll replaces all five tokens, applyPartial only the
 * first three, and snapshot copies the current five into a DeviceTokens. isFresh checks a client's
 * last update time from CacheTimeUtil against a cache window, and clearAll empties both the map
 * and the tokens.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * ApdidTokenStore keeps APDID tokens in memory.
 * It also holds per-client cached apdidToken values.
 */
public final class ApdidTokenStore {

    /**
     * The key structure of the cache is "apdidTokenCache+clientId".
     */
    private static String cachePrefix = "apdidTokenCache";

    /**
     * Tokens start as empty strings and clearAll resets them to empty strings, so a null can only
     * arrive through a setter or an apply method passing one on.
     */
    private static String primary = "";

    private static String secondary = "";

    private static String tertiary = "";

    private static String quaternary = "";

    private static String quinary = "";

    /**
     * Cache of client id-based tokens per client key.
     */
    private static Map<String, String> cacheMap = new HashMap<String, String>();

    /**
     * In-memory look-up for a client-specific token cached via putApdidToken.
     */
    public synchronized static String getApdidToken(final String clientId) {
        // A missing key and a stored value that EmptyChecks.isNotEmpty rejects both give an empty
        // string, never null; a null clientId forms the key apdidTokenCachenull.
        String clientKey = cachePrefix + clientId;
        if (cacheMap.containsKey(clientKey)) {
            String token = cacheMap.get(clientKey);
            if (EmptyChecks.isNotEmpty(token)) {
                return token;
            }
        }
        return "";
    }

    public synchronized static void init() {

    }

    /**
     * Cache by client id.
     */
    public static synchronized void putApdidToken(final String clientId, final String apdidToken) {
        // The key is built the same way as in getApdidToken, so putApdidToken("42", t) then
        // getApdidToken("42") returns t when t is non-empty, and a later put replaces the earlier
        // value.
        String key = cachePrefix + clientId;
        if (cacheMap.containsKey(key)) {
            cacheMap.remove(key);
        }
        cacheMap.put(key, apdidToken);
    }

    /**
     * Applies a partial token update. The first three tokens are copied into the in-memory store.
     */
    public static synchronized void applyPartial(final BasicTokens basicTokens) {
        // A null argument leaves the store unchanged, and quaternary and quinary keep their
        // previous values even when the first three change.
        if (basicTokens != null) {
            primary = basicTokens.getPrimary();
            secondary = basicTokens.getSecondary();
            tertiary = basicTokens.getTertiary();
        }
    }

    /**
     * Applies a full token update.
     */
    public static synchronized void applyAll(DeviceTokens deviceTokens) {

        if (deviceTokens == null) {
            return;
        }
        primary = deviceTokens.getPrimary();
        secondary = deviceTokens.getSecondary();
        quaternary = deviceTokens.getQuaternary();
        quinary = deviceTokens.getQuinary();
        tertiary = deviceTokens.getTertiary();
    }

    /**
     * Determines whether we are still within the cache duration window.
     */
    public static synchronized boolean isFresh(final Context context, final String clientId) {
        // A negative configured duration or any failure reading it falls back to 86400000 ms,
        // which is 24 hours.
        long duration;
        try {
            final long cacheDuration = CacheTimeUtil.getCacheDuration(context);
            duration = cacheDuration < 0 ? 86400000L : cacheDuration;
        } catch (Throwable e) {
            duration = 86400000L;
        }

        try {
            final long lastUpdateTimeStamp = CacheTimeUtil.getLastUpdateTime(context, clientId);
            // Math.abs makes a timestamp in the future count as fresh too: with duration 86400000
            // and a last update 1000 ms ago or ahead, 1000 < 86400000 gives true; a failed read is
            // reported and counts as stale.
            return Math.abs(System.currentTimeMillis() - lastUpdateTimeStamp) < duration;
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return false;
        }
    }

    public synchronized static String getPrimary() {
        return primary;
    }

    public static void setPrimary(String primary) {
        ApdidTokenStore.primary = primary;
    }

    public synchronized static String getSecondary() {
        return secondary;
    }

    public static void setSecondary(String secondary) {
        ApdidTokenStore.secondary = secondary;
    }

    public synchronized static String getQuaternary() {
        return quaternary;
    }

    public static void setTertiary(String tertiary) {
        ApdidTokenStore.tertiary = tertiary;
    }

    public synchronized static String getQuinary() {
        return quinary;
    }

    public static void setQuaternary(String quaternary) {
        ApdidTokenStore.quaternary = quaternary;
    }

    public synchronized static String getTertiary() {
        return tertiary;
    }

    public static void setQuinary(String quinary) {
        ApdidTokenStore.quinary = quinary;
    }

    /**
     * Arguments go in primary, secondary, tertiary, quaternary, quinary order and are read under
     * the class lock, so neither apply method nor clearAll can run partway through the copy.
     */
    public static synchronized DeviceTokens snapshot() {
        return new DeviceTokens(primary, secondary, tertiary, quaternary, quinary);
    }

    /**
     * Clearing the map too means getApdidToken returns empty for every client until putApdidToken
     * runs again.
     */
    public static synchronized void clearAll() {
        cacheMap.clear();
        primary = "";
        secondary = "";
        quaternary = "";
        quinary = "";
        tertiary = "";
    }
}
