/*
 * Receives the result of creating or updating a download record and then starts the transfer
 * through AssetTransferManager. If the download service is not yet bound, it binds the service and
 * passes itself to a DownloadServiceConnection, which starts the same download once the binder
 * arrives. The value of the Boolean result is never read.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import com.solmerio.yunyue.model.MTDownload;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.AssetTransferManager;
import unnamed.Messenger;
import unnamed.ToastUtils;

/**
 * 下载项目创建完成后，直接执行下载，
 */
class DownloadObserver implements Observer<Boolean> {
    final ProjectMultipleSelectViewModel viewModel;
    final MTDownload download;
    DownloadObserver(ProjectMultipleSelectViewModel viewModel, MTDownload download) {
        this.viewModel = viewModel;
        this.download = download;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean result) {
        // With a live binding the download starts at once. Otherwise the start waits for
        // DownloadServiceConnection.onServiceConnected.
        if (AssetTransferManager.getInstance().isBind()) {
            AssetTransferManager.startDownload(viewModel.getApplication(),
                    AssetTransferManager.getInstance().getDownloadAidlInterface(),
                    download,
                    viewModel.model);
        } else {
            AssetTransferManager.getInstance()
                    .bindDownloadService(new DownloadServiceConnection(this));
        }
        // This is sent in both branches, so listeners hear about the new item whether the transfer
        // has started yet or not.
        Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_CREATE");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Errors from the view model's flatMap end here, including the "already downloaded"
        // exception, whose message is shown as the toast.
        ToastUtils.showLongSafe(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
