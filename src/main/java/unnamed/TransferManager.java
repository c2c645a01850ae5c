/*
 * Binder-side object that starts, tracks and stops downloads and uploads for other processes, and
 * reports their events back through AIDL callbacks. Each callback sits in a RemoteCallbackList
 * with its task id as cookie. Every progress, success or failure event opens a broadcast over that
 * list and calls only the entries whose cookie equals the id. Downloads are also tracked by id in
 * downloadingTasks, while uploads count as running only while a callback for them stays
 * registered. The Downloader and Uploader singletons do the actual transfers, and their listeners
 * feed events back into these broadcasts.
 */
package unnamed;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.DownloadCallBack;
import com.solmerio.yunyue.UploadCallBack;

import okhttp3.ResponseBody;

public class TransferManager extends DownloadAidlInterface.Stub {

    /**
     * Lazily created single instance returned by every getInstance call.
     */
    private static TransferManager instance = null;
    /**
     * Cookies are task id strings, compared with StringUtils.equals. Entries are keyed by the
     * callback's binder, so one callback object follows only one task id at a time.
     */
    private RemoteCallbackList<DownloadCallBack> downloadCallbacks = new RemoteCallbackList<>();
    private RemoteCallbackList<UploadCallBack> uploadCallbacks = new RemoteCallbackList<>();
    /**
     * Copy-on-write because binder calls and the download listeners both change it, and those
     * listeners lock their own anonymous object rather than this manager. Starting the same uuid
     * twice adds it twice, and each finish removes one copy.
     */
    private List<String> downloadingTasks = new CopyOnWriteArrayList<>();
    private final Downloader downloader;
    private final Uploader uploader;

    private TransferManager() {
        downloader =  Downloader.getInstance();
        uploader = Uploader.getInstance();
    }


    public static TransferManager getInstance(){
        if (instance == null) {
            instance = new TransferManager();
        }
        return instance;
    }


    /**
     * True from startDownload until that download's success or error listener removes the id;
     * progress events leave it in place.
     */
    @Override
    public synchronized boolean hasDownloadTask(String uuid) throws RemoteException {
        return downloadingTasks.contains(uuid);
    }


    /**
     * True while any upload callback for any task is still registered.
     */
    @Override
    public synchronized boolean hasUploadTask() throws RemoteException {
        return uploadCallbacks.getRegisteredCallbackCount() > 0;
    }

