// Stand-in for Realm 3.x's io.realm.Realm (io.realm:realm-android-library; Realm 10 needs Android's native libraries): an open Realm file holding the models as plain objects, with queries, write transactions (committed to the file as JSON) and the schema-version migration on open. Only the members the app calls.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Nothing here checks the calling thread, whereas Realm throws IllegalStateException when an
 * instance is used from a thread other than the one that opened it.
 */
public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmFile file;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmFile file) {
        this.file = file;
    }

    /** Sets the folder of new configurations (the app's files folder) and the default configuration. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Every call gives a new Realm over the shared file, so each one needs its own close(),
        // whereas Realm returns the calling thread's cached instance and counts references to it.
        return new Realm(RealmFile.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        file.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        checkInTransaction();
        try {
            file.save();
        } finally {
            inTransaction = false;
            file.writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkOpen();
        checkInTransaction();
        try {
            // The committed file is read again into new tables, so object lists taken before the
            // cancel are no longer the stored ones; Realm's results and managed objects stay live
            // and revert instead.
            file.rollback();
        } finally {
            inTransaction = false;
            file.writeLock.unlock();
        }
    }

    /** Stores a copy of the object; a stored object with the same primary key is replaced. */
    public void insertOrUpdate(RealmModel object) {
        store(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        checkInTransaction();
        List<RealmModel> objects = file.objects(clazz);
        synchronized (objects) {
            objects.clear();
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        file.release();
    }

    <E extends RealmModel> List<RealmModel> objects(Class<E> clazz) {
        checkOpen();
        return file.objects(clazz);
    }

    void remove(Class<? extends RealmModel> clazz, Collection<?> removed) {
        checkOpen();
        checkInTransaction();
        List<RealmModel> objects = file.objects(clazz);
        synchronized (objects) {
            objects.removeIf(o -> containsSame(removed, o));
        }
    }

    static boolean containsSame(Collection<?> objects, Object object) {
        for (Object o : objects) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    private void store(RealmModel object) {
        checkOpen();
        checkInTransaction();
        Class<? extends RealmModel> clazz = object.getClass();
        List<RealmModel> objects = file.objects(clazz);
        synchronized (objects) {
            if (containsSame(objects, object)) {
                // Already stored: its fields are the stored values.
                return;
            }
            RealmModel stored = copy(object);
            Field key = RealmFile.primaryKey(clazz);
            if (key != null) {
                Object value = read(key, stored);
                for (int i = 0; i < objects.size(); i++) {
                    if (Objects.equals(read(key, objects.get(i)), value)) {
                        objects.set(i, stored);
                        return;
                    }
                }
            }
            objects.add(stored);
        }
    }

    private static RealmModel copy(RealmModel object) {
        return RealmFile.GSON.fromJson(RealmFile.GSON.toJsonTree(object), object.getClass());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
