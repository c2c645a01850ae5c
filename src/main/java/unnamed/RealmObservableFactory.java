package unnamed;

import rx.Observable;

/**
 * Overloads are chosen by the static types of the arguments. The q-based and j-based forms each
 * have a matching set of overloads.
 */
public interface RealmObservableFactory {

    Observable<io.realm.q> from(io.realm.q realm);

    Observable<io.realm.j> from(io.realm.j realm);

    <E extends io.realm.w> Observable<E> from(io.realm.q realm, E realmObject);

    Observable<io.realm.k> from(io.realm.j realm, io.realm.k realmObject);

    <E extends io.realm.w> Observable<io.realm.u<E>> from(io.realm.q realm, io.realm.u<E> results);

    Observable<io.realm.u<io.realm.k>> from(io.realm.j realm, io.realm.u<io.realm.k> results);

    <E extends io.realm.w> Observable<io.realm.y<E>> from(io.realm.q realm, io.realm.y<E> realmList);

    Observable<io.realm.y<io.realm.k>> from(io.realm.j realm, io.realm.y<io.realm.k> realmList);

    <E extends io.realm.w> Observable<io.realm.z<E>> from(io.realm.q realm, io.realm.z<E> realmResults);

    Observable<io.realm.z<io.realm.k>> from(io.realm.j realm, io.realm.z<io.realm.k> realmResults);

}
