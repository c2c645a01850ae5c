/*
 * Last step of the upload chain: it takes the chosen MTUpload and starts it through
 * AssetTransferManager when the transfer service is already bound. Otherwise it binds the service
 * and leaves the start to UploadServiceConnection. Both paths broadcast UI_ASSET_UOLOAD_ITEM_START
 * before starting.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import com.solmerio.yunyue.model.MTUpload;

import unnamed.AssetTransferManager;
import io.reactivex.functions.Consumer;
import unnamed.Messenger;

class UploadItemConsumer implements Consumer<MTUpload> {
    final UploadPreSubscriber subscriber;

    UploadItemConsumer(UploadPreSubscriber subscriber) {
        this.subscriber = subscriber;
    }


    @Override
    public void accept(final MTUpload upload) throws Exception {
        if (AssetTransferManager.getInstance().isBind()) {
            //服务已经绑定开始上传
            Messenger.getDefault().send(upload, "UI_ASSET_UOLOAD_ITEM_START");
            // Uses the service interface already held by the manager, together with the view
            // model's application and upload repository.
            AssetTransferManager.startUpload(subscriber.viewModel.getApplication(),
                    AssetTransferManager.getInstance().getDownloadAidlInterface(),
                    upload,
                    subscriber.viewModel.uploadRepository);
        } else {
            AssetTransferManager.getInstance().bindDownloadService(new UploadServiceConnection(this, upload));
        }
    }
}
