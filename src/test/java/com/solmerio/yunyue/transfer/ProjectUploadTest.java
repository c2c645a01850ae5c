/*
 * Checks the project page's upload flow under Robolectric against a local test backend. A file
 * written into the app's files folder comes back to the app as a picker result. The test then
 * polls that file's list row until the upload ends, watching its progress view, and finally
 * downloads the asset to compare bytes. The second test makes the server refuse a part so the row
 * shows the failure, then uses the row's dialog to retry one upload and delete another. Setup
 * grants permissions and installs the download service before any test signs in.
 */
package com.solmerio.yunyue.transfer;

import static com.solmerio.yunyue.transfer.TransferScreens.app;
import static com.solmerio.yunyue.transfer.TransferScreens.click;
import static com.solmerio.yunyue.transfer.TransferScreens.findText;
import static com.solmerio.yunyue.transfer.TransferScreens.idle;
import static com.solmerio.yunyue.transfer.TransferScreens.latestDialog;
import static com.solmerio.yunyue.transfer.TransferScreens.row;
import static com.solmerio.yunyue.transfer.TransferScreens.tap;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.BackendServer;
import okio.Okio;
import unnamed.AssetItemBinder;
import unnamed.UpdatedDocItemViewModel;

/**
 * From a project's title menu, 上传 → 浏览, the picked file goes up through the download
 * service and is listed in the project with its content on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectUploadTest {
    /**
     * A fresh backend for each test: started in startBackend and stopped in stopBackend.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        // Grants storage and Wi-Fi-state permissions on the shadow application before any activity
        // is built.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        // This must happen before any screen binds the download service, because a bind only
        // reaches the service registered here.
        TransferScreens.installDownloadService();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void aPickedFileIsUploadedIntoTheProject() throws Exception {
        TransferScreens.signInWithProject(server, "Trailer");
        // 16 * 1024 * 1024 + 4000 = 16,781,216 bytes. Seed 3 makes the content the same on every
        // run. The assertions below need more than one progress value, so the upload must report
        // several steps.
        byte[] bytes = content(16 * 1024 * 1024 + 4000, 3);
        BaseContainerActivity project = openProject("Trailer");
        View screen = project.getWindow().getDecorView();

        pick(project, "浏览", Intent.ACTION_GET_CONTENT, file("notes.bin", bytes));

        List<Integer> shown = new ArrayList<>();
        // Each poll records the progress only when the view is shown and the value differs from
        // the last one recorded, so shown holds the values seen, without repeats.
        waitUntil("the upload to end", () -> {
            if (findText(screen, "notes.bin") == null) {
                return false;
            }
            UploadPercentCircleView progress = row(screen, "notes.bin").findViewById(R.id.view_progress);
            if (progress.isShown() && (shown.isEmpty() || shown.get(shown.size() - 1) != progress.getProgress())) {
                shown.add(progress.getProgress());
            }
            // The wait ends on the status of the row's UpdatedDoc, read through rowOf, not on
            // anything the view shows.
            return rowOf(screen, "notes.bin").getFileStatus() == 3;
        });
        // the row showed the upload going up part by part, and shows no progress once it is ready
        assertTrue(shown.toString(), shown.size() > 1 && shown.get(shown.size() - 1) < 100);
        // Each recorded value must be strictly greater than the one before it. A value that drops
        // or repeats fails the test.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.toString(), shown.get(i) > shown.get(i - 1));
        }
        assertFalse(row(screen, "notes.bin").findViewById(R.id.view_progress).isShown());
        // The server's copy is fetched by the asset UUID of the row's UpdatedDoc and must match
        // the picked bytes exactly.
        assertArrayEquals(bytes, download(rowOf(screen, "notes.bin").getAssetUuid()));
    }

    @Test
    public void aFailedUploadIsRetriedOrDeleted() throws Exception {
        TransferScreens.signInWithProject(server, "Trailer");
        // 30,000 bytes with seed 5, different from the file used in the other test.
        byte[] photo = content(30_000, 5);
        BaseContainerActivity project = openProject("Trailer");
        View screen = project.getWindow().getDecorView();

        // The next upload's part 1 is refused, so the row shows its fail layout.
        server.refuseUploadPart(1);
        // The 本机相片 entry must start an ACTION_PICK request; pick asserts this.
        pick(project, "本机相片", Intent.ACTION_PICK, file("beach.jpg", photo));
        waitUntil("the failed upload", () -> findText(screen, "beach.jpg") != null
                && row(screen, "beach.jpg").findViewById(R.id.layout_fail).isShown());
        // Tapping the failed row opens the dialog that holds 重新上传 and 确定删除.
        tap(row(screen, "beach.jpg"));
        click(latestDialog(), "重新上传");
        // This waits only until the status leaves 4. The fail layout and the server's bytes are
        // checked after it.
        waitUntil("the retried upload to end", () -> rowOf(screen, "beach.jpg").getFileStatus() != 4);
        assertFalse(row(screen, "beach.jpg").findViewById(R.id.layout_fail).isShown());
        assertArrayEquals(photo, download(rowOf(screen, "beach.jpg").getAssetUuid()));

        server.refuseUploadPart(1);
        // 2000 bytes with seed 6, picked through 浏览 this time, with part 1 refused again.
        pick(project, "浏览", Intent.ACTION_GET_CONTENT, file("draft.bin", content(2000, 6)));
        waitUntil("the failed upload", () -> findText(screen, "draft.bin") != null
                && row(screen, "draft.bin").findViewById(R.id.layout_fail).isShown());
        // The UUID is taken before the delete, because rowOf fails once the row has left the list.
        String draft = rowOf(screen, "draft.bin").getAssetUuid();
        tap(row(screen, "draft.bin"));
        click(latestDialog(), "确定删除");
        waitUntil("the deleted upload to leave the list", () -> findText(screen, "draft.bin") == null);
        // row throws if beach.jpg is gone, so this checks that deleting draft.bin left the other
        // file listed.
        row(screen, "beach.jpg");
        try {
            // HttpURLConnection throws FileNotFoundException for a not-found answer, so reaching
            // fail means the server still serves the deleted asset.
            download(draft);
            fail("the deleted upload is still served");
        } catch (java.io.FileNotFoundException expected) {
            // gone from the server
        }
    }

    /** The project's title menu, 上传, then the picker's entry; the picker hands back the file as the system does. */
    private static void pick(BaseContainerActivity project, String entry, String action, File picked) {
        View screen = project.getWindow().getDecorView();
        // Opens the project's title menu, which shows as the latest dialog.
        screen.findViewById(R.id.btnActionBarOperate).performClick();
        idle();
        View menu = latestDialog();
        // the menu's rows: create folder, upload, delete, leave
        ((ViewGroup) menu.findViewById(R.id.cardview).getParent()).getChildAt(4).performClick();
        idle();
        click(latestDialog(), entry);
        // Robolectric records the picker's start-for-result instead of launching anything. The
        // assertion fails if the entry started no picker.
        ShadowActivity.IntentForResult request = shadowOf(project).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(action, request.intent.getAction());
        // Answers RESULT_OK with a file Uri to the recorded intent. The idle that follows lets the
        // app handle the result.
        shadowOf(project).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
    }

    private static byte[] content(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // The file is written to the app's own files folder, under the name the row will show.
        File file = new File(app().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Locates the visible row through row, then takes its RecyclerView's adapter. It returns the
     * UpdatedDoc of the first UpdatedDocItemViewModel whose title matches, and skips items of
     * other kinds.
     */
    private static UpdatedDoc rowOf(View screen, String title) {
        RecyclerView list = (RecyclerView) row(screen, title).getParent();
        AssetItemBinder adapter = (AssetItemBinder) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getAdapterItem(i);
            if (item instanceof UpdatedDocItemViewModel && title.equals(((UpdatedDocItemViewModel) item).updatedDoc.get().getTitle())) {
                return ((UpdatedDocItemViewModel) item).updatedDoc.get();
            }
        }
        throw new AssertionError("no row " + title);
    }

    private byte[] download(String asset) throws Exception {
        // Fetches /files/<asset> from the backend on its own port and reads the whole body.
        try (java.io.InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/files/" + asset).openStream()) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    /**
     * The signed-in app's main screen, then the project's page as its row opens it
     * (ProjectItemViewModel.detailCommand).
     */
    private static BaseContainerActivity openProject(String name) {
        // The main screen is set up and idled first. Only then is the project's page opened from
        // the recently used list.
        Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        idle();
        return TransferScreens.openProjectPage(name);
    }
}
