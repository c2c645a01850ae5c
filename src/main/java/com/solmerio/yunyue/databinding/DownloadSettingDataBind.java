package com.solmerio.yunyue.databinding;

/**
 * The download settings shown on the download-setting page: the quality chosen for pictures,
 * voice and video (as the type strings DownloadQualityLabels turns into labels) and whether
 * downloads may use the mobile network.
 */
public class DownloadSettingDataBind {
    private String pictureType;
    private String voiceType;
    private String videoType;
    private boolean enableMobileNetwork;

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public boolean isEnableMobileNetwork() {
        return enableMobileNetwork;
    }

    public void setEnableMobileNetwork(boolean enableMobileNetwork) {
        this.enableMobileNetwork = enableMobileNetwork;
    }
}
