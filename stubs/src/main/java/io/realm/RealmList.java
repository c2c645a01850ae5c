// Stand-in for Realm 3.x's io.realm.RealmList (io.realm:realm-android-library): named only as a type (unnamed.RealmObservables, unnamed.RealmObservableFactory); no model has a list field.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
