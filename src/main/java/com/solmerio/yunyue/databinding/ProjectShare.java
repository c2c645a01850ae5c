/*
 * Holds one share record for a list as plain fields with getters and setters, with no logic of its
 * own. The code that builds it copies the display values (title, time, author, counts, urls) from
 * a server bean and also keeps that bean here, so later steps can read it back. Every setter
 * simply overwrites its field, and no setter checks or converts its value.
 */
package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.ShareLinkListResponse;
import com.solmerio.yunyue.response.ShareSlideListResponse;

/**
 * One share record of a project: a link share (type 0, the server bean kept in recordsBean) or a
 * slide share (type 1, the server bean kept in recordsBean2). status is the link status as the
 * list shows it; rootUuid is the root folder of the project the record was listed for.
 */
public class ProjectShare {
    private String uuid;
    private String id;
    private String title;
    private String time;
    private String author;
    /**
     * count is kept as display text, while fileCount is a number; each is set on its own, and
     * nothing here keeps the two in step.
     */
    private String count;
    private int fileCount;
    private String url;
    private String linkUrl;
    private int type;
    private int status;
    /**
     * Stored exactly as given, with no range check against any list.
     */
    private int position;
    private String rootUuid;
    private String assetId;

    /**
     * Written through setProjectResponse, read through getRecordsBean.
     */
    private ShareLinkListResponse.ShareLinkDTOSBean recordsBean;
    /**
     * Which of the two beans is non-null follows whoever filled the record; nothing here ties it
     * to type.
     */
    private ShareSlideListResponse.ShareSlideListInfoDTOSBean recordsBean2;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; the 0 and 1 meanings are not checked here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRootUuid() {
        return rootUuid;
    }

    public void setRootUuid(String rootUuid) {
        this.rootUuid = rootUuid;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public ShareLinkListResponse.ShareLinkDTOSBean getRecordsBean() {
        return recordsBean;
    }

    public void setProjectResponse(ShareLinkListResponse.ShareLinkDTOSBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public ShareSlideListResponse.ShareSlideListInfoDTOSBean getRecordsBean2() {
        return recordsBean2;
    }

    public void setRecordsBean2(ShareSlideListResponse.ShareSlideListInfoDTOSBean recordsBean2) {
        this.recordsBean2 = recordsBean2;
    }
}
