/*
 * Bridges a delayed service binding back to a DownloadObserver. When the service connects, it
 * starts the observer's pending download with the received binder. If the service disconnects, it
 * only shows a toast.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import com.solmerio.yunyue.DownloadAidlInterface;

import unnamed.AssetTransferManager;
import unnamed.ToastUtils;

/**
 * 下载服务链接回调
 */
class DownloadServiceConnection implements AssetTransferManager.ServiceCallback<DownloadAidlInterface> {
    final DownloadObserver observer;

    DownloadServiceConnection(DownloadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onServiceDisconnected() {
        ToastUtils.showLongSafe("下载服务绑定失败");
    }

    @Override
    public void onServiceConnected(DownloadAidlInterface binder) {
        // Uses the binder handed to this callback rather than the manager's stored interface.
        AssetTransferManager.startDownload(observer.viewModel.getApplication(),
                binder,
                observer.download,
                observer.viewModel.model);
    }
}
