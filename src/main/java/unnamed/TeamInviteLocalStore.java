/*
 * Realm-backed store of team invite records, with DbModelMapper converting between MTTeamInvite
 * and DBTeamInvite. saveInviteRecordBlock and the two-argument getLocalInviteRecord run on the
 * caller's thread with their own default Realm. The other methods return Observables from
 * RealmObservables.result, whose functions receive a Realm and do their query or write there.
 * Records are found by projectId, by phoneNo or by both, and saves use insertOrUpdate, which
 * overwrites a stored record with the same primary key. One instance is shared through a
 * double-checked getInstance.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.db.model.DBTeamInvite;
import com.solmerio.yunyue.model.MTTeamInvite;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TeamInviteLocalStore implements InviteRecordLocalSource {
    private static volatile InviteRecordLocalSource instance;
    private Context context;

    private TeamInviteLocalStore(Context context) {
        this.context = context;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The context from the creating call is kept for every later Observable; contexts passed on
     * later calls are ignored.
     */
    public static InviteRecordLocalSource getInstance(Context context) {
        if (instance == null) {
            synchronized (TeamInviteLocalStore.class) {
                if (instance == null) {
                    instance = new TeamInviteLocalStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Blocking write that returns true once the commit and close have run; an exception from Realm
     * reaches the caller instead of a false result.
     */
    @Override
    public boolean saveInviteRecordBlock(MTTeamInvite teamInvite) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(DbModelMapper.MT2DB(teamInvite));
        realm.commitTransaction();
        realm.close();
        return true;
    }

    @Override
    public MTTeamInvite getLocalInviteRecord(String projectId, String phoneNo) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Filters by projectId first, then narrows those results by phoneNo, so both must
            // match.
            RealmResults<DBTeamInvite> list = realm.where(DBTeamInvite.class).equalTo("projectId", projectId).findAll().where().equalTo("phoneNo", phoneNo).findAll();
            realm.commitTransaction();
            // No match returns null, and any exception also returns null, so a caller cannot tell
            // the two apart.
            if (list.size() <= 0) {
                return null;
            }
            return DbModelMapper.DB2MT(list.first());
        } catch (Exception e) {
            return null;
        } finally {
            // The Realm is closed on every path, including the early null return and the exception
            // path.
            realm.close();
        }
    }

    @Override
    public Observable<MTTeamInvite> getLocalInviteRecord(String projectId) {
        return RealmObservables.result(this.context, new ThrowingFunction<Realm, MTTeamInvite>() {
            @Override
            public MTTeamInvite apply(Realm realm) throws Exception {
                RealmResults<DBTeamInvite> list = realm.where(DBTeamInvite.class).equalTo("projectId", projectId).findAll();
                // With no match this emits an empty MTTeamInvite rather than null, unlike the
                // two-argument overload; with several matches only the first is used.
                if (list.size() > 0) {
                    return DbModelMapper.DB2MT(list.first());
                }
                return new MTTeamInvite();
            }
        });
    }

    @Override
    public Observable<List<MTTeamInvite>> getLocalInviteRecordList(String phoneNo) {
        return RealmObservables.result(this.context, new ThrowingFunction<Realm, List<MTTeamInvite>>() {
            @Override
            public List<MTTeamInvite> apply(Realm realm) throws Exception {
                RealmResults<DBTeamInvite> list = realm.where(DBTeamInvite.class).equalTo("phoneNo", phoneNo).findAll();
                List<MTTeamInvite> teamInviteList = new ArrayList<>();
                // Each result is copied into a plain list, so zero matches emit an empty list.
                for (int i = 0; i < list.size(); i++) {
                    teamInviteList.add(DbModelMapper.DB2MT(list.get(i)));
                }
                return teamInviteList;
            }
        });
    }

    @Override
    public Observable<Boolean> saveInviteRecordList(List<MTTeamInvite> teamInviteList) {
        return RealmObservables.result(this.context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                List<DBTeamInvite> dbTeamInviteList = new ArrayList<>();
                for (int i = 0; i < teamInviteList.size(); i++) {
                    dbTeamInviteList.add(DbModelMapper.MT2DB(teamInviteList.get(i)));
                }
                // One insertOrUpdate call covers the whole list; an empty list writes nothing and
                // still emits true.
                realm.insertOrUpdate(dbTeamInviteList);
                return Boolean.valueOf(true);
            }
        });
    }

    /**
     * Single-record overload that shares the name of the list version.
     */
    @Override
    public Observable<Boolean> saveInviteRecordList(MTTeamInvite teamInvite) {
        return RealmObservables.result(this.context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(DbModelMapper.MT2DB(teamInvite));
                return Boolean.valueOf(true);
            }
        });
    }

    @Override
    public Observable<Boolean> clearLocalList() {
        return RealmObservables.result(this.context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Removes every stored DBTeamInvite, whatever its project or phone number.
                realm.where(DBTeamInvite.class).findAll().deleteAllFromRealm();
                return Boolean.valueOf(true);
            }
        });
    }
}
