/*
 * Keeps one process-wide instance that forwards each share-slide call to an API object wrapped by
 * GenericTokenRefreshProxy, returning that object's Observable unchanged. Callers obtain it
 * through getInstance, where the first call's arguments build it; destroyInstance clears it so the
 * next getInstance builds a new one from new arguments.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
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

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

public class ShareSlideModel extends BaseModel implements ShareSlideApi, ShareSlideCache {
	/**
	 * volatile lets the unlocked null check in getInstance see an instance fully built by another
	 * thread.
	 */
	private volatile static ShareSlideModel instance = null;
	private ShareSlideApi api;

	private ShareSlideModel(Context context, ShareSlideCache cache, ShareSlideApi api,
	                              DataSourceHandler dataSourceHandler) {
		// Only the wrapped object is kept; whatever GenericTokenRefreshProxy.newInstance returns
		// must implement ShareSlideApi, or this cast throws ClassCastException.
		this.api = (ShareSlideApi) GenericTokenRefreshProxy.newInstance(context, api, dataSourceHandler);
	}

	public static void destroyInstance() {
		// Only clears the reference, so the arguments of the next getInstance call take effect.
		instance = null;
	}

	public static ShareSlideModel getInstance(Context context, ShareSlideCache cache, ShareSlideApi api,
	                                                DataSourceHandler dataSourceHandler) {
		// Arguments are used only while no instance exists; after that, each call returns the same
		// object whatever context, api or handler it passes.
		if (instance == null) {
			synchronized (ShareSlideModel.class) {
				// The second check under the class lock stops two threads that both saw null from
				// building two instances.
				if (instance == null) {
					instance = new ShareSlideModel(context, cache, api, dataSourceHandler);
				}
			}
		}
		return instance;
	}


	@Override
	public Observable<Boolean> checkShareSlidePwd(CheckSharelinkPwdRequest checkSharelinkPwdRequest) {
		// Each override passes its argument straight to the wrapped api and returns its Observable
		// unchanged.
		return api.checkShareSlidePwd(checkSharelinkPwdRequest);
	}

	@Override
	public Observable<Boolean> editEnableShareSlide(EditEnableShareSlideRequest editEnableShareSlideRequest) {
		return api.editEnableShareSlide(editEnableShareSlideRequest);
	}

	@Override
	public Observable<Boolean> editShareSlide(EditShareSlideRequest editShareSlideRequest) {
		return api.editShareSlide(editShareSlideRequest);
	}

	@Override
	public Observable<ShareSlideListResponse> getShareSlideList(SharelinkListRequest sharelinkListRequest) {
		return api.getShareSlideList(sharelinkListRequest);
	}

	@Override
	public Observable<ShareSlideDetailResponse> getShareslideInfo(String id) {
		return api.getShareslideInfo(id);
	}

	@Override
	public Observable<ShareLinkResponse> issueShareslide(ShareSlideRequest shareSlideRequest) {
		return api.issueShareslide(shareSlideRequest);
	}

	@Override
	public Observable<Boolean> sendShareSlideEmailMobile(SendSharklinkEmailMobileRequest sendSharklinkEmailMobileRequest) {
		return api.sendShareSlideEmailMobile(sendSharklinkEmailMobileRequest);
	}

	@Override
	public Observable<Boolean> shareSlideINC(SharelinkItemRequest sharelinkItemRequest) {
		return api.shareSlideINC(sharelinkItemRequest);
	}

	@Override
	public Observable<ShareslidePresentationsResponse> shareslidePresentations(String id) {
		return api.shareslidePresentations(id);
	}
}
