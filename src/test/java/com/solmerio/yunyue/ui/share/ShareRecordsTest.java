/*
 * A link and a slide show are made through ShareSteps, then driven from the project's share
 * records and slide records tabs via each row's more menu. Every UI action is checked twice: its
 * status fields are polled until they change, and a visitor-side call must succeed or be refused.
 * opens and presents turn that visitor call into Boolean.TRUE or the error, so a refusal is a
 * value to assert on rather than an exception. listIn, bindingOf and switchOf walk the view tree
 * to reach the list, the row binding and the switch inside a labelled control; OpenShareTest
 * reuses bindingOf.
 */
package com.solmerio.yunyue.ui.share;

import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.share.ShareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.ui.SlideSwitch;
import com.solmerio.yunyue.databinding.ItemProjectShareBinding;
import com.solmerio.yunyue.databinding.ItemProjectSlideBinding;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;
import com.solmerio.yunyue.ui.team.fragment.ProjectShareRecordsFragment;
import com.solmerio.yunyue.ui.team.fragment.ProjectSlideRecordsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import unnamed.AppContextHolder;
import unnamed.ShareSettingDialog;
import unnamed.ShareSettingEditDialog;
import unnamed.SimpleDialogFragment;

/**
 * A project's share records and slide records list its links and slide shows; one is turned
 * off and on, edited and deleted, and a turned-off or deleted one no longer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareRecordsTest {
    private ShareSteps steps;

    @Before
    public void start() throws Exception {
        steps = new ShareSteps();
        steps.signIn();
        steps.createProject("Trailer");
    }

    @After
    public void stop() {
        steps.stop();
    }

    @Test
    public void aLinkIsTurnedOffAndOnEditedAndDeleted() throws Exception {
        String link = steps.shareLink(steps.upload("poster.png", "image/png", 2048));
        BaseContainerActivity project = openProject("Trailer");
        click(waitForText(() -> project.getWindow().getDecorView(), "分享记录"));
        ProjectShareRecordsFragment records = find(project.getSupportFragmentManager(), ProjectShareRecordsFragment.class);
        ItemProjectShareBinding item = bindingOf(waitForText(records::getView, "poster.png"));

        click(item.ivProjectMore);
        // The same menu view is reused for the enable click, so the menu is expected to stay open
        // after the disable.
        View menu = dialog(project, ShareSettingDialog.class).getDialog().getWindow().getDecorView();
        click(withText(menu, "禁用链接"));
        // For links, link_status 1 is the disabled state and 0 the enabled one; the polling covers
        // the request running after the click returns.
        waitUntil(() -> info(link).getLink_status() == 1);
        assertTrue(opens(link) instanceof Throwable);
        click(withText(menu, "启用链接"));
        waitUntil(() -> info(link).getLink_status() == 0);
        assertEquals(Boolean.TRUE, opens(link));

        click(withText(menu, "编辑分享"));
        View edit = dialog(project, ShareSettingEditDialog.class).getDialog().getWindow().getDecorView();
        // The password option is a labelled control, and switchOf finds the SlideSwitch inside it
        // to toggle.
        click(switchOf(edit.findViewById(R.id.mtSwitchPassword)));
        ((EditText) edit.findViewById(R.id.editPassword)).setText("2468");
        click(withText(edit, "确定"));
        waitUntil(() -> "更新链接分享设置成功".equals(lastToast()));
        // The kept password flag becomes 1 and the link password the one typed.
        assertEquals(1, info(link).getPassword());
        assertEquals("2468", info(link).getLink_password());

        // The row is looked up again after the edit instead of reusing item, so the click reaches
        // the row now shown.
        ItemProjectShareBinding edited = bindingOf(waitForText(records::getView, "poster.png"));
        click(edited.ivProjectMore);
        click(withText(dialog(project, ShareSettingDialog.class).getDialog().getWindow().getDecorView(), "删除分享"));
        click(dialog(project, SimpleDialogFragment.class).getDialog().findViewById(R.id.btnPositive));
        // Deletion is confirmed through SimpleDialogFragment, and the test waits for the list
        // adapter to hold no rows.
        waitUntil(() -> listIn(records.getView()).getAdapter().getItemCount() == 0);
        assertTrue(opens(link) instanceof Throwable);
    }

    @Test
    public void aSlideShowIsTurnedOffAndOnAndDeleted() throws Exception {
        String slides = steps.shareSlides(steps.upload("poster.png", "image/png", 2048));
        BaseContainerActivity project = openProject("Trailer");
        click(waitForText(() -> project.getWindow().getDecorView(), "幻灯片记录"));
        ProjectSlideRecordsFragment records = find(project.getSupportFragmentManager(), ProjectSlideRecordsFragment.class);
        ItemProjectSlideBinding item = bindingOf(waitForText(records::getView, "Stills"));

        click(item.ivProjectMore);
        View menu = dialog(project, ShareSettingDialog.class).getDialog().getWindow().getDecorView();
        click(withText(menu, "禁用链接"));
        // For slide shows the values run the other way: slide_status 0 after disabling, 1 after
        // enabling.
        waitUntil(() -> slideInfo(slides).getSlide_status() == 0);
        assertTrue(presents(slides) instanceof Throwable);
        click(withText(menu, "启用链接"));
        waitUntil(() -> slideInfo(slides).getSlide_status() == 1);
        assertEquals(Boolean.TRUE, presents(slides));

        // Delete is picked from the same open menu without reopening it.
        click(withText(menu, "删除分享"));
        click(dialog(project, SimpleDialogFragment.class).getDialog().findViewById(R.id.btnPositive));
        waitUntil(() -> listIn(records.getView()).getAdapter().getItemCount() == 0);
        assertTrue(presents(slides) instanceof Throwable);
    }

    private static ShareSlideDetailResponse slideInfo(String slides) {
        return call(AppContextHolder.provideShareSlideRepository().getShareslideInfo(slides));
    }

    /** What the stand-in answers a visitor opening the slide show: true, or the refusal. */
    private static Object presents(String slides) {
        // Success maps to Boolean.TRUE and any error is returned as the value, so call yields one
        // of the two.
        return call(AppContextHolder.provideShareSlideRepository().shareslidePresentations(slides)
                .map(shown -> (Object) Boolean.TRUE).onErrorReturn(e -> e));
    }

    private static SharelinkInfoResponse info(String link) {
        return call(AppContextHolder.provideShareLinkRepository().getSharelinkInfo(link));
    }

    /** What the stand-in answers a visitor opening the link: true, or the refusal. */
    private static Object opens(String link) {
        // Lists the link's children as a visitor would; success becomes TRUE and any error is
        // returned as the value.
        Observable<Object> open = AppContextHolder.provideShareLinkRepository().getSharelinkChildrenList(link, "")
                .map(children -> (Object) Boolean.TRUE).onErrorReturn(e -> e);
        return call(open);
    }

    /**
     * Depth-first in child order, checking the root first; returns the first RecyclerView found,
     * or null when none is below root.
     */
    static RecyclerView listIn(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        // The instanceof check in the loop condition stops the search at leaf views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView list = listIn(((ViewGroup) root).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bindingOf(View view) {
        // Climbs parents until a view with a data binding is reached, usually the list row's root.
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        return (T) DataBindingUtil.getBinding(view);
    }

    /**
     * Depth-first search for the first SlideSwitch under the labelled control, or null.
     */
    static View switchOf(View labelSwitch) {
        for (int i = 0; i < ((ViewGroup) labelSwitch).getChildCount(); i++) {
            View child = ((ViewGroup) labelSwitch).getChildAt(i);
            if (child instanceof SlideSwitch) {
                return child;
            }
            // A nested group is searched once to test for a match and again to return it.
            if (child instanceof ViewGroup && switchOf(child) != null) {
                return switchOf(child);
            }
        }
        return null;
    }
}
