/*
 * Declares share-slide calls that each take either one request object or a shareslide reference
 * id, and return an RxJava 2 io.reactivex.Observable. The edit, enable, password-check,
 * shareSlideINC and send calls emit only a Boolean. The list, issue, info and presentations calls
 * emit typed response objects.
 */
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

public interface ShareSlideApi {

    io.reactivex.Observable<ShareSlideListResponse> getShareSlideList(SharelinkListRequest sharelinkListRequest);

    /**
     * issueShareslide is the only call that yields a ShareLinkResponse.
     */
    io.reactivex.Observable<ShareLinkResponse> issueShareslide(ShareSlideRequest shareSlideRequest);

    io.reactivex.Observable<Boolean> editShareSlide(EditShareSlideRequest editShareSlideRequest);

    io.reactivex.Observable<Boolean> editEnableShareSlide(EditEnableShareSlideRequest editEnableShareSlideRequest);

    io.reactivex.Observable<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest checkSharelinkPwdRequest);

    /**
     * getShareslideInfo and shareslidePresentations take the bare reference id as a String instead
     * of a request object.
     */
    io.reactivex.Observable<ShareSlideDetailResponse> getShareslideInfo(String shareslideRefId);

    io.reactivex.Observable<ShareslidePresentationsResponse> shareslidePresentations(String shareslideRefId);

    io.reactivex.Observable<Boolean> shareSlideINC(SharelinkItemRequest sharelinkItemRequest);

    io.reactivex.Observable<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest sendSharklinkEmailMobileRequest);
}
