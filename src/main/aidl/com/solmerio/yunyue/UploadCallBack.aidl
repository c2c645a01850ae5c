// What the download service reports about one upload task (uuid) to the app's process.
package com.solmerio.yunyue;

interface UploadCallBack {
    void onFail(String uuid, int code, String msg);

    void onSuccess(String uuid, String path);

    void progress(String uuid, int currentSize, int partIndex, int totalPart);
}
