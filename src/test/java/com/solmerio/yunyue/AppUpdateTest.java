package com.solmerio.yunyue;

import static com.solmerio.yunyue.SignedInApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import unnamed.AppUpdateDialog;

/**
 * A newer version on the stand-in opens the update dialog on start; its APK downloads and goes
 * to the installer through the FileProvider. The stand-in decides by the version code the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static final byte[] APK = "PK\u0003\u0004 yunyue 2".getBytes(StandardCharsets.ISO_8859_1);
    private BackendServer server;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        SignedInApp.signIn(server, "13800000030");
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void aNewerVersionDownloadsAndGoesToTheInstaller() throws Exception {
        server.publishApp(2, 1, "新版本|修复若干问题", APK);
        MainActivity main = SignedInApp.openMain();
        AppUpdateDialog dialog = waitFor(() -> updateDialog(main));
        assertTrue(dialog.isCancelable());
        TextView message = dialog.getDialog().findViewById(R.id.message);
        assertEquals("新版本\n修复若干问题", message.getText().toString());

        dialog.getDialog().findViewById(R.id.download_button).performClick();
        Intent install = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.solmerio.yunyue.provider", install.getData().getAuthority());
        String name = "FFMT_Yunyue_Android-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".apk";
        assertEquals("/cache/" + name, install.getData().getPath());
        assertArrayEquals(APK, Files.readAllBytes(new File(app.getCacheDir(), name).toPath()));
        assertEquals("下载成功，立马安装", ((TextView) dialog.getDialog().findViewById(R.id.download_button)).getText().toString());
    }

    @Test
    public void theSameVersionShowsNothingAndOneBelowTheMinimumCannotBeCancelled() throws Exception {
        server.publishApp(1, 1, "", APK);
        MainActivity same = SignedInApp.openMain();
        waitFor(() -> server.requests("m/project-service/version/update") == 1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(updateDialog(same));

        server.publishApp(3, 2, "必须更新", APK);
        MainActivity older = SignedInApp.openMain();
        AppUpdateDialog dialog = waitFor(() -> updateDialog(older));
        assertFalse(dialog.isCancelable());
    }

    private static AppUpdateDialog updateDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AppUpdateDialog && ((AppUpdateDialog) f).getDialog() != null && ((AppUpdateDialog) f).getDialog().isShowing()) {
                return (AppUpdateDialog) f;
            }
        }
        return null;
    }
}
