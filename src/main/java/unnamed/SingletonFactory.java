/*
 * Lazily created process-wide LocalDataSource using double-checked locking on a volatile field;
 * destroyInstance clears it so the next getInstance builds a new one.
 */
package unnamed;

import android.content.Context;

public class SingletonFactory implements LocalDataSource {

    private static volatile LocalDataSource instance;

    private SingletonFactory(Context context) {

    }

    public static LocalDataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (SingletonFactory.class) {
                if (instance == null) {
                    instance = new SingletonFactory(context);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

}
