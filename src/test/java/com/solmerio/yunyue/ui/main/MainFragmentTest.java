/*
 * Robolectric tests drive MainActivity's home tab against a backend that starts fresh for each
 * test, with one phone number already signed in. The first test seeds a project with 31 uploads
 * through SignedInApp calls. It then uses synthetic drags and the refresh layout's own calls to
 * check paging: 16 file items first, 18 after the next page, no request once the last page is in,
 * and a refresh that restarts at 16. The second test adds a second user, invites the signed-in
 * user into that user's project, then switches teams through the title pop-up and checks the
 * server's current team. The helpers walk the view tree depth-first to find lists, texts and views
 * of a given type.
 */
package com.solmerio.yunyue.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.SignedInApp;
import com.solmerio.yunyue.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The home tab shows the user's team, the recently changed projects and the latest files of the
 * team from the stand-in; a pull down refreshes, a pull up appends the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * The signed-in user; the home title is expected to be this number followed by 的团队.
     */
    private static final String PHONE = "13800000011";
    private BackendServer server;

    /**
     * Signs in before any test builds MainActivity, so SignedInApp.launch returns an intent for a
     * session that already exists.
     */
    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
        SignedInApp.signIn(server, PHONE);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }

    @Test
    public void theHomeTabShowsTheTeamsProjectsAndFilesPageByPage() {
        // setup() runs the activity up to resumed, so the home fragment, registered under tag "0",
        // already has a view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        TextView title = home.findViewById(R.id.tvActionBarTitle);
        // Waits for both the title and exactly one latest-files request, so the first load is over
        // before the lists are read; with no projects or files yet, both lists stay hidden.
        SignedInApp.waitFor(() -> (PHONE + "的团队").equals(title.getText().toString())
                && server.requests("m/project-service/asset/getAssetLatestList") == 1);
        SignedInApp.settle();
        // The lists are collected in pre-order, so index 0 is the projects list and index 1 is the
        // files list, in the order the layout nests them.
        List<RecyclerView> lists = lists(home);
        RecyclerView projects = lists.get(0);
        RecyclerView files = lists.get(1);
        assertEquals(View.GONE, projects.getVisibility());
        assertEquals(View.GONE, files.getVisibility());

        // The counts asserted below are adapter item counts after these 31 uploads: 16 after the
        // first page and 18 after the second, which the test treats as the last page.
        String token = SignedInApp.token();
        String project = SignedInApp.createProject(token, "宣传片");
        for (int i = 1; i <= 31; i++) {
            SignedInApp.upload(token, project, "镜头" + i + ".png");
        }
        TwinklingRefreshLayout refresh = find(home, TwinklingRefreshLayout.class);
        // A 200-pixel downward drag from the layout's middle is the pull that starts a refresh.
        drag(refresh, 200);
        SignedInApp.waitFor(() -> files.getAdapter().getItemCount() == 16);
        assertEquals(View.VISIBLE, projects.getVisibility());
        assertEquals(1, projects.getAdapter().getItemCount());
        assertTrue(hasText(home, "宣传片"));
        // Each project card is narrower than half the list, so at least two fit side by side.
        assertTrue(projects.getChildAt(0).getWidth() < projects.getWidth() / 2);

        // a pull up at the end of the page loads the next one
        NestedScrollView page = find(home, NestedScrollView.class);
        // Scrolls the page to the bottom of its content before the upward drag, so the drag
        // reaches the end of the content and asks for more.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        drag(refresh, -200);
        SignedInApp.waitFor(() -> files.getAdapter().getItemCount() == 18);
        // the second page was the last: pulling up again asks for nothing
        int asked = server.requests("m/project-service/asset/getAssetLatestList");
        // Calls load-more directly, without a gesture, to show that nothing is sent once the last
        // page is loaded.
        refresh.startLoadMore();
        SignedInApp.settle();
        assertEquals(asked, server.requests("m/project-service/asset/getAssetLatestList"));
        assertEquals(18, files.getAdapter().getItemCount());

        // a pull to refresh starts again from the first page, in place of the list
        refresh.startRefresh();
        // The count falling back to 16 shows that the list was replaced, not appended to; reaching
        // 18 again afterwards shows that the page counter was reset as well.
        SignedInApp.waitFor(() -> files.getAdapter().getItemCount() == 16);
        refresh.startLoadMore();
        SignedInApp.waitFor(() -> files.getAdapter().getItemCount() == 18);
    }

    /** The title lists the user's teams; picking another switches on the server and reloads home. */
    @Test
    public void pickingAnotherTeamSwitchesAndReloadsTheHomeTab() {
        // Seeds the signed-in user's own team with a project and one file.
        String mine = SignedInApp.token();
        String own = SignedInApp.createProject(mine, "自己的项目");
        SignedInApp.upload(mine, own, "自己.png");
        SignedInApp.useProject(mine, own);
        // A second user, 13800000012, owns another team with its own project and one file.
        String other = SignedInApp.otherUser(server, "13800000012");
        String project = SignedInApp.createProject(other, "合作项目");
        SignedInApp.upload(other, project, "样片.png");
        // Reads the own team's id before the invitation, so the test can switch back to it.
        int ownTeam = SignedInApp.call("GET", "user-service/person/info", mine, null).getAsJsonObject().get("company_id").getAsInt();
        SignedInApp.invite(other, project, PHONE, mine);
        // accepting an invitation makes its team the current one: back to the own team first
        SignedInApp.call("POST", "user-service/user/switchCompanyMobile", mine, "{\"company_id\":" + ownTeam + "}");
        SignedInApp.useProject(mine, project);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        TextView title = home.findViewById(R.id.tvActionBarTitle);
        RecyclerView files = lists(home).get(1);
        // Before the switch, home shows the own team: its title, its project and two items in the
        // files list.
        SignedInApp.waitFor(() -> (PHONE + "的团队").equals(title.getText().toString()) && hasText(home, "自己的项目")
                && files.getAdapter().getItemCount() == 2);

        // Tapping the title opens the team pop-up window.
        title.performClick();
        SignedInApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The pop-up's content is measured at 480 pixels wide and at most 800 high, then laid out
        // by hand, so the team list binds rows that the loop below can read.
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 480, popup.getMeasuredHeight());
        RecyclerView teams = popup.findViewById(R.id.recyclerView);
        // Two teams: the user's own and the one joined through the invitation.
        assertEquals(2, teams.getAdapter().getItemCount());
        View otherTeam = null;
        // Finds the row by its team name; if none matches, otherTeam stays null and the click
        // below throws.
        for (int i = 0; i < teams.getChildCount(); i++) {
            TextView name = teams.getChildAt(i).findViewById(R.id.team_name);
            if ("13800000012的团队".equals(name.getText().toString())) {
                otherTeam = teams.getChildAt(i);
            }
        }
        otherTeam.performClick();

        SignedInApp.waitFor(() -> "13800000012的团队".equals(title.getText().toString()));
        // After the switch, the lists reload to the other team's project and its two file items,
        // and the own project is no longer shown.
        SignedInApp.waitFor(() -> hasText(home, "合作项目") && !hasText(home, "自己的项目") && files.getAdapter().getItemCount() == 2);
        // The person info on the server names the other team, so the switch happened on the server
        // as well as in the app.
        assertEquals("13800000012的团队", SignedInApp.call("GET", "user-service/person/info", mine, null)
                .getAsJsonObject().get("company_name").getAsString());
    }

    /** A finger drawn over the view from its middle, dy pixels down (or up when negative). */
    private static void drag(View view, int dy) {
        // Down, move and up share one down time and are 50 ms apart. Coordinates are relative to
        // the view, start at its centre and end dy pixels away.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        collect(view, RecyclerView.class, out);
        return out;
    }

    /**
     * Returns the first match in pre-order and throws IndexOutOfBoundsException when the tree
     * holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(view, type, out);
        return out.get(0);
    }

    /**
     * True when any TextView under the view shows exactly this text; a partial match does not
     * count.
     */
    private static boolean hasText(View view, String text) {
        List<TextView> out = new ArrayList<>();
        collect(view, TextView.class, out);
        for (TextView t : out) {
            if (text.equals(t.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pre-order walk: a matching group is added before its children, so an outer match comes
     * before the inner ones.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
