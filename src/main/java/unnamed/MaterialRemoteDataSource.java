/*
 * Implements MaterialService by passing each call unchanged to the MaterialApi it was built with.
 * Only the folder list call reshapes its input, turning the request object into a query map. No
 * caching, retry or thread switching is added here, so each returned stream is the one the api
 * gives.
 */
package unnamed;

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

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * MaterialService over the MaterialApi endpoints; the folder list request becomes a query map of its
 * set fields. Arguments keep their order (asset id before project id, team id before page).
 */
public class MaterialRemoteDataSource implements MaterialService {
    /**
     * This is set once in the constructor, and every method delegates to it.
     */
    private final MaterialApi api;

    public MaterialRemoteDataSource(MaterialApi api) {
        this.api = api;
    }

    @Override
    public Observable<MaterialVersionListResponse> getMaterialVersionList(String assetId, String projectId) {
        return api.getMaterialVersionList(assetId, projectId);
    }

    @Override
    public Observable<UploadPreResponse> uploadPre(UploadPreRequest request) {
        return api.uploadPre(request);
    }

    @Override
    public Observable<Boolean> deleteMaterial(DeleteMaterialRequest request) {
        return api.deleteMaterial(request);
    }

    @Override
    public Observable<Boolean> renameMaterial(RenameMaterialRequest request) {
        return api.renameMaterial(request);
    }

    @Override
    public Observable<MaterialListResponse> getMaterialList(MaterialListRequest request) {
        // The request must not be null, since its getters are called directly. Project id, asset
        // id, order and sort go in only when non-null, so an unset field is left out of the query
        // rather than sent empty. For example, a request with only project_id set yields
        // project_id, page_num and page_size.
        HashMap<String, Object> map = new HashMap<>();
        if (request.getProject_id() != null) map.put("project_id", request.getProject_id());
        if (request.getAsset_id() != null) map.put("asset_id", request.getAsset_id());
        if (request.getOrder() != null) map.put("order", request.getOrder());
        if (request.getSort() != null) map.put("sort", request.getSort());
        // The paging keys are added whatever their values, so the query always carries page_num
        // and page_size.
        map.put("page_num", request.getPage_num());
        map.put("page_size", request.getPage_size());
        return api.getMaterialList(map);
    }

    @Override
    public Observable<MaterialLatestListResponse> getAssetLatestList(int teamId, int page, int pageSize) {
        // The team id and paging are plain ints passed straight through, and no default page size
        // is applied here.
        return api.getAssetLatestList(teamId, page, pageSize);
    }

    @Override
    public Observable<Boolean> changeMaterialStatus(MaterialStatusRequest request) {
        return api.changeMaterialStatus(request);
    }

    @Override
    public Observable<MaterialInfoResponse> getMaterialInfo(String assetId, String projectId) {
        return api.getMaterialInfo(assetId, projectId);
    }
}
