// Stand-in for Realm 3.x's io.realm.RealmModel (io.realm:realm-android-library; Realm 10 needs Android's native libraries): the type of every stored model.
package io.realm;

public interface RealmModel {
}
