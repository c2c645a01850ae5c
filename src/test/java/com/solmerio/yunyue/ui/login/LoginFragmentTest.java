/*
 * Signs in on the login screen that the launcher opens, against a fresh test backend for each
 * test. A password sign-in is checked for what it stores: the login flag, an access token kept
 * both in preferences and on the Realm user row, and one system-init request. Other tests cover
 * the code route, the code button's countdown run on a swapped-in RxJava clock, and the
 * fingerprint flag cleared on logout for one phone only. register creates an account through the
 * app's own user repository and is shared with the other login tests.
 */
package com.solmerio.yunyue.ui.login;

import static com.solmerio.yunyue.ui.login.Screens.binding;
import static com.solmerio.yunyue.ui.login.Screens.idle;
import static com.solmerio.yunyue.ui.login.Screens.launch;
import static com.solmerio.yunyue.ui.login.Screens.next;
import static com.solmerio.yunyue.ui.login.Screens.signIn;
import static com.solmerio.yunyue.ui.login.Screens.tap;
import static com.solmerio.yunyue.ui.login.Screens.toast;
import static com.solmerio.yunyue.ui.login.Screens.top;
import static com.solmerio.yunyue.ui.login.Screens.type;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.login.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.databinding.FragmentYunyueNavBinding;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;
import com.solmerio.yunyue.db.model.DBUser;
import com.solmerio.yunyue.request.RegisterRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import unnamed.AppContextHolder;
import unnamed.SpManager;

