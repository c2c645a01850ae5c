/*
 * Opens uploaded files in DetailFragment from the home tab and from a project's screen, then
 * checks which viewer shows, the title, the info tab and switching between versions. Every test
 * signs in with a project named "Trailer" and uploads through AssetScreens, which waits until each
 * upload finishes. One test saves the open screen's state and writes it to a Parcel, which throws
 * if the saved state holds something that cannot be parcelled.
 */
package com.solmerio.yunyue.ui.detail;

import static com.solmerio.yunyue.ui.detail.AssetScreens.idle;
import static com.solmerio.yunyue.ui.detail.AssetScreens.waitFor;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.detail.AssetScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailBinding;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.VersionSelectDialogFragment;

/**
 * A file opened from the home tab shows in DetailFragment, with its info and its versions; a
 * file opens from a project's media tab too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DetailFragmentTest {
    private AssetScreens screens;

    @Before
    public void setUp() throws Exception {
        // Starts the test backend with the permissions and a connected Wi-Fi network the app's
        // upload path needs.
        screens = new AssetScreens();
        screens.signInWithProject("Trailer");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void anImageShowsItsInfoAndSwitchesVersion() throws Exception {
        screens.upload("still.png", "image/png", new byte[]{1, 2, 3, 4});
        // A second upload under the same name gives the file a second version, so the screen opens
        // on V2.
        screens.upload("still.png", "image/png", new byte[]{5, 6, 7, 8, 9});
        BaseContainerActivity container = screens.openFromHome("still.png");
        DetailFragment detail = AssetScreens.fragment(container, DetailFragment.class);
        FragmentYunyueDetailBinding binding = DataBindingUtil.getBinding(detail.getView());
        // An image shows in the image frame while the video player stays hidden.
        assertEquals(View.VISIBLE, binding.flImage.getVisibility());
        assertEquals(View.GONE, binding.jzVideo.getVisibility());
        assertEquals("still.png", binding.tvTitle.getText().toString());

        ((View) withText(binding.tabs, "文件信息").get(0).getParent()).performClick();
        // The info tab loads its page after the tap, so the test waits until its labels show.
        waitUntil(() -> !withText(detail.getView(), "文件名称").isEmpty());
        assertFalse(withText(binding.viewPager, "still.png").isEmpty());

        // Tapping the version label opens the version picker dialog.
        withText(detail.getView(), "V2").get(0).performClick();
        VersionSelectDialogFragment versions = AssetScreens.fragment(container, VersionSelectDialogFragment.class);
        View list = versions.getDialog().getWindow().getDecorView();
        // The picker fills its list after it opens, so V1 may not be there at first.
        waitUntil(() -> !withText(list, "V1").isEmpty());
        ((View) withText(list, "V1").get(0).getParent()).performClick();
        idle();
        // After picking V1, the screen's version label updates to it.
        waitUntil(() -> !withText(detail.getView(), "V1").isEmpty());
    }

    /** Leaving the app with an image open saves its screen as Android does, once its thumbnail is shown. */
    @Test
    public void anOpenImageIsSavedWhenTheAppIsLeft() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A real 8x8 PNG encoded with ImageIO, because the asset's drawable is awaited below and
        // needs an image the app can decode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        screens.upload("still.png", "image/png", png.toByteArray());
        BaseContainerActivity container = screens.openFromHome("still.png");
        DetailFragment detail = AssetScreens.fragment(container, DetailFragment.class);
        AssetDataBind asset = (AssetDataBind) detail.getArguments().getSerializable("FRAGMENT_CONTENT");
        waitUntil(() -> asset.getDrawable() != null);
        Bundle state = new Bundle();
        // Saves the activity's state as Android would when the app is left.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(container, state);
        Parcel parcel = Parcel.obtain();
        // Writing to a Parcel is what Android does with saved state; it throws if any value in the
        // bundle cannot be written, and that failure fails the test.
        state.writeToParcel(parcel, 0);
        parcel.recycle();
    }

    @Test
    public void aFileOpensFromTheProjectMediaTab() throws Exception {
        screens.upload("still.png", "image/png", new byte[]{1, 2, 3, 4});
        // Taps the project tab, opens "Trailer" and waits until its screen lists the uploaded
        // file.
        BaseContainerActivity project = AssetScreens.openProject("Trailer", "still.png");
        AssetScreens.tapRow(AssetScreens.fragment(project, TeamInfoFragment.class).getView(), "still.png");
        // Tapping the row starts a new container activity from the project's screen, which is set
        // up here.
        BaseContainerActivity container = AssetScreens.next(project, BaseContainerActivity.class);
        DetailFragment detail = AssetScreens.fragment(container, DetailFragment.class);
        FragmentYunyueDetailBinding binding = DataBindingUtil.getBinding(detail.getView());
        assertEquals("still.png", binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.flImage.getVisibility());
    }
}
