package com.solmerio.yunyue.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.response.LastUpdateProjectResponse;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.ProjectItemUuidRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.ProjectListResponse;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.service.DownloadRemoteService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import backend.BackendServer;
import unnamed.AppContextHolder;

/**
 * Shared steps of the transfer jobs: a signed-in user with a project, the download service
 * reachable through bindService as the app binds it, and finding and clicking what is on screen.
 */
final class TransferScreens {
    static final String PHONE = "13800000005";

    private TransferScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in with the code the stand-in sent, keeps the session as LoginViewModel does, and creates a project. */
    static void signInWithProject(BackendServer server, String projectName) {
        SignedInApp.signIn(server, PHONE);
        CreateProjectRequest project = new CreateProjectRequest();
        project.setProject_name(projectName);
        AppContextHolder.provideProjectRepository().createProject(project).blockingFirst();
        // opened once, so the main screen lists it among the recently used projects
        ProjectListRequest page = new ProjectListRequest();
        page.setPage_num(1);
        page.setPage_size(20);
        ProjectItemUuidRequest used = new ProjectItemUuidRequest();
        used.setProject_uuid(AppContextHolder.provideProjectRepository().getProjectList(page).blockingFirst()
                .getRecords().get(0).getProject_id());
        AppContextHolder.provideProjectRepository().updateLastTime(used).blockingFirst();
    }

    /**
     * The system side of bindService: Robolectric hands a bind of DownloadRemoteService the
     * binder that the service's onBind returns.
     */
    static void installDownloadService() {
        Intent intent = new Intent("com.solmerio.yunyue.service.DownloadRemoteService").setPackage("com.solmerio.yunyue");
        DownloadRemoteService service = Robolectric.buildService(DownloadRemoteService.class, intent).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), DownloadRemoteService.class), service.onBind(intent));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly this, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this text, or the nearest clickable view around it. */
    static void click(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog is shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** The project's page opened as its row on the main screen opens it, with the project that row holds. */
    static BaseContainerActivity openProjectPage(String name) {
        for (LastUpdateProjectResponse response : AppContextHolder.provideProjectRepository().getLastUpdateProject().blockingFirst()) {
            if (name.equals(response.getProject_name())) {
                UpdatedProject project = new UpdatedProject();
                project.setUrl(response.getImage_url());
                project.setTitle(response.getProject_name());
                project.setProjectId(response.getProject_id());
                project.setUuid(response.getUuid());
                project.setRootAssetId(response.getRoot_asset_id());
                project.setResponse(response);
                project.setIsUser(response.getIs_project_user());
                project.setFileCount(response.getFile_count());
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", project);
                Intent intent = new Intent(app(), BaseContainerActivity.class)
                        .putExtra("fragment", TeamInfoFragment.class.getCanonicalName())
                        .putExtra("bundle", bundle);
                BaseContainerActivity activity = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
                idle();
                return activity;
            }
        }
        throw new AssertionError("no project " + name);
    }

    /** Taps a list row as a user does: its clickable body. */
    static void tap(View row) {
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();
        idle();
    }

    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows this title, scrolled onto the screen. */
    static View row(View screen, String title) {
        View row = findRow(screen, title);
        if (row == null) {
            throw new AssertionError("no row shows " + title);
        }
        return row;
    }

    /** The list row that shows this title, scrolled onto the screen, or null. */
    static View findRow(View screen, String title) {
        View view = findText(screen, title);
        RecyclerView list = view == null ? findList(screen) : null;
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            // scrolls the list as a user does until the row is on screen
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view = findText(screen, title);
        }
        if (view == null) {
            return null;
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A file already in the project's top folder, put there by another member's upload. */
    static String uploaded(BackendServer server, String projectName, String name, String mime, byte[] bytes) throws Exception {
        ProjectListRequest page = new ProjectListRequest();
        page.setPage_num(1);
        page.setPage_size(20);
        int projectId = -1;
        for (ProjectListResponse.RecordsBean record : AppContextHolder.provideProjectRepository().getProjectList(page).blockingFirst().getRecords()) {
            projectId = projectName.equals(record.getProject_name()) ? record.getProject_id() : projectId;
        }
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId));
        request.setName(name);
        request.setType("file");
        request.setFile_type(mime);
        request.setFile_size(String.valueOf(bytes.length));
        UploadPreResponse pre = AppContextHolder.provideMaterialRepository().uploadPre(request).blockingFirst();
        okhttp3.Request put = new okhttp3.Request.Builder().url(pre.getUpload_url() + "?part=1&parts=1")
                .put(okhttp3.RequestBody.create(okhttp3.MediaType.parse(mime), bytes)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(put).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("upload refused: " + response.code());
            }
        }
        return pre.getCurrent_asset_id();
    }

    /** The device is on Wi-Fi (true) or on mobile data only (false). */
    static void onWifi(boolean wifi) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        NetworkInfo mobileInfo = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.DISCONNECTED : NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, wifi ? NetworkInfo.State.DISCONNECTED : NetworkInfo.State.CONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobileInfo);
        shadowOf(manager).setActiveNetworkInfo(wifi ? wifiInfo : mobileInfo);
    }
}
