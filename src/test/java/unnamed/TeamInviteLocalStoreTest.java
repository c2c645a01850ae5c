/*
 * Robolectric tests that drive TeamInviteLocalStore through InviteRecordLocalSource, using its
 * blocking save and its observable calls, which the tests wait on with blockingFirst. The first
 * test checks that records are keyed by project id, that the two-key lookup also matches the phone
 * number, and that clearing empties the store. The second writes a schema-version-1 Realm file
 * that holds only a user. It then checks that the invite store, RealmTransferStore and
 * UserLocalStore all read and write that file. setUp calls destroyInstance on each of the three
 * stores before every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solmerio.yunyue.db.model.DBUser;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTTeamInvite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Invite records kept on the device, in the Realm that YunYueApplication configures. Every store
 * call opens its own Realm and closes it, so each read finds what the previous calls committed to
 * the Realm file.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamInviteLocalStoreTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TeamInviteLocalStore.destroyInstance();
        RealmTransferStore.destroyInstance();
        UserLocalStore.destroyInstance();
    }

    /**
     * Derives the project name from the id, so "p1" gives "project p1", the value the assertions
     * below compare against.
     */
    private static MTTeamInvite invite(String projectId, String phoneNo, int handleResult) {
        MTTeamInvite invite = new MTTeamInvite();
        invite.setProjectId(projectId);
        invite.setPhoneNo(phoneNo);
        invite.setProjectName("project " + projectId);
        invite.setHandleResult(handleResult);
        return invite;
    }

    @Test
    public void invitesAreSavedFoundReplacedAndCleared() {
        InviteRecordLocalSource store = TeamInviteLocalStore.getInstance(context);

        assertTrue(store.saveInviteRecordBlock(invite("p1", "13800000001", 0)));
        // The second p1 here comes after the first p1 save and carries handle result 1, so it must
        // overwrite that record rather than add one.
        assertTrue(store.saveInviteRecordList(Arrays.asList(invite("p2", "13800000001", 0),
                invite("p1", "13800000001", 1))).blockingFirst());
        // Uses a second phone number, so the per-phone list below must not count p3.
        store.saveInviteRecordList(invite("p3", "13900000002", 0)).blockingFirst();

        // p1 was saved twice: the second save replaced the first (one row per project id).
        MTTeamInvite p1 = store.getLocalInviteRecord("p1", "13800000001");
        assertEquals(1, p1.getHandleResult());
        assertEquals("project p1", p1.getProjectName());
        // p1 exists, but under another phone number, so the two-key lookup gives null.
        assertNull(store.getLocalInviteRecord("p1", "13900000002"));
        // The lookup by project id alone finds p3 whatever its phone number.
        assertEquals("13900000002", store.getLocalInviteRecord("p3").blockingFirst().getPhoneNo());
        List<MTTeamInvite> mine = store.getLocalInviteRecordList("13800000001").blockingFirst();
        // Two, not three: p1 and p2 belong to this phone, p1 is stored once, and p3 belongs to the
        // other phone.
        assertEquals(2, mine.size());

        store.clearLocalList().blockingFirst();
        assertTrue(store.getLocalInviteRecordList("13800000001").blockingFirst().isEmpty());
        // After clearing, the project-id lookup still emits an object, but one with no project id.
        // A caller has to check the id, not test for null.
        assertNull(store.getLocalInviteRecord("p3").blockingFirst().getProjectId());
    }

    @Test
    public void upgradeFromVersionOneKeepsTheUserAndAddsInviteAndTransferTables() {
        // The app's Realm file as a version of the app at schema version 1 left it: only the user.
        Realm old = Realm.getInstance(new RealmConfiguration.Builder().name("yunyue.realm").schemaVersion(1).build());
        old.beginTransaction();
        DBUser user = new DBUser();
        user.setPhoneNo("13800000001");
        user.setToken("token-1");
        old.insertOrUpdate(user);
        old.commitTransaction();
        // The file is closed before any store opens it, because Realm rejects a second, different
        // configuration for a file that is still open.
        old.close();

        InviteRecordLocalSource invites = TeamInviteLocalStore.getInstance(context);
        assertTrue(invites.saveInviteRecordBlock(invite("p1", "13800000001", 0)));
        assertEquals("project p1", invites.getLocalInviteRecord("p1", "13800000001").getProjectName());

        MTDownload download = new MTDownload();
        download.setAssetId("a1");
        download.setPhoneNo("13800000001");
        TransferStore transfers = RealmTransferStore.getInstance(context);
        // A working create and read of a download shows the transfer table exists after the
        // upgrade.
        assertTrue(transfers.createDownloadItem(download).blockingFirst());
        assertEquals("a1", transfers.getDownloadItem("13800000001", "a1").blockingFirst().getAssetId());

        // The user written at version 1, with its token, must survive the upgrade.
        assertEquals("token-1", UserLocalStore.getInstance(context).getUserInfo("13800000001").blockingFirst().getToken());
    }
}
