/*
 * Turns a stored quality type string into a label string resource. "HIGH" and "LOW" get their own
 * labels, and every other value, including the stored default "MEDIUM", gets the standard label.
 * Video has a separate set of labels from picture and voice.
 */
package com.solmerio.yunyue.ui.download;

import com.solmerio.yunyue.R;

// maps a stored quality type to the string resource id of its label
public class DownloadQualityLabels {
    public static int transformerPictureAndVoice(String type) {
        int result;
        // A String switch is case-sensitive, so "high" gets the standard label, and a null type
        // throws NullPointerException.
        switch (type) {
            case "HIGH":
                result = R.string.quality_high;
                break;
            case "LOW":
                result = R.string.quality_low;
                break;

            default:
                result = R.string.quality_standard;
                break;
        }
        return result;
    }

    /**
     * Same mapping as above but with the video label set; DownloadSettingFragment uses it for the
     * video cell only.
     */
    public static int transformerVideo(String type) {
        int result;
        switch (type) {
            case "HIGH":
                result = R.string.video_quality_high;
                break;
            case "LOW":
                result = R.string.video_quality_low;
                break;

            default:
                result = R.string.video_quality_standard;
                break;
        }
        return result;

    }

}
