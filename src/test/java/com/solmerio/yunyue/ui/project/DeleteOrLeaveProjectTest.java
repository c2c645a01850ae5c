/*
 * Drives two ways out of a project through the UI: the owner deletes one project from its row's
 * menu in the projects tab, and the invited member leaves the other from the project screen's
 * menu. The owner creates both projects and invites the member before any screen opens. The member
 * then accepts and switches to the owner's team before a fresh main screen opens.
 */
package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.openMain;
import static com.solmerio.yunyue.SignedInApp.signIn;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.project.ProjectScreens.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProjectSettingDialogFragment;
import unnamed.SimpleDialogFragment;
import unnamed.TeamProjectSettingDialog;

/**
 * The owner deletes a project from its menu in the list; a member leaves a project from the
 * project screen's menu. Each is gone from the list, and the member who left no longer sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteOrLeaveProjectTest extends ProjectTestBase {

    @Test
    public void aDeletedProjectAndALeftProjectLeaveTheList() throws Exception {
        signIn(server, MEMBER);
        signIn(server, OWNER);
        createProject("Old spot", true);
        int shared = createProject("Shared spot", true);
        invite(shared, MEMBER);

        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        waitFor(() -> texts(projects.getView()).contains("Old spot"));
        // The second ImageView in the row is the row's menu button, the same one openSettings
        // taps.
        all(row(projects.getView(), "Old spot"), ImageView.class).get(1).performClick();
        idle();
        tapEntry(dialog(main, ProjectSettingDialogFragment.class), "删除项目");
        withText(dialog(main, SimpleDialogFragment.class), "删除").performClick();
        waitFor(() -> !texts(projects.getView()).contains("Old spot"));
        // Only the deleted project goes; the shared one must remain.
        assertTrue(texts(projects.getView()).contains("Shared spot"));

        signIn(server, MEMBER);
        acceptAndSwitchTeam(shared, OWNER);
        MainActivity memberMain = openMain();
        ProjectFragment memberProjects = openProjectsTab(memberMain);
        BaseContainerActivity screen = openProject(memberMain, memberProjects, "Shared spot");
        // On the project screen this button opens the team project menu, which offers leaving to a
        // member.
        screen.getWindow().getDecorView().findViewById(R.id.btnActionBarOperate).performClick();
        idle();
        tapEntry(dialog(screen, TeamProjectSettingDialog.class), "退出项目");
        withText(dialog(screen, SimpleDialogFragment.class), "退出").performClick();
        // Leaving closes the project screen, so its finishing marks the request's end.
        waitFor(screen::isFinishing);

        // The member's tab still shows the list loaded before leaving; tapping the menu popup's
        // content reloads it.
        memberProjects.getView().findViewById(R.id.btnActionBarMenu).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        // After the reload the list is empty, because the shared project was the member's only one
        // in this team.
        waitFor(() -> texts(memberProjects.getView()).contains("暂无内容"));
    }
}
