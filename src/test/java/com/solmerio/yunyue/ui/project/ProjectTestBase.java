package com.solmerio.yunyue.ui.project;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.solmerio.yunyue.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The backend stand-in for each test, and the permissions the launcher asks for; a tall screen, so
 * that every row of the short lists is laid out.
 */
@Config(qualifiers = "w480dp-h3000dp")
abstract class ProjectTestBase {
    static final String OWNER = "13800000031";
    static final String MEMBER = "13800000032";
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }
}
