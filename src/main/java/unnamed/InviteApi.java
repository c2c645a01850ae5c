/*
 * Declares the remote invitation calls as RxJava streams. InviteRecordModel reaches them only
 * through its token refresh proxy, never directly.
 */
package unnamed;

import com.solmerio.yunyue.response.InviteListResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The invitation calls (InviteRecordRepository over InviteRecordApi).
 */
public interface InviteApi {
    Observable<List<InviteListResponse>> getInviteRecordList(String projectId);

    Observable<Boolean> operationInviteRecord(String projectId, String operation);

    Observable<Boolean> closeInviteRecord(String projectIds, String operation);
}
