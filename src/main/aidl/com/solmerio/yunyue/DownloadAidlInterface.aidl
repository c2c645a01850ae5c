// The download service's interface (DownloadRemoteService, implemented by TransferManager):
// starts, stops and watches asset downloads and uploads; each task is known by its uuid.
package com.solmerio.yunyue;

import com.solmerio.yunyue.DownloadCallBack;
import com.solmerio.yunyue.UploadCallBack;

interface DownloadAidlInterface {
    boolean hasDownloadTask(String uuid);

    boolean hasUploadTask();

    boolean hasUploadTaskByUuid(String uuid);

    void registerDownloadCallBack(String taskId, DownloadCallBack callback);

    void startDownload(String uuid, String tId, String savePath, String saveName, DownloadCallBack callback);

    void startUpload(String id, String serverUrl, String smfilePath, String actualName, int fileType, int beginIndex, String md5, UploadCallBack callback);

    void stopDownload(String uuid);

    void stopUpload(String uuid);

    void unRegisterDownloadCallBack(DownloadCallBack callBack);

    void unRegisterUploadCallBack(UploadCallBack callBack);
}
