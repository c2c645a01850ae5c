/*
 * Callback given to bindDownloadService when an upload must wait for the transfer service. Once
 * the service connects, it broadcasts UI_ASSET_UOLOAD_ITEM_START and starts the upload with the
 * newly bound interface. If the service disconnects, it only shows a failure toast, so the pending
 * upload is not started.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.model.MTUpload;

import unnamed.AssetTransferManager;
import unnamed.Messenger;
import unnamed.ToastUtils;

class UploadServiceConnection implements AssetTransferManager.ServiceCallback<DownloadAidlInterface> {
    final UploadItemConsumer consumer;
    final MTUpload upload;

    UploadServiceConnection(UploadItemConsumer consumer, MTUpload upload) {
        this.consumer = consumer;
        this.upload = upload;
    }

    @Override
    public void onServiceDisconnected() {
        ToastUtils.showLongSafe("上传服务绑定失败");
    }

    @Override
    public void onServiceConnected(DownloadAidlInterface downloadAidlInterface) {
        //服务已经绑定下载
        Messenger.getDefault().send(upload, "UI_ASSET_UOLOAD_ITEM_START");
        // Uses the interface passed to this callback rather than asking the manager for one,
        // reaching the application and repository through the consumer's subscriber.
        AssetTransferManager.startUpload(consumer.subscriber.viewModel.getApplication(),
                downloadAidlInterface,
                upload,
                consumer.subscriber.viewModel.uploadRepository);
    }
}
