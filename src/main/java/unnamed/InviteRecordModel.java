/*
 * Serves invite records from one shared instance that combines a remote API and a local store.
 * Remote calls go through a proxy built by GenericTokenRefreshProxy from the given context and
 * handler, while local calls go straight to the local source. getInstance creates the instance
 * once with double-checked locking, and destroyInstance clears it so the next getInstance builds a
 * new one from fresh arguments.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.GenericTokenRefreshProxy;
import com.solmerio.yunyue.model.MTTeamInvite;
import com.solmerio.yunyue.response.InviteListResponse;

import java.util.List;

public class InviteRecordModel extends me.goldze.mvvmhabit.base.BaseModel implements InviteApi, InviteRecordLocalSource {
    private InviteApi remoteSource;
    private InviteRecordLocalSource localSource;

    /**
     * volatile makes a fully constructed instance visible to other threads reading it outside the
     * lock.
     */
    private static volatile InviteRecordModel instance = null;

    public static void destroyInstance(){
        instance=null;
    }

    private InviteRecordModel(Context context,InviteApi remoteSource, InviteRecordLocalSource localSource,DataSourceHandler handler) {
        this.localSource = localSource;
        // The proxy wraps the remote source, so every remote method below is routed through it
        // rather than called directly.
        this.remoteSource = (InviteApi) GenericTokenRefreshProxy.newInstance(context,remoteSource, handler);

    }

    /**
     * The arguments are used only when no instance exists yet; later calls return the existing
     * instance and ignore them.
     */
    public static InviteRecordModel getInstance(Context context, InviteApi remoteSource, InviteRecordLocalSource localSource, DataSourceHandler handler) {
        if (instance == null) {
            synchronized (InviteRecordModel.class) {
                if (instance == null) {
                    instance = new InviteRecordModel(context,remoteSource, localSource, handler);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<Boolean> closeInviteRecord(String projectIds, String operation) {
        return remoteSource.closeInviteRecord(projectIds, operation);
    }

    @Override
    public io.reactivex.Observable<List<InviteListResponse>> getInviteRecordList(String projectId) {
        return remoteSource.getInviteRecordList(projectId);
    }

    @Override
    public io.reactivex.Observable<Boolean> operationInviteRecord(String projectId, String operation) {
        return remoteSource.operationInviteRecord(projectId, operation);
    }

    @Override
    public io.reactivex.Observable<Boolean> saveInviteRecordList(List<MTTeamInvite> recordList) {
        return localSource.saveInviteRecordList(recordList);
    }

    @Override
    public boolean saveInviteRecordBlock(MTTeamInvite record) {
        return localSource.saveInviteRecordBlock(record);
    }

    @Override
    public io.reactivex.Observable<Boolean> saveInviteRecordList(MTTeamInvite record) {
        return localSource.saveInviteRecordList(record);
    }

    @Override
    public io.reactivex.Observable<Boolean> clearLocalList() {
        return localSource.clearLocalList();
    }

    @Override
    public io.reactivex.Observable<MTTeamInvite> getLocalInviteRecord(String inviteid) {
        return localSource.getLocalInviteRecord(inviteid);
    }

    @Override
    public MTTeamInvite getLocalInviteRecord(String inviteid, String teamId) {
        return localSource.getLocalInviteRecord(inviteid, teamId);
    }

    @Override
    public io.reactivex.Observable<List<MTTeamInvite>> getLocalInviteRecordList(String teamId) {
        return localSource.getLocalInviteRecordList(teamId);
    }
}
