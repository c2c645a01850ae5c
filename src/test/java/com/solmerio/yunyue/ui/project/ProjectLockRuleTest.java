package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.openMain;
import static com.solmerio.yunyue.SignedInApp.signIn;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.project.ProjectScreens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.SlideSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.CreateProjectDialogFragment;

/**
 * The lock switch of the project dialog decides who sees a project: a private project shows only
 * to its members, a public one to the whole team; saving the settings unchanged keeps the flag.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectLockRuleTest extends ProjectTestBase {

    @Test
    public void theLockSwitchShowsOrHidesAProjectFromTheTeam() throws Exception {
        signIn(server, MEMBER);
        signIn(server, OWNER);
        int room = createProject("Team room", true);
        invite(room, MEMBER);
        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        create(main, projects, "Private cut", false);
        create(main, projects, "Public cut", true);

        View edit = openSettings(main, projects, "Public cut");
        assertTrue(lock(edit).isOpen());
        withText(edit, "保存").performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), CreateProjectDialogFragment.class) == null);

        signIn(server, MEMBER);
        acceptAndSwitchTeam(room, OWNER);
        List<String> seen = memberProjects();
        assertTrue(seen.contains("Public cut"));
        assertFalse(seen.contains("Private cut"));

        signIn(server, OWNER);
        edit = openSettings(main, projects, "Private cut");
        assertFalse(lock(edit).isOpen());
        lock(edit).performClick();
        withText(edit, "保存").performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), CreateProjectDialogFragment.class) == null);

        signIn(server, MEMBER);
        assertTrue(memberProjects().contains("Private cut"));
    }

    /** The names in the member's projects tab, opened anew from the launcher. */
    private static List<String> memberProjects() {
        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        waitFor(() -> texts(projects.getView()).contains("Team room"));
        return texts(projects.getView());
    }

    /** "+" → name, the lock switch opened for a public project → 创建. */
    private static void create(MainActivity main, ProjectFragment projects, String name, boolean unlock) {
        projects.getView().findViewById(R.id.btnActionBarOperate).performClick();
        idle();
        View dialog = dialog(main, CreateProjectDialogFragment.class);
        all(dialog, EditText.class).get(0).setText(name);
        if (unlock) {
            lock(dialog).performClick();
        }
        withText(dialog, "创建").performClick();
        waitFor(() -> texts(projects.getView()).contains(name));
    }

    /** The lock switch: the first switch of the dialog, apart from the labelled rows. */
    private static SlideSwitch lock(View dialog) {
        return all(dialog, SlideSwitch.class).get(0);
    }
}
