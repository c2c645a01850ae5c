/*
 * Robolectric test of downloads for offline use against a fresh in-process backend with Wi-Fi
 * reported and video quality reset to MEDIUM. Three random files are uploaded, downloaded from the
 * project page, and followed through "前往查看" into the main screen's download tab. statusOf reads a
 * row's progress or size line, and downloadTab checks and launches the intent that "前往查看" starts.
 * Downloaded files are compared byte for byte in the external cache directory, named by upload id,
 * with a rendition suffix for video.
 */
package com.solmerio.yunyue.transfer;

import static com.solmerio.yunyue.transfer.TransferScreens.PHONE;
import static com.solmerio.yunyue.transfer.TransferScreens.app;
import static com.solmerio.yunyue.transfer.TransferScreens.click;
import static com.solmerio.yunyue.transfer.TransferScreens.findText;
import static com.solmerio.yunyue.transfer.TransferScreens.idle;
import static com.solmerio.yunyue.transfer.TransferScreens.latestDialog;
import static com.solmerio.yunyue.transfer.TransferScreens.row;
import static com.solmerio.yunyue.transfer.TransferScreens.tap;
import static com.solmerio.yunyue.transfer.TransferScreens.uploaded;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.ItemTeamProjcetDocContentBinding;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.BackendServer;
import unnamed.AppContextHolder;

