package com.solmerio.yunyue.ui.share;

import static org.junit.Assert.assertEquals;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.ItemTeamProjcetDocContentBinding;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.ShareLinkRequest;
import com.solmerio.yunyue.request.ShareSlideRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import backend.BackendServer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppContextHolder;
import unnamed.AssetTransferManager;
import unnamed.DocSettingDialog;
import unnamed.DocShareSettingDialog;
import unnamed.TransferManager;

/**
 * The steps the share tests share: a signed-in user with a project whose files went up through the
 * app's upload path, the launcher started as the phone starts it, and waiting for the screens.
 */
final class ShareSteps {
    static final String PHONE = "13800000011";
    final BackendServer server;
    int projectId;

    ShareSteps() throws Exception {
        server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    void stop() {
        TestBackend.stop(server);
    }

    /** Signs in with the code the stand-in sent and keeps the session as LoginViewModel does. */
    void signIn() {
        SignedInApp.signIn(server, PHONE);
    }

    /** Creates a project, as the project screen does, and keeps its id. */
    void createProject(String name) {
        CreateProjectRequest project = new CreateProjectRequest();
        project.setProject_name(name);
        call(AppContextHolder.provideProjectRepository().createProject(project));
        ProjectListRequest page = new ProjectListRequest();
        page.setPage_num(1);
        page.setPage_size(20);
        projectId = call(AppContextHolder.provideProjectRepository().getProjectList(page)).getRecords().get(0).getProject_id();
    }

    /** Sends a file up through the app's upload path (upload pre, then the transfer manager); returns its asset id. */
    String upload(String name, String mime, int size) throws Exception {
        return upload(name, mime, size, null);
    }

    /** A folder made in the project's root folder, as the project screen makes it; returns its asset id. */
    String folder(String name) {
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId));
        request.setName(name);
        request.setType("folder");
        return call(AppContextHolder.provideMaterialRepository().uploadPre(request)).getCurrent_asset_id();
    }

    /** Sends a file up into the folder (the root folder for null); returns its asset id. */
    String upload(String name, String mime, int size, String folder) throws Exception {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Application app = RuntimeEnvironment.getApplication();
        File source = new File(app.getCacheDir(), name);
        Files.write(source.toPath(), bytes);
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId));
        request.setName(name);
        request.setType("file");
        request.setFile_type(mime);
        request.setFile_size(String.valueOf(size));
        if (folder != null) {
            request.setAsset_id(folder);
        }
        UploadPreResponse pre = call(AppContextHolder.provideMaterialRepository().uploadPre(request));
        MTUpload upload = new MTUpload();
        upload.setPhoneNo(PHONE);
        upload.setAssetName(name);
        upload.setAssetId(pre.getCurrent_asset_id());
        upload.setAssetRootId(pre.getRoot_asset_id());
        upload.setUrl(pre.getUpload_url());
        upload.setFilePath(source.getAbsolutePath());
        upload.setCurrentPart(1);
        AssetTransferManager.startUpload(app, TransferManager.getInstance(), upload, AppContextHolder.provideMaterialRepository());
        waitUntil(() -> upload.getHandleResult() == 3);
        return pre.getCurrent_asset_id();
    }

    /** A link to the files, made through the app's share repository as its share dialog makes it; returns its uuid. */
    String shareLink(String... assets) {
        ShareLinkRequest request = new ShareLinkRequest();
        request.setProject_uuid(String.valueOf(projectId));
        request.setMaterial_uuid(java.util.Arrays.asList(assets));
        request.setShare_type(0);
        return call(AppContextHolder.provideShareLinkRepository().generateSharelink(request)).getUuid();
    }

    /** A slide show of the files, made as the share dialog makes it; returns its uuid. */
    String shareSlides(String... assets) {
        ShareSlideRequest request = new ShareSlideRequest();
        request.setProject_uuid(String.valueOf(projectId));
        request.setMaterial_uuid(java.util.Arrays.asList(assets));
        request.setSlideTitle("Stills");
        return call(AppContextHolder.provideShareSlideRepository().issueShareslide(request)).getUuid();
    }

    /** Starts the launcher with the intent and returns the screen it opens. */
    static Intent launch(Intent intent) {
        intent.setClassName("com.solmerio.yunyue", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return nextStarted(splash);
    }

    /** The main screen, opened from the launcher as a signed-in user. */
    static MainActivity openMain(Intent link) {
        Intent next = launch(link);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** From the launcher, signed in: the project tab, then the project. */
    static BaseContainerActivity openProject(String name) {
        MainActivity main = openMain(new Intent());
        click(waitForText(() -> main.getWindow().getDecorView(), "项目"));
        click(waitForText(() -> main.getWindow().getDecorView(), name));
        return openContainer(nextStarted(main));
    }

    /** The file's action sheet (its "more" icon in the project's media list), then 分享: the share settings shown. */
    static View shareSettings(BaseContainerActivity project, String file) {
        View item = waitForText(() -> project.getWindow().getDecorView(), file);
        while (DataBindingUtil.getBinding(item) == null) {
            item = (View) item.getParent();
        }
        click(((ItemTeamProjcetDocContentBinding) DataBindingUtil.getBinding(item)).ivMore);
        DocSettingDialog settings = dialog(project, DocSettingDialog.class);
        click(withText(settings.getDialog().getWindow().getDecorView(), "分享"));
        return dialog(project, DocShareSettingDialog.class).getDialog().getWindow().getDecorView();
    }

    /** The next activity the one given starts, built up as Android would. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static BaseContainerActivity openContainer(Intent intent) {
        assertEquals(BaseContainerActivity.class.getName(), intent.getComponent().getClassName());
        BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The dialog fragment of the type shown in the activity's fragments (at any depth), once it is there. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first view under root showing the text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view showing the text is under root, and returns it. */
    static View waitForText(Supplier<View> root, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = withText(root.get(), text)) != null);
        return found[0];
    }

    /** Clicks the view, or the nearest of its parents that takes clicks. */
    static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the call off the main thread while the main looper delivers what is posted to it. */
    static <T> T call(Observable<T> call) {
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        boolean[] done = new boolean[1];
        call.subscribeOn(Schedulers.io()).subscribe(v -> result[0] = v, e -> {
            error[0] = e;
            done[0] = true;
        }, () -> done[0] = true);
        waitUntil(() -> done[0]);
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
