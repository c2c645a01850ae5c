/*
 * Contract for turning a Realm or DynamicRealm, or one of its objects, lists, queries or result
 * sets, into an RxJava 1 Observable of that same thing, paired with its owning Realm. Typed forms
 * keep the model type E through a bound on RealmModel, while dynamic forms fix the element type to
 * DynamicRealmObject.
 */
package unnamed;

import rx.Observable;

/**
 * Overloads are chosen by the static types of the arguments. The Realm-based and DynamicRealm-based forms each
 * have a matching set of overloads.
 */
public interface RealmObservableFactory {

    Observable<io.realm.Realm> from(io.realm.Realm realm);

    Observable<io.realm.DynamicRealm> from(io.realm.DynamicRealm realm);

    <E extends io.realm.RealmModel> Observable<E> from(io.realm.Realm realm, E realmObject);

    /**
     * The dynamic single-object form returns DynamicRealmObject itself, because it has no generic
     * model type to carry.
     */
    Observable<io.realm.DynamicRealmObject> from(io.realm.DynamicRealm realm, io.realm.DynamicRealmObject realmObject);

    <E extends io.realm.RealmModel> Observable<io.realm.RealmList<E>> from(io.realm.Realm realm, io.realm.RealmList<E> realmList);

    Observable<io.realm.RealmList<io.realm.DynamicRealmObject>> from(io.realm.DynamicRealm realm, io.realm.RealmList<io.realm.DynamicRealmObject> realmList);

    <E extends io.realm.RealmModel> Observable<io.realm.RealmQuery<E>> from(io.realm.Realm realm, io.realm.RealmQuery<E> realmQuery);

    Observable<io.realm.RealmQuery<io.realm.DynamicRealmObject>> from(io.realm.DynamicRealm realm, io.realm.RealmQuery<io.realm.DynamicRealmObject> realmQuery);

    <E extends io.realm.RealmModel> Observable<io.realm.RealmResults<E>> from(io.realm.Realm realm, io.realm.RealmResults<E> realmResults);

    Observable<io.realm.RealmResults<io.realm.DynamicRealmObject>> from(io.realm.DynamicRealm realm, io.realm.RealmResults<io.realm.DynamicRealmObject> realmResults);

}
