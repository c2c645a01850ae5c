package com.solmerio.yunyue.ui.share;

import static com.solmerio.yunyue.ui.share.ShareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.ItemShareProjcetDocContentBinding;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;
import com.solmerio.yunyue.request.EditShareSlideRequest;
import com.solmerio.yunyue.request.RegisterRequest;
import com.solmerio.yunyue.ui.login.LoginFragment;
import com.solmerio.yunyue.request.EditSharelinkRequest;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContextHolder;
import unnamed.CommonDialog;
import unnamed.SimpleDialogFragment;
import unnamed.SpManager;
import unnamed.VersionSelectDialogFragment;

/**
 * A received link opened from the launcher, signed in or through the login: a password asked (a wrong one refused), the
 * shared folder browsed and a file in it opened; an expired link shows the expired screen, and a
 * slide link (not yet expired) its slide list after its password.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenShareTest {
    private ShareSteps steps;

    @Before
    public void start() throws Exception {
        // A fresh ShareSteps per test, so no share, upload or login state carries over from the
        // previous test.
        steps = new ShareSteps();
        // Sign-in comes before the project is created, and every test relies on both.
        steps.signIn();
        steps.createProject("Trailer");
    }

    @After
    public void stop() {
        // Ends the session that start opened, whatever the test's outcome.
        steps.stop();
    }

    @Test
    public void aReceivedLinkAsksItsPasswordAndShowsItsFiles() throws Exception {
        String stills = steps.folder("Stills");
        // Uploading the same name twice gives the file two versions, which the test later expects
        // to show as V2 with V1 in its list. posterId is the second upload, the one the detail
        // screen must open.
        steps.upload("poster.png", "image/png", 2048, stills);
        String posterId = steps.upload("poster.png", "image/png", 4096, stills);
        String link = steps.shareLink(stills);
        // Password "1" switches the link password on, and link_password is the value the visitor
        // must type; version "1" makes the link show versions.
        EditSharelinkRequest password = new EditSharelinkRequest();
        password.setUuid(link);
        password.setPassword("1");
        password.setLink_password("1357");
        password.setVersion("1");
        call(AppContextHolder.provideShareLinkRepository().editSharelink(password));

        MainActivity main = openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("yunyue://open?source=shareList&uuid=" + link)));
        // With a password set, MainActivity asks for it in a CommonDialog before opening anything.
        CommonDialog ask = dialog(main, CommonDialog.class);
        ((EditText) ask.getDialog().findViewById(R.id.edit)).setText("0000");
        click(ask.getDialog().findViewById(R.id.btnPositive));
        // A wrong password ("0000") must bring up a new dialog instance rather than reuse the
        // first one, which assertNotSame checks.
        CommonDialog again = dialog(main, CommonDialog.class);
        assertNotSame(ask, again);
        ((EditText) again.getDialog().findViewById(R.id.edit)).setText("1357");
        click(again.getDialog().findViewById(R.id.btnPositive));

        // After the right password, MainActivity starts a container whose fragment lists the
        // shared folder.
        BaseContainerActivity shared = openContainer(nextStarted(main));
        ShareProjectListFragment files = find(shared.getSupportFragmentManager(), ShareProjectListFragment.class);
        click(waitForText(files::getView, "Stills"));
        // bindingOf climbs from the matched text view to the row binding, which gives the row's
        // image view.
        ItemShareProjcetDocContentBinding poster = ShareRecordsTest.bindingOf(waitForText(() -> shared.getWindow().getDecorView(), "poster.png"));
        // A non-zero size shows the row was laid out, which needs the tall screen of the test
        // config.
        assertTrue(poster.ivImg.getWidth() > 0 && poster.ivImg.getHeight() > 0);
        click(poster.ivImg);
        // Tapping the picture asks for confirmation first, and only the positive button starts the
        // detail intent.
        click(dialog(shared, SimpleDialogFragment.class).getDialog().findViewById(R.id.btnPositive));
        Intent detail = nextStarted(shared);
        assertEquals(DetailFragment.class.getCanonicalName(), detail.getStringExtra("fragment"));
        // The detail intent names its fragment under "fragment" and carries the asset, serialized
        // under "FRAGMENT_CONTENT", inside its "bundle" extra.
        AssetDataBind opened = (AssetDataBind) detail.getBundleExtra("bundle").getSerializable("FRAGMENT_CONTENT");
        assertEquals(posterId, opened.getAssetUuid());
        BaseContainerActivity screen = Robolectric.buildActivity(BaseContainerActivity.class, detail).setup().get();
        DetailFragment file = find(screen.getSupportFragmentManager(), DetailFragment.class);
        // its version list holds its own versions, and V1 opens in V2's place
        click(waitForText(file::getView, "V2"));
        View versions = dialog(screen, VersionSelectDialogFragment.class).getDialog().getWindow().getDecorView();
        waitForText(() -> versions, "V2");
        assertNull(withText(versions, "Stills"));
        click(waitForText(() -> versions, "V1"));
        waitForText(file::getView, "V1");
    }

    @Test
    public void aLinkOpenedLoggedOutOpensAfterTheLogin() throws Exception {
        // The first upload becomes V1 and the shared second upload V2, the version the detail
        // screen opens on.
        steps.upload("poster.png", "image/png", 2048);
        String link = steps.shareLink(steps.upload("poster.png", "image/png", 4096));
        // a link that shows the versions of what it shares
        EditSharelinkRequest versions = new EditSharelinkRequest();
        versions.setUuid(link);
        versions.setVersion("1");
        call(AppContextHolder.provideShareLinkRepository().editSharelink(versions));
        RegisterRequest account = new RegisterRequest();
        // A second account, the viewer, is registered through the repository so it can log in from
        // the UI below.
        account.setMobile("13800000012");
        account.setEmail("viewer@example.com");
        account.setPassword("abcd1234");
        account.setReal_name("Viewer");
        call(AppContextHolder.provideUserRepository().register(account));
        // Clearing LOGIN_FLAG makes the app treat itself as logged out, so the link must go
        // through the login screen.
        SpManager.getInstance().commit("LOGIN_FLAG", false);

        Intent next = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("yunyue://open?source=shareList&uuid=" + link)));
        assertEquals(LoginFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        BaseContainerActivity login = openContainer(next);
        FragmentYunyueLoginBinding screen = DataBindingUtil.getBinding(find(login.getSupportFragmentManager(), LoginFragment.class).getView());
        // The login screen is switched to its password form before the phone and password fields
        // are filled.
        click(withText(screen.getRoot(), "密码登录"));
        screen.edPhoneNum.setText("13800000012");
        screen.edPwd.setText("abcd1234");
        click(withText(screen.getRoot(), "登录"));

        // The login must lead back to MainActivity, and MainActivity must still carry the link on
        // to the shared list.
        Intent signedIn = nextStarted(login);
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        BaseContainerActivity shared = openContainer(nextStarted(main));
        ShareProjectListFragment files = find(shared.getSupportFragmentManager(), ShareProjectListFragment.class);
        ItemShareProjcetDocContentBinding poster = ShareRecordsTest.bindingOf(waitForText(files::getView, "poster.png"));
        // Here the row's more icon, not its image, leads to the same confirmation.
        click(poster.ivMore);
        click(dialog(shared, SimpleDialogFragment.class).getDialog().findViewById(R.id.btnPositive));
        // the viewer, not a member of the project, reads the shared file's versions
        BaseContainerActivity file = Robolectric.buildActivity(BaseContainerActivity.class, nextStarted(shared)).setup().get();
        click(waitForText(find(file.getSupportFragmentManager(), DetailFragment.class)::getView, "V2"));
        waitForText(dialog(file, VersionSelectDialogFragment.class).getDialog().getWindow()::getDecorView, "V1");
        // The version list must load for the non-member with no permission toast.
        assertNotEquals("没有权限", lastToast());
    }

    @Test
    public void anExpiredLinkShowsTheExpiredScreen() throws Exception {
        String link = steps.shareLink(steps.upload("poster.png", "image/png", 2048));
        EditSharelinkRequest expiry = new EditSharelinkRequest();
        expiry.setUuid(link);
        expiry.setLink_title("Poster");
        expiry.setExpired("1");
        // One day (86,400,000 ms) before now, turned into the date string form the link request
        // takes, so the link is already expired when opened.
        expiry.setExpired_time(TimeUtils.transformerDateToStr(System.currentTimeMillis() - 86_400_000L));
        call(AppContextHolder.provideShareLinkRepository().editSharelink(expiry));

        MainActivity main = openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("yunyue://open?source=shareList&uuid=" + link)));
        // An expired link shows no password prompt; MainActivity goes straight to the expired
        // screen, which shows the link title set above.
        Intent next = nextStarted(main);
        assertEquals(ShareExpiredFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        BaseContainerActivity expired = openContainer(next);
        waitForText(() -> expired.getWindow().getDecorView(), "文件有效期已过");
        waitForText(() -> expired.getWindow().getDecorView(), "Poster");
    }

    @Test
    public void aSlideLinkNotYetExpiredOpensTheSlideListWithItsPassword() throws Exception {
        String slides = steps.shareSlides(steps.upload("poster.png", "image/png", 2048));
        EditShareSlideRequest expiry = new EditShareSlideRequest();
        expiry.setUuid(slides);
        // slide_status 1 is the enabled state, which ShareRecordsTest also checks after turning a
        // slide show back on.
        expiry.setSlide_status(1);
        expiry.setExpired(1);
        // Two days ahead (2 × 86,400,000 ms), put through the date string form and back into the
        // long that the slide request takes.
        expiry.setExpired_time(TimeUtils.transformerDateToLong(TimeUtils.transformerDateToStr(System.currentTimeMillis() + 2 * 86_400_000L)));
        expiry.setPassword(1);
        expiry.setSlide_password("2468");
        call(AppContextHolder.provideShareSlideRepository().editShareSlide(expiry));

        // The source parameter SharePresentationPage routes the link to slides instead of the
        // shared file list.
        MainActivity main = openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("yunyue://open?source=SharePresentationPage&uuid=" + slides)));
        CommonDialog ask = dialog(main, CommonDialog.class);
        ((EditText) ask.getDialog().findViewById(R.id.edit)).setText("1357");
        click(ask.getDialog().findViewById(R.id.btnPositive));
        CommonDialog again = dialog(main, CommonDialog.class);
        assertNotSame(ask, again);
        ((EditText) again.getDialog().findViewById(R.id.edit)).setText("2468");
        click(again.getDialog().findViewById(R.id.btnPositive));
        Intent next = nextStarted(main);
        assertEquals(SlideInfoListFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        BaseContainerActivity list = openContainer(next);
        waitForText(() -> list.getWindow().getDecorView(), "poster.png");
    }
}
