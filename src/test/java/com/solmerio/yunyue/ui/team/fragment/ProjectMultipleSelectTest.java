/*
 * Drives multi-select in a signed-in project with Robolectric. setUp signs in with a project named
 * "Trailer" through a fresh AssetScreens, and tearDown stops it. The first test goes through the
 * screens: it uploads two files and opens the project, then opens multi-select from the title menu
 * and picks both rows. It gives them a status, reopens the selection and deletes them, checking
 * both the stored records and the list. The second test uses the view model alone and checks its
 * three flags after each select and unselect. The select helper is called twice because a status
 * change closes the selection.
 */
package com.solmerio.yunyue.ui.team.fragment;

import static com.solmerio.yunyue.ui.detail.AssetScreens.click;
import static com.solmerio.yunyue.ui.detail.AssetScreens.dialog;
import static com.solmerio.yunyue.ui.detail.AssetScreens.first;
import static com.solmerio.yunyue.ui.detail.AssetScreens.fragment;
import static com.solmerio.yunyue.ui.detail.AssetScreens.idle;
import static com.solmerio.yunyue.ui.detail.AssetScreens.tapRow;
import static com.solmerio.yunyue.ui.detail.AssetScreens.waitFor;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.detail.AssetScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.detail.AssetScreens;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DocStatusDialog;
import unnamed.SimpleDialogFragment;

/**
 * In multi-select, several files of a project get a status, then are deleted; and the
 * rule of which actions a selection allows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProjectMultipleSelectTest {
    /**
     * Created anew in each setUp and stopped in tearDown, so no test sees another test's screens
     * or stored files.
     */
    private AssetScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new AssetScreens();
        screens.signInWithProject("Trailer");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void selectedFilesGetAStatusAndAreDeleted() throws Exception {
        // The returned current asset id is the key that screens.stored reads the file's record by,
        // both for the label and for the deletion.
        UploadPreResponse a = screens.upload("a.png", "image/png", new byte[]{1});
        UploadPreResponse b = screens.upload("b.png", "image/png", new byte[]{2});
        BaseContainerActivity project = AssetScreens.openProject("Trailer", "b.png");
        TeamInfoFragment team = fragment(project, TeamInfoFragment.class);
        ProjectMultipleSelectFragment select = select(project, team);
        click(select.getView(), "状态");
        // Picking 已批准 must store "approved" on both selected files. The wait polls b, and a is
        // then asserted at once, so the test expects both labels to be stored by the time b's is.
        click(dialog(project, DocStatusDialog.class), "已批准");
        waitUntil(() -> "approved".equals(screens.stored(b.getCurrent_asset_id()).getLabel()));
        assertEquals("approved", screens.stored(a.getCurrent_asset_id()).getLabel());

        // A status change closes the selection; a new one deletes both.
        waitUntil(() -> !select.isAdded());
        // The first fragment is no longer added, so the helper opens a fresh selection from the
        // title menu and picks both rows again.
        ProjectMultipleSelectFragment again = select(project, team);
        click(again.getView(), "删除");
        // The delete only goes ahead once btnPositive on the confirmation dialog is clicked.
        dialog(project, SimpleDialogFragment.class).findViewById(R.id.btnPositive).performClick();
        // stored gives null once a record is gone. The test waits on a and then expects b to be
        // gone too.
        waitUntil(() -> screens.stored(a.getCurrent_asset_id()) == null);
        assertNull(screens.stored(b.getCurrent_asset_id()));
        // The rows must also leave the team list. The test treats an empty withText result as "not
        // shown".
        waitUntil(() -> withText(team.getView(), "a.png").isEmpty() && withText(team.getView(), "b.png").isEmpty());
    }

    /**
     * What a selection allows follows the selected kinds: a folder rules out download and sharing
     * until it is unselected; six or more rule out download; anything selected may be deleted.
     */
    @Test
    public void aSelectionAllowsWhatItsKindsAllow() {
        // Built straight from the application and the material repository, with no screen, so the
        // flags depend only on the select and unselect calls below.
        ProjectMultipleSelectViewModel selection = new ProjectMultipleSelectViewModel(
                org.robolectric.RuntimeEnvironment.getApplication(), unnamed.AppContextHolder.provideMaterialRepository());
        com.solmerio.yunyue.databinding.ProjectFolder folder = new com.solmerio.yunyue.databinding.ProjectFolder();
        selection.select(folder);
        // Worked trace: a folder alone gives (false, false, true). Adding a doc keeps (false,
        // false, true). Unselecting the folder leaves one doc, giving (true, true, true). Five
        // more docs make six, giving (false, true, true).
        assertAllows(selection, false, false, true);
        selection.select(new com.solmerio.yunyue.databinding.UpdatedDoc());
        assertAllows(selection, false, false, true);
        selection.unSelect(folder);
        assertAllows(selection, true, true, true);
        for (int i = 0; i < 5; i++) {
            selection.select(new com.solmerio.yunyue.databinding.UpdatedDoc());
        }
        assertAllows(selection, false, true, true);
    }

    /**
     * Compares each flag's current value with the expected one, in the order download, share,
     * delete.
     */
    private static void assertAllows(ProjectMultipleSelectViewModel selection, boolean download, boolean share, boolean delete) {
        assertEquals(download, selection.canDownload.get());
        assertEquals(share, selection.canShare.get());
        assertEquals(delete, selection.canDelete.get());
    }

    /** Opens multi-select from the project's title menu and picks both files. */
    private static ProjectMultipleSelectFragment select(BaseContainerActivity project, TeamInfoFragment team) {
        // The menu button inside cabTitle opens multi-select. idle then runs what the click posted
        // to the main looper.
        team.getView().findViewById(R.id.cabTitle).findViewById(R.id.btnActionBarMenu).performClick();
        idle();
        // Polls until the fragment is both added and has a view, since the row taps below need its
        // view tree.
        ProjectMultipleSelectFragment select = waitFor(() -> {
            ProjectMultipleSelectFragment f = fragment(project, ProjectMultipleSelectFragment.class);
            return f.isAdded() && f.getView() != null ? f : null;
        });
        // The a.png row must have a nonzero width, that is, it must be laid out, before its row is
        // tapped.
        assertTrue(waitFor(() -> first(withText(select.getView(), "a.png"))).getWidth() > 0);
        tapRow(select.getView(), "a.png");
        tapRow(select.getView(), "b.png");
        // The 已选择2个文件 header confirms that both taps took effect before the fragment is returned.
        waitUntil(() -> !withText(select.getView(), "已选择2个文件").isEmpty());
        return select;
    }
}
