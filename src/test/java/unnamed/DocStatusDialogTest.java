/*
 * Sets one file's review status through two screens. First the home row's settings dialog is used,
 * picking 修改状态 and then 已批准. Then the detail screen's status label is tapped, which opens a popup
 * window. Each change is checked on screen and in the stored record, where 已批准 is stored as
 * "approved" and 待审核 as "needs_review". Each test signs in with a "Trailer" project in setUp and
 * stops the screens in tearDown.
 */
package unnamed;

import static com.solmerio.yunyue.ui.detail.AssetScreens.click;
import static com.solmerio.yunyue.ui.detail.AssetScreens.dialog;
import static com.solmerio.yunyue.ui.detail.AssetScreens.fragment;
import static com.solmerio.yunyue.ui.detail.AssetScreens.homeRow;
import static com.solmerio.yunyue.ui.detail.AssetScreens.idle;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.detail.AssetScreens.withText;
import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.PopupWindow;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailBinding;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.detail.AssetScreens;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.main.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A file's review status is set from its settings dialog and from the detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DocStatusDialogTest {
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
    public void theStatusIsSetFromTheSettingsDialogAndFromTheDetailScreen() throws Exception {
        UploadPreResponse file = screens.upload("still.png", "image/png", new byte[]{1, 2, 3});
        // a new file, with no status yet, shows its label on the detail screen to set one
        DetailFragment fresh = fragment(screens.openFromHome("still.png"), DetailFragment.class);
        // The label must be visible even with no status set, since tapping it is how the status is
        // set on the detail screen.
        assertEquals(View.VISIBLE, DataBindingUtil.<FragmentYunyueDetailBinding>getBinding(fresh.getView()).tvLabelStatus.getVisibility());
        // The main screen is launched afresh to reach the home list with the settings dialog.
        MainActivity main = AssetScreens.launchMain();
        MainFragment home = fragment(main, MainFragment.class);

        homeRow(home, "still.png").ivMore.performClick();
        idle();
        click(dialog(main, DocSettingDialog.class), "修改状态");
        click(dialog(main, DocStatusDialog.class), "已批准");
        // First wait for the stored label, then for the home row to show 已批准, so both the record
        // and the list reflect the change.
        waitUntil(() -> "approved".equals(screens.stored(file.getCurrent_asset_id()).getLabel()));
        waitUntil(() -> !withText(home.getView(), "已批准").isEmpty());

        // The detail screen is opened again so that it reads the status just set; the earlier
        // fragment was built before the change.
        BaseContainerActivity container = screens.openFromHome("still.png");
        DetailFragment detail = fragment(container, DetailFragment.class);
        FragmentYunyueDetailBinding binding = DataBindingUtil.getBinding(detail.getView());
        assertEquals("已批准", binding.tvLabelStatus.getText().toString());
        // Tapping the label opens a popup window, not a fragment, so it is found through the
        // application shadow's latest popup.
        binding.tvLabelStatus.performClick();
        idle();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), "待审核");
        // The label text is awaited before the stored value is read, so the write has had its
        // chance to land.
        waitUntil(() -> "待审核".equals(binding.tvLabelStatus.getText().toString()));
        assertEquals("needs_review", screens.stored(file.getCurrent_asset_id()).getLabel());
    }
}
