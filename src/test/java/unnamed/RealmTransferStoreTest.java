/*
 * Exercises TransferStore through its Realm implementation, reading each Observable with
 * blockingFirst so every write has finished before the next call. setUp destroys the singleton
 * before getInstance, so each test works on a freshly built instance. The download test creates
 * records for two phones, then lists, updates, deletes one and finally deletes all of them. The
 * upload test checks lookups by phone, asset id and root id, including an empty root id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Download and upload records of the transfer lists, in the Realm that YunYueApplication
 * configures. Every store call opens its own Realm and closes it, so each read finds what the
 * previous calls committed to the Realm file.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmTransferStoreTest {
    private static final String ME = "13800000001";
    private TransferStore store;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Without destroyInstance, getInstance could return the instance an earlier test built.
        RealmTransferStore.destroyInstance();
        store = RealmTransferStore.getInstance(context);
    }

    /**
     * Builds a download record for the given phone and asset. The asset name is the asset id plus
     * ".mp4", which the update later must keep.
     */
    private static MTDownload download(String phoneNo, String assetId, long currentSize) {
        MTDownload download = new MTDownload();
        download.setPhoneNo(phoneNo);
        download.setAssetId(assetId);
        download.setAssetName(assetId + ".mp4");
        download.setCurrentSize(currentSize);
        return download;
    }

    @Test
    public void downloadsAreListedUpdatedAndDeleted() {
        store.createDownloadItem(download(ME, "a1", 10)).blockingFirst();
        store.createDownloadItem(download(ME, "a2", 0)).blockingFirst();
        // a3 belongs to another phone and must stay out of ME's list.
        store.createDownloadItem(download("13900000002", "a3", 0)).blockingFirst();

        // The newest record of this phone comes first.
        List<MTDownload> mine = store.getDownloadItems(ME).blockingFirst();
        assertEquals(2, mine.size());
        assertEquals("a2", mine.get(0).getAssetId());
        assertEquals("a1", mine.get(1).getAssetId());

        // Returns true when a record matched. By the asserts below, 50 and 100 end up as progress
        // and total size, while the current size stays 10 and the name is unchanged.
        assertTrue(store.updateDownloadItem(ME, "a1", 2, 50, 0, 100).blockingFirst());
        // A missing asset gives false and creates nothing: the list still holds 2 afterwards.
        assertFalse(store.updateDownloadItem(ME, "missing", 2, 50, 0, 100).blockingFirst());
        MTDownload a1 = store.getDownloadItem(ME, "a1").blockingFirst();
        assertEquals(50, a1.getProgress());
        assertEquals(100, a1.getTotalSize());
        assertEquals(10, a1.getCurrentSize());
        assertEquals("a1.mp4", a1.getAssetName());
        assertEquals(2, store.getDownloadItems(ME).blockingFirst().size());

        store.deleteDownloadItem("a1").blockingFirst();
        // After the delete, getDownloadItem still emits an object, but with a null asset id,
        // instead of emitting nothing.
        assertNull(store.getDownloadItem(ME, "a1").blockingFirst().getAssetId());
        assertEquals(1, store.getDownloadItems(ME).blockingFirst().size());
        // Returns true while there is something to delete and false once the store is empty. It
        // also removes the other phone's a3, as the last check shows.
        assertTrue(store.deleteAllDownloadItem().blockingFirst());
        assertFalse(store.deleteAllDownloadItem().blockingFirst());
        assertTrue(store.getDownloadItems("13900000002").blockingFirst().isEmpty());
    }

    @Test
    public void uploadsAreFoundByRootUpdatedAndDeleted() {
        MTUpload upload = new MTUpload();
        upload.setPhoneNo(ME);
        upload.setAssetId("u1");
        upload.setAssetRootId("root");
        upload.setAssetName("u1.png");
        store.createUploadItem(upload).blockingFirst();

        // Matching needs phone, asset and root id: the same asset under "other-root" gives false
        // and changes nothing.
        assertTrue(store.updateUploadItem(ME, "u1", "root", 1, 30, 5, 10).blockingFirst());
        assertFalse(store.updateUploadItem(ME, "u1", "other-root", 1, 30, 5, 10).blockingFirst());
        List<MTUpload> found = store.getUploadItem(ME, "u1", "root").blockingFirst();
        assertEquals(1, found.size());
        assertEquals(30, found.get(0).getProgress());
        assertEquals(5, found.get(0).getCurrentPart());
        assertEquals(10, found.get(0).getTotalPart());
        // An empty root id finds the record whatever its root is, while a wrong root finds
        // nothing.
        assertEquals(1, store.getUploadItem(ME, "u1", "").blockingFirst().size());
        assertTrue(store.getUploadItem(ME, "u1", "other-root").blockingFirst().isEmpty());

        store.deleteUploadItem("u1").blockingFirst();
        // Deleting by asset id alone removes the upload, so it is found under no root.
        assertTrue(store.getUploadItem(ME, "u1", "").blockingFirst().isEmpty());
    }
}