/**
 * Signing in on the login screen the launcher opens, by password and by a code the app asks
 * the server for; and the rules it rests on: the code button's countdown, the fingerprint flag
 * kept under the phone number signed in with.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    /**
     * The phone number also prefixes the fingerprint flag key in theFingerprintFlagIsKeptPerPhone.
     */
    private static final String PHONE = "13800000021";
    private static final String PASSWORD = "secret123";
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
    public void signInByPasswordKeepsTheSessionForTheNextStart() {
        register(PHONE, PASSWORD, "tester@example.com");
        Activity login = launch();
        FragmentYunyueLoginBinding screen = binding(top(login));
        // With a code typed but no account, tapping the login button gives the 请输入账号！ toast.
        type(screen.edVerifyCode, "1234");
        tap(screen.flLogin);
        assertEquals("请输入账号！", toast());

        tap(withText(screen.getRoot(), "密码登录"));
        signIn(screen, PHONE, "wrongpass1");
        waitFor(() -> "账号或密码错误".equals(toast()));
        // A wrong password neither starts an activity nor finishes the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        signIn(screen, PHONE, PASSWORD);
        // next waits for the activity that the login screen starts once the server accepts the
        // password.
        Intent main = next(login);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(SpManager.getInstance().getBoolean("LOGIN_FLAG"));
        // The token saved in the pref_name_mtyy preferences must equal the token on the Realm row
        // for this phone.
        String token = SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", "");
        assertFalse(token.isEmpty());
        Realm realm = Realm.getDefaultInstance();
        DBUser user = realm.where(DBUser.class).equalTo("phoneNo", PHONE).findFirst();
        assertNotNull(user);
        assertEquals(token, user.getToken());
        realm.close();
        // Exactly one system-init request follows the sign-in.
        assertEquals(1, server.requests("auth-service/init/system/initFIoSystem"));
        // A second launch opens MainActivity directly, using the session saved by the sign-in
        // above.
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void signInByCodeTheAppRequests() {
        register(PHONE, PASSWORD, "tester@example.com");
        Activity login = launch();
        FragmentYunyueLoginBinding screen = binding(top(login));
        // Asserts that the screen starts in code mode, showing 验证码, without any switch being
        // tapped.
        withText(screen.getRoot(), "验证码");
        type(screen.edPhoneNum, PHONE);
        tap(screen.uiTvVerifyCode);
        waitFor(() -> server.lastCode(PHONE) != null);
        // The button also disables itself once the code is sent; the test waits for that before
        // typing the code.
        waitFor(() -> !screen.uiTvVerifyCode.isEnabled());

        type(screen.edVerifyCode, server.lastCode(PHONE));
        tap(withText(screen.getRoot(), "登录"));

        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(SpManager.getInstance().getBoolean("LOGIN_FLAG"));
    }

    /**
     * The code button: after the server sends a code it counts down a minute, one second at a
     * time, disabled, and then offers to send again.
     */
    @Test
    public void theCodeButtonCountsDownAMinute() {
        Activity login = launch();
        FragmentYunyueLoginBinding screen = binding(top(login));
        type(screen.edPhoneNum, PHONE);
        // Every computation scheduler the app asks for becomes this TestScheduler, so the
        // countdown moves only when the test advances it; RxJavaPlugins.reset in finally undoes
        // this for later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            tap(screen.uiTvVerifyCode);
            // triggerActions runs the work due at time zero on each poll until the server's reply
            // sets 重发60.
            waitFor(() -> {
                clock.triggerActions();
                return "重发60".equals(screen.uiTvVerifyCode.getText().toString());
            });
            assertFalse(screen.uiTvVerifyCode.isEnabled());
            assertEquals("获取验证码成功！", toast());
            // 60 minus 58 seconds leaves 重发2, and one more second gives 重发1; idle runs the
            // main-looper work each tick posts.
            clock.advanceTimeBy(58, TimeUnit.SECONDS);
            idle();
            assertEquals("重发2", screen.uiTvVerifyCode.getText().toString());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals("重发1", screen.uiTvVerifyCode.getText().toString());
            assertFalse(screen.uiTvVerifyCode.isEnabled());
            // The last step, back to 发送验证码 and enabled, comes from a second on the main looper and
            // not from the test clock.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            assertEquals("发送验证码", screen.uiTvVerifyCode.getText().toString());
            assertTrue(screen.uiTvVerifyCode.isEnabled());
            // Five more clock seconds change nothing: once the countdown has ended, the label
            // stays put.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            idle();
            assertEquals("发送验证码", screen.uiTvVerifyCode.getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * The fingerprint flag is kept under the phone number signed in with: logging out clears that
     * number's flag and leaves another user's on this phone as it was.
     */
    @Test
    public void theFingerprintFlagIsKeptPerPhone() {
        register(PHONE, PASSWORD, "tester@example.com");
        // Both flags are set before launch; 13800000022 belongs to another user who never signs in
        // here.
        SpManager.getInstance().commit(PHONE + "_BIOMETRICPROMPT_FLAG", true);
        SpManager.getInstance().commit("13800000022_BIOMETRICPROMPT_FLAG", true);
        Activity login = launch();
        FragmentYunyueLoginBinding screen = binding(top(login));
        tap(withText(screen.getRoot(), "密码登录"));
        signIn(screen, PHONE, PASSWORD);
        // Builds MainActivity from the intent the login screen started, so that its drawer and
        // logout can be used.
        MainActivity main = (MainActivity) Screens.open(next(login));

        // the drawer opens as a swipe from the left edge opens it
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idle();
        Fragment nav = main.getSupportFragmentManager().findFragmentById(R.id.main_nav);
        // ivExit in the navigation fragment brings up the logout dialog.
        tap(((FragmentYunyueNavBinding) binding(nav)).ivExit);
        DialogFragment dialog = null;
        // Keeps the last DialogFragment the manager lists; if there is none, dialog stays null and
        // the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof DialogFragment ? (DialogFragment) fragment : dialog;
        }
        // The dialog's views live in its own window, so the search starts from that window's decor
        // view.
        tap(withText(dialog.getDialog().getWindow().getDecorView(), "注销"));
        // Waits for the activity that logout starts, so that the flags are read after logout has
        // run.
        next(main);

        assertFalse(SpManager.getInstance().getBoolean(PHONE + "_BIOMETRICPROMPT_FLAG"));
        assertTrue(SpManager.getInstance().getBoolean("13800000022_BIOMETRICPROMPT_FLAG"));
    }

    /** An account with a password, made on the server as the register screen makes it. */
    static void register(String phone, String password, String email) {
        RegisterRequest request = new RegisterRequest();
        request.setMobile(phone);
        request.setEmail(email);
        request.setPassword(password);
        request.setReal_name("Tester");
        // blockingFirst waits for the server's reply, so the account exists before any screen is
        // launched.
        AppContextHolder.provideUserRepository().register(request).blockingFirst();
    }
}
