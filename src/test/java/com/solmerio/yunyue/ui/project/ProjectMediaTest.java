/*
 * Builds a small tree through the repositories, then browses it on the project screen. The root
 * holds Shots and script.txt, and Shots holds the folder Day one and take1.txt. Opening a folder
 * pushes one back stack entry that shows only its children; back pops it and stays on the screen.
 */
package com.solmerio.yunyue.ui.project;

import static com.solmerio.yunyue.SignedInApp.openMain;
import static com.solmerio.yunyue.SignedInApp.signIn;
import static com.solmerio.yunyue.SignedInApp.waitFor;
import static com.solmerio.yunyue.ui.project.ProjectScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.common.base.BaseContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A project opens on its screen with its tabs; the media tab lists its folders and files; a
 * folder opens on its children, and back returns to the parent.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectMediaTest extends ProjectTestBase {

    @Test
    public void theMediaTabBrowsesFoldersAndBackReturns() throws Exception {
        signIn(server, OWNER);
        int project = createProject("Feature", true);
        String shots = createFolder(project, null, "Shots");
        createFolder(project, shots, "Day one");
        uploadFile(project, shots, "take1.txt");
        uploadFile(project, null, "script.txt");

        MainActivity main = openMain();
        BaseContainerActivity screen = openProject(main, openProjectsTab(main), "Feature");
        View root = screen.getWindow().getDecorView();
        // The media list loads after the screen opens; waiting on Shots means the root listing has
        // arrived.
        waitFor(() -> texts(root).contains("Shots"));
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(List.of("Feature", "媒体", "分享记录", "幻灯片记录", "script.txt")));
        assertFalse(shown.contains("Day one") || shown.contains("上传失败"));
        // A width above zero shows that both rows were laid out, not just added.
        assertTrue(row(root, "Shots").getWidth() > 0 && row(root, "script.txt").getWidth() > 0);

        row(root, "Shots").performClick();
        waitFor(() -> texts(root).contains("Day one"));
        assertTrue(texts(root).contains("take1.txt"));
        assertFalse(texts(root).contains("script.txt"));
        assertEquals(1, screen.getSupportFragmentManager().getBackStackEntryCount());

        // Back pops the folder's entry instead of finishing the screen, which the last assertion
        // checks.
        screen.onBackPressed();
        idle();
        shown = texts(root);
        assertTrue(shown.contains("Shots") && shown.contains("script.txt"));
        assertFalse(shown.contains("Day one"));
        assertFalse(screen.isFinishing());
    }
}
