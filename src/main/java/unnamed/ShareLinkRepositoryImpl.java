/*
 * A process-wide repository for share-link operations, backed by a ShareLinkApi data source. Every
 * method but getSharelinkList passes its arguments unchanged to the matching data-source call and
 * returns that Observable as is. getSharelinkList instead unpacks its request into a map of named
 * fields. A single instance is built lazily with double-checked locking. The Context argument is
 * not stored, and the data source from the first getInstance call is kept until destroyInstance
 * clears the instance.
 */
package unnamed;

import android.content.Context;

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

import java.util.HashMap;

public class ShareLinkRepositoryImpl implements ShareLinkRepository {

    /**
     * Fixed at construction; data sources passed to later getInstance calls are ignored while an
     * instance exists.
     */
    private ShareLinkApi dataSource;

    private ShareLinkRepositoryImpl(Context context, ShareLinkApi dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * volatile lets threads that read the field outside the lock in getInstance see the fully
     * built instance.
     */
    private static volatile ShareLinkRepository instance = null;

    public static void destroyInstance(){
        // After this, the next getInstance call builds a new repository from the arguments it is
        // given.
        instance = null;
    }

    public static ShareLinkRepository getInstance(Context context, ShareLinkApi dataSource) {
        // The outer check skips locking once an instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ShareLinkRepositoryImpl.class) {
                if (instance == null) {
                    instance = new ShareLinkRepositoryImpl(context, dataSource);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<Boolean> checkSharelinkPwd(CheckSharelinkPwdRequest request) {
        return dataSource.checkSharelinkPwd(request);
    }

    @Override
    public io.reactivex.Observable<CopySharelinkResponse> copySharelink(SharelinkItemRequest request) {
        return dataSource.copySharelink(request);
    }

    @Override
    public io.reactivex.Observable<Boolean> deleteSharelink(SharelinkItemRequest request) {
        return dataSource.deleteSharelink(request);
    }

    @Override
    public io.reactivex.Observable<EditSharelinkResponse> editSharelink(EditSharelinkRequest request) {
        return dataSource.editSharelink(request);
    }

    @Override
    public io.reactivex.Observable<ShareLinkResponse> generateSharelink(ShareLinkRequest request) {
        return dataSource.generateSharelink(request);
    }

    @Override
    public io.reactivex.Observable<AssetDetailResponse> getAssetDetail(String url) {
        return dataSource.getAssetDetail(url);
    }

    @Override
    public io.reactivex.Observable<ShareLinkItemListResponse> getSharelinkChildrenList(String shareUuid, String parentUuid) {
        return dataSource.getSharelinkChildrenList(shareUuid,parentUuid);
    }

    @Override
    public io.reactivex.Observable<SharelinkInfoResponse> getSharelinkInfo(String url) {
        return dataSource.getSharelinkInfo(url);
    }

    @Override
    public io.reactivex.Observable<ShareLinkListResponse> getSharelinkList(SharelinkListRequest request) {
        // Each request field is stored under its own snake_case key; for example, page 1 and
        // page_size 20 become page=1 and page_size=20, along with project_uuid, order_by and
        // trend.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", request.getPage());
        map.put("page_size", request.getPage_size());
        map.put("project_uuid", request.getProject_uuid());
        map.put("order_by", request.getOrder_by());
        map.put("trend", request.getTrend());
        return dataSource.getSharelinkList(map);
    }

    @Override
    public io.reactivex.Observable<Boolean> sendShareLinkEmailMobile(SendSharklinkEmailMobileRequest request) {
        return dataSource.sendShareLinkEmailMobile(request);
    }

    @Override
    public io.reactivex.Observable<Boolean> sharelinkINC(SharelinkItemRequest request) {
        return dataSource.sharelinkINC(request);
    }

    @Override
    public io.reactivex.Observable<Boolean> sharelinkInfoPage(String uuid,String roomUuid) {
        return dataSource.sharelinkInfoPage(uuid,roomUuid);
    }
}
