package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.openMain;
import static com.solmerio.yunyue.SignedInApp.signIn;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.project.ProjectScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommonDialog;
import unnamed.TeamProjectSettingDialog;

/** The project screen's menu creates a folder, which the media tab then lists; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class CreateFolderTest extends ProjectTestBase {

    @Test
    public void aFolderCreatedFromTheMenuIsListed() {
        signIn(server, OWNER);
        createProject("Promo", true);
        MainActivity main = openMain();
        BaseContainerActivity screen = openProject(main, openProjectsTab(main), "Promo");
        View root = screen.getWindow().getDecorView();

        createFolderFromMenu(screen, "");
        assertEquals("文件夹名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("m/project-service/asset/uploadPre"));

        createFolderFromMenu(screen, "Cuts");
        waitFor(() -> texts(root).contains("Cuts"));
    }

    /**
     * Folder navigation keeps its place: a folder made on an opened folder's screen goes into that
     * folder, and the project root does not list it.
     */
    @Test
    public void aFolderCreatedInAnOpenedFolderGoesIntoIt() {
        signIn(server, OWNER);
        createFolder(createProject("Promo", true), null, "Shots");
        MainActivity main = openMain();
        BaseContainerActivity screen = openProject(main, openProjectsTab(main), "Promo");
        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Shots"));
        row(root, "Shots").performClick();
        waitFor(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 1 && !texts(root).contains("Shots"));

        createFolderFromMenu(screen, "Day two");
        waitFor(() -> texts(root).contains("Day two"));
        screen.onBackPressed();
        idle();
        assertTrue(texts(root).contains("Shots"));
        assertFalse(texts(root).contains("Day two"));
        row(root, "Shots").performClick();
        waitFor(() -> texts(root).contains("Day two"));
    }

    /** Turned while the folder name input is open, the project's screen comes back. */
    @Test
    public void theScreenTurnsWithTheFolderNameInputOpen() {
        signIn(server, OWNER);
        createProject("Promo", true);
        MainActivity main = openMain();
        BaseContainerActivity screen = openProject(main, openProjectsTab(main), "Promo");
        openFolderNameInput(screen);
        screen.recreate();
        idle();
        // the input came back with the screen; closing it lets the next dialog show
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    /** Menu → 创建文件夹 → the name typed over the proposed one → 确定. */
    private static void createFolderFromMenu(BaseContainerActivity screen, String name) {
        View input = openFolderNameInput(screen);
        all(input, EditText.class).get(0).setText(name);
        withText(input, "确定").performClick();
        idle();
    }

    /** Menu → 创建文件夹: the input for the folder's name. */
    private static View openFolderNameInput(BaseContainerActivity screen) {
        View visible = null;
        for (View bar : all(screen.getWindow().getDecorView(), com.solmerio.yunyue.common.ui.MTCustomActionBarMenu.class)) {
            visible = bar;
        }
        visible.findViewById(R.id.btnActionBarOperate).performClick();
        idle();
        tapEntry(dialog(screen, TeamProjectSettingDialog.class), "创建文件夹");
        return dialog(screen, CommonDialog.class);
    }
}
