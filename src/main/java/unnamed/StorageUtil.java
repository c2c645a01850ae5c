/*
 * Reads and writes single string values in named preference files, encrypting each value with
 * CipherUtil's key on write and decrypting it on read. Both methods lock on the class, so their
 * calls run one at a time, and both swallow any Throwable.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class StorageUtil {
    public static String readValue(Context context, String prefName, String key) {
        String s = null;
        synchronized (StorageUtil.class) {
            // A null context or an empty file name or key returns null without reading anything.
            if (context != null && !StringUtil.isEmpty(prefName) && !StringUtil.isEmpty(key)) {
                try {
                    String preValue = PrefsUtil.getString2(context, prefName, key, "");
                    // A missing or empty stored value is returned as null instead of being
                    // decrypted.
                    if (StringUtil.isEmpty(preValue)) {
                        s = null;
                    } else {
                        byte[] key2 = CipherUtil.getKey();
                        // If getKey or decrypt throws, the catch leaves s null, so callers cannot
                        // tell a failure from an absent value.
                        s = CipherUtil.decrypt(key2, preValue);
                    }
                } catch (Throwable e) {
                }
            }
        }
        return s;
    }

    public static void writeValue(Context context, String prefName, String key, String value) {
        synchronized (StorageUtil.class) {
            // Invalid arguments cause nothing to be written.
            if (StringUtil.isEmpty(prefName) || StringUtil.isEmpty(key) || context == null) {
            } else {
                try {
                    String encodeValue = CipherUtil.encrypt(CipherUtil.getKey(), value);
                    Map<String, String> sphMap = new HashMap<String, String>();
                    sphMap.put(key, encodeValue);
                    // The value is stored as a one-entry map through putStrings.
                    PrefsUtil.putStrings(context, prefName, sphMap);
                } catch (Throwable e) {
                }
            }
        }
    }
}
