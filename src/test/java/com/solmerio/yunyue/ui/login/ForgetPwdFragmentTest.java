/*
 * Runs the forgot-password flow twice on one account, against a test backend started fresh for
 * each test: first by phone, then by e-mail. The reset helper fills the code step, waits for the
 * password step to replace it, and confirms, which brings the login screen back. After each reset
 * the test signs in with an old and a new password to see which one the server accepts. 密码登录 is
 * tapped once before the first reset because signIn types into the password field, which only that
 * mode uses.
 */
package com.solmerio.yunyue.ui.login;

import static com.solmerio.yunyue.ui.login.Screens.binding;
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
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.PixelFormat;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.databinding.FragmentYunyueForgetPwdBinding;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A forgotten password reset from the login screen, by phone and by e-mail, each with the
 * code the server sent; the new password signs in and the old one no longer does.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdFragmentTest {
    /**
     * The phone and the e-mail belong to the same account, so the e-mail reset overwrites the
     * password set by the phone reset.
     */
    private static final String PHONE = "13800000051";
    private static final String EMAIL = "forgetful@example.com";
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
    public void resetByPhoneThenByEmail() {
        LoginFragmentTest.register(PHONE, "oldpass12", EMAIL);
        Activity login = launch();
        FragmentYunyueLoginBinding loginScreen = binding(top(login));
        tap(withText(loginScreen.getRoot(), "密码登录"));

        // After the reset to newpass12, the old password is refused with the error toast and no
        // activity starts.
        reset(login, PHONE, "newpass12");
        signIn(loginScreen, PHONE, "oldpass12");
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // A second reset on the same account, so newpass12 from the first reset must now be
        // refused too.
        reset(login, EMAIL, "newpass34");
        // The account typed on the forget-password screen is carried back into the login screen's
        // account field.
        assertEquals(EMAIL, loginScreen.edPhoneNum.getText().toString());
        signIn(loginScreen, PHONE, "newpass12");
        waitFor(() -> "账号或密码错误".equals(toast()));
        signIn(loginScreen, EMAIL, "newpass34");
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** Forgot password: the account, its code, then the new password twice. */
    private void reset(Activity login, String account, String password) {
        FragmentYunyueLoginBinding loginScreen = binding(top(login));
        tap(withText(loginScreen.getRoot(), "忘记密码？"));
        FragmentYunyueForgetPwdBinding codeStep = binding(top(login));
        type(codeStep.edPhoneNum, account);
        tap(codeStep.uiTvVerifyCode);
        // Waits until the server holds a code for this account after the tap asks for one, then
        // types that code.
        waitFor(() -> server.lastCode(account) != null);
        type(codeStep.edVerifyCode, server.lastCode(account));
        tap(withText(codeStep.getRoot(), "下一步"));
        // The password step arrives as a different fragment, so comparing bindings by identity
        // shows when it is on top.
        waitFor(() -> binding(top(login)) != codeStep);

        FragmentYunyueForgetPwdBinding passwordStep = binding(top(login));
        // Added over the login screen, which shows again under it: its own background hides it.
        assertEquals(PixelFormat.OPAQUE, passwordStep.getRoot().getBackground().getOpacity());
        type(passwordStep.edPwd1, password);
        type(passwordStep.edPwd2, password);
        tap(withText(passwordStep.getRoot(), "确定"));
        // Confirming returns to the login fragment, and the 修改成功 toast shows the server took the
        // new password.
        waitFor(() -> top(login) instanceof LoginFragment);
        assertEquals("修改成功", toast());
    }
}
