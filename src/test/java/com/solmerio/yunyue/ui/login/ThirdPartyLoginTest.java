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

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * J03: third-party sign-in from the login screen, through the platforms the app registers as it
 * starts. QQ (its SDK stand-in) signs in an account not yet bound: it binds a phone, where a wrong
 * code is refused, and opens the app; the next QQ sign-in opens the app at once. DingTalk's new
 * account goes to the bind-phone screen too. WeChat's SDK answers that WeChat is absent; Weibo's
 * can't start here (its native library is Android's), and the app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    private static final String PHONE = "13800000031";
    private static final int WECHAT = 0, QQ = 1, WEIBO = 2, DINGTALK = 3;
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
        tap(icon(login, WECHAT));
        assertEquals("您未安装微信!", toast());
        tap(icon(login, WEIBO));
        assertEquals("登录初始化失败: weibo", toast());

        tap(icon(login, QQ));
        waitFor(() -> top(login) instanceof ForgetPwdFragment);
        FragmentYunyueForgetPwdBinding bind = binding(top(login));
        withText(bind.getRoot(), "绑定手机号");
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
        tap(icon(again, DINGTALK));
        waitFor(() -> top(again) instanceof ForgetPwdFragment);
        Activity third = launch();
        tap(icon(third, QQ));
        assertEquals(MainActivity.class.getName(), next(third).getComponent().getClassName());
    }

    /** One of the four platform icons under the login button, in their order: WeChat, QQ, Weibo, DingTalk. */
    private static View icon(Activity login, int platform) {
        ViewGroup root = (ViewGroup) Screens.<FragmentYunyueLoginBinding>binding(top(login)).getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ImageView && root.getChildAt(i).hasOnClickListeners()
                    && root.getChildAt(i + 1) instanceof ImageView) {
                return root.getChildAt(i + platform);
            }
        }
        throw new AssertionError("no platform icons");
    }
}
