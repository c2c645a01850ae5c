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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.authorize.AuthorizeVia;
import ezy.sdk3rd.social.authorize.IAuthorize;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;
import unnamed.SpManager;

/**
 * J03: a WeChat sign-in from the login screen. WeChat (its app and its code exchange at
 * api.weixin.qq.com) is not here: the test stands in for it with a platform that answers with a
 * WeChat user at once. A WeChat account not yet bound goes to the bind-phone screen, binds with a
 * code and opens the app; the next sign-in with it opens the app at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    private static final String PHONE = "13800000031";
    private BackendServer server;

    /** WeChat as seen from the app: the user agrees and WeChat gives the user's ids and profile. */
    static class WeChatStandIn implements IAuthorize {
        private final Activity activity;

        WeChatStandIn(Activity activity, Platform platform) {
            this.activity = activity;
        }

        @Override
        public void authorize(OnCallback<AuthResult> callback) {
            callback.onStarted(activity);
            AuthResult.WeiXin user = new AuthResult.WeiXin();
            user.setOpenid("o-wechat-31");
            user.setUnionid("u-wechat-31");
            user.setNickname("微信用户");
            AuthResult result = new AuthResult(AuthorizeVia.Weixin);
            result.setResult(user);
            callback.onSucceed(activity, result);
        }

        @Override
        public void onResult(int requestCode, int resultCode, Intent data) {
        }
    }

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        AuthorizeSDK.register(AuthorizeVia.Weixin, "wx-test", WeChatStandIn.class);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void anUnboundWeChatAccountBindsAPhoneThenSignsInAtOnce() {
        LoginFragmentTest.register(PHONE, "secret123", "wechat.user@example.com");
        Activity login = launch();
        tap(weChatIcon(binding(top(login))));
        waitFor(() -> top(login) instanceof ForgetPwdFragment);

        FragmentYunyueForgetPwdBinding bind = binding(top(login));
        withText(bind.getRoot(), "绑定手机号");
        type(bind.edPhoneNum, PHONE);
        tap(bind.uiTvVerifyCode);
        waitFor(() -> server.lastCode(PHONE) != null);
        type(bind.edVerifyCode, server.lastCode(PHONE));
        tap(withText(bind.getRoot(), "下一步"));
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(SpManager.getInstance().getBoolean("LOGIN_FLAG"));

        YunYueApplication.logout();
        Activity again = launch();
        tap(weChatIcon(binding(top(again))));
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertFalse(SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", "").isEmpty());
        assertEquals(1, server.requests("account-service/thirdpartys/bind"));
        assertEquals(2, server.requests("account-service/thirdpartys/mobileLogin"));
    }

    /** The first of the four platform icons under the login button. */
    private static View weChatIcon(FragmentYunyueLoginBinding screen) {
        ViewGroup root = (ViewGroup) screen.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ImageView && root.getChildAt(i).hasOnClickListeners()
                    && root.getChildAt(i + 1) instanceof ImageView) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no platform icons");
    }
}
