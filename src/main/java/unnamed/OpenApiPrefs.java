/*
 * Stores string values encrypted in a private SharedPreferences file, with each key prefixed by
 * "openApi". put encrypts with CryptoUtils.getKey() and get decrypts with the same key. Every
 * method synchronizes on the class, so calls do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class OpenApiPrefs {

    private static final String FILE_NAME = "openapi_file_pri";


    public synchronized static String get(Context context, String key) {
        String result = PrefsUtil.getString2(context, FILE_NAME, "openApi" + key, "");
        // A missing or empty stored value, or one that decrypts to empty, yields "" rather than
        // null.
        if (MapUtils.isEmpty(result)) {
            return "";
        }
        String str = CryptoUtils.decrypt(CryptoUtils.getKey(), result);
        if (MapUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }


    public synchronized static void reserved() {
    }

    /**
     * Removes every entry in the file at once, and commit writes synchronously.
     */
    public synchronized static void clear(Context context) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, 0).edit();

        if (null == editor) {
            return;
        }

        editor.clear();
        editor.commit();

    }

    public synchronized static void put(Context context, String key, String value) {
        // Any Throwable from opening, encrypting or writing is caught here, so put never throws.
        try {
            final SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, 0).edit();
            if (null == editor)
                return;
            final String str = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            editor.putString("openApi" + key, str);
            editor.commit();
        } catch (Throwable e) {
        }
    }

}
