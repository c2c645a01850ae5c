/*
 * Holds one lazily created instance using double-checked locking on a volatile field. The Context
 * argument is unused, and after destroyInstance the next getInstance call builds a new instance.
 */
package unnamed;

import android.content.Context;

/**
 * Lazily created singleton {@link DataSource} implementation.
 */
public class InstanceManager implements DataSource {
    private static volatile DataSource instance;

    private InstanceManager(Context context) {
    }

    public static DataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (InstanceManager.class) {
                if (instance == null) {
                    instance = new InstanceManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Clears the singleton instance.
     */
    public static void destroyInstance() {
        instance = null;
    }
}
