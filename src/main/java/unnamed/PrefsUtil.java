/*
 * Reads and writes strings in named SharedPreferences files opened in private mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsUtil {
    public static String getString2(Context context, String filename, String appid, String defValue) {
        SharedPreferences prefs = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent from the file.
        return prefs.getString(appid, defValue);
    }

    public static void putStrings(
            Context context, String name, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }
            // commit() writes all the map's entries as one synchronous batch on the calling
            // thread.
            editor.commit();
        }
    }
}
