/*
 * Copies utdid, tid and userId from the caller's map into fresh params, initialises the token
 * manager with them, then returns the apdid read from the store.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ApdidHelper {
    public ApdidHelper() {
    }

    /**
     * The class-level lock serialises all calls.
     */
    public synchronized static String GetApdid(Context context, Map<String, String> utdid) {
        Map<String, String> params = new HashMap<>();

        params.put("utdid", MapUtils.getString(utdid, "utdid", ""));
        params.put("tid", MapUtils.getString(utdid, "tid", ""));
        params.put("userId", MapUtils.getString(utdid, "userId", ""));
        TokenManager.getInstance(context).initToken(0, params, null);
        return ApdidStore.getApdid(context);
    }
}
