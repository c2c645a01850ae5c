/*
 * Realm-backed TransferStore that keeps upload and download records, converting between DB rows
 * and MT models with DbModelMapper. Each operation is a ThrowingFunction handed to
 * RealmObservables.result, which supplies the Realm and turns the function's return value into an
 * Observable. Lookups filter by phoneNo, assetId and, for uploads, assetRootId. Writes go through
 * insertOrUpdate, and deletes go through RealmResults. The class is a lazily created singleton
 * that keeps the Context from the first getInstance call.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.db.model.DBDownload;
import com.solmerio.yunyue.db.model.DBUpload;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

public class RealmTransferStore implements TransferStore {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile TransferStore instance;
    private Context context;

    private RealmTransferStore(Context context){
        this.context = context;
    }

    /**
     * After this, the next getInstance call builds a new store with whatever context it is given.
     */
    public static void destroyInstance(){
        instance = null;
    }

    /**
     * The context is used only when the instance is created; later calls get the existing store no
     * matter what they pass.
     */
    public static TransferStore getInstance(Context context) {

        if(instance == null) {
            synchronized(RealmTransferStore.class) {
                if(instance == null) {
                    instance = new RealmTransferStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<List<MTUpload>> getUploadItem(final String phoneNo, final String assetId,final String assetRootId) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, List<MTUpload>>() {
            @Override
            public List<MTUpload> apply(Realm realm) throws  Exception {
                RealmResults<DBUpload> mResults=null;
                // When assetRootId is null or empty, the root filter is dropped and every upload
                // for that phone and asset matches.
                if(!StringUtils.isEmpty(assetRootId)) {
                     mResults= realm.where(DBUpload.class).
                            equalTo("phoneNo", phoneNo).findAll().where().
                            equalTo("assetId", assetId).findAll().where().equalTo("assetRootId", assetRootId).findAll();
                }
                else{
                    mResults= realm.where(DBUpload.class).
                            equalTo("phoneNo", phoneNo).findAll().where().
                            equalTo("assetId", assetId).findAll();
                }
                List<MTUpload> mUploadItem=new ArrayList<MTUpload>();
                for (int i = 0; i < mResults.size(); i++) {
                    MTUpload mtUpload= DbModelMapper.DB2MT(mResults.get(i));
                    // Inserting at index 0 reverses the query order: results A, B, C become the
                    // list C, B, A.
                    mUploadItem.add(0,mtUpload);
                }
                return mUploadItem;
            }
        });
    }

    @Override
    public Observable<List<MTDownload>> getDownloadItems(final String phoneNo) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, List<MTDownload>>() {
            @Override
            public List<MTDownload> apply(Realm realm) throws  Exception {
                RealmResults<DBDownload> mResults= realm.where(DBDownload.class).
                        equalTo("phoneNo", phoneNo).findAll();
                List<MTDownload> mDownloadItems=new ArrayList<MTDownload>();
                for (int i = 0; i < mResults.size(); i++) {
                    MTDownload mtDownload= DbModelMapper.DB2MT(mResults.get(i));
                    // Also inserts at the front, so downloads come back in the reverse of Realm's
                    // result order.
                    mDownloadItems.add(0,mtDownload);
                }
                return mDownloadItems;
            }
        });
    }

    @Override
    public Observable<MTDownload> getDownloadItem(final String phoneNo,final String assetId) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, MTDownload>() {
            @Override
            public MTDownload apply(Realm realm) throws  Exception {
                RealmResults<DBDownload> mResults= realm.where(DBDownload.class).
                        equalTo("phoneNo", phoneNo).findAll().where()
                        .equalTo("assetId", assetId).findAll();
                // When nothing matches, a blank MTDownload is emitted instead of null, since the
                // Observable cannot carry null.
                MTDownload mResult= new MTDownload();
                if(!mResults.isEmpty()){
                    mResult= DbModelMapper.DB2MT(mResults.first());
                }
                return mResult;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteDownloadItem(final String assetId) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws  Exception {
                // Matches by assetId across all phone numbers, and deleteFirstFromRealm removes
                // only the first match.
                RealmResults<DBDownload>  mResultItems= realm.where(DBDownload.class)
                        .equalTo("assetId", assetId).findAll();
                mResultItems.deleteFirstFromRealm();
                // Returns true even when nothing matched and no row was removed.
                return true;

            }
        });
    }

    @Override
    public Observable<Boolean> deleteUploadItem(final String assetId) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws  Exception {
                RealmResults<DBUpload> mResults=null;
                mResults= realm.where(DBUpload.class).
                            equalTo("assetId", assetId).findAll();
                // Removes every upload row with this assetId, whatever its phoneNo or assetRootId.
                mResults.deleteAllFromRealm();
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteAllUploadItem() {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws  Exception {
            realm.where(DBUpload.class).findAll().deleteAllFromRealm();

                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteAllDownloadItem() {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws  Exception {
                // Unlike deleteAllUploadItem, this emits Realm's own result, which is false when
                // there were no rows to delete.
                return  realm.where(DBDownload.class).findAll().deleteAllFromRealm();
            }
        });
    }

    @Override
    public Observable<Boolean> createDownloadItem(final MTDownload download) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws Exception {

                // insertOrUpdate writes the mapped row; if a row with the same primary key exists,
                // it is overwritten rather than added.
                realm.insertOrUpdate(DbModelMapper.MT2DB(download));
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> createUploadItem(final MTUpload upload) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(DbModelMapper.MT2DB(upload));
                return  true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateDownloadItem(final String phoneNo, final String assetId, final int handleResult, final int progress, final long currentSize, final long totalSize) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws  Exception {
                // The row is found by assetId alone, and the first match is the one updated.
                RealmResults<DBDownload> mResult=realm.where(DBDownload.class)
                        .equalTo("assetId", assetId).findAll();
                if(!mResult.isEmpty()){
                    // The row is copied into an MT model, changed, and mapped back. Sizes of 0
                    // keep their stored values: currentSize 0 with totalSize 2048 updates only the
                    // total.
                    MTDownload mDownload=DbModelMapper.DB2MT(mResult.first());
                    mDownload.setHandleResult(handleResult);
                    mDownload.setProgress(progress);
                    if(currentSize!=0)
                        mDownload.setCurrentSize(currentSize);
                    if(totalSize!=0)
                        mDownload.setTotalSize(totalSize);
                    realm.insertOrUpdate(DbModelMapper.MT2DB(mDownload));

                   return  true;
                }

                // Emits false when no row has this assetId, so nothing is created.
                return  false;
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadItem(final String phoneNo, final String assetId,final String assetRootId,final int handleResult, final int progress, final int currentSize) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws  Exception {
                // All three filters must match, so an empty assetRootId here matches only rows
                // stored with that same value.
                RealmResults<DBUpload> mResult=realm.where(DBUpload.class)
                        .equalTo("phoneNo", phoneNo).findAll().where()
                        .equalTo("assetId", assetId).findAll().where()
                        .equalTo("assetRootId", assetRootId).findAll();
                if(!mResult.isEmpty()){
                    // The managed row is changed in place and then passed to insertOrUpdate.
                    // currentSize is always stored as the size, and also as the part only when it
                    // is not 0.
                    DBUpload mUpload=mResult.first();
                    mUpload.setHandleResult(handleResult);
                    mUpload.setProgress(progress);
                    mUpload.setCurrentSize(currentSize);
                    if(currentSize!=0)
                        mUpload.setCurrentPart(currentSize);
                    realm.insertOrUpdate(mUpload);
                    return  true;
                }
                return  false;
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadItem(final String phoneNo, final String assetId, final String assetRootId,final int handleResult, final int progress, final int currentPart,final int totalPart) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws  Exception {
                // Same lookup as the previous overload; this one also takes totalPart.
                RealmResults<DBUpload> mResult=realm.where(DBUpload.class)
                        .equalTo("phoneNo", phoneNo).findAll().where()
                        .equalTo("assetId", assetId).findAll().where()
                        .equalTo("assetRootId", assetRootId).findAll();
                if(!mResult.isEmpty()){
                    DBUpload mUpload=mResult.first();
                    mUpload.setHandleResult(handleResult);
                    mUpload.setProgress(progress);
                    // currentPart is always written as the size; part and total are changed only
                    // when not 0, so passing 0 keeps the stored value.
                    mUpload.setCurrentSize(currentPart);
                    if(currentPart!=0)
                        mUpload.setCurrentPart(currentPart);
                    if(totalPart!=0)
                        mUpload.setTotalPart(totalPart);
                    realm.insertOrUpdate(mUpload);
                    return  true;
                }
                return  false;
            }
        });
    }

    /**
     * Overwrites with the whole model, so every field takes the caller's value, zeros included.
     */
    @Override
    public Observable<Boolean> updateDownloadItem(final MTDownload download) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(DbModelMapper.MT2DB(download));
                return  true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadItem(final MTUpload upload) {
        return RealmObservables.result(context, new ThrowingFunction<Realm, Boolean>() {

            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(DbModelMapper.MT2DB(upload));
                return  true;
            }
        });
    }
}
