package com.solmerio.yunyue.ui.detail;

import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.ui.SplashActivity;
import com.solmerio.yunyue.ui.main.MainFragment;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;
import com.solmerio.yunyue.databinding.ItemUpdatedDocContentBinding;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.MaterialVersionListResponse;
import com.solmerio.yunyue.response.UploadPreResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.BackendServer;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppContextHolder;
import unnamed.AssetTransferManager;
import unnamed.TransferManager;

/**
 * Shared setup of the asset screens' tests: a signed-in user with a project, files put into the
 * backend stand-in through the app's upload path, and waiting for the screens the app opens.
 */
public final class AssetScreens {
    public static final String PHONE = "13800000009";
    public final BackendServer server;
    public String projectId;

    public AssetScreens() throws Exception {
        server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    public void stop() {
        TestBackend.stop(server);
    }

    /** Signs in with the code the stand-in sent, keeps the session as LoginViewModel does, creates a project. */
    public void signInWithProject(String projectName) {
        SignedInApp.signIn(server, PHONE);
        CreateProjectRequest project = new CreateProjectRequest();
        project.setProject_name(projectName);
        run(AppContextHolder.provideProjectRepository().createProject(project));
        ProjectListRequest page = new ProjectListRequest();
        page.setPage_num(1);
        page.setPage_size(20);
        projectId = String.valueOf(run(AppContextHolder.provideProjectRepository().getProjectList(page)).values().get(0)
                .getRecords().get(0).getProject_id());
    }

    /** Uploads the bytes under the name into the project's root folder through the app's transfer path. */
    public UploadPreResponse upload(String name, String mime, byte[] bytes) throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(source.toPath(), bytes);
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(projectId);
        request.setName(name);
        request.setType("file");
        request.setFile_type(mime);
        request.setFile_size(String.valueOf(bytes.length));
        UploadPreResponse pre = run(AppContextHolder.provideMaterialRepository().uploadPre(request)).values().get(0);
        MTUpload upload = new MTUpload();
        upload.setPhoneNo(PHONE);
        upload.setAssetName(name);
        upload.setAssetId(pre.getCurrent_asset_id());
        upload.setAssetRootId(pre.getRoot_asset_id());
        upload.setUrl(pre.getUpload_url());
        upload.setFilePath(source.getAbsolutePath());
        upload.setCurrentPart(1);
        AssetTransferManager.startUpload(RuntimeEnvironment.getApplication(), TransferManager.getInstance(), upload,
                AppContextHolder.provideMaterialRepository());
        waitUntil(() -> upload.getHandleResult() == 3);
        return pre;
    }

    /** A tiny MP4, 1:05 long: ftyp, then moov holding only its movie header (mvhd: 1000 units a second, 65000 of them). */
    public static byte[] mp4() {
        ByteBuffer mp4 = ByteBuffer.allocate(16 + 8 + 108);
        mp4.putInt(16).put("ftypisom".getBytes()).putInt(0x200).putInt(116).put("moov".getBytes());
        mp4.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(65_000);
        return mp4.array();
    }

    /** Starts the launcher (signed in), taps the file on the home tab and returns the screen that opens. */
    public BaseContainerActivity openFromHome(String name) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        MainActivity main = next(splash, MainActivity.class);
        MainFragment home = fragment(main, MainFragment.class);
        tapRow(home.getView(), name);
        return next(main, BaseContainerActivity.class);
    }

    /** From the launcher's project tab, the project's screen (TeamInfoFragment) once it lists the file. */
    public static BaseContainerActivity openProject(String project, String file) {
        MainActivity main = launchMain();
        click(main.findViewById(R.id.pager_bottom_tab), "项目");
        click(main.getWindow().getDecorView(), project);
        BaseContainerActivity screen = next(main, BaseContainerActivity.class);
        TeamInfoFragment team = fragment(screen, TeamInfoFragment.class);
        waitUntil(() -> !withText(team.getView(), file).isEmpty());
        return screen;
    }

    /** Taps the row of a list item whose title shows the text (the row is the title's first sibling, binding_1). */
    public static void tapRow(View root, String title) {
        View view = waitFor(() -> first(withText(root, title)));
        ((ViewGroup) view.getParent()).getChildAt(0).performClick();
        idle();
    }

    /** The launcher's main screen, signed in. */
    public static MainActivity launchMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        return next(splash, MainActivity.class);
    }

    /** The home tab's row that shows the named file, once it shows. */
    public static ItemUpdatedDocContentBinding homeRow(MainFragment home, String name) {
        View title = waitFor(() -> first(withText(home.getView(), name)));
        return DataBindingUtil.findBinding(title);
    }

    /** The asset as the stand-in keeps it now (null once deleted), read through the app's client. */
    public CoverAssetBean stored(String assetId) {
        TestObserver<MaterialVersionListResponse> observer = AppContextHolder.provideMaterialRepository()
                .getMaterialVersionList(assetId, projectId).subscribeOn(Schedulers.io()).test();
        waitUntil(observer::isTerminated);
        return observer.errorCount() > 0 ? null : observer.values().get(0).getList().get(0);
    }

    /** Clicks the shown view with the text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        View v = waitFor(() -> first(withText(root, text)));
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The window of the shown dialog fragment of the type. */
    public static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment f = waitFor(() -> {
            DialogFragment d = find(activity.getSupportFragmentManager().getFragments(), type);
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
        return f.getDialog().getWindow().getDecorView();
    }

    public static View first(List<View> views) {
        return views.isEmpty() ? null : views.get(0);
    }

    /** Where the stand-in serves the uploaded file. */
    public String fileUrl(UploadPreResponse upload) {
        return "http://127.0.0.1:" + server.getPort() + "/files/" + upload.getCurrent_asset_id();
    }

    /** Runs the call off the main thread while the main looper delivers what is posted to it. */
    public static <T> TestObserver<T> run(Observable<T> call) {
        TestObserver<T> observer = call.subscribeOn(Schedulers.io()).test();
        waitUntil(observer::isTerminated);
        observer.assertNoErrors();
        return observer;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    public static <T> T waitFor(Supplier<T> value) {
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    /** The activity the given one started next, set up as Android would. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return waitFor(() -> find(activity.getSupportFragmentManager().getFragments(), type));
    }

    static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                F inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The shown views under root whose text is the given one. */
    public static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<View> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }
}
