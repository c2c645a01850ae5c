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

import io.reactivex.z;

/**
 * Mutating calls report success as Boolean. Queries return their matching response type.
 */
public interface MaterialApi2 {
	z<MaterialVersionListResponse> getMaterialVersionList(String projectId, String materialId);

	z<UploadPreResponse> uploadPre(UploadPreRequest uploadPreRequest);

	z<Boolean> deleteMaterial(DeleteMaterialRequest deleteMaterialRequest);

	z<Boolean> renameMaterial(RenameMaterialRequest renameMaterialRequest);

	z<MaterialListResponse> getMaterialList(MaterialListRequest materialListRequest);

	/**
	 * Paged by page and pageSize and filtered by type. Unlike the other list call, it takes no
	 * request object.
	 */
	z<MaterialLatestListResponse> getAssetLatestList(int page, int pageSize, int type);

	z<Boolean> changeMaterialStatus(MaterialStatusRequest materialStatusRequest);

	/**
	 * Needs both the material id and the version id.
	 */
	z<MaterialInfoResponse> getMaterialInfo(String materialId, String versionId);
}
