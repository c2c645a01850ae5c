/*
 * Robolectric tests of team invitations sent by a second account to the signed-in phone number.
 * Setup starts a fresh in-process backend, signs PHONE in and creates the inviter account. Each
 * test creates projects, sends invitations, opens the main screen and waits through waitFor for
 * the invite dialog. It then answers rows found by project name and reads the result back as the
 * inviter through inviteStatus.
 */
package com.solmerio.yunyue;

import static com.solmerio.yunyue.SignedInApp.textView;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.solmerio.yunyue.databinding.DialogTeamInviteLayoutBinding;
import com.solmerio.yunyue.databinding.ItemTeamInviteBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import unnamed.DialogTeamInviteFragment;

/**
 * The invitations another user sent show in the invite dialog when the main screen resumes;
 * one accepted (its project is listed), one refused, the rest closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TeamInviteTest {
    /**
     * Both the sign-in number and the name inviteStatus matches against real_name, so the two uses
     * must stay the same value.
     */
    private static final String PHONE = "13800000029";
    private BackendServer server;
    private OtherAccount inviter;

    @Before
    public void startBackend() throws Exception {
        // Must run before signIn: start points the app's base URL at this server and drops the
        // client singletons, so sign-in reaches this test's server.
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        SignedInApp.signIn(server, PHONE);
        // A second number, so the invitations come from a different user than the one signed in.
        inviter = new OtherAccount(server, "13900000029");
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void acceptOneRefuseOneCloseTheRest() throws Exception {
        // The returned ids are the project_id values inviteStatus later queries.
        int first = inviter.createProject("甲项目");
        int second = inviter.createProject("乙项目");
        int third = inviter.createProject("丙项目");
        // Invitations go out before openMain, so they are already pending when the main screen
        // asks for them.
        inviter.invite(first, PHONE);
        inviter.invite(second, PHONE);
        inviter.invite(third, PHONE);

        MainActivity main = SignedInApp.openMain();
        DialogTeamInviteFragment dialog = waitFor(() -> inviteDialog(main));
        View list = dialog.getDialog().getWindow().getDecorView();
        // Waiting for the last project's text means the list has loaded before positions are read.
        waitFor(() -> textView(list, "丙项目"));
        // getLocationInWindow fills {x, y}; index 1 compares vertical positions, where a smaller y
        // is higher on screen.
        int[] title = new int[2];
        int[] invitation = new int[2];
        list.findViewById(R.id.tv_title).getLocationInWindow(title);
        textView(list, "甲项目").getLocationInWindow(invitation);
        assertTrue("the title heads the invitations", title[1] < invitation[1]);

        // row locates each invitation by its project name, so the clicks hit the intended
        // invitation whatever the list order.
        row(list, "甲项目").tvInviteAgree.performClick();
        waitFor(() -> "已同意".equals(row(list, "甲项目").tvInviteAgree.getText().toString()));
        row(list, "乙项目").tvInviteCancel.performClick();
        waitFor(() -> "已拒绝".equals(row(list, "乙项目").tvInviteCancel.getText().toString()));
        // Answering one way hides the other button, so neither row can be answered twice.
        assertEquals(View.GONE, row(list, "甲项目").tvInviteCancel.getVisibility());
        assertEquals(View.GONE, row(list, "乙项目").tvInviteAgree.getVisibility());

        // tv_title belongs to the dialog's own layout, so findBinding on it yields that layout's
        // binding and its exit button.
        DataBindingUtil.<DialogTeamInviteLayoutBinding>findBinding(list.findViewById(R.id.tv_title))
                .ivProjectExit.performClick();
        // Runs the pending main-thread work so the dismissal has happened before assertNull checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(inviteDialog(main));
        // Closing sends one closeInviteRecord request; the third invitation's closed state depends
        // on it, so statuses are read only after it arrives.
        waitFor(() -> server.requests("user-service/invite/closeInviteRecord") == 1);
        // The test expects 0 for the accepted invitation, 2 for the refused one and 3 for the one
        // closed unanswered.
        assertEquals(0, inviteStatus(first));
        assertEquals(2, inviteStatus(second));
        assertEquals(3, inviteStatus(third));

        // The accepted project's team is now this user's: the project tab lists it.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        // Child 0 of the bottom pager holds the tab buttons; index 1 is the project tab.
        tabs.getChildAt(1).performClick();
        waitFor(() -> textView(main.findViewById(R.id.main_content), "甲项目"));
    }

    /**
     * A browser link to one invitation: the dialog shows that one first under its own header and
     * the others behind the toggle; answering it answers that invitation.
     */
    @Test
    public void anInvitationLinkShowsItsInvitationFirst() throws Exception {
        int linked = inviter.createProject("链接项目");
        int other = inviter.createProject("其他项目");
        // The linked project is invited last, so showing it first comes from the link and not from
        // the invitation order.
        inviter.invite(other, PHONE);
        inviter.invite(linked, PHONE);

        MainActivity main = SignedInApp.openMain(new Intent(Intent.ACTION_VIEW,
                Uri.parse("yunyue://open?source=invitationList&uuid=" + linked)));
        DialogTeamInviteFragment dialog = waitFor(() -> inviteDialog(main));
        View list = dialog.getDialog().getWindow().getDecorView();
        waitFor(() -> textView(list, "链接项目"));
        assertNotNull(textView(list, "来自链接的邀请"));
        // Only the linked invitation shows until the toggle is pressed.
        assertNull(textView(list, "其他项目"));

        // The dialog's confirm button reveals the other invitations here.
        DataBindingUtil.<DialogTeamInviteLayoutBinding>findBinding(list.findViewById(R.id.tv_title)).confirm.performClick();
        waitFor(() -> textView(list, "其他项目"));
        row(list, "链接项目").tvInviteAgree.performClick();
        waitFor(() -> "已同意".equals(row(list, "链接项目").tvInviteAgree.getText().toString()));
        assertEquals(0, inviteStatus(linked));
    }

    /** The invitation's state as the inviter sees it among the team's users (0 once a member). */
    private int inviteStatus(int project) throws Exception {
        // Queries the team users as the inviter and scans records for PHONE; a user with
        // is_project_user 1 returns 0, otherwise invite_status is returned; no match throws.
        for (JsonElement user : inviter.call("GET", "m/project-service/clipProjectUserManager/getTeamUser", "project_id", project)
                .getAsJsonObject().getAsJsonArray("records")) {
            if (user.getAsJsonObject().get("real_name").getAsString().equals(PHONE)) {
                return user.getAsJsonObject().get("is_project_user").getAsInt() == 1 ? 0 : user.getAsJsonObject().get("invite_status").getAsInt();
            }
        }
        throw new AssertionError("not in the team");
    }

    private static ItemTeamInviteBinding row(View root, String project) {
        // findBinding resolves the binding of the item that holds the project's text view.
        return DataBindingUtil.findBinding(textView(root, project));
    }

    /**
     * Returns only a showing invite dialog, else null, so waitFor keeps waiting until it appears
     * and assertNull can confirm it closed.
     */
    private static DialogTeamInviteFragment inviteDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogTeamInviteFragment && ((DialogTeamInviteFragment) f).getDialog() != null
                    && ((DialogTeamInviteFragment) f).getDialog().isShowing()) {
                return (DialogTeamInviteFragment) f;
            }
        }
        return null;
    }
}
