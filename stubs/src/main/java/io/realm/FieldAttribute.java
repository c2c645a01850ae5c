// Stand-in for Realm 3.x's io.realm.FieldAttribute (io.realm:realm-android-library): the attributes a migration gives a field.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
