/*
 * Marks an empty class as a Realm module, relying on the annotation's defaults.
 */
package com.solmerio.yunyue.db;

import io.realm.annotations.RealmModule;

@RealmModule
public class YYDataRealmModule {
}
