/*
 * Carries what one file row of an opened slide share needs, as mutable fields behind accessors
 * with no logic between them: each setter stores its argument unchanged and each getter returns
 * it. The server bean is kept by reference, so later changes to that bean are seen through
 * getMaterialInfoListBean.
 */
package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.ShareSlideDetailResponse;

/**
 * One file of an opened slide share: texts for the row, the url to show or play, its file type,
 * type "1" for audio/video and "0" otherwise, whether it may be downloaded, and the server bean.
 */
public class SlideMaterialInfoItemDataBind {
    private String uuid;
    private String title;
    private String time;
    private String author;
    private String thumb;
    private String url;
    /**
     * fileType and type are two separate Strings, and no setter derives one from the other, so
     * whoever fills the row must set both.
     */
    private String fileType;
    private String type;
    /**
     * Starts false, so a row whose setCanDown is never called reads as not downloadable.
     */
    private boolean canDown;
    /**
     * Null until set, and getMaterialInfoListBean then returns null.
     */
    private ShareSlideDetailResponse.MaterialInfoListBean materialInfoListBean;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCanDown() {
        return canDown;
    }

    public void setCanDown(boolean canDown) {
        this.canDown = canDown;
    }

    public ShareSlideDetailResponse.MaterialInfoListBean getMaterialInfoListBean() {
        return materialInfoListBean;
    }

    public void setMaterialInfoListBean(ShareSlideDetailResponse.MaterialInfoListBean materialInfoListBean) {
        this.materialInfoListBean = materialInfoListBean;
    }
}
