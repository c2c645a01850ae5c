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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CreateProjectDialogFragment;
import unnamed.LoadingDialog;

/**
 * "+" creates a project with a name and the permissions the dialog offers (an empty name is
 * refused); its menu's settings edit name and permissions, and the change is kept; the loading
 * dialogs close when their requests end.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectTest extends ProjectTestBase {

    @Test
    public void aProjectIsCreatedAndItsSettingsAreEditedAndKept() {
        signIn(server, OWNER);
        MainActivity main = openMain();
        ProjectFragment projects = openProjectsTab(main);
        waitFor(() -> texts(projects.getView()).contains("暂无内容"));

        View plus = projects.getView().findViewById(R.id.btnActionBarOperate);
        assertTrue(plus.isShown());
        plus.performClick();
        idle();
        View create = dialog(main, CreateProjectDialogFragment.class);
        assertTrue(texts(create).contains("私密项目"));
        withText(create, "创建").performClick();
        idle();
        assertEquals("项目名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("m/project-service/clipProject/createProject"));

        all(create, EditText.class).get(0).setText("Trailer");
        switchOf(create, "允许下载文件").performClick();
        switchOf(create, "新评论提醒").performClick();
        assertFalse(switchOf(create, "允许成员邀请协作者").isOpen());
        withText(create, "创建").performClick();
        waitFor(() -> texts(projects.getView()).contains("Trailer"));

        View edit = openSettings(main, projects, "Trailer");
        assertTrue(switchOf(edit, "允许下载文件").isOpen());
        assertTrue(switchOf(edit, "新评论提醒").isOpen());
        assertFalse(switchOf(edit, "新文件提醒").isOpen());
        // a switch the create request leaves out keeps what the dialog showed
        assertFalse(switchOf(edit, "允许成员邀请协作者").isOpen());
        all(edit, EditText.class).get(0).setText("Trailer cut");
        switchOf(edit, "允许下载文件").performClick();
        switchOf(edit, "新文件提醒").performClick();
        withText(edit, "保存").performClick();
        waitFor(() -> texts(projects.getView()).contains("Trailer cut"));

        View again = openSettings(main, projects, "Trailer cut");
        assertEquals("Trailer cut", all(again, EditText.class).get(0).getText().toString());
        assertFalse(switchOf(again, "允许下载文件").isOpen());
        assertTrue(switchOf(again, "新评论提醒").isOpen());
        assertTrue(switchOf(again, "新文件提醒").isOpen());
        // no loading dialog of fetching or saving the settings is left on screen
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }
}
