// What the download service reports about one download task (uuid) to the app's process.
package com.solmerio.yunyue;

interface DownloadCallBack {
    void onFail(String uuid, int code, String msg);

    void onSuccess(String uuid, String path);

    void progress(String uuid, long currentSize, long totalSize);
}
