/*
 * Routes Realm's generic persistence operations to the proxy class for each of four model types:
 * DBTeamInvite, DBDownload, DBUser and DBUpload. Every method works out the model class, either
 * from the argument or from the object's class, compares it by exact equality against each model,
 * and forwards to the matching proxy's static method. A class outside the four ends in the
 * exception from getMissingProxyClassException. The only shared state is the fixed model-class set
 * and, in newInstance, the object context that is filled in before a proxy is constructed and
 * cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.solmerio.yunyue.db.model.DBDownload;
import com.solmerio.yunyue.db.model.DBTeamInvite;
import com.solmerio.yunyue.db.model.DBUpload;
import com.solmerio.yunyue.db.model.DBUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
@SuppressWarnings("ALL")
class YYDataRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the four model classes this mediator serves. It is built once in the static block,
     * wrapped as unmodifiable, and returned as-is by getModelClasses, so callers cannot add or
     * remove models through it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(DBTeamInvite.class);
        modelClasses.add(DBDownload.class);
        modelClasses.add(DBUser.class);
        modelClasses.add(DBUpload.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is an instance of its generated proxy, which is a subclass of the
        // model, so its superclass is the model class: a DBUser proxy yields DBUser. An unmanaged
        // object already is the model class. Because the checks below use equals, a plain subclass
        // of a model that is not a proxy matches no branch and throws.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // The branch order has no effect on the result, since exactly one model class can be equal
        // to clazz.
        if (clazz.equals(DBTeamInvite.class)) {
            // The proxy's result is cast back to the model class and then to E, so the caller gets
            // the same static type it passed in.
            return (E) clazz.cast(DBTeamInviteRealmProxy.copyOrUpdate(realm, (DBTeamInvite) obj, update, cache));
        } else if (clazz.equals(DBDownload.class)) {
            return (E) clazz.cast(DBDownloadRealmProxy.copyOrUpdate(realm, (DBDownload) obj, update, cache));
        } else if (clazz.equals(DBUser.class)) {
            return (E) clazz.cast(DBUserRealmProxy.copyOrUpdate(realm, (DBUser) obj, update, cache));
        } else if (clazz.equals(DBUpload.class)) {
            return (E) clazz.cast(DBUploadRealmProxy.copyOrUpdate(realm, (DBUpload) obj, update, cache));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, this takes the superclass unconditionally. It therefore expects
        // realmObject to be a proxy instance; for an unmanaged model the superclass would match
        // none of the four.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(DBTeamInvite.class)) {
            // Starts the copy at depth 0 against the caller's maxDepth and shares the caller's
            // cache across the whole copy.
            return (E) clazz.cast(DBTeamInviteRealmProxy.createDetachedCopy((DBTeamInvite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DBDownload.class)) {
            return (E) clazz.cast(DBDownloadRealmProxy.createDetachedCopy((DBDownload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DBUser.class)) {
            return (E) clazz.cast(DBUserRealmProxy.createDetachedCopy((DBUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DBUpload.class)) {
            return (E) clazz.cast(DBUploadRealmProxy.createDetachedCopy((DBUpload) realmObject, 0, maxDepth, cache));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The base-class check on clazz runs before any dispatch. The JSON methods take the model
        // class explicitly rather than reading it from an object.
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            // The update flag is passed through unchanged, so choosing between creating and
            // updating from JSON is left to the proxy.
            return (E) clazz.cast(DBTeamInviteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DBDownload.class)) {
            return (E) clazz.cast(DBDownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DBUser.class)) {
            return (E) clazz.cast(DBUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DBUpload.class)) {
            return (E) clazz.cast(DBUploadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            // Returns the schema the proxy builds into realmSchema; nothing is cached here.
            return DBTeamInviteRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DBDownload.class)) {
            return DBDownloadRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DBUser.class)) {
            return DBUserRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DBUpload.class)) {
            return DBUploadRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            // Table creation is delegated to the proxy's initTable with the same shared realm.
            return DBTeamInviteRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DBDownload.class)) {
            return DBDownloadRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DBUser.class)) {
            return DBUserRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DBUpload.class)) {
            return DBUploadRealmProxy.initTable(sharedRealm);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The streaming variant has no update flag, unlike createOrUpdateUsingJsonObject, and
        // IOException from the reader propagates to the caller.
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            return (E) clazz.cast(DBTeamInviteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBDownload.class)) {
            return (E) clazz.cast(DBDownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBUser.class)) {
            return (E) clazz.cast(DBUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBUpload.class)) {
            return (E) clazz.cast(DBUploadRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            // Returns the proxy's field-name list directly, with no copy made here.
            return DBTeamInviteRealmProxy.getFieldNames();
        } else if (clazz.equals(DBDownload.class)) {
            return DBDownloadRealmProxy.getFieldNames();
        } else if (clazz.equals(DBUser.class)) {
            return DBUserRealmProxy.getFieldNames();
        } else if (clazz.equals(DBUpload.class)) {
            return DBUploadRealmProxy.getFieldNames();
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Hands back the unmodifiable set built in the static block, the same instance on every
        // call.
        return MODEL_CLASSES;
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            // Table names come from each proxy. This method only selects which proxy to ask.
            return DBTeamInviteRealmProxy.getTableName();
        } else if (clazz.equals(DBDownload.class)) {
            return DBDownloadRealmProxy.getTableName();
        } else if (clazz.equals(DBUser.class)) {
            return DBUserRealmProxy.getTableName();
        } else if (clazz.equals(DBUpload.class)) {
            return DBUploadRealmProxy.getTableName();
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolves the model class the same way as copyOrUpdate, so both managed proxies and
        // unmanaged model objects can be inserted.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(DBTeamInvite.class)) {
            // The caller's cache map is passed down unchanged, so one map can be reused across
            // several single-object inserts.
            DBTeamInviteRealmProxy.insert(realm, (DBTeamInvite) object, cache);
        } else if (clazz.equals(DBDownload.class)) {
            DBDownloadRealmProxy.insert(realm, (DBDownload) object, cache);
        } else if (clazz.equals(DBUser.class)) {
            DBUserRealmProxy.insert(realm, (DBUser) object, cache);
        } else if (clazz.equals(DBUpload.class)) {
            DBUploadRealmProxy.insert(realm, (DBUpload) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Uses the same class resolution as insert. Only the target proxy method differs.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(DBTeamInvite.class)) {
            DBTeamInviteRealmProxy.insertOrUpdate(realm, (DBTeamInvite) obj, cache);
        } else if (clazz.equals(DBDownload.class)) {
            DBDownloadRealmProxy.insertOrUpdate(realm, (DBDownload) obj, cache);
        } else if (clazz.equals(DBUser.class)) {
            DBUserRealmProxy.insertOrUpdate(realm, (DBUser) obj, cache);
        } else if (clazz.equals(DBUpload.class)) {
            DBUploadRealmProxy.insertOrUpdate(realm, (DBUpload) obj, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo schema, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and filled before any proxy is constructed, so the realm,
        // row, column info, default-value flag and excluded fields are already in place while the
        // constructor runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The base realm arrives as Object and is cast to BaseRealm here. Something other than
            // a BaseRealm fails with ClassCastException before the class check runs.
            objectContext.set((BaseRealm) baseRealm, row, schema, acceptDefaultValue, excludeFields);
            RealmProxyMediator.checkClass(clazz);

            if (clazz.equals(DBTeamInvite.class)) {
                // The no-argument constructor receives its data only through the object context
                // set above, which is why construction must happen inside this try block.
                return (E) clazz.cast(new DBTeamInviteRealmProxy());
            } else if (clazz.equals(DBDownload.class)) {
                return (E) clazz.cast(new DBDownloadRealmProxy());
            } else if (clazz.equals(DBUser.class)) {
                return (E) clazz.cast(new DBUserRealmProxy());
            } else if (clazz.equals(DBUpload.class)) {
                return (E) clazz.cast(new DBUploadRealmProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps one object's realm and row from staying in the context for
            // the next construction. This also holds when checkClass or the missing-proxy path
            // throws.
            objectContext.clear();
        }
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean current) {
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DBTeamInvite.class)) {
            // The current flag is forwarded unchanged, and the proxy's ColumnInfo is returned as
            // the result.
            return DBTeamInviteRealmProxy.validateTable(sharedRealm, current);
        } else if (clazz.equals(DBDownload.class)) {
            return DBDownloadRealmProxy.validateTable(sharedRealm, current);
        } else if (clazz.equals(DBUser.class)) {
            return DBUserRealmProxy.validateTable(sharedRealm, current);
        } else if (clazz.equals(DBUpload.class)) {
            return DBUploadRealmProxy.validateTable(sharedRealm, current);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // A constant true. Nothing in this class consults it.
        return true;
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection skips the whole body, so nothing is inserted and no exception is
        // raised.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache sized to the collection is shared by the first-object insert and the bulk
        // insert of the rest, so both calls see the same object-to-row entries.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  We don't need to worry about the first object because if it is a
            //  subclass of RealmObject and that there are mediators for its type
            //  we will get into the if statement below to do a proper insert.
            //  If no mediator is found, we will also throw there.
            RealmModel realmObject = iterator.next();
            // Only the first element's class is resolved. The entire collection is then dispatched
            // on that type.
            Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

            if (clazz.equals(DBTeamInvite.class)) {
                DBTeamInviteRealmProxy.insert(realm, (DBTeamInvite) realmObject, cache);
            } else if (clazz.equals(DBDownload.class)) {
                DBDownloadRealmProxy.insert(realm, (DBDownload) realmObject, cache);
            } else if (clazz.equals(DBUser.class)) {
                DBUserRealmProxy.insert(realm, (DBUser) realmObject, cache);
            } else if (clazz.equals(DBUpload.class)) {
                DBUploadRealmProxy.insert(realm, (DBUpload) realmObject, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // By now the iterator has already moved past the first element. For a list of three
            // DBUser objects, the first goes through the single-object insert and an iterator
            // holding the remaining two goes to DBUserRealmProxy.insert. A one-element collection
            // stops after the single insert.
            if (iterator.hasNext()) {
                if (clazz.equals(DBTeamInvite.class)) {
                    // The same iterator object is handed over, not a fresh one, so the proxy
                    // continues from the second element instead of inserting the first again.
                    DBTeamInviteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBDownload.class)) {
                    DBDownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBUser.class)) {
                    DBUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBUpload.class)) {
                    DBUploadRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Same layout as the bulk insert. One cache sized to the input is shared between the first
        // object and the rest, and an empty collection does nothing.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  We don't need to worry about the first object because if it is a
            //  subclass of RealmObject and that there are mediators for its type
            //  we will get into the if statement below to do a proper insert.
            //  If no mediator is found, we will also throw there.
            RealmModel realmObject = iterator.next();
            // As in insert, the first element alone decides which proxy handles every element of
            // the collection.
            Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

            if (clazz.equals(DBTeamInvite.class)) {
                DBTeamInviteRealmProxy.insertOrUpdate(realm, (DBTeamInvite) realmObject, cache);
            } else if (clazz.equals(DBDownload.class)) {
                DBDownloadRealmProxy.insertOrUpdate(realm, (DBDownload) realmObject, cache);
            } else if (clazz.equals(DBUser.class)) {
                DBUserRealmProxy.insertOrUpdate(realm, (DBUser) realmObject, cache);
            } else if (clazz.equals(DBUpload.class)) {
                DBUploadRealmProxy.insertOrUpdate(realm, (DBUpload) realmObject, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The remaining elements, from the second onward, go to the same proxy's
            // iterator-based insertOrUpdate with the shared cache. With a single element this
            // branch is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(DBTeamInvite.class)) {
                    DBTeamInviteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DBDownload.class)) {
                    DBDownloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DBUser.class)) {
                    DBUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DBUpload.class)) {
                    DBUploadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
