/*
 * Process-wide repository for invite records. Its methods pass straight through to the
 * InviteRecordApi given on first use and return that API's Observables unchanged.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.response.InviteListResponse;

import java.util.List;

import io.reactivex.Observable;

public class InviteRecordRepository implements InviteApi {
    private volatile static InviteRecordRepository instance = null;
    private InviteRecordApi api;

    private InviteRecordRepository(Context context, InviteRecordApi api) {
        this.api = api;
    }

    /**
     * Creates the instance with double-checked locking on the volatile field. Only the first
     * call's api is kept, later arguments are ignored, and the context is never stored.
     */
    public static InviteRecordRepository getInstance(Context context, InviteRecordApi api) {
        if (instance == null) {
            synchronized (ShareSlideRepository.class) {
                if (instance == null) {
                    instance = new InviteRecordRepository(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Boolean> closeInviteRecord(String projectIds, String operation) {
        return api.closeInviteRecord(projectIds, operation);
    }

    @Override
    public Observable<List<InviteListResponse>> getInviteRecordList(String projectId) {
        return api.getInviteRecordList(projectId);
    }

    @Override
    public Observable<Boolean> operationInviteRecord(String projectId, String operation) {
        return api.operationInviteRecord(projectId, operation);
    }
}
