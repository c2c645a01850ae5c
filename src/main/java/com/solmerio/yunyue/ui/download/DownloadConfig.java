/*
 * Stores the download preferences as static get and set pairs over one SpManager store named
 * "sp_name_dwonload_config": a quality type string for picture, voice and video downloads, plus
 * two mobile-network flags. Getters fall back to "MEDIUM" for the types and false for the flags
 * when nothing is stored yet, and setters write through commit on the same store.
 */
package com.solmerio.yunyue.ui.download;

import unnamed.SpManager;

public class DownloadConfig {
    //音频，图文，视频
    public static String getPictureDownloadType() {
        // "MEDIUM" is neither "HIGH" nor "LOW", so DownloadQualityLabels shows it under the
        // standard label.
        return SpManager.getInstance("sp_name_dwonload_config").getString("TYPE_PICTURE", "MEDIUM");
    }

    public static void setPictureDownloadType(String type) {
        SpManager.getInstance("sp_name_dwonload_config").commit("TYPE_PICTURE", type);
    }

    public static String getVoiceDownloadType() {
        return SpManager.getInstance("sp_name_dwonload_config").getString("TYPE_VOICE", "MEDIUM");
    }

    public static void setVoiceDownloadType(String type) {
        SpManager.getInstance("sp_name_dwonload_config").commit("TYPE_VOICE", type);
    }

    public static String getVideoDownloadType() {
        return SpManager.getInstance("sp_name_dwonload_config").getString("TYPE_VIDEO", "MEDIUM");
    }

    public static void setVideoDownloadType(String type) {
        SpManager.getInstance("sp_name_dwonload_config").commit("TYPE_VIDEO", type);

    }

    //是否允许使用移动网络下载
    public static boolean getMobileNetworkEnable() {
        return SpManager.getInstance("sp_name_dwonload_config").getBoolean("mobile_network_enable", false);
    }

    public static void setMobileNetworkEnable(boolean enableMobileNetwork) {
        SpManager.getInstance("sp_name_dwonload_config").commit("mobile_network_enable", enableMobileNetwork);
    }

    /**
     * Reads its own key, "mobile_network_enable_view", which is independent of
     * "mobile_network_enable": writing one never changes the other.
     */
    public static boolean getMobileNetworkEnableView() {
        return SpManager.getInstance("sp_name_dwonload_config").getBoolean("mobile_network_enable_view", false);
    }

    public static void setMobileNetworkEnableView(boolean enableMobileNetwork) {
        SpManager.getInstance("sp_name_dwonload_config").commit("mobile_network_enable_view", enableMobileNetwork);
    }


}
