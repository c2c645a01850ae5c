package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

/**
 * Small helpers of the SDK code: a map lookup with a default, an empty check and a stack trace
 * as text.
 */
public class MapUtils {

    /**
     * The value under key, or defValue when the map is null or has no value there.
     */
    public static String getString(Map<String, String> map, String key, String defValue) {
        if (map == null) {
            return defValue;
        }
        String value = map.get(key);
        return value == null ? defValue : value;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String throwableToString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
