/*
 * Robolectric tests, run at 360 by 2000 dp, create notices by having a second account act on the
 * backend, then check how the signed-in user's notice tab counts, lists and reads them. Setup
 * grants storage and Wi-Fi permissions, reports a connected Wi-Fi network, signs in PHONE and
 * creates the OtherAccount for OTHER. The first test produces an invitation, an upload and a
 * mention, checks a badge of 3 and each category screen, and checks that opening the mention
 * starts the file detail and reads that one notice. The second test handles two invitations from
 * the notice rows and follows the badge down to nothing. Helpers find the notice tab, the first
 * RecyclerView and a row's unread mark by their positions in the view tree.
 */
package com.solmerio.yunyue.ui.notice;

import static com.solmerio.yunyue.SignedInApp.textView;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.OtherAccount;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.DialogTeamInviteLayoutBinding;
import com.solmerio.yunyue.databinding.ItemNoticeBinding;
import com.solmerio.yunyue.ui.detail.DetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;
import unnamed.DialogTeamInviteFragment;

/**
 * The notices another user's actions leave (an invitation, an upload, a mention in a comment):
 * the unread count on the notice tab, the lists of the tab and its categories, and opening one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NoticeTest {
    /**
     * PHONE is the signed-in user; OTHER owns the projects and causes the notices.
     */
    private static final String PHONE = "13800000028";
    private static final String OTHER = "13900000028";
    private BackendServer server;
    private OtherAccount other;

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions and a connected Wi-Fi network are set before sign-in and before any
        // activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SignedInApp.signIn(server, PHONE);
        // The second account acts through its own calls to the backend, separate from the app's
        // session.
        other = new OtherAccount(server, OTHER);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void theBadgeCountsTheUnreadAndOpeningAMentionReadsItAndOpensTheFile() throws Exception {
        int project = other.createProject("样片");
        other.invite(project, PHONE);
        // The signed-in user accepts the invitation directly on the server (operation "1") before
        // the upload and the comment are made.
        new OtherAccount(server, PHONE).call("POST", "user-service/invite/operationInviteRecord", "projectId", project, "operation", "1");
        String asset = other.upload(project, "剧照.png", "image/png", new byte[]{1, 2, 3});
        // The comment mentions PHONE as @ followed by the number.
        other.comment(asset, "请 @" + PHONE + " 看一下");

        MainActivity main = SignedInApp.openMain();
        // Three unread notices (the invitation, the upload and the comment) show as 3 on the
        // badge.
        waitFor(() -> textView(noticeTab(main), "3"));
        noticeTab(main).performClick();
        // The notice tab's fragment has tag "3"; waitFor returns its view once that view is
        // non-null.
        View notices = waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3").getView());
        waitFor(() -> textView(notices, "来自" + OTHER + "的项目邀请"));
        assertNotNull(textView(notices, OTHER + " 上传了 剧照.png"));
        assertNotNull(textView(notices, OTHER + " 对 剧照.png 评论了"));
        // Only the invitation row offers 同意; the upload and comment rows are checked to have none.
        // The loop variable shadows the field named other.
        for (String other : new String[]{" 上传了 剧照.png", " 对 剧照.png 评论了"}) {
            assertNull(textView(DataBindingUtil.<ItemNoticeBinding>findBinding(textView(notices, OTHER + other)).getRoot(), "同意"));
        }

        // Each category opens its own screen, built from the recorded intent; the unread category
        // lists all three notices.
        BaseContainerActivity unread = openCategory(main, notices, "未读");
        waitFor(() -> rows(unread) == 3);
        BaseContainerActivity invitations = openCategory(main, notices, "邀请");
        waitFor(() -> textView(invitations.getWindow().getDecorView(), "的项目邀请"));
        assertEquals(1, rows(invitations));
        BaseContainerActivity mentions = openCategory(main, notices, "@我的");
        View mention = waitFor(() -> textView(mentions.getWindow().getDecorView(), "评论了"));
        assertEquals(1, rows(mentions));

        ItemNoticeBinding row = DataBindingUtil.findBinding(mention);
        row.getRoot().performClick();
        // Clicking the mention row starts the detail screen from the category screen, not from
        // main.
        Intent detail = waitFor(() -> shadowOf(mentions).getNextStartedActivity());
        assertEquals(DetailFragment.class.getCanonicalName(), detail.getStringExtra("fragment"));
        // The detail's bundle carries, under FRAGMENT_CONTENT, the uuid of the uploaded asset.
        assertEquals(asset, ((AssetDataBind) detail.getBundleExtra("bundle").getSerializable("FRAGMENT_CONTENT")).getAssetUuid());
        // The badge drops from 3 to 2 and exactly one tagRead request is sent, so opening the
        // mention reads only that notice.
        waitFor(() -> textView(noticeTab(main), "2"));
        assertEquals(1, server.requests("message-service/io/message/tagReadMobile"));
    }

    /**
     * Invitations closed in the pop-up stay open in the notices: one accepted in its row (read, and
     * marked accepted there and on the stand-in), the other only opened, which reads it and opens no
     * file; the badge follows down to none.
     */
    @Test
    public void invitationNoticesAreAnsweredInPlaceAndReadOnesLeaveTheCount() throws Exception {
        // Two projects and two invitations give a badge of 2.
        int first = other.createProject("一号项目");
        int second = other.createProject("二号项目");
        other.invite(first, PHONE);
        other.invite(second, PHONE);
        MainActivity main = SignedInApp.openMain();
        waitFor(() -> textView(noticeTab(main), "2"));
        // Waits for the invitation pop-up that the activity shows by itself, then idles the looper
        // so the pop-up's views exist before the binding lookup.
        DialogTeamInviteFragment dialog = waitFor(() -> (DialogTeamInviteFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof DialogTeamInviteFragment).findFirst().orElse(null));
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is found through its title view; clicking ivProjectExit closes the pop-up,
        // which the server records as one closeInviteRecord call.
        DataBindingUtil.<DialogTeamInviteLayoutBinding>findBinding(dialog.getDialog().findViewById(R.id.tv_title)).ivProjectExit.performClick();
        waitFor(() -> server.requests("user-service/invite/closeInviteRecord") == 1);

        noticeTab(main).performClick();
        View notices = waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3").getView());
        // Closing the pop-up removes nothing, so both invitations are still listed.
        waitFor(() -> rows(notices) == 2);
        // Row 0 is the newest notice and row 1 the older one.
        ItemNoticeBinding newest = DataBindingUtil.findBinding(list(notices).getChildAt(0));
        ItemNoticeBinding older = DataBindingUtil.findBinding(list(notices).getChildAt(1));
        assertEquals(View.VISIBLE, unreadDot(newest).getVisibility());

        // After accepting in the row, the label becomes 已同意, 拒绝 is gone, the unread mark turns
        // INVISIBLE and the badge falls to 1.
        textView(newest.getRoot(), "同意").performClick();
        waitFor(() -> textView(newest.getRoot(), "已同意"));
        assertNull(textView(newest.getRoot(), "拒绝"));
        assertEquals(View.INVISIBLE, unreadDot(newest).getVisibility());
        waitFor(() -> textView(noticeTab(main), "1"));
        // A member total of 2 in the second project shows that the acceptance reached the server;
        // the newest row is that project's invitation.
        assertEquals(2, other.call("GET", "m/project-service/clipProjectUserManager/getProjectUserList", "project_id", second)
                .getAsJsonObject().get("total").getAsInt());

        // Opening the older row brings the tagRead count to 2 and clears the badge, but starts no
        // activity.
        older.getRoot().performClick();
        waitFor(() -> server.requests("message-service/io/message/tagReadMobile") == 2);
        waitFor(() -> textView(noticeTab(main), "1") == null);
        assertEquals(View.INVISIBLE, unreadDot(older).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The row's unread mark (item_notice: the second view of its column). */
    private static View unreadDot(ItemNoticeBinding row) {
        // Child 1 of the first child group of the row's root.
        return ((ViewGroup) ((ViewGroup) row.getRoot()).getChildAt(0)).getChildAt(1);
    }

    private static View noticeTab(MainActivity main) {
        // The tabs sit in the first child of the bottom bar; index 3, the fourth tab, is the
        // notice tab.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(0)).getChildAt(3);
    }

    /** Taps a category of the notice tab and starts the screen it opens. */
    private static BaseContainerActivity openCategory(MainActivity main, View notices, String category) throws Exception {
        ((View) textView(notices, category).getParent()).performClick();
        // The tap only records an intent; the category screen is then built from it and set up by
        // hand.
        Intent intent = waitFor(() -> shadowOf(main).getNextStartedActivity());
        return Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
    }

    /** The rows of the screen's list. */
    private static int rows(BaseContainerActivity screen) {
        // Searches the whole window from its decor view.
        return rows(screen.getWindow().getDecorView());
    }

    private static int rows(View screen) {
        return list(screen).getAdapter().getItemCount();
    }

    /**
     * Depth-first search that returns the first RecyclerView, or null when there is none, in which
     * case rows() throws NullPointerException.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The ViewGroup check comes first in the condition, so a leaf view ends the loop without a
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