    /**
     * Cookies are readable only between beginBroadcast and finishBroadcast, so the lookup runs as
     * a broadcast.
     */
    @Override
    public synchronized boolean hasUploadTaskByUuid(String uuid) throws RemoteException {
        final int count = uploadCallbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            if (StringUtils.equals(uuid, (String) uploadCallbacks.getBroadcastCookie(i))) {
                // The broadcast must be closed before the early return, because a later
                // beginBroadcast while one is still open throws IllegalStateException.
                uploadCallbacks.finishBroadcast();
                return true;
            }
        }
        uploadCallbacks.finishBroadcast();
        return false;
    }

    /**
     * Lets a client attach to a running download by id; registering the same callback again
     * replaces its earlier task id.
     */
    @Override
    public synchronized void registerDownloadCallBack(final String taskId, DownloadCallBack callback) throws RemoteException {
        downloadCallbacks.register(callback, taskId);
    }

    /**
     * uuid names the task for callbacks and downloadingTasks, while tId is what the downloader
     * loads.
     */
    @Override
    public synchronized void startDownload(String uuid, String tId, final String savePath, final String saveName, DownloadCallBack callback) throws RemoteException {

        final String taskId = uuid;

        // 定义文件
        File saveFile = new File(savePath, saveName);
        // Example: savePath "/sdcard/dl" with saveName "../x.pdf" resolves to /sdcard/x.pdf, which
        // lies outside /sdcard/dl/. It is refused with code -1 before anything is registered.
        if (!isInsideDirectory(savePath, saveFile)) {
            if (callback != null) {
                callback.onFail(taskId, -1, "invalid file name: " + saveName);
            }
            return;
        }
        // 注册回调
        downloadCallbacks.register(callback, taskId);
        // 添加任务到列表
        downloadingTasks.add(taskId);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        // 开始下载
        downloader.load(tId, new me.goldze.mvvmhabit.http.download.ProgressCallBack<ResponseBody>(tId, savePath, saveName) {

            @Override
            public synchronized void onError(Throwable e) {
                e.printStackTrace();
                final int count = downloadCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    final String id = (String) downloadCallbacks.getBroadcastCookie(i);
                    // Only callbacks registered for this task id are told. The id leaves
                    // downloadingTasks once the broadcast ends, whether or not such a callback
                    // is found.
                    if (StringUtils.equals(taskId, id)) {
                        DownloadCallBack downloadCallback = downloadCallbacks.getBroadcastItem(i);
                        if (downloadCallback != null) {
                            try {
                                downloadCallback.onFail(taskId, -1, e.getMessage());
                            } catch (RemoteException re) {
                                re.printStackTrace();
                            }
                            // Unregister sits outside the try, so the callback is dropped even
                            // when its onFail throws. Removing during a broadcast works because
                            // beginBroadcast iterates a snapshot.
                            downloadCallbacks.unregister(downloadCallback);
                        }
                    }
                }
                downloadCallbacks.finishBroadcast();
                downloadingTasks.remove(taskId);
            }

            @Override
            public synchronized void onSuccess(ResponseBody filePath) {
                final int count = downloadCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    final String id = (String) downloadCallbacks.getBroadcastCookie(i);
                    if (StringUtils.equals(taskId, id)) {
                        DownloadCallBack downloadCallback = downloadCallbacks.getBroadcastItem(i);
                        if (downloadCallback != null) {
                            try {
                                // The path joins savePath and saveName with no separator, so
                                // "/sdcard/dl/" plus "a.pdf" gives /sdcard/dl/a.pdf. Unregister
                                // follows inside the try, so a callback whose onSuccess throws
                                // stays registered.
                                downloadCallback.onSuccess(taskId, savePath + saveName);
                                downloadCallbacks.unregister(downloadCallback);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                downloadCallbacks.finishBroadcast();
                downloadingTasks.remove(taskId);
            }

            @Override
            public synchronized void progress(long progress, long total) {
                // Progress keeps callbacks registered and the id listed, so a callback receives
                // every update until success or error.
                final int count = downloadCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    final String id = (String) downloadCallbacks.getBroadcastCookie(i);
                    if (StringUtils.equals(taskId, id)) {
                        DownloadCallBack downloadCallback = downloadCallbacks.getBroadcastItem(i);
                        if (downloadCallback != null) {
                            try {
                                LogUtils.i(id + " = " + taskId + " ,name:" + saveName + ", progress : " + progress + "/ " + total);
                                downloadCallback.progress(taskId, progress, total);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                downloadCallbacks.finishBroadcast();
            }
        });

    }

    @Override
    public synchronized void startUpload(String id, String serverUrl, String smfilePath, String actualName, int fileType, int beginIndex, String md5, UploadCallBack callback) throws RemoteException {
        final String taskId = id;
        final String fileName = actualName;
        // Registering before the upload starts makes hasUploadTaskByUuid(id) true at once.
        uploadCallbacks.register(callback, id);
        uploader.load(smfilePath, actualName, id, serverUrl, md5, fileType, new ProgressSubscriber(taskId) {
            @Override
            public void onError(Throwable e) {
                final int count = uploadCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    final String id = (String) uploadCallbacks.getBroadcastCookie(i);
                    if (StringUtils.equals(taskId, id)) {
                        UploadCallBack uploadCallBack = uploadCallbacks.getBroadcastItem(i);
                        if (uploadCallBack != null) {
                            try {
                                // onFail and unregister share the try, so a callback whose onFail
                                // throws stays registered and the task still counts as running.
                                uploadCallBack.onFail(taskId, -1, e.getMessage());
                                uploadCallbacks.unregister(uploadCallBack);
                            } catch (RemoteException re) {
                                re.printStackTrace();
                            }
                        }
                    }
                }
                uploadCallbacks.finishBroadcast();
            }

            @Override
            public void onSuccess(Object o) {
                final int count = uploadCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    final String id = (String) uploadCallbacks.getBroadcastCookie(i);
                    if (StringUtils.equals(taskId, id)) {
                        UploadCallBack uploadCallBack = uploadCallbacks.getBroadcastItem(i);
                        if (uploadCallBack != null) {
                            try {
                                // Success reports an empty string instead of a path.
                                uploadCallBack.onSuccess(taskId, "");
                                uploadCallbacks.unregister(uploadCallBack);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                uploadCallbacks.finishBroadcast();

            }


            @Override
            public void progress(int index, int next, long total) {
                final int count = uploadCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    final String id = (String) uploadCallbacks.getBroadcastCookie(i);
                    if (StringUtils.equals(taskId, id)) {
                        UploadCallBack uploadCallBack = uploadCallbacks.getBroadcastItem(i);
                        if (uploadCallBack != null) {
                            try {
                                LogUtils.i(id + " = " + taskId + " ,name:" + fileName + ", progress : " + index + "/ " + total);
                                // total is cast to int for the AIDL call, so totals above
                                // Integer.MAX_VALUE wrap.
                                uploadCallBack.progress(taskId, index, next, (int) total);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                uploadCallbacks.finishBroadcast();
            }
        });
    }

    /**
     * Canonical resolution removes ".." segments and follows symbolic links before a prefix test.
     * The null and empty cases mirror new File(parent, child): a null parent leaves the child
     * relative to the working directory, and an empty parent puts it under the root. An
     * IOException counts as outside.
     */
    private static boolean isInsideDirectory(String dirPath, File file) {
        File dir;
        if (dirPath == null) {
            dir = new File("");
        } else if (dirPath.isEmpty()) {
            dir = new File(File.separator);
        } else {
            dir = new File(dirPath);
        }
        try {
            String base = dir.getCanonicalPath();
            // The trailing separator stops a sibling such as /sdcard/dl2/x from matching base
            // /sdcard/dl. It also refuses a file equal to the directory itself.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only asks the downloader to stop; callbacks and downloadingTasks are not touched here.
     */
    @Override
    public synchronized void stopDownload(String uuid) throws RemoteException {
        downloader.stopLoad(uuid);


    }

    @Override
    public synchronized void stopUpload(String uuid) throws RemoteException {
        uploader.stopLoad(uuid);
    }

    /**
     * Removes the callback whatever task id it was registered under.
     */
    @Override
    public synchronized void unRegisterDownloadCallBack(DownloadCallBack callBack) throws RemoteException {
        downloadCallbacks.unregister(callBack);
    }

    @Override
    public synchronized void unRegisterUploadCallBack(UploadCallBack callBack) throws RemoteException {
        uploadCallbacks.unregister(callBack);

    }
}
