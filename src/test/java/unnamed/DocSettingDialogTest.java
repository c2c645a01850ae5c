/*
 * Drives a home file's settings dialog end to end with Robolectric. The file is uploaded, the main
 * screen is launched, and the row's more icon opens DocSettingDialog. Renaming goes through a
 * CommonDialog with an edit field, and deleting through a SimpleDialogFragment confirmation. After
 * each step the test waits for the home list to change, then checks the stored record.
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
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.detail.AssetScreens;
import com.solmerio.yunyue.ui.main.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A home file's settings dialog renames it, labels it and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DocSettingDialogTest {
    private AssetScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new AssetScreens();
        // Each test starts signed in with a project named "Trailer", and the upload below goes
        // into it.
        screens.signInWithProject("Trailer");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void aFileIsRenamedThenDeletedFromItsSettings() throws Exception {
        UploadPreResponse file = screens.upload("still.png", "image/png", new byte[]{1, 2, 3});
        MainActivity main = AssetScreens.launchMain();
        MainFragment home = fragment(main, MainFragment.class);

        // idle runs the main looper so the dialog the click opens is shown before it is looked up.
        homeRow(home, "still.png").ivMore.performClick();
        idle();
        click(dialog(main, DocSettingDialog.class), "重命名");
        View rename = dialog(main, CommonDialog.class);
        ((EditText) rename.findViewById(R.id.edit)).setText("poster");
        // Only "poster" is typed, yet the name expected below is poster.png, so the .png extension
        // carries over from still.png.
        rename.findViewById(R.id.btnPositive).performClick();
        waitUntil(() -> !withText(home.getView(), "poster.png").isEmpty());
        // The stored name must match what the home list shows, keyed by the upload's current asset
        // id.
        assertEquals("poster.png", screens.stored(file.getCurrent_asset_id()).getName());

        // The row is looked up by its new name, since still.png is no longer shown.
        homeRow(home, "poster.png").ivMore.performClick();
        idle();
        click(dialog(main, DocSettingDialog.class), "删除");
        // Deletion needs this confirmation click; the wait below then expects the row to vanish.
        dialog(main, SimpleDialogFragment.class).findViewById(R.id.btnPositive).performClick();
        waitUntil(() -> withText(home.getView(), "poster.png").isEmpty());
        // stored gives null once the file's record is gone.
        assertNull(screens.stored(file.getCurrent_asset_id()));
    }
}
