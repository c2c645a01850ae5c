package unnamed;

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

/**
 * Share slide operations. Lookups by shareslideRefId address one share slide by that reference,
 * and all other calls carry their parameters in a request object.
 */
public interface ShareSlideApi {

    io.reactivex.z<ShareSlideListResponse> getShareSlideList(SharelinkListRequest sharelinkListRequest);

    io.reactivex.z<ShareLinkResponse> issueShareslide(ShareSlideRequest shareSlideRequest);

    /**
     * Edit, enable, password check, increment and send calls report their outcome as a Boolean.
     */
    io.reactivex.z<Boolean> editShareSlide(EditShareSlideRequest editShareSlideRequest);

    io.reactivex.z<Boolean> editEnableShareSlide(EditEnableShareSlideRequest editEnableShareSlideRequest);

    io.reactivex.z<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest checkSharelinkPwdRequest);

    io.reactivex.z<ShareSlideDetailResponse> getShareslideInfo(String shareslideRefId);

    io.reactivex.z<ShareslidePresentationsResponse> shareslidePresentations(String shareslideRefId);

    io.reactivex.z<Boolean> shareSlideINC(SharelinkItemRequest sharelinkItemRequest);

    io.reactivex.z<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest sendSharklinkEmailMobileRequest);
}
