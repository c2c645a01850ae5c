/*
 * Checks the projects tab against projects created straight through the repository: the first
 * load, the search box, reloading from the action bar menu, and paging under a search. Each search
 * is followed by a 250 ms move of the main looper's clock before waiting. Request counts from the
 * server show that a search went out even when its answer could not differ from what is shown.
 */
package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.openMain;
import static com.solmerio.yunyue.SignedInApp.settle;
import static com.solmerio.yunyue.SignedInApp.signIn;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.project.ProjectScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The projects tab lists the team's projects; the search box filters them; refresh reloads. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest extends ProjectTestBase {

    @Test
    public void theTabListsSearchesAndReloadsTheTeamsProjects() {
        signIn(server, OWNER);
        createProject("Apple film", true);
        createProject("Banana ad", false);
        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        // The list loads after the tab opens, so the test waits for one name before checking the
        // other; a locked and an unlocked project both show to their owner.
        waitFor(() -> texts(projects.getView()).contains("Banana ad"));
        assertTrue(texts(projects.getView()).contains("Apple film"));

        EditText search = all(projects.getView(), EditText.class).get(0);
        search.setText("Apple");
        // Moves the looper's clock on so the search posted after typing gets to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> !texts(projects.getView()).contains("Banana ad"));
        assertTrue(texts(projects.getView()).contains("Apple film"));

        // Clearing needs no clock move: both names are back after one idle.
        search.setText("");
        idle();
        List<String> all = texts(projects.getView());
        assertTrue(all.contains("Apple film") && all.contains("Banana ad"));

        createProject("Cherry promo", true);
        // A project made behind the tab is not listed until a reload.
        assertFalse(texts(projects.getView()).contains("Cherry promo"));
        View menu = projects.getView().findViewById(com.solmerio.yunyue.R.id.btnActionBarMenu);
        assertTrue(menu.isShown());
        menu.performClick();
        idle();
        // The popup's content view is tapped as a whole, which acts as the menu's reload entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        waitFor(() -> texts(projects.getView()).contains("Cherry promo"));
        all = texts(projects.getView());
        assertTrue(all.contains("Apple film") && all.contains("Banana ad"));
    }

    /**
     * The search box keeps its state: a search repeated after the box was cleared filters the list
     * again, though its answer equals the one before the clearing.
     */
    @Test
    public void aSearchRepeatedAfterClearingFiltersAgain() {
        signIn(server, OWNER);
        createProject("Apple film", true);
        createProject("Banana ad", false);
        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        waitFor(() -> texts(projects.getView()).contains("Banana ad"));
        EditText search = all(projects.getView(), EditText.class).get(0);
        search.setText("Apple");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> !texts(projects.getView()).contains("Banana ad"));
        search.setText("");
        idle();
        assertTrue(texts(projects.getView()).contains("Banana ad"));

        // Counts list requests first, since the repeated search's answer matches the earlier one
        // and the visible list alone could not show that it ran.
        int before = server.requests("m/project-service/clipProject/getProjectList");
        search.setText("Apple");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> server.requests("m/project-service/clipProject/getProjectList") > before);
        waitFor(() -> !texts(projects.getView()).contains("Banana ad"));
        assertTrue(texts(projects.getView()).contains("Apple film"));
    }

    /** A pull up under a search result appends the search's next page, not the unfiltered list's. */
    @Test
    public void aPullUpUnderASearchLoadsTheSearchsNextPage() {
        // There are 21 matching projects and one that doesn't match, so the unfiltered list holds
        // 22 and the search holds 21.
        signIn(server, OWNER);
        for (int i = 1; i <= 21; i++) {
            createProject("Apple " + i, false);
        }
        createProject("Banana ad", false);
        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        RecyclerView list = all(projects.getView(), RecyclerView.class).get(0);
        // A first page holds 20 rows, which leaves 2 projects for the unfiltered next page and 1
        // for the search's.
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        int before = server.requests("m/project-service/clipProject/getProjectList");
        all(projects.getView(), EditText.class).get(0).setText("Apple");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> server.requests("m/project-service/clipProject/getProjectList") > before);
        // Lets the search's first page replace the list before the pull up, so the next page
        // follows the search.
        settle();
        all(projects.getView(), TwinklingRefreshLayout.class).get(0).startLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() > 20);
        settle();
        // A count of 21 means the search's second page added just Apple 21; the unfiltered second
        // page would have made 22.
        assertEquals(21, list.getAdapter().getItemCount());
        // texts reads only laid-out rows, so the last row is scrolled in before its name is
        // checked.
        list.scrollToPosition(20);
        idle();
        assertTrue(texts(projects.getView()).contains("Apple 21"));
        assertFalse(texts(projects.getView()).contains("Banana ad"));
    }
}
