package com.solmerio.yunyue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import backend.BackendServer;
import unnamed.AppContextHolder;
import unnamed.SpManager;
import unnamed.UserModel;

/**
 * Shared setup for the jobs of a signed-in user: the sign-in as LoginViewModel keeps it, the launcher
 * opening the main screen, waiting for the screen, and the server's data put there through its API
 * as another client would.
 */
public final class SignedInApp {
    private SignedInApp() {
    }

    /** Signs in with the code the stand-in sent and keeps the session as LoginViewModel does. */
    public static void signIn(BackendServer server, String phone) {
        forgetInviteClient();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE);
        VerifyCodeRequest codeRequest = new VerifyCodeRequest();
        codeRequest.setMobile(phone);
        codeRequest.setOperation("without");
        AppContextHolder.provideVerifyCodeRepository().getVerifyCode(codeRequest).blockingFirst();
        LoginRequest request = new LoginRequest();
        request.setUsername(phone);
        request.setCode(server.lastCode(phone));
        UserModel users = AppContextHolder.provideUserRepository();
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
        UserSession.currentUser = null;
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

    /** The app's access token. */
    public static String token() {
        return SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", null);
    }

    /** Starts the launcher and returns the intent of the screen it opens. */
    public static Intent launch() {
        return launch(new Intent());
    }

    /** Starts the launcher with the intent (a browser link, say) and returns the intent of the screen it opens. */
    public static Intent launch(Intent intent) {
        intent.setClassName("com.solmerio.yunyue", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the launcher and builds the main screen it opens. */
    public static MainActivity openMain() {
        return openMain(new Intent());
    }

    /** Starts the launcher with the intent (a browser link, say) and builds the main screen it opens. */
    public static MainActivity openMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, launch(intent)).setup().get();
    }

    /** Idles the main looper until the condition holds (network answers arrive on io threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("the screen did not come to the expected state");
    }

    /** Idles the main looper until the value is there (not null, not false), at most 10 s; returns it. */
    public static <T> T waitFor(Supplier<T> value) {
        Object[] found = new Object[1];
        waitFor(() -> {
            found[0] = value.get();
            return found[0] != null && !Boolean.FALSE.equals(found[0]);
        });
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    /**
     * Waits until the condition holds, at most 10 s, moving the app's clock on 20 ms with each step
     * so that its delayed posts (list polls, animations) run.
     */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("the condition", condition);
    }

    /** As {@link #waitUntil(BooleanSupplier)}, naming what is waited for when it times out. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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

    /** Gives requests that may be under way time to arrive and their answers time to show. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the server's data, through its API ----

    /** Signs another user in on the server (not in the app) and returns the token. */
    public static String otherUser(BackendServer server, String phone) {
        call("POST", "auth-service/mobile/loginRegisterSend", null, "{\"mobile\":\"" + phone + "\"}");
        JsonObject tokens = call("POST", "account-service/loginRegister", null,
                "{\"username\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone) + "\"}").getAsJsonObject();
        return tokens.get("token").getAsString();
    }

    /** Creates a project in the user's current team and returns its id. */
    public static String createProject(String token, String name) {
        call("POST", "m/project-service/clipProject/createProject", token, "{\"project_name\":\"" + name + "\"}");
        String id = null;
        for (JsonElement p : call("GET", "m/project-service/clipProject/getProjectList?page_size=100", token, null)
                .getAsJsonObject().getAsJsonArray("records")) {
            if (p.getAsJsonObject().get("project_name").getAsString().equals(name)) {
                id = p.getAsJsonObject().get("uuid").getAsString();
            }
        }
        return id;
    }

    /** Marks the project as just used by the user, as opening it in the app does. */
    public static void useProject(String token, String project) {
        call("POST", "m/project-service/clipProject/updateLastTime", token, "{\"project_uuid\":\"" + project + "\"}");
    }

    /** Uploads a small file into the project's root folder. */
    public static void upload(String token, String project, String name) {
        JsonObject pre = call("POST", "m/project-service/asset/uploadPre", token,
                "{\"project_id\":\"" + project + "\",\"name\":\"" + name + "\",\"file_type\":\"image/png\",\"file_size\":3}")
                .getAsJsonObject();
        send("PUT", pre.get("upload_url").getAsString(), null, new byte[]{1, 2, 3});
    }

    /** Invites the phone's user into the project and has them accept it. */
    public static void invite(String token, String project, String phone, String inviteeToken) {
        call("POST", "m/project-service/clipProjectUserManager/addNewUserIntoProject", token,
                "{\"project_id\":\"" + project + "\",\"mobile\":\"" + phone + "\",\"role_id\":2}");
        call("POST", "user-service/invite/operationInviteRecord", inviteeToken,
                "{\"projectId\":\"" + project + "\",\"operation\":\"1\"}");
    }

    /** One API call; returns the envelope's data and fails on any other code than 200. */
    public static JsonElement call(String method, String path, String token, String json) {
        JsonObject envelope = envelope(method, path, token, json);
        if (envelope.get("code").getAsInt() != 200) {
            throw new AssertionError(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    /** One API call's whole answer: code, msg and data. */
    public static JsonObject envelope(String method, String path, String token, String json) {
        String base = System.getProperty("yunyue.base_url");
        return new JsonParser().parse(new String(send(method, base + path, token,
                json == null ? null : json.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] send(String method, String url, String token, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bytes);
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
