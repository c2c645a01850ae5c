/*
 * Forwards every share link call to a single wrapped repository, built once per process.
 * getInstance wraps the given remote in GenericTokenRefreshProxy the first time it runs. Each
 * interface method then passes its arguments to that wrapper and returns its Observable unchanged.
 * destroyInstance drops the instance, so the next getInstance builds a new wrapper from its own
 * arguments.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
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

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The share link model of the share screens: every call goes through the token refresh proxy to
 * the remote ShareLinkRepository (ShareLinkRepositoryImpl).
 */
public class ShareLinkModel extends BaseModel implements ShareLinkRepository {
    /**
     * volatile is what makes the unlocked null check in getInstance see either null or a fully
     * constructed model.
     */
    private static volatile ShareLinkModel instance;
    /**
     * Holds the proxy, never the remote passed in, so every delegate below goes through the proxy.
     */
    private final ShareLinkRepository remote;

    private ShareLinkModel(Context context, ShareLinkRepository remote, DataSourceHandler handler) {
        this.remote = (ShareLinkRepository) GenericTokenRefreshProxy.newInstance(context, remote, handler);
    }

    public static void destroyInstance() {
        // Callers that still hold the old model keep using it and its proxy. Only later
        // getInstance calls see the new one.
        instance = null;
    }

    /**
     * Only the first call's context, remote and handler take effect. Once the instance exists,
     * later calls ignore their arguments and return it.
     */
    public static ShareLinkModel getInstance(Context context, ShareLinkRepository remote, DataSourceHandler handler) {
        // This is double-checked locking: the outer check skips the lock once the instance exists.
        // The inner check stops a second thread that waited on the lock from building another
        // model.
        if (instance == null) {
            synchronized (ShareLinkModel.class) {
                if (instance == null) {
                    instance = new ShareLinkModel(context, remote, handler);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<ShareLinkListResponse> getSharelinkList(SharelinkListRequest request) {
        // Each delegate adds no scheduling, mapping or error handling, so threading and failures
        // are left to whoever subscribes.
        return remote.getSharelinkList(request);
    }

    @Override
    public Observable<ShareLinkResponse> generateSharelink(ShareLinkRequest request) {
        return remote.generateSharelink(request);
    }

    @Override
    public Observable<EditSharelinkResponse> editSharelink(EditSharelinkRequest request) {
        return remote.editSharelink(request);
    }

    @Override
    public Observable<Boolean> deleteSharelink(SharelinkItemRequest request) {
        return remote.deleteSharelink(request);
    }

    @Override
    public Observable<CopySharelinkResponse> copySharelink(SharelinkItemRequest request) {
        return remote.copySharelink(request);
    }

    @Override
    public Observable<Boolean> checkSharelinkPwd(CheckSharelinkPwdRequest request) {
        return remote.checkSharelinkPwd(request);
    }

    @Override
    public Observable<Boolean> sendShareLinkEmailMobile(SendSharklinkEmailMobileRequest request) {
        return remote.sendShareLinkEmailMobile(request);
    }

    @Override
    public Observable<SharelinkInfoResponse> getSharelinkInfo(String uuid) {
        return remote.getSharelinkInfo(uuid);
    }

    @Override
    public Observable<AssetDetailResponse> getAssetDetail(String assetId) {
        return remote.getAssetDetail(assetId);
    }

    @Override
    public Observable<ShareLinkItemListResponse> getSharelinkChildrenList(String uuid, String from) {
        return remote.getSharelinkChildrenList(uuid, from);
    }

    @Override
    public Observable<Boolean> sharelinkINC(SharelinkItemRequest request) {
        return remote.sharelinkINC(request);
    }

    @Override
    public Observable<Boolean> sharelinkInfoPage(String versionUuid, String uuid) {
        return remote.sharelinkInfoPage(versionUuid, uuid);
    }
}
