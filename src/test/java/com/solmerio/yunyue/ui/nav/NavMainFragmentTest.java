/*
 * Robolectric tests open MainActivity's drawer by tapping the home tab's avatar, then use four of
 * its items against a fresh backend with one phone signed in. Logging out and clearing the cache
 * both go through a confirm dialog, found among the activity's dialog fragments that are showing.
 * The fingerprint test sets up fake fingerprint hardware and a device key store before the
 * activity starts, and the store is removed after every test. The theme test builds the screen the
 * drawer asks for from the recorded intent and reads the window background from each activity's
 * theme. Text lookups walk the view tree depth-first and click the nearest ancestor that has a
 * click listener.
 */
package com.solmerio.yunyue.ui.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.DeviceKeyStore;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.ui.MTCustomLabelCell;
import com.solmerio.yunyue.ui.login.LoginFragment;
import com.solmerio.yunyue.ui.setting.AppThemeSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.SpManager;

/**
 * The drawer's jobs, from the avatar on the home tab: log out, fingerprint, theme
 * and clearing the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class NavMainFragmentTest {
    /**
     * Also the prefix of the per-phone fingerprint flag key.
     */
    private static final String PHONE = "13800000021";
    private BackendServer server;
    /**
     * Set by start(), which each test calls after its own setup, so work that must come before the
     * activity exists (fingerprint hardware, cache files) runs first.
     */
    private MainActivity main;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        SignedInApp.signIn(server, PHONE);
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup().get();
    }

    @After
    public void stopBackend() {
        // Runs after every test, whether or not the test installed the key store.
        DeviceKeyStore.uninstall();
        TestBackend.stop(server);
    }

    /** After the confirm dialog the session ends on the server and in the app, and login shows. */
    @Test
    public void loggingOutEndsTheSessionAndTheNextStartShowsLogin() {
        // Reads the token before logging out, so the server can be asked afterwards whether it
        // still accepts it.
        String token = SignedInApp.token();
        start();
        View drawer = openDrawer();
        // Clicks the first ImageView found in the drawer, which this test uses as the log-out
        // control.
        firstOf(drawer, ImageView.class).performClick();
        SignedInApp.settle();
        confirm(main);

        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, so the lambda can store the intent it polls for.
        Intent[] next = new Intent[1];
        SignedInApp.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Login opens inside BaseContainerActivity, with the fragment's class name in the
        // "fragment" extra.
        assertEquals(BaseContainerActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(LoginFragment.class.getCanonicalName(), next[0].getStringExtra("fragment"));
        // A 401 code from person info shows that the server refuses the old token.
        assertEquals(401, SignedInApp.envelope("GET", "user-service/person/info", token, null).get("code").getAsInt());
        // The default here is true, so false proves that LOGIN_FLAG was written as false rather
        // than just missing.
        assertFalse(SpManager.getInstance().getBoolean("LOGIN_FLAG", true));
        assertNull(UserSession.currentUser);

        // A new launch intent now points at the login fragment too.
        Intent restart = SignedInApp.launch();
        assertEquals(LoginFragment.class.getCanonicalName(), restart.getStringExtra("fragment"));
    }

    /** The fingerprint item sets this phone's flag through the biometric prompt; cancelled, it stays off. */
    @Test
    public void theFingerprintItemSetsThePhonesFlagOnlyWhenThePromptSucceeds() {
        Application app = RuntimeEnvironment.getApplication();
        // The fingerprint feature, detected hardware, one enrolled fingerprint and the key store
        // are all set before start(), so the activity sees them when it is created.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        DeviceKeyStore.install();
        // Example key: 13800000021_BIOMETRICPROMPT_FLAG.
        String flag = PHONE + "_BIOMETRICPROMPT_FLAG";
        start();
        View drawer = openDrawer();

        tap(drawer, "指纹解锁");
        // A cancelled prompt leaves the flag at its default of false.
        ShadowBiometricPrompt.cancelCurrentSession();
        SignedInApp.settle();
        assertFalse(SpManager.getInstance().getBoolean(flag, false));

        tap(drawer, "指纹解锁");
        // The second tap opens a new prompt; only its success writes true.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        SignedInApp.settle();
        assertTrue(SpManager.getInstance().getBoolean(flag, false));
    }

    /** The theme item opens the theme screen; the choice is applied and kept across a restart. */
    @Test
    public void theThemeChosenFromTheDrawerIsAppliedAndKept() {
        start();
        tap(openDrawer(), "主题设置");
        // The click only records the intent; the theme screen is built from it on the next line
        // and set up by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppThemeSettingFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        ActivityController<BaseContainerActivity> screen = Robolectric.buildActivity(BaseContainerActivity.class, next).setup();
        assertEquals(R.color.pageBackgroundLight, background(screen.get()));

        List<MTCustomLabelCell> cells = new ArrayList<>();
        collect(screen.get().findViewById(R.id.content), MTCustomLabelCell.class, cells);
        // The second cell is the choice that the assertion below expects to give the dark
        // background.
        cells.get(1).performClick();
        // Advances the main looper 200 ms, so work posted by the click, including anything delayed
        // up to that long, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.color.pageBackgroundDark, background(screen.get()));

        // A MainActivity built afterwards starts with the dark background, so the choice was
        // stored and not only applied.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup().get();
        assertEquals(R.color.pageBackgroundDark, background(restarted));
    }

    /** The drawer shows the size of the app's cache folders; confirmed, they are emptied and it shows zero. */
    @Test
    public void clearingTheCacheEmptiesTheFoldersAndShowsZero() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // One file in the internal cache and one in the external cache, each under the folder name
        // the drawer is expected to count.
        File image = new File(app.getCacheDir(), "image_manager_disk_cache/a.0");
        File download = new File(app.getExternalCacheDir(), "com.solmerio.yunyue-cache/clip.mp4");
        write(image, 1024);
        write(download, 512);
        start();
        View drawer = openDrawer();
        // 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.5, shown as 1.50KB; withText throws if the
        // drawer shows any other figure.
        TextView size = withText(drawer, "1.50KB");

        tap(drawer, "清除缓存");
        confirm(main);
        // The label reads 0K once the folders are emptied.
        SignedInApp.waitFor(() -> "0K".equals(size.getText().toString()));
        assertFalse(image.exists());
        assertFalse(download.exists());
    }

    /**
     * Writes a file of the given length, all zero bytes, creating any missing parent folders
     * first.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static int background(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs false the reference is not followed, so data holds the resource id (for
        // example R.color.pageBackgroundLight) rather than a colour value.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
        return value.data;
    }

    /** Taps the avatar on the home tab, as the user opens the drawer, and returns the drawer's view. */
    private View openDrawer() {
        View home = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        home.findViewById(R.id.btnActionBarHead).performClick();
        DrawerLayout layout = main.findViewById(R.id.drawer_layout);
        // the drawer slides open frame by frame as it is drawn (Robolectric draws nothing)
        for (int i = 0; i < 40 && !layout.isDrawerOpen(Gravity.START); i++) {
            // At most 40 steps of 20 ms, 800 ms in all, each followed by computeScroll to move the
            // drawer; the assertion below fails if it is still not open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layout.computeScroll();
        }
        assertTrue(layout.isDrawerOpen(Gravity.START));
        // The drawer's content is the fragment held in main_nav.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav).getView();
    }

    /** Presses the positive button of the dialog that is showing. */
    private static void confirm(MainActivity main) {
        // If several dialogs are showing, the last one in the fragment list is used; if none is,
        // the click below throws NullPointerException.
        DialogFragment dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                dialog = (DialogFragment) f;
            }
        }
        dialog.getDialog().findViewById(R.id.btnPositive).performClick();
        SignedInApp.settle();
    }

    /** Taps the text: the tap reaches the text itself or the row around it that takes clicks. */
    static void tap(View view, String text) {
        View v = withText(view, text);
        // Climbs from the text view until it finds a view with a click listener or reaches the top
        // of the hierarchy, then clicks whichever view it stopped at.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Settles, so the click's work is done before the caller checks anything.
        SignedInApp.settle();
    }

    /**
     * Returns the first TextView in pre-order whose text matches exactly; otherwise fails with an
     * AssertionError that names the text.
     */
    static TextView withText(View view, String text) {
        List<TextView> out = new ArrayList<>();
        collect(view, TextView.class, out);
        for (TextView t : out) {
            if (text.equals(t.getText().toString())) {
                return t;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(view, type, out);
        return out.get(0);
    }

    /**
     * Pre-order walk, so a matching group comes before its children.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
