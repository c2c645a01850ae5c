/*
 * Runs the member dialog from the project screen through adding and then removing one user by
 * phone. The member signs in once before the owner builds the project. The owner's search finds
 * the member, and adding sends an invitation, so the member sees the project only after accepting
 * and switching team. The owner then reopens the dialog on the same screen and removes the member.
 */
package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.openMain;
import static com.solmerio.yunyue.SignedInApp.signIn;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.project.ProjectScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.common.base.BaseContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.SimpleDialogFragment;
import unnamed.TeamMemberDialog;

/**
 * The member dialog lists the project's members; a user found by phone is added (invited,
 * and once accepted sees the project); a member is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectMembersTest extends ProjectTestBase {

    @Test
    public void membersAreListedAddedByPhoneAndRemoved() throws Exception {
        signIn(server, MEMBER);
        signIn(server, OWNER);
        int project = createProject("Music video", true);
        MainActivity main = openMain();
        BaseContainerActivity screen = openProject(main, openProjectsTab(main), "Music video");

        View members = openMemberDialog(screen);
        waitFor(() -> texts(members).contains(OWNER));
        // the title and the search field head the (empty) search list, above the members
        assertEquals(java.util.Arrays.asList("取消", "团队成员", "添加", "", "暂无内容", "当前"), texts(members).subList(0, 6));
        // Before the search, only the owner is listed.
        assertFalse(texts(members).contains(MEMBER));
        all(members, EditText.class).get(0).setText(MEMBER);
        // Moves the looper's clock 150 ms so the search started by typing runs, then polls until
        // the found row appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> hasRow(members, MEMBER));
        row(members, MEMBER).performClick();
        idle();
        withText(members, "添加").performClick();
        // Adding closes the dialog; its absence from the fragment manager marks the invite's end.
        waitFor(() -> find(screen.getSupportFragmentManager(), TeamMemberDialog.class) == null);
        assertEquals("发送邀请成功", ShadowToast.getTextOfLatestToast());

        signIn(server, MEMBER);
        acceptAndSwitchTeam(project, OWNER);
        MainActivity memberMain = openMain();
        ProjectFragment memberProjects = openProjectsTab(memberMain);
        waitFor(() -> texts(memberProjects.getView()).contains("Music video"));

        // Back as the owner, the project screen opened earlier is reused for the second dialog.
        signIn(server, OWNER);
        View again = openMemberDialog(screen);
        waitFor(() -> hasRow(again, MEMBER));
        // The remove button is looked up inside the member's row, so the owner's row is left
        // alone.
        withText(row(again, MEMBER), "移除").performClick();
        idle();
        withText(dialog(screen, SimpleDialogFragment.class), "确定").performClick();
        waitFor(() -> !hasRow(again, MEMBER));
        assertTrue(texts(again).contains(OWNER));
    }

    /** The member avatars' button on the project screen opens the member dialog. */
    private static View openMemberDialog(BaseContainerActivity screen) {
        // Picks the first visible ImageView, in layout order, that has no id and a click listener;
        // any such view placed earlier would be clicked instead.
        for (ImageView view : all(screen.getWindow().getDecorView(), ImageView.class)) {
            if (view.getId() == View.NO_ID && view.hasOnClickListeners()) {
                view.performClick();
                idle();
                return dialog(screen, TeamMemberDialog.class);
            }
        }
        // Reached only when no such view exists, so the failure names the missing button.
        throw new AssertionError("no member button");
    }
}
