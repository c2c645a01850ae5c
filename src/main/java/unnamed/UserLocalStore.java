package unnamed;

import android.content.Context;

import com.solmerio.yunyue.db.model.DBUser;
import com.solmerio.yunyue.model.MTUser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The signed-in user kept on the device (UserModel's local source): the user record in
 * Realm, one per phone number, and the phone number last used to sign in, in the default
 * preferences (it survives a logout, so the login screen can offer it again).
 */
public class UserLocalStore implements UserLocalDataSource {

    private static final String KEY_CURRENT_USER_PHONE = "CURRENT_USER_PHONE";

    private static volatile UserLocalDataSource instance;
    private final Context context;

    private UserLocalStore(Context context) {
        this.context = context;
    }

    public static UserLocalDataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (UserLocalStore.class) {
                if (instance == null) {
                    instance = new UserLocalStore(context);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<List<MTUser>> getUserInfo() {
        return RealmObservables.result(context, new ThrowingFunction<Realm, List<MTUser>>() {
            @Override
            public List<MTUser> apply(Realm realm) throws Exception {
                List<MTUser> users = new ArrayList<>();
                for (DBUser dbUser : realm.where(DBUser.class).findAll()) {
                    users.add(DbModelMapper.DB2MT(dbUser));
                }
                return users;
            }
        });
    }

    /**
     * The user stored under this phone number; an error when there is none.
     */
    @Override
    public Observable<MTUser> getUserInfo(final String phoneNo) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, MTUser>() {
            @Override
            public MTUser apply(Realm realm) throws Exception {
                DBUser dbUser = realm.where(DBUser.class).equalTo("phoneNo", phoneNo).findFirst();
                if (dbUser == null) {
                    throw new IllegalStateException("no stored user for " + phoneNo);
                }
                return DbModelMapper.DB2MT(dbUser);
            }
        });
    }

    /**
     * Replaces the record of the user's phone number and emits the user.
     */
    @Override
    public Observable<MTUser> saveUserInfo(final MTUser user) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, MTUser>() {
            @Override
            public MTUser apply(Realm realm) throws Exception {
                RealmResults<DBUser> old = realm.where(DBUser.class).equalTo("phoneNo", user.getPhoneNo()).findAll();
                old.deleteAllFromRealm();
                realm.insertOrUpdate(DbModelMapper.MT2DB(user));
                return user;
            }
        });
    }

    @Override
    public Observable<Boolean> clearUserInfo() {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.delete(DBUser.class);
                return true;
            }
        });
    }

    @Override
    public void saveCurrentUserPhone(String phone) {
        SpManager.getInstance().commit(KEY_CURRENT_USER_PHONE, phone);
    }

    @Override
    public String getCurrentUserPhone() {
        return SpManager.getInstance().getString(KEY_CURRENT_USER_PHONE, "");
    }
}
