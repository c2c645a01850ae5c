package unnamed;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Runs get(realm) in one write transaction on a Realm opened for the subscriber (the default Realm,
 * or the file named realmName), emits its result and closes the Realm. When get throws, the
 * transaction is cancelled and the error is emitted. The context is not needed to open a Realm,
 * since Realm.init was given the application's.
 */
public abstract class RealmOnSubscribe<T> implements ObservableOnSubscribe<T> {
    private final String realmName;

    public RealmOnSubscribe(Context context) {
        this(context, null);
    }

    public RealmOnSubscribe(Context context, String realmName) {
        this.realmName = realmName;
    }

    public abstract T get(Realm realm) throws Exception;

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        Realm realm;
        if (realmName == null) {
            realm = Realm.getDefaultInstance();
        } else {
            realm = Realm.getInstance(new RealmConfiguration.Builder().name(realmName).build());
        }
        T result;
        try {
            realm.beginTransaction();
            result = get(realm);
            realm.commitTransaction();
        } catch (Exception e) {
            // Closing a Realm inside a transaction cancels the transaction.
            realm.close();
            emitter.onError(e);
            return;
        }
        realm.close();
        emitter.onNext(result);
        emitter.onComplete();
    }
}
