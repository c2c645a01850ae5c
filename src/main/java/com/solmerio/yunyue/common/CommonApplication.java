/*
 * Application subclass that publishes itself through a static field and offers a shared
 * main-thread Handler. onCreate sets up the base library, logging, the crash screen configuration
 * and the theme manager, in that order.
 */
package com.solmerio.yunyue.common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

import unnamed.LogUtils;
import unnamed.RequestInterceptListener;
import unnamed.ThemeManager;

public class CommonApplication extends Application {

    /**
     * Stays null until onCreate runs, so getApplication returns null before then.
     */
    public static CommonApplication application;

    /**
     * Created on the main looper when the class loads, so work posted to it from any thread runs
     * on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CommonApplication getApplication() {
        return application;
    }

    public static Handler getMainHandler(){
        return mainHandler;
    }

    @Override
    public void onCreate() {
        // Assigned first, so getApplication already returns this during super.onCreate and the
        // initialisation calls below.
        application = this;
        super.onCreate();
        BaseApplication.setApplication(this);
        LogUtils.init(false);

        initCrash();

        ThemeManager.getInstance().init();
    }

    private void initCrash(){
        // The error screen shows details, a restart button and the recently tracked activities.
        // minTimeBetweenCrashesMs(2000) treats a crash within 2 seconds of the previous one as a
        // repeat.
        CaocConfig.Builder.create()
                .backgroundMode(0)//CaocConfig.BACKGROUND_MODE_SILENT
                .enabled(true)//true启用应用程序崩溃代码处理程序
                .showErrorDetails(true)//是否在默认错误活动中显示详细错误消息 。
                .showRestartButton(true)// 是否在默认错误活动中显示重启App的按钮 。
                .trackActivities(true)//当跟踪活动是真的,崩溃活动显示最后5在崩溃之前跟踪活动(当错误细节显示)。
                .minTimeBetweenCrashesMs(2000)
                .apply();
    }

    /**
     * Returns null here, so callers get no request interceptor unless a subclass overrides this
     * method.
     */
    public RequestInterceptListener getRequestHandler(){
        return null;
    }
}
