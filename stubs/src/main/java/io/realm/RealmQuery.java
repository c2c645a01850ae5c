// Stand-in for Realm 3.x's io.realm.RealmQuery (io.realm:realm-android-library): equality conditions on the fields of a stored class, or of earlier results.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    /** The results this query narrows, or null for the whole class. */
    private final List<E> base;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(field(fieldName, String.class));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        // The matches are copied into a list that is fixed when the query runs, unlike Realm's
        // RealmResults, which are live and follow later writes.
        return new RealmResults<>(realm, clazz, find(false));
    }

    public E findFirst() {
        List<E> found = find(true);
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<E> find(boolean firstOnly) {
        List<RealmModel> stored = realm.objects(clazz);
        List<E> found = new ArrayList<>();
        synchronized (stored) {
            for (Object object : base != null ? base : stored) {
                // Objects of earlier results that were deleted since are left out.
                if (base != null && !Realm.containsSame(stored, object)) {
                    continue;
                }
                if (matches(object)) {
                    found.add((E) object);
                    if (firstOnly) {
                        break;
                    }
                }
            }
        }
        return found;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Realm.read(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private Field field(String fieldName, Class<?> type) {
        // Only a field declared on the model class or its superclasses is found, so a dotted path
        // through a linked object fails here, while Realm follows such links in queries.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                if (field.getType() != type) {
                    throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + type.getSimpleName()
                            + ", expected " + field.getType().getSimpleName() + ".");
                }
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
