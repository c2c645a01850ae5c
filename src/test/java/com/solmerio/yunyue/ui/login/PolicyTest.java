/*
 * Checks each policy link on the login screen: it must open the web view screen at the address
 * that the assets' server.properties gives for it, and that address must name a non-empty asset.
 * For each link the test scrolls the text into view, taps it, opens the started activity, and
 * compares the web view's last loaded URL with the setting.
 */
package com.solmerio.yunyue.ui.login;

import static com.solmerio.yunyue.ui.login.Screens.binding;
import static com.solmerio.yunyue.ui.login.Screens.launch;
import static com.solmerio.yunyue.ui.login.Screens.next;
import static com.solmerio.yunyue.ui.login.Screens.open;
import static com.solmerio.yunyue.ui.login.Screens.tap;
import static com.solmerio.yunyue.ui.login.Screens.top;
import static com.solmerio.yunyue.ui.login.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;
import com.solmerio.yunyue.ui.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Properties;

import backend.BackendServer;

/**
 * The user agreement and the privacy policy, opened from the login screen in the web view
 * screen at the addresses of the app's setting.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void bothPoliciesOpenAtTheSettingsAddresses() throws Exception {
        Properties setting = new Properties();
        // try-with-resources closes the asset stream once the properties are loaded.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("server.properties")) {
            setting.load(in);
        }
        Activity login = launch();
        FragmentYunyueLoginBinding screen = binding(top(login));
        // Each pair holds the link text shown on screen and the property key that holds its
        // address.
        String[][] links = {{"《用户协议》", "user_policy_url"}, {"《隐私政策》", "privacy_policy_url"}};
        for (String[] link : links) {
            View view = withText(screen.getRoot(), link[0]);
            // Below the form on a small screen: the form scrolls it into view.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // Fails before the tap if no part of the link is on screen after the scroll.
            assertTrue(view.getGlobalVisibleRect(new Rect()));
            tap(view);
            Activity page = open(next(login));
            assertTrue(top(page) instanceof WebViewFragment);
            WebView web = page.findViewById(R.id.wvContent);
            assertEquals(setting.getProperty(link[1]), shadowOf(web).getLastLoadedUrl());
            assertTrue(RuntimeEnvironment.getApplication().getAssets()
                    .open(setting.getProperty(link[1]).substring("file:///android_asset/".length())).read() > 0);
        }
    }
}
