// Stand-in for Realm 3.x's io.realm.internal.RealmObjectProxy (io.realm:realm-android-library): the interface of Realm's generated proxy subclasses. The stand-in stores plain model objects, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
