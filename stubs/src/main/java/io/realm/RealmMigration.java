// Stand-in for Realm 3.x's io.realm.RealmMigration (io.realm:realm-android-library): called when a stored Realm file has a lower schema version than its configuration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
