// Stand-in for Realm 3.x's io.realm.RealmObjectSchema (io.realm:realm-android-library): records the fields and the primary key of a class that a migration creates.
package io.realm;

public class RealmObjectSchema {
    private final String className;
    private final RealmFile.Table table;

    RealmObjectSchema(String className, RealmFile.Table table) {
        this.className = className;
        this.table = table;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (table.fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Any Class is accepted here and only its name is kept, unlike Realm, which throws
        // IllegalArgumentException for a field type it does not support.
        table.fields.put(fieldName, fieldType.getName());
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                if (table.primaryKey != null) {
                    throw new IllegalArgumentException("'" + className + "' already has a primary key: " + table.primaryKey);
                }
                table.primaryKey = fieldName;
            }
        }
        return this;
    }
}
