/*
 * Completes createDownloadItem once the record create or update succeeds. If AssetTransferManager
 * is already bound to the download service, the transfer starts at once. Otherwise it binds first
 * and lets DownloadServiceCallback start it on connection. It then broadcasts the MTDownload and
 * fires downloadCreated. On error it dismisses the sheet and shows the exception message.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.view.Gravity;

import com.solmerio.yunyue.model.MTDownload;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.AssetTransferManager;
import unnamed.Messenger;
import unnamed.ToastUtils;

class DownloadItemObserver implements Observer<Boolean> {
  final MTDownload download;
  final DocSettingViewModel viewModel;

  DownloadItemObserver(DocSettingViewModel viewModel, MTDownload download) {
    this.viewModel = viewModel;
    this.download = download;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(Boolean value) {
    ToastUtils.showLongSafe("开始缓存资源", Gravity.CENTER);
    // The Messenger broadcast and downloadCreated event below run right after this check, so they
    // can fire before a deferred bind has started the transfer.
    if (AssetTransferManager.getInstance().isBind()) {
      AssetTransferManager.startDownload(viewModel.getApplication(), AssetTransferManager.getInstance().
              getDownloadAidlInterface(), download, viewModel.repository);
    } else {
      AssetTransferManager.getInstance().bindDownloadService(new DownloadServiceCallback(this));
    }
    Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_CREATE");
    viewModel.events.downloadCreated.call();
  }

  @Override
  public void onError(Throwable e) {
    viewModel.events.dismissDialog.call();
    e.printStackTrace();
    ToastUtils.showLongSafe(e.getMessage());
  }

  @Override
  public void onComplete() {}
}
