/*
 * Bound service whose only job is to hand clients the binder from TransferManager.getInstance();
 * its lifecycle callbacks just log.
 */
package com.solmerio.yunyue.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import unnamed.LogUtils;
import unnamed.TransferManager;

public class DownloadRemoteService extends Service {
    public DownloadRemoteService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.d("DownloadRemoteService onBind");
        // Each bind returns whatever TransferManager.getInstance() yields, so the transfer logic
        // lives in that object rather than in this service.
        return TransferManager.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d("DownloadRemoteService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("DownloadRemoteService onDestroy");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.d("DownloadRemoteService onBind");
        // Defers to Service's default, which returns false, so onRebind is not requested for later
        // binds.
        return super.onUnbind(intent);
    }
}
