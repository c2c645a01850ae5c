package com.solmerio.yunyue.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Subclasses implement only onMigrateInOrder.
 */
public abstract class OrderedRealmMigration implements RealmMigration {
  /**
   * The schema version the Realm is being migrated from.
   */
  public long version;

  /**
   * The actual migration method called by Realm. Structure this class so migration can be handled
   * by {@link #onMigrateInOrder(RealmSchema)} call instead.
   *
   *@param realm Realm instance that should be migrated.
   */
  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    // Stored before the callback so onMigrateInOrder can tell which version to start from;
    // newVersion is not passed on.
    this.version = oldVersion;
    onMigrateInOrder(realm.getSchema());
  }

  /**
   * Abstract method that should be overriden by user code in order to create a migration script
   * for the Realm.
   * @param schema The current schema on the Realm file.
   */
  public abstract void onMigrateInOrder(RealmSchema schema);
}
