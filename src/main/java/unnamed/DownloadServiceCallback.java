/*
 * Starts a pending download once the download service connects, using the stored item of the
 * DownloadSubscriber that created this callback; a disconnect only shows a long toast.
 */
package unnamed;

import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.common.CommonApplication;

class DownloadServiceCallback implements AssetTransferManager.ServiceCallback<DownloadAidlInterface> {
    final  DownloadSubscriber outer;
    DownloadServiceCallback(DownloadSubscriber downloadSubscriber) {
        this.outer = downloadSubscriber;
    }

    @Override
    public void onServiceDisconnected() {
        ToastUtils.showLongSafe("下载服务绑定失败");
    }

    @Override
    public void onServiceConnected(DownloadAidlInterface downloadAidlInterface) {
        // Called when the manager was unbound at click time, so the freshly connected interface is
        // used directly.
        AssetTransferManager.startDownload(CommonApplication.getApplication(), downloadAidlInterface, outer.download, AppContextHolder.provideMaterialRepository());
    }
}
