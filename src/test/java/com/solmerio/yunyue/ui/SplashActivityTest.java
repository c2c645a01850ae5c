/*
 * Checks where the launcher sends the user. SignedInApp.launch returns the intent the launcher
 * started; each test asserts on that intent and then builds its target activity with Robolectric
 * to show that the screen really opens. A fresh test backend is started before each test and
 * stopped after it, and storage-read and Wi-Fi-state permissions are granted on the shadow
 * application before anything launches.
 */
package com.solmerio.yunyue.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.WebLinkParameter;
import com.solmerio.yunyue.ui.login.LoginFragment;

import android.view.ViewGroup;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.ui.nav.NavMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The launcher routes to the login screen or, logged in, to the main screen, handing a link's
 * source and uuid on as WEB_CONTENT.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String PHONE = "13800000002";
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // TestBackend.start returns the server that SignedInApp.signIn talks to, so each test
        // starts from an empty backend.
        server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the Robolectric shadow application so that checks for these two permissions
        // succeed without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void stopBackend() {
        // Stopping the server after every test means no backend outlives the test that started it.
        TestBackend.stop(server);
    }

    @Test
    public void loggedOutTheLoginScreenOpens() throws Exception {
        // No signIn has run here, so the launcher sees a logged-out user and must pick the login
        // route.
        Intent next = SignedInApp.launch();
        assertEquals(BaseContainerActivity.class.getName(), next.getComponent().getClassName());
        // The container activity is told which fragment to host through the "fragment" extra,
        // compared here with LoginFragment's canonical name.
        assertEquals(LoginFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        // setup drives the activity through create, start and resume; the test fails only if that
        // throws.
        Robolectric.buildActivity(BaseContainerActivity.class, next).setup();
    }

    @Test
    public void loggedInTheMainScreenOpensWithTheLink() throws Exception {
        SignedInApp.signIn(server, PHONE);
        // The link's query carries source=share and uuid=abc; only the uuid is checked after it is
        // handed on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yunyue://open?source=share&uuid=abc"));
        Intent next = SignedInApp.launch(link);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        WebLinkParameter parameter = (WebLinkParameter) next.getSerializableExtra("WEB_CONTENT");
        assertNotNull(parameter);
        assertEquals("abc", parameter.getUuid());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work posted to the main looper, so the tab bar and the navigation fragment
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.pager_bottom_tab);
        // The bottom tab bar's first child holds one view per tab, so the main screen must come up
        // with four tabs.
        assertEquals(4, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_nav) instanceof NavMainFragment);
    }
}
