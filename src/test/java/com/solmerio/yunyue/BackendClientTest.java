/*
 * Drives the app's repositories against a test backend that is started fresh before each test and
 * stopped after it. Calls run on io threads while the test thread idles the main looper, so work
 * the client posts back to the main thread still runs. The tests cover a coded error and a
 * successful code sign-in, a token refreshed once after the backend clock moves past its expiry,
 * and a refused refresh that clears the stored tokens and opens the login screen.
 */
package com.solmerio.yunyue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.solmerio.yunyue.common.net.Exception.MTCodedException;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.response.ProjectListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppContextHolder;
import unnamed.ClientFactory;
import unnamed.ProjectRepository;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SpManager;
import unnamed.UserRepository;
import unnamed.UserModel;
import unnamed.VerifyCodeRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's network client against the backend stand-in, through the app's repositories: the envelope, error codes, the token refresh and the end of a session.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {
    /**
     * The same account is used by every test; because each test gets a new backend, signIn must
     * run again in each one.
     */
    private static final String PHONE = "13800000001";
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
    public void signInByCodeReadsTheEnvelopeAndAnErrorCodeCarriesTheServersMessage() {
        LoginRequest wrong = new LoginRequest();
        wrong.setUsername(PHONE);
        wrong.setPassword("secret");
        // A password login for this number is expected to fail; errors().get(0) takes the first
        // error the observer received.
        Throwable error = run(AppContextHolder.provideUserRepository().login(wrong)).errors().get(0);
        assertTrue(error instanceof MTCodedException);
        assertEquals(1001, ((MTCodedException) error).getCode());
        assertEquals("账号或密码错误", ((MTCodedException) error).getMessages());

        LoginResponse session = signIn();
        assertEquals(2, session.getPasswordFlag());
        assertFalse(session.getToken().isEmpty());
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        signIn();
        String oldToken = SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", "");
        CreateProjectRequest project = new CreateProjectRequest();
        project.setProject_name("Trailer");
        // Creating a project while the token is fresh gives the list call below something to
        // return.
        run(AppContextHolder.provideProjectRepository().createProject(project)).assertValue(true);
        // Moves only the backend's clock; this test relies on the backend treating the stored
        // access token as expired three hours later.
        server.advanceClock(TimeUnit.HOURS.toMillis(3));

        // The client is expected to hit the token error, call refresh, store the new token and
        // retry, so the single value is the real list.
        ProjectListResponse projects = run(AppContextHolder.provideProjectRepository().getProjectList(firstPage())).values().get(0);

        assertEquals("Trailer", projects.getRecords().get(0).getProject_name());
        // Exactly one refresh call: a second one would mean the retry was refreshed again.
        assertEquals(1, server.requests("account-service/refresh"));
        assertNotEquals(oldToken, SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", ""));
    }

    @Test
    public void aRefusedRefreshEndsTheSession() {
        signIn();
        // Set to true first, so that the flag turning false below can only come from the session
        // being ended.
        SpManager.getInstance().commit("LOGIN_FLAG", true);
        // Thirty-one days on, the refresh is expected to be refused as well, so no retry can
        // succeed.
        server.advanceClock(TimeUnit.DAYS.toMillis(31));

        // Subscribing through ResponseObserver with a view model is the app's usual path, and the
        // session ending is expected to happen on it; a bare subscribe would not exercise it.
        AppContextHolder.provideProjectRepository().getProjectList(firstPage())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<ProjectListResponse>(new BaseYYViewModel<ProjectRepository>(application())) {
                    @Override
                    public void onNext(ProjectListResponse response) {
                    }
                });
        waitUntil(() -> !SpManager.getInstance().getBoolean("LOGIN_FLAG"));

        assertEquals(1, server.requests("account-service/refresh"));
        assertEquals("", SpManager.getInstance("pref_name_mtyy").getString("pref_key_refresh_token", ""));
        Intent next = shadowOf(application()).getNextStartedActivity();
        // The login screen is expected to open as a hosted fragment named in the intent's
        // "fragment" extra.
        assertEquals("com.solmerio.yunyue.ui.login.LoginFragment", next.getStringExtra("fragment"));
    }

    /** Signs in with the code the server sent, and keeps the tokens as LoginViewModel does. */
    private LoginResponse signIn() {
        VerifyCodeRequest codeRequest = new VerifyCodeRequest();
        codeRequest.setMobile(PHONE);
        codeRequest.setOperation("without");
        run(AppContextHolder.provideVerifyCodeRepository().getVerifyCode(codeRequest)).assertNoErrors();
        LoginRequest request = new LoginRequest();
        request.setUsername(PHONE);
        request.setCode(server.lastCode(PHONE));
        LoginResponse response = run(AppContextHolder.provideUserRepository().login(request)).values().get(0);
        // Uses the same preference file and keys the client reads its tokens from; without these
        // writes, later calls would carry no token.
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", response.getToken());
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", response.getRefreshToken());
        return response;
    }

    private static ProjectListRequest firstPage() {
        ProjectListRequest request = new ProjectListRequest();
        request.setPage_num(1);
        request.setPage_size(20);
        return request;
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the call off the main thread while the main looper delivers what is posted to it. */
    private static <T> TestObserver<T> run(Observable<T> call) {
        // subscribeOn(io) keeps the blocking network call off the test thread, which must stay
        // free to idle the main looper in waitUntil.
        TestObserver<T> observer = call.subscribeOn(Schedulers.io()).test();
        waitUntil(() -> observer.isTerminated());
        return observer;
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        // Ten-second deadline. The main looper is idled before each 10 ms sleep so that work
        // posted by the io thread runs.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
