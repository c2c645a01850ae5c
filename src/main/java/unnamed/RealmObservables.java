/*
 * Static factories that turn a function over a Realm into an Observable through an anonymous
 * RealmOnSubscribe subclass. Observable.create is cold, so the function runs on each subscription,
 * not when the factory is called. RealmOnSubscribe supplies the Realm passed to it. There are four
 * return shapes (a RealmList, one RealmObject, any value, or RealmResults), each in two overloads:
 * one takes only the context, and the other also passes realmName to RealmOnSubscribe. The
 * subclass bodies are the same in every case; only the declared type differs.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class RealmObservables {
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * methods.
   */
  private RealmObservables() {
  }

  /**
   * For functions that return a RealmList of model objects.
   */
  public static <T extends io.realm.RealmObject> Observable<RealmList<T>> list(final Context context, final ThrowingFunction<Realm, RealmList<T>> function) {
    return Observable.create(new RealmOnSubscribe<RealmList<T>>(context) {
      @Override
      public RealmList<T> get(Realm realm) throws Exception {
        // Runs on the subscribing thread, or on the subscribeOn scheduler if one is set. Any
        // Exception from the function is thrown from get.
        return function.apply(realm);
      }
    });
  }

  /**
   * For functions that return a single RealmObject.
   */
  public static <T extends io.realm.RealmObject> Observable<T> object(final Context context, final ThrowingFunction<Realm, T> function) {
    return Observable.create(new RealmOnSubscribe<T>(context) {
      @Override
      public T get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }

  /**
   * The type isn't bound to RealmObject, so the function can return any value, such as a count or
   * a plain object.
   */
  public static <T> Observable<T> result(final Context context, final ThrowingFunction<Realm, T> function) {
    return Observable.create(new RealmOnSubscribe<T>(context) {
      @Override
      public T get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }

  /**
   * For functions that return query results as RealmResults.
   */
  public static <T extends io.realm.RealmObject> Observable<RealmResults<T>> results(final Context context, final ThrowingFunction<Realm, RealmResults<T>> function) {
    return Observable.create(new RealmOnSubscribe<RealmResults<T>>(context) {
      @Override
      public RealmResults<T> get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }

  /**
   * The realmName overloads match the four above, but pass realmName to RealmOnSubscribe to select
   * the Realm instead of using only the context.
   */
  public static <T extends io.realm.RealmObject> Observable<RealmList<T>> list(final Context context, final String realmName, final ThrowingFunction<Realm, RealmList<T>> function) {
    return Observable.create(new RealmOnSubscribe<RealmList<T>>(context, realmName) {
      @Override
      public RealmList<T> get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }

  public static <T extends io.realm.RealmObject> Observable<T> object(final Context context, final String realmName, final ThrowingFunction<Realm, T> function) {
    return Observable.create(new RealmOnSubscribe<T>(context, realmName) {
      @Override
      public T get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }

  public static <T> Observable<T> result(final Context context, final String realmName, final ThrowingFunction<Realm, T> function) {
    return Observable.create(new RealmOnSubscribe<T>(context, realmName) {
      @Override
      public T get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }

  public static <T extends io.realm.RealmObject> Observable<RealmResults<T>> results(final Context context, final String realmName, final ThrowingFunction<Realm, RealmResults<T>> function) {
    return Observable.create(new RealmOnSubscribe<RealmResults<T>>(context, realmName) {
      @Override
      public RealmResults<T> get(Realm realm) throws Exception {
        return function.apply(realm);
      }
    });
  }
}
