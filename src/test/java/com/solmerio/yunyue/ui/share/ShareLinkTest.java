/*
 * Each test signs in, creates a project, uploads to it and then shares from the project screen's
 * UI. It reads back what the backend kept through the share-link repository. One test sends a
 * single file's link through copy, QQ and WeChat. The other selects two rows in multi-select and
 * shares them together. selectArea and dialogless locate the multi-select row targets and
 * fragment.
 */
package com.solmerio.yunyue.ui.share;

import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.share.ShareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.response.SharelinkInfoResponse;
import com.solmerio.yunyue.ui.team.fragment.ProjectMultipleSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AppContextHolder;
import unnamed.DocShareSettingDialog;
import unnamed.ShareLinkDialog;

/**
 * A project's file shared as a link from its action sheet: the stand-in keeps the link, the
 * link is copied, sent to QQ through its SDK stand-in, which takes it (the dialog closes with no
 * message), and to WeChat through the served SDK, which answers that WeChat is absent; several files chosen in multi-select
 * shared as one link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private ShareSteps steps;

    @Before
    public void start() throws Exception {
        // Unlike the other share tests, sign-in and project creation happen inside each test
        // rather than here.
        steps = new ShareSteps();
    }

    @After
    public void stop() {
        steps.stop();
    }

    @Test
    public void aFileIsSharedAsALink() throws Exception {
        steps.signIn();
        steps.createProject("Trailer");
        String poster = steps.upload("poster.png", "image/png", 2048);
        BaseContainerActivity project = openProject("Trailer");
        // shareSettings opens the named row's action sheet, and its share-link entry brings up
        // ShareLinkDialog.
        click(withText(shareSettings(project, "poster.png"), "分享链接"));
        ShareLinkDialog linkDialog = dialog(project, ShareLinkDialog.class);
        String link = linkDialog.getShareLinkDataBind().getShareLink();
        // The link itself is the assertion message, so a failing run prints it.
        assertTrue(link, link.contains("source=shareList&uuid=" + linkDialog.getShareLinkDataBind().getShareUuid()));
        // opened in a browser, the link sends it on to the app's scheme with the same source and uuid
        HttpURLConnection web = (HttpURLConnection) new URL(link).openConnection();
        // With redirects off, the Location header of the redirect itself is read instead of the
        // connection following it.
        web.setInstanceFollowRedirects(false);
        assertEquals("yunyue://open?source=shareList&uuid=" + linkDialog.getShareLinkDataBind().getShareUuid(), web.getHeaderField("Location"));
        SharelinkInfoResponse kept = call(AppContextHolder.provideShareLinkRepository()
                .getSharelinkInfo(linkDialog.getShareLinkDataBind().getShareUuid()));
        // The kept link must hold exactly the one uploaded file's uuid.
        assertEquals(java.util.Collections.singletonList(poster), kept.getMaterial_uuid_list());

        click(withText(linkDialog.getDialog().getWindow().getDecorView(), "复制链接"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(withText(linkDialog.getDialog().getWindow().getDecorView(), "QQ"));
        // The QQ button closes the dialog, so the test waits for the fragment to leave the
        // manager.
        waitUntil(() -> find(project.getSupportFragmentManager(), ShareLinkDialog.class) == null);
        // The last toast is still the one the copy button left, so the QQ send adds no message of
        // its own.
        assertEquals("链接已复制", lastToast());

        // The dialog closed after QQ, so the action sheet is opened again to reach WeChat.
        click(withText(shareSettings(project, "poster.png"), "分享链接"));
        click(withText(dialog(project, ShareLinkDialog.class).getDialog().getWindow().getDecorView(), "微信"));
        assertEquals("未安装微信", lastToast());
    }

    @Test
    public void severalFilesAreSharedAsOneLink() throws Exception {
        steps.signIn();
        steps.createProject("Trailer");
        String poster = steps.upload("poster.png", "image/png", 2048);
        String still = steps.upload("still.png", "image/png", 1024);
        BaseContainerActivity project = openProject("Trailer");
        // Waiting for the later upload makes sure both rows are listed before multi-select starts.
        waitForText(() -> project.getWindow().getDecorView(), "still.png");
        click(project.findViewById(R.id.btnActionBarMenu));
        // Multi-select is a plain fragment, not a dialog, so it is polled for in the fragment
        // manager.
        ProjectMultipleSelectFragment select = dialogless(project);
        click(selectArea(waitForText(select::getView, "poster.png")));
        click(selectArea(waitForText(select::getView, "still.png")));
        click(withText(select.getView(), "分享"));
        click(withText(dialog(project, DocShareSettingDialog.class).getDialog().getWindow().getDecorView(), "分享链接"));

        ShareLinkDialog linkDialog = dialog(project, ShareLinkDialog.class);
        SharelinkInfoResponse kept = call(AppContextHolder.provideShareLinkRepository()
                .getSharelinkInfo(linkDialog.getShareLinkDataBind().getShareUuid()));
        assertEquals(2, kept.getShare_type());
        // The two uuids are compared as sets, so their order in the kept list does not matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(poster, still)), new java.util.HashSet<>(kept.getMaterial_uuid_list()));
    }

    /** The select area of the list row the view is in (the row's first view, as its layout has it). */
    private static android.view.View selectArea(android.view.View view) {
        // The climb stops at the direct child of the RecyclerView, the row's root, so the view
        // must sit inside a list row.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        // The select area is the first child of the row's first child.
        return ((android.view.ViewGroup) ((android.view.ViewGroup) view).getChildAt(0)).getChildAt(0);
    }

    private static ProjectMultipleSelectFragment dialogless(BaseContainerActivity project) {
        // A one-element array lets the polling lambda store the fragment it finds for the return.
        ProjectMultipleSelectFragment[] found = new ProjectMultipleSelectFragment[1];
        waitUntil(() -> (found[0] = find(project.getSupportFragmentManager(), ProjectMultipleSelectFragment.class)) != null);
        return found[0];
    }
}
