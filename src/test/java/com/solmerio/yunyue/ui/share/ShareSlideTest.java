/*
 * Every test shares a file from the project screen's action sheet while signed in to a fresh
 * project. The test then reads what the slide repository kept through slides(), which lists the
 * project's slide shows by its projectId. One test drives the whole settings panel of
 * ShareQrCodeDialog and checks each saved field. The other checks that a PDF is refused before any
 * slide show is made. switchOf reaches the SlideSwitch inside each labelled option.
 */
package com.solmerio.yunyue.ui.share;

import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static com.solmerio.yunyue.ui.share.ShareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.ui.SlideSwitch;
import com.solmerio.yunyue.request.SharelinkListRequest;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.ShareSlideListResponse;
import com.solmerio.yunyue.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppContextHolder;
import unnamed.ShareQrCodeDialog;

/**
 * A picture shared as a slide show; the slide link is made and copied, and the settings its
 * panel offers (download, expiry, password) are kept by the stand-in. A slide show takes only
 * pictures, audio and video.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSlideTest {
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
    public void aPictureIsSharedAsASlideShowWithItsSettings() throws Exception {
        String poster = steps.upload("poster.png", "image/png", 2048);
        BaseContainerActivity project = openProject("Trailer");
        click(withText(shareSettings(project, "poster.png"), "分享幻灯片"));
        ShareQrCodeDialog panel = dialog(project, ShareQrCodeDialog.class);
        // The project is new, so the first listed slide show is the one just made.
        ShareSlideListResponse.ShareSlideListInfoDTOSBean slide = slides().getShare_slide_list_info_d_t_o_s().get(0);
        String uuid = slide.getUuid();
        // The slide link must end with the presentation source and the slide show's own uuid.
        assertTrue(slide.getSlide_link().endsWith("source=SharePresentationPage&uuid=" + uuid));
        View root = panel.getDialog().getWindow().getDecorView();
        click(withText(root, "复制链接"));
        ClipboardManager clipboard = (ClipboardManager) panel.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(slide.getSlide_link(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The kept values checked below show the toggles move download from 1 to 0, and password
        // and expiry from 0 to 1.
        click(switchOf(root.findViewById(R.id.mtSwitchCanDownload)));
        click(switchOf(root.findViewById(R.id.mtSwitchPassword)));
        click(switchOf(root.findViewById(R.id.mtSwitchExpiryDate)));
        // the panel scrolls the password field, under both options, fully onto the screen
        View password = root.findViewById(R.id.editPassword);
        password.requestFocus();
        // Idling lets the panel's scroll finish before the field's visible rectangle is measured.
        idle();
        Rect shown = new Rect();
        // A visible height equal to the full height means no part of the field is clipped.
        assertTrue(password.getGlobalVisibleRect(shown) && shown.height() == password.getHeight());
        ((android.widget.EditText) password).setText("6688");
        click(root.findViewById(R.id.editExpiryDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May, matching the "05" in the stored
        // date checked below.
        picker.updateDate(2030, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picked date reach the expiry field before the panel is confirmed.
        idle();
        click(withText(root, "确定"));
        waitUntil(() -> "幻灯片保存成功".equals(lastToast()));

        ShareSlideDetailResponse kept = call(AppContextHolder.provideShareSlideRepository().getShareslideInfo(uuid));
        assertEquals(0, kept.getDownload());
        assertEquals(1, kept.getPassword());
        assertEquals("6688", kept.getSlide_password());
        assertEquals(1, kept.getExpired());
        // The stored expiry is the long form TimeUtils gives for the picked day.
        assertEquals(TimeUtils.transformerDateToLong("2030-05-20"), kept.getExpired_time());
        assertEquals(poster, kept.getMaterial_info_list().get(0).getUuid());
    }

    @Test
    public void aSlideShowTakesNoOtherFiles() throws Exception {
        steps.upload("script.pdf", "application/pdf", 1024);
        BaseContainerActivity project = openProject("Trailer");
        click(withText(shareSettings(project, "script.pdf"), "分享幻灯片"));
        // The PDF is refused with a toast; no panel opens and no slide show is kept, so the total
        // stays 0.
        assertEquals("幻灯片只支持图片和音视频类型", lastToast());
        assertNull(find(project.getSupportFragmentManager(), ShareQrCodeDialog.class));
        assertEquals(0, slides().getTotal());
    }

    /** The project's slide shows the stand-in keeps. */
    private ShareSlideListResponse slides() {
        SharelinkListRequest request = new SharelinkListRequest();
        // The project id from ShareSteps goes in as a string; one page of 20 ordered by
        // create_time covers the few slide shows these tests make.
        request.setProject_uuid(String.valueOf(steps.projectId));
        request.setPage(1);
        request.setPage_size(20);
        request.setTrend(1);
        request.setOrder_by("create_time");
        return call(AppContextHolder.provideShareSlideRepository().getShareSlideList(request));
    }

    private static View switchOf(View labelSwitch) {
        for (int i = 0; i < ((ViewGroup) labelSwitch).getChildCount(); i++) {
            View child = ((ViewGroup) labelSwitch).getChildAt(i);
            if (child instanceof SlideSwitch) {
                return child;
            }
            if (child instanceof ViewGroup) {
                // Unlike the ShareRecordsTest version, each nested group is searched only once and
                // its result reused.
                View inner = switchOf(child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
