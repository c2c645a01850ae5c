/*
 * A process-wide registry that stores ListenerHolder objects under numeric string ids. register
 * takes the next counter value, stores the holder in the public cache under that id and returns
 * the id for later lookup. getInstance creates the single instance lazily. randomString separately
 * builds a random alphanumeric string.
 */
package unnamed;

import java.util.HashMap;

public class RequestRegistry {
    public HashMap<String, ListenerHolder> cache = new HashMap<>();
    public static RequestRegistry instance;
    private static int counter;

    public RequestRegistry() {
        super();
    }

    public static RequestRegistry getInstance() {
        if (instance == null) {
            instance = new RequestRegistry();
        }
        return instance;
    }

    public static int nextId() {
        // Pre-increment, so the first id is 1. The counter is static, so ids are unique across
        // instances and restart with the process.
        return ++counter;
    }

    public String randomString() {
        // Math.random()*20+3 lies in [3, 23), so the ceiling gives 3 to 23 characters; for
        // example, 0.5 gives 13.
        int length = (int) Math.ceil(Math.random() * 20 + 3);
        char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        int size = chars.length;
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Math.random() is below 1, so pos stays within 0 to 61, the 62 characters above.
            int pos = (int) (Math.random() * size);
            result.append(chars[pos]);
        }
        return result.toString();
    }

    public String register(ListenerHolder holder) {
        int id = nextId();
        try {
            // The key is the id in decimal, for example "1", matching the string returned to the
            // caller.
            cache.put("" + id, holder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "" + id;
    }

    public static class ListenerHolder {
        public com.tencent.tauth.IUiListener listener;
    }
}
