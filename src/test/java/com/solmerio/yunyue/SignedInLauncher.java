package com.solmerio.yunyue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.ui.SplashActivity;

import org.robolectric.Robolectric;

import java.util.function.Supplier;

import backend.BackendServer;
import unnamed.AppContextHolder;
import unnamed.SpManager;
import unnamed.UserRepository3;

/**
 * A user signed in by SMS code against the stand-in (kept as LoginViewModel keeps a session), the
 * launcher started and the main screen it opens.
 */
public final class SignedInLauncher {
    private SignedInLauncher() {
    }

    public static void signIn(BackendServer server, String phone) {
        forgetInviteClient();
        VerifyCodeRequest codeRequest = new VerifyCodeRequest();
        codeRequest.setMobile(phone);
        codeRequest.setOperation("without");
        AppContextHolder.provideVerifyCodeRepository().getVerifyCode(codeRequest).blockingFirst();
        LoginRequest request = new LoginRequest();
        request.setUsername(phone);
        request.setCode(server.lastCode(phone));
        UserRepository3 users = AppContextHolder.provideUserRepository();
        LoginResponse session = users.login(request).blockingFirst();
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", session.getToken());
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", session.getRefreshToken());
        users.saveCurrentUserPhone(phone);
        MTUser user = new MTUser();
        user.setPhoneNo(phone);
        user.setToken(session.getToken());
        user.setRefreshToken(session.getRefreshToken());
        users.saveUserInfo(user).blockingFirst();
        SpManager.getInstance().commit("LOGIN_FLAG", true);
    }

    /**
     * InviteRecordRepository keeps the client of the first test's server and has no
     * destroyInstance, unlike the repositories TestBackend drops; it is dropped here.
     */
    private static void forgetInviteClient() {
        try {
            java.lang.reflect.Field instance = unnamed.InviteRecordRepository.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher and builds the main screen it opens. */
    public static MainActivity openMain() throws InterruptedException {
        return openMain(new Intent());
    }

    /** Starts the launcher with the intent (a browser link, say) and builds the main screen it opens. */
    public static MainActivity openMain(Intent intent) throws InterruptedException {
        intent.setClassName("com.solmerio.yunyue", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Idles the main looper until the value is there (not null, not false), at most 5 s. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing came within 5 s");
    }

    /** The shown text view under root whose text contains the words, or null. */
    public static android.widget.TextView textView(android.view.View root, String words) {
        if (root instanceof android.widget.TextView && root.isShown()
                && ((android.widget.TextView) root).getText().toString().contains(words)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = textView(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