/**
 * A file is downloaded from its settings dialog and two more from multi-select; the download
 * tab shows them with progress, ends with the stand-in's bytes on the device, opens one and
 * deletes it with its record.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    /**
     * One backend per test, started and stopped around each one.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Starts first so the app's clients are rebuilt against this server.
        server = TestBackend.start();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        // With the service installed and Wi-Fi on, downloads start without the mobile-data
        // question.
        TransferScreens.installDownloadService();
        TransferScreens.onWifi(true);
        // a fresh install's video quality (the settings store outlives one test in this JVM)
        DownloadConfig.setVideoDownloadType("MEDIUM");
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void filesAreDownloadedForOfflineUseOpenedAndDeleted() throws Exception {
        TransferScreens.signInWithProject(server, "Trailer");
        // Distinct seeds give each file different bytes, so a mix-up between files fails the byte
        // comparisons.
        byte[] clip = content(600_000, 1);
        byte[] script = content(400_000, 2);
        byte[] still = content(20_000, 3);
        String clipId = uploaded(server, "Trailer", "clip.mp4", "video/mp4", clip);
        String scriptId = uploaded(server, "Trailer", "script.pdf", "application/pdf", script);
        String stillId = uploaded(server, "Trailer", "still.png", "image/png", still);
        // Builds the main screen first so the project page opens within the signed-in app.
        Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        BaseContainerActivity project = TransferScreens.openProjectPage("Trailer");
        View page = project.getWindow().getDecorView();
        // still.png is the last upload, so its row appearing means the file list has loaded.
        waitUntil("the project's files", () -> findText(page, "still.png") != null);

        // one file from its settings dialog
        ((ItemTeamProjcetDocContentBinding) DataBindingUtil.getBinding(row(page, "clip.mp4"))).ivMore.performClick();
        idle();
        click(latestDialog(), "下载");
        // The dialog offering "前往查看" confirms that the download was added.
        waitUntil("the download to be added", () -> findText(latestDialog(), "前往查看") != null);
        click(latestDialog(), "前往查看");
        // The main-screen intent the project page started on that click.
        View downloads = downloadTab(shadowOf(project).getNextStartedActivity()).getWindow().getDecorView();
        // statusOf ends with "%" both while downloading and before the row exists, so this waits
        // for a finished row.
        waitUntil("the download to end", () -> !statusOf(downloads, "clip.mp4").endsWith("%"));
        // a video comes in the quality the download settings pick (medium unless changed)
        assertArrayEquals(clip, Files.readAllBytes(new File(app().getExternalCacheDir(), clipId + "?rendition=h264_540").toPath()));

        // two more from multi-select
        page.findViewById(R.id.btnActionBarMenu).performClick();
        idle();
        waitUntil("multi-select", () -> findText(page, "选择文件") != null);
        // tap toggles each row's selection in multi-select mode.
        tap(row(page, "script.pdf"));
        tap(row(page, "still.png"));
        // the open download tab lists them as they start, with their progress (over a slow link)
        server.holdDownloads(true);
        click(page, "下载");
        waitUntil("the downloads to be added", () -> findText(latestDialog(), "前往查看") != null
                && statusOf(downloads, "script.pdf").endsWith("%") && statusOf(downloads, "still.png").endsWith("%"));
        // Strips the sign and parses the rest, e.g. "37%" gives 37, which must be below 100; the
        // status text is the failure message.
        assertTrue(statusOf(downloads, "script.pdf"), Integer.parseInt(statusOf(downloads, "script.pdf").replace("%", "")) < 100);
        server.holdDownloads(false);
        // Releasing the hold lets the transfers finish.
        waitUntil("the downloads to end", () -> !statusOf(downloads, "script.pdf").endsWith("%"));
        click(latestDialog(), "前往查看");
        // A second launch of the download tab shows the same finished state from a new main
        // screen.
        MainActivity main = downloadTab(shadowOf(project).getNextStartedActivity());
        View tab = main.getWindow().getDecorView();
        waitUntil("the downloads to end", () -> !statusOf(tab, "script.pdf").endsWith("%") && !statusOf(tab, "still.png").endsWith("%"));
        // Non-video files are stored under their bare upload id.
        assertArrayEquals(script, Files.readAllBytes(new File(app().getExternalCacheDir(), scriptId).toPath()));
        assertArrayEquals(still, Files.readAllBytes(new File(app().getExternalCacheDir(), stillId).toPath()));

        // a finished download opens in the detail page
        View clipRow = row(tab, "clip.mp4");
        ((android.view.ViewGroup) clipRow).getChildAt(0).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        // The detail page opens inside BaseContainerActivity, named by the "fragment" extra.
        assertEquals(DetailFragment.class.getCanonicalName(), open.getStringExtra("fragment"));
        View detail = Robolectric.buildActivity(BaseContainerActivity.class, open).setup().get().getWindow().getDecorView();
        waitUntil("the detail page", () -> findText(detail, "clip.mp4") != null);

        // and is deleted, file and record
        click(clipRow, "删除");
        // The second "删除" confirms the deletion in the dialog.
        click(latestDialog(), "删除");
        waitUntil("the row to go", () -> findText(tab, "clip.mp4") == null);
        assertFalse(new File(app().getExternalCacheDir(), clipId + "?rendition=h264_540").exists());
        // The stored download records for PHONE must drop to two, while script.pdf stays on the
        // device.
        List<MTDownload> kept = AppContextHolder.provideMaterialRepository().getDownloadItems(PHONE).blockingFirst();
        assertEquals(2, kept.size());
        assertTrue(new File(app().getExternalCacheDir(), scriptId).exists());
    }

    /** The main screen as 前往查看 opens it, on its download tab. */
    private static MainActivity downloadTab(Intent intent) {
        assertNotNull(intent);
        // FRAGMENT_INDEX 2 is the download tab; the default 0 makes a missing extra fail.
        assertEquals(2, intent.getIntExtra("FRAGMENT_INDEX", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** The row's second line: progress while it downloads, the size once done ("%" while not listed yet). */
    private static String statusOf(View tab, String title) {
        // A row not listed yet reports "%", so waits that require a finished row keep waiting;
        // child 3 is the row's status line.
        View row = TransferScreens.findRow(tab, title);
        return row == null ? "%" : String.valueOf(((TextView) ((android.view.ViewGroup) row).getChildAt(3)).getText());
    }

    /**
     * The same seed always yields the same bytes.
     */
    private static byte[] content(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }
}
