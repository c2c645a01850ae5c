/*
 * Finishes a download that DownloadItemObserver deferred until the download service was bound. On
 * connection it starts the observer's MTDownload with the new service and the view model's
 * repository; on disconnect it only shows a toast.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import com.solmerio.yunyue.DownloadAidlInterface;

import unnamed.AssetTransferManager;
import unnamed.ToastUtils;

class DownloadServiceCallback implements AssetTransferManager.ServiceCallback<DownloadAidlInterface> {
  final DownloadItemObserver observer;

  DownloadServiceCallback(DownloadItemObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onServiceDisconnected() {
    ToastUtils.showLongSafe("下载服务绑定失败");
  }

  @Override
  public void onServiceConnected(DownloadAidlInterface service) {
    AssetTransferManager.startDownload(observer.viewModel.getApplication(), service,
            observer.download, observer.viewModel.repository);
  }
}
