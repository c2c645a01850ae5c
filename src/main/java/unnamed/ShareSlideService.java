package unnamed;

import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.request.EditEnableShareSlideRequest;
import com.solmerio.yunyue.request.EditShareSlideRequest;
import com.solmerio.yunyue.request.SendSharklinkEmailMobileRequest;
import com.solmerio.yunyue.request.ShareSlideRequest;
import com.solmerio.yunyue.request.SharelinkItemRequest;
import com.solmerio.yunyue.response.ShareLinkResponse;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.ShareSlideListResponse;
import com.solmerio.yunyue.response.ShareslidePresentationsResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for share slides (presentations), behind ShareSlideRepository. Paths are
 * relative to the base URL, like ShareLinkApi's.
 */
public interface ShareSlideService {

    //获取幻灯片列表
    @GET("m/project-service/shareslide/list")
    io.reactivex.Observable<ShareSlideListResponse> getShareSlideList(@QueryMap HashMap<String, Object> args);

    //生成幻灯片
    @POST("m/project-service/shareslide/add")
    io.reactivex.Observable<ShareLinkResponse> issueShareslide(@Body ShareSlideRequest request);

    //编辑幻灯片
    @POST("m/project-service/shareslide/edit")
    io.reactivex.Observable<Boolean> editShareSlide(@Body EditShareSlideRequest request);

    //启用、停用或删除幻灯片
    @POST("m/project-service/shareslide/editEnable")
    io.reactivex.Observable<Boolean> editEnableShareSlide(@Body EditEnableShareSlideRequest request);

    //检查密码
    @POST("m/project-service/shareslide/check")
    io.reactivex.Observable<Boolean> checkShareSlidePwd(@Body CheckSharelinkPwdRequest request);

    //获取幻灯片信息
    @GET("m/project-service/shareslide/info")
    io.reactivex.Observable<ShareSlideDetailResponse> getShareslideInfo(@Query("uuid") String uuid);

    //幻灯片放映内容
    @GET("m/project-service/shareslide/presentations")
    io.reactivex.Observable<ShareslidePresentationsResponse> shareslidePresentations(@Query("uuid") String uuid);

    //幻灯片浏览量加一
    @POST("m/project-service/shareslide/inc")
    io.reactivex.Observable<Boolean> shareSlideINC(@Body SharelinkItemRequest request);

    //发送邮箱或手机记录
    @POST("auth-service/email/sendShareSlideEmailMobile")
    io.reactivex.Observable<Boolean> sendShareSlideEmailMobile(@Body SendSharklinkEmailMobileRequest request);
}
