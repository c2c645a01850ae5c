// Stand-in for Realm 3.x's io.realm.RealmSchema (io.realm:realm-android-library): a migration creates the classes (tables) of the stored file through it.
package io.realm;

public class RealmSchema {
    private final RealmFile file;

    RealmSchema(RealmFile file) {
        this.file = file;
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(className, file.createTable(className));
    }
}
