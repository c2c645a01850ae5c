// Stand-in for MVVMHabit's BaseApplication (me.goldze:mvvmhabit, not served): keeps the application and tracks its activities in AppManager.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BaseApplication extends Application {
    private static Application sInstance;

    /**
     * Keeps the application and, from then on, adds each created activity to AppManager and
     * removes it when destroyed. A new application instance starts with an empty stack.
     */
    public static synchronized void setApplication(Application application) {
        if (sInstance == application) {
            return;
        }
        sInstance = application;
        AppManager.getAppManager().clear();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
