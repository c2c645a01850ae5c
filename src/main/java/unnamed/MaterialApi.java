/*
 * Retrofit declaration of the asset endpoints of the project service, covering listing, recent
 * items, info, versions, rename, delete, the first upload step and status labels. Each method
 * returns an RxJava Observable of the parsed response. GET calls send their arguments as query
 * parameters, either named one by one or as a whole map for the folder listing. POST calls send a
 * request object as the body. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package unnamed;

import com.solmerio.yunyue.request.DeleteMaterialRequest;
import com.solmerio.yunyue.request.MaterialStatusRequest;
import com.solmerio.yunyue.request.RenameMaterialRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.MaterialInfoResponse;
import com.solmerio.yunyue.response.MaterialLatestListResponse;
import com.solmerio.yunyue.response.MaterialListResponse;
import com.solmerio.yunyue.response.MaterialVersionListResponse;
import com.solmerio.yunyue.response.UploadPreResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every relative path starts with the same project-service asset prefix. Methods returning Boolean
 * expect the response body to parse to a single boolean value.
 */
public interface MaterialApi {
    /**
     * 素材 --- 文件夹列表
     */
    @GET("m/project-service/asset/children")
    io.reactivex.Observable<MaterialListResponse> getMaterialList(@QueryMap HashMap<String, Object> map);

    /**
     * 素材 - - 最近使用列表
     */
    @GET("m/project-service/asset/getAssetLatestList")
    io.reactivex.Observable<MaterialLatestListResponse> getAssetLatestList(@Query("team_id") int team_id, @Query("page_num") int pageNum, @Query("page_size") int pageSize);

    /**
     * 素材 - - 删除
     */
    @POST("m/project-service/asset/delete")
    io.reactivex.Observable<Boolean> deleteMaterial(@Body DeleteMaterialRequest deleteMaterialRequest);

    /**
     * 素材----获取素材信息
     */
    @GET("m/project-service/asset/info")
    io.reactivex.Observable<MaterialInfoResponse> getMaterialInfo(@Query("asset_id") String assetId, @Query("project_id") String projectId);

    /**
     * 素材 ---- 文件重命名
     */
    @POST("m/project-service/asset/rename")
    io.reactivex.Observable<Boolean> renameMaterial(@Body RenameMaterialRequest request);

    /**
     * 素材 ---- 获取版本列表
     */
    @GET("m/project-service/asset/versionList")
    io.reactivex.Observable<MaterialVersionListResponse> getMaterialVersionList(@Query("asset_id") String assetId, @Query("project_id") String projectId);

    /**
     * 素材 上传第一步
     */
    @POST("m/project-service/asset/uploadPre")
    io.reactivex.Observable<UploadPreResponse> uploadPre(@Body UploadPreRequest uploadPreRequest);

    /**
     * 素材 ---- 更标签
     */
    @POST("m/project-service/asset/label")
    io.reactivex.Observable<Boolean> changeMaterialStatus(@Body MaterialStatusRequest request);
}
