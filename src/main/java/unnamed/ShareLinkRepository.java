/*
 * Declares the share link calls, each returning an RxJava Observable of the payload.
 * ShareLinkModel both implements this interface and wraps another implementation of it, so the
 * same contract serves the outer model and the remote it forwards to.
 */
package unnamed;

import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.request.EditSharelinkRequest;
import com.solmerio.yunyue.request.SendSharklinkEmailMobileRequest;
import com.solmerio.yunyue.request.ShareLinkRequest;
import com.solmerio.yunyue.request.SharelinkItemRequest;
import com.solmerio.yunyue.request.SharelinkListRequest;
import com.solmerio.yunyue.response.AssetDetailResponse;
import com.solmerio.yunyue.response.CopySharelinkResponse;
import com.solmerio.yunyue.response.EditSharelinkResponse;
import com.solmerio.yunyue.response.ShareLinkItemListResponse;
import com.solmerio.yunyue.response.ShareLinkListResponse;
import com.solmerio.yunyue.response.ShareLinkResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;

import io.reactivex.Observable;

/**
 * The share link calls as the screens make them (the list takes a request object).
 */
public interface ShareLinkRepository {
    Observable<ShareLinkListResponse> getSharelinkList(SharelinkListRequest request);

    Observable<ShareLinkResponse> generateSharelink(ShareLinkRequest request);

    Observable<EditSharelinkResponse> editSharelink(EditSharelinkRequest request);

    /**
     * Delete, password check, sending by email or mobile, sharelinkINC and sharelinkInfoPage
     * report only a Boolean, not a response object.
     */
    Observable<Boolean> deleteSharelink(SharelinkItemRequest request);

    Observable<CopySharelinkResponse> copySharelink(SharelinkItemRequest request);

    Observable<Boolean> checkSharelinkPwd(CheckSharelinkPwdRequest request);

    Observable<Boolean> sendShareLinkEmailMobile(SendSharklinkEmailMobileRequest request);

    /**
     * These calls take plain id strings rather than request objects, unlike the list and edit
     * calls above.
     */
    Observable<SharelinkInfoResponse> getSharelinkInfo(String uuid);

    Observable<AssetDetailResponse> getAssetDetail(String assetId);

    Observable<ShareLinkItemListResponse> getSharelinkChildrenList(String uuid, String from);

    Observable<Boolean> sharelinkINC(SharelinkItemRequest request);

    Observable<Boolean> sharelinkInfoPage(String versionUuid, String uuid);
}
