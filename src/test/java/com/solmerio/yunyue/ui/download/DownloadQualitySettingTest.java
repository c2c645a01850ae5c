package com.solmerio.yunyue.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solmerio.yunyue.ui.download.viewmodel.DownloadPrictureSettingViewModel;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadVideoSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J23: a picked quality is stored where downloads read it, and the page opens with it checked.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadQualitySettingTest {

    @Test
    public void pickedQualityIsStoredAndShownAgain() {
        DownloadVideoSettingViewModel video = new DownloadVideoSettingViewModel(RuntimeEnvironment.getApplication());
        assertTrue(video.uiEvents.mediumState.getValue());
        video.PARAMETER_COMMAND.execute(video.lowQuality.get());
        assertEquals("LOW", DownloadConfig.getVideoDownloadType());
        assertTrue(new DownloadVideoSettingViewModel(RuntimeEnvironment.getApplication()).uiEvents.lowState.getValue());

        DownloadPrictureSettingViewModel picture = new DownloadPrictureSettingViewModel(RuntimeEnvironment.getApplication());
        picture.clickCommand.execute(picture.highField.get());
        assertEquals("HIGH", DownloadConfig.getPictureDownloadType());
        assertTrue(new DownloadPrictureSettingViewModel(RuntimeEnvironment.getApplication()).uiEvents.highState.getValue());
    }
}
