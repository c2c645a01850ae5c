package unnamed;

/**
 * Null-safe string checks of the SDK helpers (token store, logger, share info).
 */
public class EmptyChecks {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
