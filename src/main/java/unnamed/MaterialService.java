/*
 * Declares asset operations, each returning an RxJava Observable that carries its result. Most
 * take a single request object; the version list and info lookups take an asset id with a project
 * id instead.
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

import io.reactivex.Observable;

public interface MaterialService {
	Observable<MaterialVersionListResponse> getMaterialVersionList(String assetId, String projectId);

	Observable<UploadPreResponse> uploadPre(UploadPreRequest uploadPreRequest);

	/**
	 * Delete, rename and status change report their outcome only as a Boolean, with no response
	 * body.
	 */
	Observable<Boolean> deleteMaterial(DeleteMaterialRequest deleteMaterialRequest);

	Observable<Boolean> renameMaterial(RenameMaterialRequest renameMaterialRequest);

	Observable<MaterialListResponse> getMaterialList(MaterialListRequest materialListRequest);

	/**
	 * The team's latest assets, paged by page and pageSize. Unlike the other list call, it takes no
	 * request object.
	 */
	Observable<MaterialLatestListResponse> getAssetLatestList(int teamId, int page, int pageSize);

	Observable<Boolean> changeMaterialStatus(MaterialStatusRequest materialStatusRequest);

	/**
	 * Needs both the asset id and the project id.
	 */
	Observable<MaterialInfoResponse> getMaterialInfo(String assetId, String projectId);
}
