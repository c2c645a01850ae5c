/*
 * Singleton repository that implements ShareSlideApi by forwarding each call to the
 * ShareSlideService it was first built with. Only the list call reshapes its input, copying five
 * request fields into a query map. Every other method passes its argument straight through and
 * returns the service's Observable unchanged, so errors and threading come from the caller's
 * subscription.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.request.EditEnableShareSlideRequest;
import com.solmerio.yunyue.request.EditShareSlideRequest;
import com.solmerio.yunyue.request.SendSharklinkEmailMobileRequest;
import com.solmerio.yunyue.request.ShareSlideRequest;
import com.solmerio.yunyue.request.SharelinkItemRequest;
import com.solmerio.yunyue.request.SharelinkListRequest;
import com.solmerio.yunyue.response.ShareLinkResponse;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.ShareSlideListResponse;
import com.solmerio.yunyue.response.ShareslidePresentationsResponse;

import java.util.HashMap;

public class ShareSlideRepository implements ShareSlideApi {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile ShareSlideRepository instance;

    private ShareSlideService api;


    private ShareSlideRepository(Context application, ShareSlideService api) {
        this.api = api;

    }

    /**
     * Clears the singleton, so the next getInstance builds a new repository around the service
     * passed to it then.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * 单例模式获取
     */
    public static ShareSlideRepository getInstance(Context context, ShareSlideService api) {
        // Double-checked locking: the lock is taken only while no instance exists. Once one
        // exists, later arguments are ignored, even a different service.
        if (instance == null) {
            synchronized (ShareSlideRepository.class) {
                if (instance == null) {
                    instance = new ShareSlideRepository(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<ShareSlideListResponse> getShareSlideList(SharelinkListRequest sharelinkListRequest) {
        // The query keys are snake_case, for example page, page_size and project_uuid, each filled
        // from the matching getter; a null getter result is still put into the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", sharelinkListRequest.getPage());
        map.put("page_size", sharelinkListRequest.getPage_size());
        map.put("project_uuid", sharelinkListRequest.getProject_uuid());
        map.put("order_by", sharelinkListRequest.getOrder_by());
        map.put("trend", sharelinkListRequest.getTrend());
        return api.getShareSlideList(map);
    }

    @Override
    public io.reactivex.Observable<ShareSlideDetailResponse> getShareslideInfo(String uuid) {
        return api.getShareslideInfo(uuid);
    }

    @Override
    public io.reactivex.Observable<Boolean> editShareSlide(EditShareSlideRequest request) {
        return api.editShareSlide(request);
    }

    @Override
    public io.reactivex.Observable<ShareslidePresentationsResponse> shareslidePresentations(String uuid) {
        return api.shareslidePresentations(uuid);
    }

    @Override
    public io.reactivex.Observable<Boolean> shareSlideINC(SharelinkItemRequest request) {
        return api.shareSlideINC(request);
    }

    @Override
    public io.reactivex.Observable<Boolean> editEnableShareSlide(EditEnableShareSlideRequest request) {
        return api.editEnableShareSlide(request);
    }

    @Override
    public io.reactivex.Observable<ShareLinkResponse> issueShareslide(ShareSlideRequest request) {
        return api.issueShareslide(request);
    }

    /**
     * 发送分享邮箱链接
     */
    @Override
    public io.reactivex.Observable<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest request) {
        return api.sendShareSlideEmailMobile(request);
    }

    /**
     * 密码校验
     */
    @Override
    public io.reactivex.Observable<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest request) {
        return api.checkShareSlidePwd(request);
    }

}
