package com.solmerio.yunyue.transfer;

import static com.solmerio.yunyue.transfer.TransferScreens.app;
import static com.solmerio.yunyue.transfer.TransferScreens.click;
import static com.solmerio.yunyue.transfer.TransferScreens.findText;
import static com.solmerio.yunyue.transfer.TransferScreens.idle;
import static com.solmerio.yunyue.transfer.TransferScreens.latestDialog;
import static com.solmerio.yunyue.transfer.TransferScreens.row;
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
import android.net.ConnectivityManager;
import android.view.View;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.ui.SlideSwitch;
import com.solmerio.yunyue.databinding.ItemTeamProjcetDocContentBinding;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.download.DownloadSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import backend.BackendServer;
import unnamed.SimpleListDialog;

/**
 * From the download tab's title button, the video quality and the mobile-data policy are
 * set and kept; a video download then comes in that quality, and on mobile data the app asks
 * first (an open page when the network turns to mobile data, a download while mobile data is not
 * allowed for downloads).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        TransferScreens.installDownloadService();
        TransferScreens.onWifi(true);
        // a fresh install's download settings (the store outlives one test in this JVM)
        DownloadConfig.setMobileNetworkEnable(false);
        DownloadConfig.setMobileNetworkEnableView(false);
        DownloadConfig.setVideoDownloadType("MEDIUM");
        // no notice left open by an earlier test holds back the next one
        new SimpleListDialog.Builder(app()).setIsInternalShowing(false);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void chosenQualityIsKeptAndUsedAndMobileDataAsksFirst() throws Exception {
        TransferScreens.signInWithProject(server, "Trailer");
        byte[] take = new byte[200_000];
        new Random(9).nextBytes(take);
        String takeId = uploaded(server, "Trailer", "take.mov", "video/quicktime", take);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("FRAGMENT_INDEX", 2)).setup().get();
        idle();

        // the download tab's title button opens the settings; 视频下载质量 → 流畅
        BaseContainerActivity settings = openSettings(main);
        View screen = settings.getWindow().getDecorView();
        click(screen, "视频下载质量");
        waitUntil("the video quality page", () -> findText(screen, "流畅") != null);
        click(screen, "流畅");
        settings.onBackPressed();
        idle();
        assertNotNull(findText(screen, "流畅"));
        // mobile data allowed for downloads
        screen.findViewById(R.id.mtSwitchNetwork).findViewById(R.id.swit3).performClick();
        idle();
        settings.finish();

        // kept: the settings open again as they were left
        View again = openSettings(main).getWindow().getDecorView();
        assertNotNull(findText(again, "流畅"));
        assertTrue(((SlideSwitch) again.findViewById(R.id.swit3)).isOpen());

        // a video download comes in the chosen quality
        BaseContainerActivity project = TransferScreens.openProjectPage("Trailer");
        View page = project.getWindow().getDecorView();
        waitUntil("the project's files", () -> findText(page, "take.mov") != null);
        ((ItemTeamProjcetDocContentBinding) DataBindingUtil.getBinding(row(page, "take.mov"))).ivMore.performClick();
        idle();
        click(latestDialog(), "下载");
        File low = new File(app().getExternalCacheDir(), takeId + "?rendition=h264_360");
        waitUntil("the download to end", () -> low.exists() && low.length() == take.length);
        assertArrayEquals(take, Files.readAllBytes(low.toPath()));

        // on mobile data the open page asks whether to go on
        TransferScreens.onWifi(false);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the mobile-data prompt", () -> findText(latestDialog(), app().getString(R.string.mobile_network_description)) != null);
        latestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
        assertTrue(DownloadConfig.getMobileNetworkEnableView());
    }

    @Test
    public void onMobileDataADownloadAsksFirstAndKeepsTheAnswer() throws Exception {
        TransferScreens.signInWithProject(server, "Trailer");
        byte[] still = new byte[30_000];
        new Random(4).nextBytes(still);
        String stillId = uploaded(server, "Trailer", "still.png", "image/png", still);
        TransferScreens.onWifi(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("FRAGMENT_INDEX", 2)).setup().get();
        idle();
        BaseContainerActivity project = TransferScreens.openProjectPage("Trailer");
        View page = project.getWindow().getDecorView();
        waitUntil("the project's files", () -> findText(page, "still.png") != null);

        ((ItemTeamProjcetDocContentBinding) DataBindingUtil.getBinding(row(page, "still.png"))).ivMore.performClick();
        idle();
        click(latestDialog(), "下载");
        File copy = new File(app().getExternalCacheDir(), stillId);
        assertNotNull(findText(latestDialog(), app().getString(R.string.no_wifi_description)));
        assertFalse(copy.exists());
        click(latestDialog(), app().getString(R.string.no_wifi_download));
        waitUntil("the download to end", () -> copy.exists() && copy.length() == still.length);
        assertArrayEquals(still, Files.readAllBytes(copy.toPath()));
        // the notice that the file is in the download list follows, as on Wi-Fi, and comes back
        // when the screen turns
        waitUntil("the download's notice", () -> findText(latestDialog(), "文件已添加到下载列表") != null);
        project.recreate();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // the answer is the mobile-data policy the settings show
        View settings = openSettings(main).getWindow().getDecorView();
        assertTrue(((SlideSwitch) settings.findViewById(R.id.swit3)).isOpen());
    }

    private static BaseContainerActivity openSettings(MainActivity main) {
        waitUntil("the download tab", () -> findText(main.getWindow().getDecorView(), "下载") != null);
        View title = findText(main.getWindow().getDecorView(), "下载");
        while (title.findViewById(R.id.btnActionBarOperate) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.btnActionBarOperate).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DownloadSettingFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        BaseContainerActivity settings = Robolectric.buildActivity(BaseContainerActivity.class, next).setup().get();
        idle();
        return settings;
    }
}
