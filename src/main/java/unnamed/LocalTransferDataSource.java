/*
 * Declares the device-side bookkeeping for transfers as RxJava streams, covering creating,
 * reading, updating and deleting download and upload records. Lookups and progress updates key
 * downloads by phone number and asset id, and uploads also by asset root id. Single deletes take
 * only the asset id.
 */
package unnamed;

import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;

import java.util.List;

import io.reactivex.Observable;

/**
 * The device's records of downloads and uploads, by phone number and asset id.
 */
public interface LocalTransferDataSource {
    Observable<List<MTUpload>> getUploadItem(String phoneNo, String assetId, String assetRootId);

    Observable<List<MTDownload>> getDownloadItems(String phoneNo);

    Observable<MTDownload> getDownloadItem(String phoneNo, String assetId);

    Observable<Boolean> deleteDownloadItem(String assetId);

    Observable<Boolean> deleteUploadItem(String assetId);

    Observable<Boolean> deleteAllUploadItem();

    Observable<Boolean> deleteAllDownloadItem();

    Observable<Boolean> createDownloadItem(MTDownload download);

    Observable<Boolean> createUploadItem(MTUpload upload);

    /**
     * Download sizes are longs, while the upload variant below takes its current size as an int.
     */
    Observable<Boolean> updateDownloadItem(String phoneNo, String assetId, int handleResult, int progress, long currentSize, long totalSize);

    Observable<Boolean> updateUploadItem(String phoneNo, String assetId, String assetRootId, int handleResult, int progress, int currentSize);

    /**
     * This uses the same upload key, but counts progress in parts, current and total, instead of
     * by size.
     */
    Observable<Boolean> updateUploadItem(String phoneNo, String assetId, String assetRootId, int handleResult, int progress, int currentPart, int totalPart);

    /**
     * These whole-record updates are for a caller that already holds the model object.
     */
    Observable<Boolean> updateDownloadItem(MTDownload download);

    Observable<Boolean> updateUploadItem(MTUpload upload);
}
