/*
 * Holds one lazily created instance that binds a remote download service over AIDL and hands out
 * its interface. Static helpers start or stop downloads and uploads through that interface. init
 * must supply the Context before binding or unbinding. Each transfer callback writes the new
 * result and progress onto the item, posts a UI event through Messenger on the main thread, and
 * persists the change through MaterialDataSource on the IO scheduler. Connection state is shared
 * through the static connected flag and the aidlInterface field, both set by the service
 * connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.DownloadCallBack;
import com.solmerio.yunyue.UploadCallBack;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds the remote download service and drives asset downloads and uploads through it.
 */
public class AssetTransferManager {

  /**
   * AIDL callbacks arrive on binder threads, so every Messenger event is posted through this
   * main-looper handler to reach listeners on the main thread.
   */
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Set true on connect and false on disconnect; isBind checks the interface field instead of this
   * flag.
   */
  public static AtomicBoolean connected = new AtomicBoolean(false);

  /**
   * Created on the first getInstance call; every caller shares the context, interface and callback
   * below.
   */
  private static AssetTransferManager instance;
  private Context context;
  private DownloadAidlInterface aidlInterface;
  /**
   * Replaced on each bindDownloadService call, so only the latest callback hears connect and
   * disconnect events.
   */
  private ServiceCallback<DownloadAidlInterface> callback;

