/*
 * Registers through the form that the login screen opens, against a fresh test backend for each
 * test. One test fills valid fields, ticks the protocol box, submits, and signs in on the login
 * screen that the form returns to. The other test submits bad fields and checks each field's
 * message, then unticks the box and checks that no register request ever reached the server.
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
import static com.solmerio.yunyue.ui.login.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;
import com.solmerio.yunyue.databinding.FragmentYunyueRegisterBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A new account registered from the login screen, then signed in with.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private static final String PHONE = "13800000041";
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
    public void registerThenSignInWithTheNewAccount() {
        Activity login = launch();
        FragmentYunyueLoginBinding loginScreen = binding(top(login));
        tap(withText(loginScreen.getRoot(), "注册账号"));

        // The 注册账号 link puts RegisterFragment on top of the login activity.
        RegisterFragment register = (RegisterFragment) top(login);
        FragmentYunyueRegisterBinding form = binding(register);
        type(form.edPhoneNum, PHONE);
        type(form.edEmail, "new.user@example.com");
        type(form.edName, "新用户");
        type(form.edPwd, "abcd1234");
        type(form.edPwdAgain, "abcd1234");
        // Ticks the agreement box; the register button is only tapped after this.
        tap(form.ivCheckProtocol);
        tap(form.btnRegister);
        // After a successful register the form closes back to the login fragment, whose earlier
        // binding is still used below.
        waitFor(() -> top(login) instanceof LoginFragment);

        // The new phone number comes back in the login account field, so only the password needs
        // typing.
        assertEquals(PHONE, loginScreen.edPhoneNum.getText().toString());
        tap(withText(loginScreen.getRoot(), "密码登录"));
        type(loginScreen.edPwd, "abcd1234");
        tap(withText(loginScreen.getRoot(), "登录"));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // Exactly one register request means the form submitted once.
        assertEquals(1, server.requests("user-service/user/register"));
    }

    @Test
    public void theFormRefusesBadFieldsEachWithItsMessage() {
        Activity login = launch();
        tap(withText(binding(top(login)).getRoot(), "注册账号"));
        FragmentYunyueRegisterBinding form = binding(top(login));
        // The phone, e-mail and password here each fail the form's checks, while the name is
        // valid.
        type(form.edPhoneNum, "12812345678");
        type(form.edEmail, "new.user@");
        type(form.edName, "新用户");
        type(form.edPwd, "abc_1234");
        type(form.edPwdAgain, "abc_1234");
        tap(form.ivCheckProtocol);
        tap(form.btnRegister);
        // withText searches inside each field's own view, so each message has to appear in its own
        // field.
        withText(form.edPhoneNum, "手机格式不正确");
        withText(form.edEmail, "email格式不正确");
        withText(form.edPwd, "请设置6-18位登录密码");

        type(form.edPhoneNum, PHONE);
        type(form.edEmail, "new.user@example.com");
        type(form.edPwd, "abcd1234");
        type(form.edPwdAgain, "abcd12345");
        tap(form.btnRegister);
        // The corrected phone loses its message, while passwords that differ by one character get
        // 2次密码输入不一致.
        assertNull(find(form.edPhoneNum, "手机格式不正确"));
        withText(form.edPwd, "2次密码输入不一致");

        // A second tap unticks the agreement, and the register button then disables.
        tap(form.ivCheckProtocol);
        assertFalse(form.btnRegister.isEnabled());
        // None of the submissions reached the server, and the form is still on top.
        assertEquals(0, server.requests("user-service/user/register"));
        assertTrue(top(login) instanceof RegisterFragment);
    }
}
