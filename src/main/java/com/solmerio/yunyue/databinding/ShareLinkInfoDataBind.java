package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.SharelinkInfoResponse;

import java.io.Serializable;

/**
 * A link share opened for viewing: its uuid, title, time and sharer name, the server's share info,
 * what the share allows (download, status, version), and, when a folder of the share is opened,
 * that folder. isFolder/setFolder(boolean) say whether a folder is open, getFolder/
 * setFolder(ProjectFolder) hold it. Passed in a Bundle, so it is Serializable.
 */
public class ShareLinkInfoDataBind implements Serializable {
    private String uuid;
    private String title;
    private String time;
    private String name;
    private boolean isFolder;
    private ProjectFolder folder;
    private boolean canDown;
    private boolean canStatus;
    private boolean canVersion;
    private SharelinkInfoResponse sharelinkInfoResponse;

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

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public ProjectFolder getFolder() {
        return folder;
    }

    public void setFolder(ProjectFolder folder) {
        this.folder = folder;
    }

    public boolean isCanDown() {
        return canDown;
    }

    public void setCanDown(boolean canDown) {
        this.canDown = canDown;
    }

    public boolean isCanStatus() {
        return canStatus;
    }

    public void setCanStatus(boolean canStatus) {
        this.canStatus = canStatus;
    }

    public boolean isCanVersion() {
        return canVersion;
    }

    public void setCanVersion(boolean canVersion) {
        this.canVersion = canVersion;
    }

    public SharelinkInfoResponse getSharelinkInfoResponse() {
        return sharelinkInfoResponse;
    }

    public void setSharelinkInfoResponse(SharelinkInfoResponse sharelinkInfoResponse) {
        this.sharelinkInfoResponse = sharelinkInfoResponse;
    }
}
