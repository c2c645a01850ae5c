/*
 * Single entry point for material data that routes each call by where the data lives. Upload and
 * download transfer records go to the LocalTransferDataSource. Listing, info, versions, status,
 * rename, delete and upload preparation go to the remote MaterialService. The remote service is
 * wrapped at construction in a GenericTokenRefreshProxy built from the given context and
 * DataSourceHandler. One instance is shared through a double-checked getInstance, and
 * destroyInstance clears it so the next getInstance builds a new one from fresh arguments.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.request.DeleteMaterialRequest;
import com.solmerio.yunyue.request.MaterialListRequest;
import com.solmerio.yunyue.request.MaterialStatusRequest;
import com.solmerio.yunyue.request.RenameMaterialRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.MaterialInfoResponse;
import com.solmerio.yunyue.response.MaterialLatestListResponse;
import com.solmerio.yunyue.response.MaterialListResponse;
import com.solmerio.yunyue.response.MaterialVersionListResponse;
import com.solmerio.yunyue.response.UploadPreResponse;

import io.reactivex.Observable;

import java.util.List;

public class MaterialDataSource extends me.goldze.mvvmhabit.base.BaseModel implements LocalTransferDataSource, MaterialService {
    /**
     * volatile so a thread that sees a non-null reference in the unsynchronized first check also
     * sees a fully constructed object.
     */
    private static volatile MaterialDataSource instance;
    private LocalTransferDataSource localSource;
    private MaterialService remoteSource;

    /**
     * Private, so instances are only made through getInstance.
     */
    private MaterialDataSource(Context context, LocalTransferDataSource dataSourceLocal, MaterialService materialService,
                               DataSourceHandler handler) {
        this.localSource = dataSourceLocal;
        // Remote calls always go through this proxy and never through materialService directly.
        this.remoteSource = (MaterialService) GenericTokenRefreshProxy.newInstance(
            context, materialService, handler);
    }

    /**
     * Only drops the shared reference; callers already holding the old instance keep using it, and
     * the next getInstance call constructs a new one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The arguments are used only by the call that creates the instance; once it exists, later
     * calls return it and ignore their arguments, even if they differ.
     */
    public static MaterialDataSource getInstance(Context context, LocalTransferDataSource dataSourceLocal,
                                                 MaterialService materialService, DataSourceHandler handler) {
        // The outer check skips the lock once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (MaterialDataSource.class) {
                if (instance == null) {
                    instance = new MaterialDataSource(context, dataSourceLocal, materialService, handler);
                }
            }
        }
        return instance;
    }

    /**
     * Remote methods like this one reach the network service only through the token-refresh proxy
     * built in the constructor.
     */
    @Override
    public Observable<Boolean> changeMaterialStatus(MaterialStatusRequest materialStatusRequest) {
        return this.remoteSource.changeMaterialStatus(materialStatusRequest);
    }

    /**
     * Transfer-record methods like this one go straight to the local source with no proxy.
     */
    @Override
    public Observable<Boolean> createDownloadItem(MTDownload download) {
        return this.localSource.createDownloadItem(download);
    }

    @Override
    public Observable<Boolean> createUploadItem(MTUpload upload) {
        return this.localSource.createUploadItem(upload);
    }

    @Override
    public Observable<Boolean> deleteAllDownloadItem() {
        return this.localSource.deleteAllDownloadItem();
    }

    @Override
    public Observable<Boolean> deleteAllUploadItem() {
        return this.localSource.deleteAllUploadItem();
    }

    @Override
    public Observable<Boolean> deleteDownloadItem(String assetId) {
        return this.localSource.deleteDownloadItem(assetId);
    }

    @Override
    public Observable<Boolean> deleteMaterial(DeleteMaterialRequest deleteMaterialRequest) {
        return this.remoteSource.deleteMaterial(deleteMaterialRequest);
    }

    @Override
    public Observable<Boolean> deleteUploadItem(String assetId) {
        return this.localSource.deleteUploadItem(assetId);
    }

    /**
     * Paging arguments are passed on unchanged; this class does no range checking on teamId, page
     * or pageSize.
     */
    @Override
    public Observable<MaterialLatestListResponse> getAssetLatestList(int teamId, int page, int pageSize) {
        return this.remoteSource.getAssetLatestList(teamId, page, pageSize);
    }

    @Override
    public Observable<MTDownload> getDownloadItem(String phoneNo, String assetId) {
        return this.localSource.getDownloadItem(phoneNo, assetId);
    }

    @Override
    public Observable<List<MTDownload>> getDownloadItems(String phoneNo) {
        return this.localSource.getDownloadItems(phoneNo);
    }

    @Override
    public Observable<MaterialInfoResponse> getMaterialInfo(String assetId, String projectId) {
        return this.remoteSource.getMaterialInfo(assetId, projectId);
    }

    @Override
    public Observable<MaterialListResponse> getMaterialList(MaterialListRequest materialListRequest) {
        return this.remoteSource.getMaterialList(materialListRequest);
    }

    @Override
    public Observable<MaterialVersionListResponse> getMaterialVersionList(String assetId, String projectId) {
        return this.remoteSource.getMaterialVersionList(assetId, projectId);
    }

    /**
     * Returns a list, not a single MTUpload, for the phone number, asset id and root asset id
     * given.
     */
    @Override
    public Observable<List<MTUpload>> getUploadItem(String phoneNo, String assetId, String assetRootId) {
        return this.localSource.getUploadItem(phoneNo, assetId, assetRootId);
    }

    @Override
    public Observable<Boolean> renameMaterial(RenameMaterialRequest renameMaterialRequest) {
        return this.remoteSource.renameMaterial(renameMaterialRequest);
    }

    @Override
    public Observable<Boolean> updateDownloadItem(MTDownload download) {
        return this.localSource.updateDownloadItem(download);
    }

    @Override
    public Observable<Boolean> updateUploadItem(MTUpload upload) {
        return this.localSource.updateUploadItem(upload);
    }

    @Override
    public Observable<UploadPreResponse> uploadPre(UploadPreRequest uploadPreRequest) {
        return this.remoteSource.uploadPre(uploadPreRequest);
    }

    /**
     * Overload that updates a download record by phone number and asset id with its result code,
     * progress and byte counts, instead of taking a whole MTDownload.
     */
    @Override
    public Observable<Boolean> updateDownloadItem(String phoneNo, String assetId, int handleResult, int progress, long currentSize, long totalSize) {
        return this.localSource.updateDownloadItem(phoneNo, assetId, handleResult, progress, currentSize, totalSize);
    }

    /**
     * This upload overload reports progress as an int current size. The next overload reports
     * current and total part numbers instead. Both locate the record by phone number, asset id and
     * root asset id.
     */
    @Override
    public Observable<Boolean> updateUploadItem(String phoneNo, String assetId, String assetRootId, int handleResult, int progress, int currentSize) {
        return this.localSource.updateUploadItem(phoneNo, assetId, assetRootId, handleResult, progress, currentSize);
    }

    @Override
    public Observable<Boolean> updateUploadItem(String phoneNo, String assetId, String assetRootId, int handleResult, int progress, int currentPart, int totalPart) {
        return this.localSource.updateUploadItem(phoneNo, assetId, assetRootId, handleResult, progress, currentPart, totalPart);
    }
}
