package com.solmerio.yunyue.ui.login;

import static com.solmerio.yunyue.ui.login.Screens.binding;
import static com.solmerio.yunyue.ui.login.Screens.launch;
import static com.solmerio.yunyue.ui.login.Screens.next;
import static com.solmerio.yunyue.ui.login.Screens.tap;
import static com.solmerio.yunyue.ui.login.Screens.toast;
import static com.solmerio.yunyue.ui.login.Screens.top;
import static com.solmerio.yunyue.ui.login.Screens.type;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.login.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.app.YunYueApplication;
import com.solmerio.yunyue.databinding.FragmentYunyueForgetPwdBinding;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Third-party sign-in from the login screen, through the platforms the app registers as it
 * starts. QQ (its SDK stand-in) signs in an account not yet bound: it binds a phone, where a wrong
 * code is refused, and opens the app; the next QQ sign-in opens the app at once. DingTalk's new
 * account goes to the bind-phone screen too. WeChat's SDK answers that WeChat is absent; Weibo's
 * can't start here (its native library is Android's), and the app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    private static final String PHONE = "13800000031";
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
    public void anUnboundQqAccountBindsAPhoneThenSignsInAtOnce() {
        LoginFragmentTest.register(PHONE, "secret123", "qq.user@example.com");
        Activity login = launch();
        tap(icon(login, "微信"));
        assertEquals("您未安装微信!", toast());
        tap(icon(login, "微博"));
        assertEquals("登录初始化失败: weibo", toast());

        tap(icon(login, "QQ"));
        waitFor(() -> top(login) instanceof ForgetPwdFragment);
        FragmentYunyueForgetPwdBinding bind = binding(top(login));
        withText(bind.getRoot(), "绑定手机号");
        assertNull(Screens.find(bind.getRoot(), "找回密码"));
        type(bind.edPhoneNum, PHONE);
        tap(bind.uiTvVerifyCode);
        waitFor(() -> server.lastCode(PHONE) != null);
        String code = server.lastCode(PHONE);
        type(bind.edVerifyCode, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        tap(withText(bind.getRoot(), "下一步"));
        waitFor(() -> "验证码错误".equals(toast()));
        type(bind.edVerifyCode, code);
        tap(withText(bind.getRoot(), "下一步"));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());

        YunYueApplication.logout();
        Activity again = launch();
        tap(icon(again, "钉钉"));
        waitFor(() -> top(again) instanceof ForgetPwdFragment);
        Activity third = launch();
        tap(icon(third, "QQ"));
        assertEquals(MainActivity.class.getName(), next(third).getComponent().getClassName());
    }

    /** The platform icon under its word (微信, QQ, 微博, 钉钉) on the login screen. */
    private static View icon(Activity login, String word) {
        View root = Screens.<FragmentYunyueLoginBinding>binding(top(login)).getRoot();
        return ((ViewGroup) withText(root, word).getParent()).getChildAt(0);
    }
}
