package com.solmerio.yunyue.ui.share;

import static com.solmerio.yunyue.ui.share.ShareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.ItemTeamProjcetDocContentBinding;
import com.solmerio.yunyue.response.SharelinkInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;
import unnamed.DocSettingDialog;
import unnamed.DocShareSettingDialog;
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
        View item = waitForText(() -> project.getWindow().getDecorView(), "poster.png");
        while (DataBindingUtil.getBinding(item) == null) {
            item = (View) item.getParent();
        }
        click(((ItemTeamProjcetDocContentBinding) DataBindingUtil.getBinding(item)).ivMore);
        DocSettingDialog settings = dialog(project, DocSettingDialog.class);
        click(withText(settings.getDialog().getWindow().getDecorView(), "分享"));
        DocShareSettingDialog share = dialog(project, DocShareSettingDialog.class);
        click(withText(share.getDialog().getWindow().getDecorView(), "分享链接"));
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

    /** From the launcher, signed in: the project tab, then the project. */
    static BaseContainerActivity openProject(String name) {
        MainActivity main = openMain(new Intent());
        click(waitForText(() -> main.getWindow().getDecorView(), "项目"));
        click(waitForText(() -> main.getWindow().getDecorView(), name));
        return openContainer(nextStarted(main));
    }
}
