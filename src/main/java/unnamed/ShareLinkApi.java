package unnamed;

import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.request.EditSharelinkRequest;
import com.solmerio.yunyue.request.SendSharklinkEmailMobileRequest;
import com.solmerio.yunyue.request.ShareLinkRequest;
import com.solmerio.yunyue.request.SharelinkItemRequest;
import com.solmerio.yunyue.response.AssetDetailResponse;
import com.solmerio.yunyue.response.CopySharelinkResponse;
import com.solmerio.yunyue.response.EditSharelinkResponse;
import com.solmerio.yunyue.response.ShareLinkItemListResponse;
import com.solmerio.yunyue.response.ShareLinkListResponse;
import com.solmerio.yunyue.response.ShareLinkResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 *
 * 项目接口
 */
public interface ShareLinkApi {

    //获取分享链接列表
    @GET("m/project-service/sharelink/list")
    io.reactivex.Observable<ShareLinkListResponse> getSharelinkList(@QueryMap HashMap<String,Object> args);

    //生成分享链接
    @POST("m/project-service/sharelink/add")
    io.reactivex.Observable<ShareLinkResponse> generateSharelink(@Body ShareLinkRequest request);

    //编辑分享链接
    @POST("m/project-service/sharelink/edit")
    io.reactivex.Observable<EditSharelinkResponse> editSharelink(@Body EditSharelinkRequest request);

    //删除分享链接
    @POST("m/project-service/sharelink/delete")
    io.reactivex.Observable<Boolean> deleteSharelink(@Body SharelinkItemRequest request);

    //复制分享链接
    @POST("m/project-service/sharelink/copy")
    io.reactivex.Observable<CopySharelinkResponse> copySharelink(@Body SharelinkItemRequest request);

    //检查密码
    @POST("m/project-service/sharelink/check")
    io.reactivex.Observable<Boolean> checkSharelinkPwd(@Body CheckSharelinkPwdRequest request);

    //发送邮箱或手机记录
    @POST("auth-service/email/sendShareLinkEmailMobile")
    io.reactivex.Observable<Boolean> sendShareLinkEmailMobile(@Body SendSharklinkEmailMobileRequest request);

    //获取分享链接信息
    @GET("m/project-service/sharelink/info")
    io.reactivex.Observable<SharelinkInfoResponse> getSharelinkInfo(@Query("uuid") String sharelinkUid);

    //获取分享链接下资产明细信息
    @GET("m/project-service/asset/detail")
    io.reactivex.Observable<AssetDetailResponse> getAssetDetail(@Query("asset_id") String assetDetailUid);

    //获取分享链接下资产记录
    @GET("m/project-service/asset/sharelink/children")
    io.reactivex.Observable<ShareLinkItemListResponse> getSharelinkChildrenList(@Query("uuid") String sharelinkUid,@Query("from") String from);

    //分享链接浏览量加一
    @POST("m/project-service/sharelink/inc")
    io.reactivex.Observable<Boolean> sharelinkINC(@Body SharelinkItemRequest request);

    //调用分享链接资产详情接口
    @GET("m/project-service/asset/sharelink/info")
    io.reactivex.Observable<Boolean> sharelinkInfoPage(@Query("version_uuid") String version_uuid,@Query("uuid") String uuid);

}
