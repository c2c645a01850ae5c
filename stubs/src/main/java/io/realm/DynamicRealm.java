// Stand-in for Realm 3.x's io.realm.DynamicRealm (io.realm:realm-android-library): the file being migrated, seen through its schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmFile file) {
        this.schema = new RealmSchema(file);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
