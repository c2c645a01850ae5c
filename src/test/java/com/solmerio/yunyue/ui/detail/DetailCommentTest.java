/*
 * Drives the comment flow of a file's screen through its views. Each test uploads a small PNG
 * through AssetScreens, opens it, and types comments into the InputDialogFragment that a comment
 * field opens. The comment helper returns only once the sent text shows somewhere in the window,
 * so later lookups by text can rely on it. The tall screen qualifier gives the comment list room
 * to lay out its rows, whose positions the ordering check compares.
 */
package com.solmerio.yunyue.ui.detail;

import static com.solmerio.yunyue.ui.detail.AssetScreens.click;
import static com.solmerio.yunyue.ui.detail.AssetScreens.dialog;
import static com.solmerio.yunyue.ui.detail.AssetScreens.fragment;
import static com.solmerio.yunyue.ui.detail.AssetScreens.idle;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.detail.AssetScreens.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailBinding;
import com.solmerio.yunyue.ui.main.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.InputDialogFragment;

/**
 * Comments on a file show in its comment tab, newest first, with their time; a comment opens
 * and takes a reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DetailCommentTest {
    private AssetScreens screens;

    @Before
    public void setUp() throws Exception {
        // Starts the test backend, grants the storage and Wi-Fi permissions and reports an active
        // Wi-Fi connection.
        screens = new AssetScreens();
        // Also stores the new project's id, which every upload needs.
        screens.signInWithProject("Trailer");
    }

    @After
    public void tearDown() {
        // Stops the backend this test's AssetScreens started.
        screens.stop();
    }

    @Test
    public void commentsShowInOrderAndAReplyShowsUnderItsComment() throws Exception {
        screens.upload("still.png", "image/png", new byte[]{1, 2, 3});
        BaseContainerActivity container = screens.openFromHome("still.png");
        DetailFragment detail = fragment(container, DetailFragment.class);
        FragmentYunyueDetailBinding binding = DataBindingUtil.getBinding(detail.getView());

        // The minute is read before and after sending, so the check still passes if the clock
        // moves on to a new minute while the comment is being posted.
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        comment(container, binding.edit, "Warm light");
        String after = new SimpleDateFormat("HH:mm").format(new Date());
        // its time shows as the app reads it: today, hours and minutes
        assertTrue(!withText(binding.viewPager, "今天 " + before).isEmpty() || !withText(binding.viewPager, "今天 " + after).isEmpty());
        comment(container, binding.edit, "Crop the left edge");
        View first = withText(binding.viewPager, "Crop the left edge").get(0);
        View second = withText(binding.viewPager, "Warm light").get(0);
        // A row's top within the list is the text's top plus its parent's top; "Crop the left
        // edge", sent second, must sit above "Warm light".
        assertTrue(first.getTop() + ((View) first.getParent()).getTop() < second.getTop() + ((View) second.getParent()).getTop());

        // click climbs from the text to its nearest clickable parent, the comment's row, which
        // opens the comment's thread.
        click(binding.viewPager, "Warm light");
        CommentDetailListFragment thread = fragment(container, CommentDetailListFragment.class);
        // The thread screen has its own input with the same id, and the helper only needs a view
        // whose click opens the input dialog.
        comment(container, thread.getView().findViewById(R.id.edit), "Agreed");
        waitUntil(() -> !withText(thread.getView(), "Agreed").isEmpty());
        // The thread shows the original comment alongside the new reply.
        assertFalse(withText(thread.getView(), "Warm light").isEmpty());
    }

    /** Turned while the comment input is open, the file's screen comes back. */
    @Test
    public void theScreenTurnsWithTheCommentInputOpen() throws Exception {
        screens.upload("still.png", "image/png", new byte[]{1, 2, 3});
        MainActivity main = AssetScreens.launchMain();
        AssetScreens.tapRow(fragment(main, MainFragment.class).getView(), "still.png");
        // Built by hand rather than through AssetScreens.next, so that the controller is kept and
        // the activity can be recreated.
        ActivityController<BaseContainerActivity> screen = Robolectric.buildActivity(BaseContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        DataBindingUtil.<FragmentYunyueDetailBinding>getBinding(fragment(screen.get(), DetailFragment.class).getView()).edit.performClick();
        idle();
        // Waits until the input dialog is actually showing, so the recreate happens with it open.
        dialog(screen.get(), InputDialogFragment.class);
        // recreate destroys and rebuilds the activity as a configuration change would, restoring
        // the dialog fragment along with the screen.
        screen.recreate();
        idle();
        assertFalse(withText(screen.get().getWindow().getDecorView(), "still.png").isEmpty());
    }

    /** Opens the comment input, finds sending refused while empty, types the text and sends it. */
    private static void comment(BaseContainerActivity container, View input, String text) {
        input.performClick();
        idle();
        View window = dialog(container, InputDialogFragment.class);
        View send = window.findViewById(R.id.button_confirm);
        // With no text typed yet, the send button must be disabled.
        assertFalse(send.isEnabled());
        ((EditText) window.findViewById(R.id.edit_text)).setText(text);
        send.performClick();
        idle();
        // The comment counts as sent only once its text appears in the window.
        waitUntil(() -> !withText(container.getWindow().getDecorView(), text).isEmpty());
    }
}
