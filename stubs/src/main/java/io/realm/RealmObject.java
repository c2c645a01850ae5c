// Stand-in for Realm 3.x's io.realm.RealmObject (io.realm:realm-android-library; Realm 10 needs Android's native libraries): the base class of the models, which keep their values in their own fields.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
