package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.ui.SlideSwitch;
import com.solmerio.yunyue.request.AddProjectUserRequest;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.SwitchCompanyRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.ProjectListResponse;
import com.solmerio.yunyue.response.ProjectTeamResponse;
import com.solmerio.yunyue.response.UploadPreResponse;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CreateProjectDialogFragment;
import unnamed.ProjectSettingDialogFragment;
import unnamed.ProjectRepository;
import unnamed.SpManager;

/** Shared steps of the project tests (signing in and waiting are SignedInApp's): open the main screen from the launcher, wait, find views. */
final class ProjectScreens {
    private ProjectScreens() {
    }

    /** Creates a project as the signed-in user, as the create dialog's request does; returns its id. */
    static int createProject(String name, boolean locked) {
        CreateProjectRequest request = new CreateProjectRequest();
        request.setProject_name(name);
        request.setView_permission_team(locked ? 1 : 0);
        request.setUpload_file(1);
        ProjectRepository projects = AppContextHolder.provideProjectRepository();
        projects.createProject(request).blockingFirst();
        ProjectListRequest list = new ProjectListRequest();
        list.setPage_num(1);
        list.setPage_size(100);
        list.setSearch_box(name);
        for (ProjectListResponse.RecordsBean record : projects.getProjectList(list).blockingFirst().getRecords()) {
            if (record.getProject_name().equals(name)) {
                return record.getProject_id();
            }
        }
        throw new AssertionError("no project " + name);
    }

    /** Invites the user with this phone into the project, as the member dialog's request does. */
    static void invite(int projectId, String phone) {
        AddProjectUserRequest request = new AddProjectUserRequest();
        request.setProject_id(projectId);
        request.setMobile(phone);
        request.setRole_id(2);
        AppContextHolder.provideProjectRepository().addNewUserIntoProject(request).blockingFirst();
    }

    /** As the invited user (signed in): accepts the invitation and switches to the project's team. */
    static void acceptAndSwitchTeam(int projectId, String ownerPhone) throws Exception {
        // Straight to the stand-in, as the invitation dialog's request does (its repository keeps the
        // first test's address).
        HttpURLConnection accept = (HttpURLConnection) new URL(System.getProperty("yunyue.base_url")
                + "user-service/invite/operationInviteRecord?operation=1&projectId=" + projectId).openConnection();
        accept.setRequestMethod("POST");
        accept.setRequestProperty("token", SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", ""));
        accept.setDoOutput(true);
        accept.getOutputStream().close();
        if (!new String(accept.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200")) {
            throw new AssertionError("invitation not accepted");
        }
        ProjectRepository projects = AppContextHolder.provideProjectRepository();
        for (ProjectTeamResponse team : projects.getTeamList().blockingFirst().getList()) {
            if (team.getCompany_title().startsWith(ownerPhone)) {
                SwitchCompanyRequest request = new SwitchCompanyRequest();
                request.setCompany_id(team.getCompany_id());
                projects.switchCompany(request).blockingFirst();
                return;
            }
        }
        throw new AssertionError("no team of " + ownerPhone);
    }

    /** Creates a folder in the project (under parent, or its root when null), as the folder dialog's request does. */
    static String createFolder(int projectId, String parent, String name) {
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId));
        request.setAsset_id(parent);
        request.setName(name);
        request.setType("folder");
        return AppContextHolder.provideMaterialRepository().uploadPre(request).blockingFirst().getCurrent_asset_id();
    }

    /** Uploads a small file into the folder (or the root when null) of the project. */
    static void uploadFile(int projectId, String parent, String name) throws Exception {
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId));
        request.setAsset_id(parent);
        request.setName(name);
        request.setType("file");
        request.setFile_size(String.valueOf(bytes.length));
        request.setFile_type("text/plain");
        UploadPreResponse pre = AppContextHolder.provideMaterialRepository().uploadPre(request).blockingFirst();
        HttpURLConnection connection = (HttpURLConnection) new URL(pre.getUpload_url()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        if (connection.getResponseCode() != 200) {
            throw new AssertionError("upload refused: " + connection.getResponseCode());
        }
        connection.disconnect();
    }

    /** Taps the project's row in the list and opens the screen it starts. */
    static BaseContainerActivity openProject(MainActivity main, ProjectFragment projects, String title) {
        waitFor(() -> texts(projects.getView()).contains(title));
        row(projects.getView(), title).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        BaseContainerActivity screen = Robolectric.buildActivity(BaseContainerActivity.class, next).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("媒体"));
        return screen;
    }

    /** Whether a list under the root has a row showing this text. */
    static boolean hasRow(View root, String text) {
        try {
            row(root, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The row of the first list under the root that shows this text. */
    static View row(View root, String text) {
        for (RecyclerView list : all(root, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The window of the dialog fragment of the type now shown by the activity. */
    static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment dialog = find(activity.getSupportFragmentManager(), type);
        if (dialog == null || dialog.getDialog() == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Taps the menu entry (a row holding the text) of a dialog. */
    static void tapEntry(View root, String text) {
        ((View) withText(root, text).getParent()).performClick();
        idle();
    }

    /** The row's "more" → settings dialog → "项目设置": the edit dialog, once it has loaded. */
    static View openSettings(MainActivity main, ProjectFragment projects, String title) {
        all(row(projects.getView(), title), ImageView.class).get(1).performClick();
        idle();
        tapEntry(dialog(main, ProjectSettingDialogFragment.class), "项目设置");
        waitFor(() -> find(main.getSupportFragmentManager(), CreateProjectDialogFragment.class) != null
                && texts(dialog(main, CreateProjectDialogFragment.class)).contains("保存"));
        return dialog(main, CreateProjectDialogFragment.class);
    }

    /** The on/off switch of the labelled row. */
    static SlideSwitch switchOf(View root, String label) {
        return ((View) withText(root, label).getParent()).findViewById(R.id.swit3);
    }

    /** The main screen's projects tab, clicked in the bottom bar. */
    static ProjectFragment openProjectsTab(MainActivity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        idle();
        return (ProjectFragment) main.getSupportFragmentManager().findFragmentByTag("1");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** The visible view showing exactly this text. */
    static TextView withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The visible views of the type under the root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /** The first fragment of the type in the manager or its children's managers. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
