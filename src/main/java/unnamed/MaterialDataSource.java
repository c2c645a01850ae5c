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

/**
 * Routes upload and download record calls to localSource and material calls to remoteSource. Every
 * method passes its arguments through unchanged and returns that source's Observable.
 */
public class MaterialDataSource extends me.goldze.mvvmhabit.base.BaseModel implements LocalTransferDataSource, MaterialService {
    private static volatile MaterialDataSource instance;
    private LocalTransferDataSource localSource;
    private MaterialService remoteSource;

    private MaterialDataSource(Context context, LocalTransferDataSource dataSourceLocal, MaterialService materialService,
                               DataSourceHandler handler) {
        this.localSource = dataSourceLocal;
        // Remote calls always go through this proxy and never through materialService directly.
        this.remoteSource = (MaterialService) GenericTokenRefreshProxy.newInstance(
            context, materialService, handler);
    }

    /**
     * Only clears the reference. The next getInstance call builds a new instance from the
     * arguments it is given then.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance. The arguments are used only when the instance is created, so later calls ignore
     * them.
     */
    public static MaterialDataSource getInstance(Context context, LocalTransferDataSource dataSourceLocal,
                                                 MaterialService materialService, DataSourceHandler handler) {
        if (instance == null) {
            synchronized (MaterialDataSource.class) {
                if (instance == null) {
                    instance = new MaterialDataSource(context, dataSourceLocal, materialService, handler);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Boolean> changeMaterialStatus(MaterialStatusRequest materialStatusRequest) {
        return this.remoteSource.changeMaterialStatus(materialStatusRequest);
    }

    @Override
    public Observable<Boolean> createDownloadItem(MTDownload mTDownload) {
        return this.localSource.createDownloadItem(mTDownload);
    }

    @Override
    public Observable<Boolean> createUploadItem(MTUpload mTUpload) {
        return this.localSource.createUploadItem(mTUpload);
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
    public Observable<Boolean> deleteDownloadItem(String str) {
        return this.localSource.deleteDownloadItem(str);
    }

    @Override
    public Observable<Boolean> deleteMaterial(DeleteMaterialRequest deleteMaterialRequest) {
        return this.remoteSource.deleteMaterial(deleteMaterialRequest);
    }

    @Override
    public Observable<Boolean> deleteUploadItem(String str) {
        return this.localSource.deleteUploadItem(str);
    }

    @Override
    public Observable<MaterialLatestListResponse> getAssetLatestList(int i, int i2, int i3) {
        return this.remoteSource.getAssetLatestList(i, i2, i3);
    }

    @Override
    public Observable<MTDownload> getDownloadItem(String str, String str2) {
        return this.localSource.getDownloadItem(str, str2);
    }

    @Override
    public Observable<List<MTDownload>> getDownloadItems(String str) {
        return this.localSource.getDownloadItems(str);
    }

    @Override
    public Observable<MaterialInfoResponse> getMaterialInfo(String str, String str2) {
        return this.remoteSource.getMaterialInfo(str, str2);
    }

    @Override
    public Observable<MaterialListResponse> getMaterialList(MaterialListRequest materialListRequest) {
        return this.remoteSource.getMaterialList(materialListRequest);
    }

    @Override
    public Observable<MaterialVersionListResponse> getMaterialVersionList(String str, String str2) {
        return this.remoteSource.getMaterialVersionList(str, str2);
    }

    @Override
    public Observable<List<MTUpload>> getUploadItem(String str, String str2, String str3) {
        return this.localSource.getUploadItem(str, str2, str3);
    }

    @Override
    public Observable<Boolean> renameMaterial(RenameMaterialRequest renameMaterialRequest) {
        return this.remoteSource.renameMaterial(renameMaterialRequest);
    }

    @Override
    public Observable<Boolean> updateDownloadItem(MTDownload mTDownload) {
        return this.localSource.updateDownloadItem(mTDownload);
    }

    @Override
    public Observable<Boolean> updateUploadItem(MTUpload mTUpload) {
        return this.localSource.updateUploadItem(mTUpload);
    }

    @Override
    public Observable<UploadPreResponse> uploadPre(UploadPreRequest uploadPreRequest) {
        return this.remoteSource.uploadPre(uploadPreRequest);
    }

    /**
     * The numeric overloads pass their values in the same order. What each number means is decided
     * by localSource.
     */
    @Override
    public Observable<Boolean> updateDownloadItem(String str, String str2, int i, int i2, long j, long j2) {
        return this.localSource.updateDownloadItem(str, str2, i, i2, j, j2);
    }

    @Override
    public Observable<Boolean> updateUploadItem(String str, String str2, String str3, int i, int i2, int i3) {
        return this.localSource.updateUploadItem(str, str2, str3, i, i2, i3);
    }

    /**
     * This differs from the overload above only by the extra fourth int.
     */
    @Override
    public Observable<Boolean> updateUploadItem(String str, String str2, String str3, int i, int i2, int i3, int i4) {
        return this.localSource.updateUploadItem(str, str2, str3, i, i2, i3, i4);
    }
}
