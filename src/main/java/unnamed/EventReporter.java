package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件上报辅助类
 */
public final class EventReporter {
    /**
     * 保存事件到配置文件
     *
     * @param context   {@link Context}
     * @param renMaiName 上报类名
     * @param key       事件关键字
     * @param value     事件内容
     */
    public static synchronized void report(Context context, String renMaiName, String key, String value) {
        // A null context or an empty name or key drops the event silently; the value itself is not
        // checked.
        if (EmptyChecks.isEmpty(renMaiName) || EmptyChecks.isEmpty(key) || context == null) {
            return;
        }

        // Any failure while encrypting or storing is swallowed, so report never throws to its
        // callers.
        try {
            String encryptValue = Cipher.encrypt(Cipher.getKey(), value);

            Map<String, String> map = new HashMap<String, String>();
            map.put(key, encryptValue);
            PrefsUtil.putStrings(context, renMaiName, map);

        } catch (Throwable ex) {
            // 不执行
        }
    }
}
