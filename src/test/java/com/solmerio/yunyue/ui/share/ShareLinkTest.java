package com.solmerio.yunyue.ui.share;

import static com.solmerio.yunyue.ui.share.ShareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.response.SharelinkInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;
import unnamed.ShareLinkDialog;

/**
 * J24: a project's file shared as a link from its action sheet: the stand-in keeps the link, the
 * link is copied, and sent to WeChat through the served SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private ShareSteps steps;

    @Before
    public void start() throws Exception {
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
        click(withText(shareSettings(project, "poster.png"), "分享链接"));
        ShareLinkDialog linkDialog = dialog(project, ShareLinkDialog.class);
        String link = linkDialog.getShareLinkDataBind().getShareLink();
        assertTrue(link, link.contains("source=shareList&uuid=" + linkDialog.getShareLinkDataBind().getShareUuid()));
        SharelinkInfoResponse kept = call(AppContextHolder.provideShareLinkRepository()
                .getSharelinkInfo(linkDialog.getShareLinkDataBind().getShareUuid()));
        assertEquals(java.util.Collections.singletonList(poster), kept.getMaterial_uuid_list());

        click(withText(linkDialog.getDialog().getWindow().getDecorView(), "复制链接"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(withText(linkDialog.getDialog().getWindow().getDecorView(), "微信"));
        assertEquals("未安装微信", lastToast());
    }
}
