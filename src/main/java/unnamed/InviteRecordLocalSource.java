/*
 * Invitation storage on the device. One method saves a record and answers at once with a boolean,
 * and one lookup returns its record directly. The other methods return RxJava streams.
 */
package unnamed;

import com.solmerio.yunyue.model.MTTeamInvite;

import java.util.List;

import io.reactivex.Observable;

/**
 * The device's records of project invitations (TeamInviteLocalStore keeps them in Realm).
 */
public interface InviteRecordLocalSource {
    boolean saveInviteRecordBlock(MTTeamInvite teamInvite);

    /**
     * This is the blocking twin of the one-argument lookup below. It is keyed by project id and
     * phone number, and it returns the record itself.
     */
    MTTeamInvite getLocalInviteRecord(String projectId, String phoneNo);

    Observable<MTTeamInvite> getLocalInviteRecord(String projectId);

    Observable<List<MTTeamInvite>> getLocalInviteRecordList(String phoneNo);

    Observable<Boolean> saveInviteRecordList(List<MTTeamInvite> teamInviteList);

    Observable<Boolean> saveInviteRecordList(MTTeamInvite teamInvite);

    Observable<Boolean> clearLocalList();
}
