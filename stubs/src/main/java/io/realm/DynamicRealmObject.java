// Stand-in for Realm 3.x's io.realm.DynamicRealmObject (io.realm:realm-android-library): named only as a type by unnamed.RealmObservableFactory.
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
