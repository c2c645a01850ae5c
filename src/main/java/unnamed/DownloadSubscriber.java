/*
 * Handles the result of the download-record check: any emitted value, whatever it is, shows a
 * toast, starts the transfer or first binds the service, and announces the item on the message
 * bus. An error only prints the stack trace and toasts its message.
 */
package unnamed;

import android.view.Gravity;

import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.model.MTDownload;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DownloadSubscriber implements Observer<Boolean> {
    final  MTDownload   download;
        DownloadSubscriber(MaterialInfoItemBinder materialInfoItemBinder, MTDownload download) {
            this.download = download;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Boolean aBoolean) {
            ToastUtils.showLongSafe("开始缓存资源",Gravity.CENTER);
            //绑定Service开始下载
            AssetTransferManager transferManager = AssetTransferManager.getInstance();
            // If the service is already bound, its interface is reused at once; otherwise binding
            // is asynchronous and DownloadServiceCallback starts the transfer later.
            if (transferManager.isBind()) {
                AssetTransferManager.startDownload(
                        CommonApplication.getApplication(),
                        transferManager.getDownloadAidlInterface(),
                        download,
                        AppContextHolder.provideMaterialRepository());
            } else {
                transferManager.bindDownloadService(new DownloadServiceCallback(this));
            }
            // Sent right after the start or bind request, so it can come before the transfer
            // really begins while binding is pending.
            Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_CREATE");
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            ToastUtils.showLongSafe(e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