  /**
   * Stores the interface and sets the flag before notifying the callback, so the callback can
   * already read them through getDownloadAidlInterface.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      aidlInterface = DownloadAidlInterface.Stub.asInterface(service);
      connected.set(true);
      if (callback != null) {
        callback.onServiceConnected(aidlInterface);
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      // Cleared so isBind reports false once the service connection is lost.
      aidlInterface = null;
      connected.set(false);
      if (callback != null) {
        callback.onServiceDisconnected();
      }
    }
  };


  private AssetTransferManager() {

  }

  public static AssetTransferManager getInstance() {
    if (instance == null) {
      instance = new AssetTransferManager();
    }
    return instance;
  }


  public static void startDownload(Context context, DownloadAidlInterface aidlInterface,
      final MTDownload item, MaterialDataSource materialDataSource) {
    // Downloads are written into the app's external cache directory.
    String filePath = context.getExternalCacheDir().getAbsolutePath();
    System.out.println("destFileDir = " + filePath);
    int index = item.getUrl().lastIndexOf("/");
    String fileName = index > 0 ? item.getUrl().substring(index) : System.currentTimeMillis() + "";
    try {
      aidlInterface.startDownload(item.getAssetId(), item.getUrl(), filePath, fileName,
          new DownloadCallBack.Stub() {
            // Starts at -1 so the first progress report, even 0, passes the change check; each
            // download has its own counter.
            private int percent = -1;

            @Override
            public void onFail(String uuid, int code, String msg) throws RemoteException {
              item.setHandleResult(2);
              item.setProgress(0);
              mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_DOWNLOAD_ITEM_UPDATE"));
              materialDataSource.updateDownloadItem(item)
                  .subscribeOn(BackgroundSchedulers.io())
                  .subscribe();
              // The callback unregisters itself once the download ends in failure, as onSuccess
              // does after success.
              aidlInterface.unRegisterDownloadCallBack(this);
              LogUtils.e("DownloadManager onFail ,uuid = " + uuid + " , code = " + code + " msg"
                  + msg);
              ToastUtils.showLongSafe(item.getAssetName() + "缓存失败", 17);
            }

            @Override
            public void onSuccess(String uuid, String path) throws RemoteException {
              item.setHandleResult(3);
              item.setProgress(100);
              mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_DOWNLOAD_ITEM_UPDATE"));
              materialDataSource.updateDownloadItem(item)
                  .subscribeOn(BackgroundSchedulers.io())
                  .subscribe();

              LogUtils.d("downloadAidlInterface onSuccess ,uuid = " + uuid + " , path = " + path);
              aidlInterface.unRegisterDownloadCallBack(this);
              ToastUtils.showLongSafe(item.getAssetName() + "缓存完成", 17);
            }

            @Override
            public void progress(String uuid, long currentSize, long totalSize)
                throws RemoteException {
              // The percentage is computed in long arithmetic before the cast, so 512 of 2048
              // bytes gives 25. Only a change from the last value updates the item, posts an event
              // and writes to the data source, so repeated reports within one percent do no work.
              int progress = (int) (currentSize * 100 / totalSize);
              if (progress != percent) {
                percent = progress;
                LogUtils.d(
                    "DownloadManager progress ,uuid = " + uuid + " , progress = " + percent);
                // The handle result is 1 during progress, 2 after failure and 3 after success.
                item.setHandleResult(1);
                item.setProgress(percent);
                item.setCurrentSize(currentSize);
                item.setTotalSize(totalSize);
                mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_DOWNLOAD_ITEM_UPDATE"));
                materialDataSource.updateDownloadItem(item)
                    .subscribeOn(BackgroundSchedulers.io())
                    .subscribe();
              }
            }
          });
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  public static void startUpload(Context context, DownloadAidlInterface aidlInterface,
      final MTUpload item, MaterialDataSource materialDataSource) {
    try {
      aidlInterface.startUpload(item.getAssetId(), item.getAssetRootId(), item.getUrl(),
          item.getFilePath(), item.getCurrentPart(), 0, item.getMd5(),
          new UploadCallBack.Stub() {
            private int percent = -1;

            @Override
            public void onFail(String uuid, int code, String msg) throws RemoteException {
              item.setHandleResult(2);
              item.setProgress(0);
              mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_UOLOAD_ITEM_UPDATE"));
              materialDataSource.updateUploadItem(item.getPhoneNo(), item.getAssetId(),
                      item.getAssetRootId(), 2, 0, 0)
                  .subscribeOn(BackgroundSchedulers.io())
                  .subscribe();
              LogUtils.e("DownloadManager onFail ,uuid = " + uuid + " , code = " + code + " msg"
                  + msg);
              ToastUtils.showLongSafe(item.getAssetName() + "上传失败", 17);
            }

            @Override
            public void onSuccess(String uuid, String path) throws RemoteException {
              item.setHandleResult(3);
              item.setProgress(100);
              mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_UOLOAD_ITEM_UPDATE"));
              materialDataSource.updateUploadItem(item.getPhoneNo(), item.getAssetId(),
                      item.getAssetRootId(), 3, 100, 0)
                  .subscribeOn(BackgroundSchedulers.io())
                  .subscribe();
              LogUtils.d("downloadAidlInterface onSuccess ,uuid = " + uuid + " , path = " + path);
              // Besides persisting state 3, the upload record is deleted by asset id; this
              // subscription has no IO scheduler.
              materialDataSource.deleteUploadItem(item.getAssetId()).subscribe();
              ToastUtils.showLongSafe(item.getAssetName() + "上传完成", 17);
            }

            @Override
            public void progress(String uuid, int currentSize, int partIndex, int totalPart)
                throws RemoteException {
              // Here progress is currentSize against the part count: currentSize 3 with totalPart
              // 12 gives 25, and integer division drops the remainder.
              int progress = currentSize * 100 / totalPart;
              if (progress != percent) {
                percent = progress;
                LogUtils.d(
                    "DownloadManager progress ,uuid = " + uuid + " , progress = " + percent
                        + " , part = " + partIndex);
                item.setHandleResult(1);
                item.setProgress(percent);
                item.setCurrentPart(partIndex);
                item.setTotalPart(totalPart);
                mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_UOLOAD_ITEM_UPDATE"));
                // Persists state 1 with the percentage and current part; startUpload reads
                // getCurrentPart from the item as its starting part.
                materialDataSource.updateUploadItem(item.getPhoneNo(), item.getAssetId(),
                        item.getAssetRootId(), 1, progress, partIndex, totalPart)
                    .subscribeOn(BackgroundSchedulers.io())
                    .subscribe();
              }
            }
          });
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  public static void stopDownload(DownloadAidlInterface aidlInterface, final MTDownload item,
      MaterialDataSource materialDataSource) {
    try {
      // The finally block runs even when the remote stop throws, so the file cleanup, state reset
      // and UI event still happen.
      aidlInterface.stopDownload(item.getUrl());
    } catch (RemoteException e) {
      e.printStackTrace();
    } finally {
      String filePath = item.getFilePath();
      File file = new File(filePath);
      // The partial file at the item's path is deleted, then result and progress are reset to 0.
      if (file.exists()) {
        file.delete();
      }
      item.setHandleResult(0);
      item.setProgress(0);
      mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_DOWNLOAD_ITEM_UPDATE"));
      // A null data source skips persistence, but the UI event above has already been posted.
      if (materialDataSource != null) {
        materialDataSource.updateDownloadItem(item.getPhoneNo(), item.getAssetId(), 2, 0, 0L, 0L)
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe();
      }
    }
  }

  public static void stopUpload(DownloadAidlInterface aidlInterface, final MTUpload item,
      MaterialDataSource materialDataSource) {
    try {
      aidlInterface.stopUpload(item.getUrl());
    } catch (RemoteException e) {
      e.printStackTrace();
    } finally {
      // Unlike stopDownload, progress is left as it is and no file is deleted.
      item.setHandleResult(2);
      mainHandler.post(() -> Messenger.getDefault().send(item, "UI_ASSET_UOLOAD_ITEM_UPDATE"));
      if (materialDataSource != null) {
        // The stored part is rewound by one: current part 5 is saved as 4.
        materialDataSource.updateUploadItem(item.getPhoneNo(), item.getAssetId(),
                item.getAssetRootId(), 2, item.getCurrentPart() - 1, 0)
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe();
      }
    }
  }

  /**
   * Needs init first, because bindService uses the stored context. BIND_AUTO_CREATE starts the
   * service if needed, and the interface arrives later through serviceConnection, not on return.
   */
  public void bindDownloadService(ServiceCallback<DownloadAidlInterface> callback) {
    this.callback = callback;
    Intent intent = new Intent();
    intent.setAction("com.solmerio.yunyue.service.DownloadRemoteService");
    intent.setPackage("com.solmerio.yunyue");
    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  public DownloadAidlInterface getDownloadAidlInterface() {
    return aidlInterface;
  }

  public AssetTransferManager init(Context context) {
    this.context = context;
    return this;
  }

  /**
   * True from connect until disconnect, release or setDownloadAidlInterface(null).
   */
  public boolean isBind() {
    return getDownloadAidlInterface() != null;
  }

  /**
   * Does nothing when not connected, so the context stays set. Otherwise it unbinds and drops both
   * the interface and the context, after which init is needed again before binding.
   */
  public void release() {
    if (aidlInterface != null) {
      unbindDownloadService();
      aidlInterface = null;
      context = null;
    }
  }

  /**
   * Replaces the interface without touching the connected flag.
   */
  public void setDownloadAidlInterface(DownloadAidlInterface aidlInterface) {
    this.aidlInterface = aidlInterface;
  }

  /**
   * Exceptions from unbinding, such as the IllegalArgumentException thrown for a connection that
   * is not registered, are printed and swallowed.
   */
  public void unbindDownloadService() {
    try {
      context.unbindService(serviceConnection);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Receives connect and disconnect events forwarded by serviceConnection, which Android calls on
   * the main thread.
   */
  public interface ServiceCallback<T> {

    void onServiceConnected(T t);

    void onServiceDisconnected();
  }

}
