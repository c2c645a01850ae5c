/*
 * Signs in by code with a phone number that has no account yet, which leads to the forget-password
 * fragment in its 设置密码 form before the app opens. The test checks three things: the login flag
 * stays false until a password is set, setPassword sends no query string, and a later password
 * login with the new password reports a password flag of 1.
 */
package com.solmerio.yunyue.ui.login;

import static com.solmerio.yunyue.ui.login.Screens.binding;
import static com.solmerio.yunyue.ui.login.Screens.launch;
import static com.solmerio.yunyue.ui.login.Screens.next;
import static com.solmerio.yunyue.ui.login.Screens.tap;
import static com.solmerio.yunyue.ui.login.Screens.top;
import static com.solmerio.yunyue.ui.login.Screens.type;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.login.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.databinding.FragmentYunyueForgetPwdBinding;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;
import com.solmerio.yunyue.request.LoginRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import unnamed.AppContextHolder;
import unnamed.SpManager;

/**
 * The first sign-in of an account without a password (made by signing in with a code) asks
 * for one before the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordTest {
    private static final String PHONE = "13800000061";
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
    public void firstSignInByCodeSetsAPassword() {
        // No account is registered first, so this phone is new to the server.
        Activity login = launch();
        FragmentYunyueLoginBinding loginScreen = binding(top(login));
        type(loginScreen.edPhoneNum, PHONE);
        tap(loginScreen.uiTvVerifyCode);
        waitFor(() -> server.lastCode(PHONE) != null);
        type(loginScreen.edVerifyCode, server.lastCode(PHONE));
        tap(withText(loginScreen.getRoot(), "登录"));
        // The code sign-in leads to ForgetPwdFragment rather than MainActivity, and LOGIN_FLAG is
        // still false at this point.
        waitFor(() -> top(login) instanceof ForgetPwdFragment);
        assertFalse(SpManager.getInstance().getBoolean("LOGIN_FLAG"));

        FragmentYunyueForgetPwdBinding form = binding(top(login));
        // Asserts that the fragment shows its 设置密码 form.
        withText(form.getRoot(), "设置密码");
        type(form.edPwd1, "firstpw12");
        type(form.edPwd2, "firstpw12");
        tap(withText(form.getRoot(), "确定"));

        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // The flag is set only after the password is accepted and MainActivity starts.
        assertTrue(SpManager.getInstance().getBoolean("LOGIN_FLAG"));
        // the password goes in the request body, not in the URL that logs keep
        assertNull(server.lastQuery("account-service/setPassword"));
        LoginRequest byPassword = new LoginRequest();
        byPassword.setUsername(PHONE);
        byPassword.setPassword("firstpw12");
        // Logging in with the new password through the repository shows the server stored it, and
        // the reply's password flag is now 1.
        assertEquals(1, AppContextHolder.provideUserRepository().login(byPassword).blockingFirst().getPasswordFlag());
    }
}
