package com.solmerio.yunyue.ui.download;

// maps a stored quality type to the string resource id of its label
public class DownloadQualityLabels {
    public static int transformerPictureAndVoice(String type) {
        int result;
        // A null type throws NullPointerException in a String switch. Any unlisted value,
        // including "MEDIUM", gets the default label.
        switch (type) {
            case "HIGH":
                result = 2131624045;
                break;
            case "LOW":
                result = 2131624046;
                break;

            default:
                result = 2131624047;
                break;
        }
        return result;
    }

    public static int transformerVideo(String type) {
        int result;
        // Same rule as above, returning the video label set.
        switch (type) {
            case "HIGH":
                result = 2131624059;
                break;
            case "LOW":
                result = 2131624060;
                break;

            default:
                result = 2131624061;
                break;
        }
        return result;

    }

}
