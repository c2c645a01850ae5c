package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.ShareSlideDetailResponse;

import java.io.Serializable;

/**
 * A slide share opened for viewing: its uuid, title, time and sharer name plus the server's slide
 * details. Passed in a Bundle, so it is Serializable.
 */
public class SlideInfoDataBind implements Serializable {
    private String uuid;
    private String title;
    private String time;
    private String name;
    private ShareSlideDetailResponse shareSlideDetailResponse;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShareSlideDetailResponse getShareSlideDetailResponse() {
        return shareSlideDetailResponse;
    }

    public void setShareSlideDetailResponse(ShareSlideDetailResponse shareSlideDetailResponse) {
        this.shareSlideDetailResponse = shareSlideDetailResponse;
    }
}
