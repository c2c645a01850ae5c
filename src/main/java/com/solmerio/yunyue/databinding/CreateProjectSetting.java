/*
 * Collects the choices made when creating or configuring a project: lock, share link, sharing,
 * download, invitation and settings flags, plus the project id and name. Eight notification flags
 * follow in All/Me pairs for members, files, status and comments. Unlike the other beans in this
 * package it does not implement Serializable, so it cannot be passed where a Serializable is
 * required. Every member is a simple accessor, and the defaults are false, 0 and null.
 */
package com.solmerio.yunyue.databinding;

public class CreateProjectSetting {
    /**
     * The isUnlock and isSetting fields have setters named setUnlock and setSetting, so bean tools
     * see the properties unlock and setting.
     */
    private boolean isUnlock;
    private String shareUrl;
    private boolean canShare;
    private boolean canDownload;
    /**
     * canShareEanble is a flag separate from canShare. Its accessors use the same spelling
     * (isCanShareEanble, setCanShareEanble), so renaming the field alone would leave them
     * unchanged.
     */
    private boolean canShareEanble;
    private boolean canInvitation;
    private boolean isSetting;
    private int projectId;
    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }


    //通知
    private boolean notifyMemberAll;
    /**
     * With notifyMemberAll just above, this starts the All/Me pairs. The class keeps each pair
     * independent and enforces no relation between its two flags.
     */
    private boolean notifyMemberMe;
    private boolean notifyFileAll;
    private boolean notifyFileMe;
    private boolean notifyStatusAll;
    private boolean notifyStatusMe;
    private boolean notifyCommentAll;
    private boolean notifyCommentMe;

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public boolean isCanShareEanble() {
        return canShareEanble;
    }

    public void setCanShareEanble(boolean canShareEanble) {
        this.canShareEanble = canShareEanble;
    }

    public boolean isCanInvitation() {
        return canInvitation;
    }

    public void setCanInvitation(boolean canInvitation) {
        this.canInvitation = canInvitation;
    }

    public boolean isNotifyMemberAll() {
        return notifyMemberAll;
    }

    public void setNotifyMemberAll(boolean notifyMemberAll) {
        this.notifyMemberAll = notifyMemberAll;
    }

    public boolean isNotifyMemberMe() {
        return notifyMemberMe;
    }

    public void setNotifyMemberMe(boolean notifyMemberMe) {
        this.notifyMemberMe = notifyMemberMe;
    }

    public boolean isNotifyFileAll() {
        return notifyFileAll;
    }

    public void setNotifyFileAll(boolean notifyFileAll) {
        this.notifyFileAll = notifyFileAll;
    }

    public boolean isNotifyFileMe() {
        return notifyFileMe;
    }

    public void setNotifyFileMe(boolean notifyFileMe) {
        this.notifyFileMe = notifyFileMe;
    }

    public boolean isNotifyStatusAll() {
        return notifyStatusAll;
    }

    public void setNotifyStatusAll(boolean notifyStatusAll) {
        this.notifyStatusAll = notifyStatusAll;
    }

    public boolean isNotifyStatusMe() {
        return notifyStatusMe;
    }

    public void setNotifyStatusMe(boolean notifyStatusMe) {
        this.notifyStatusMe = notifyStatusMe;
    }

    public boolean isNotifyCommentAll() {
        return notifyCommentAll;
    }

    public void setNotifyCommentAll(boolean notifyCommentAll) {
        this.notifyCommentAll = notifyCommentAll;
    }

    public boolean isNotifyCommentMe() {
        return notifyCommentMe;
    }

    public void setNotifyCommentMe(boolean notifyCommentMe) {
        this.notifyCommentMe = notifyCommentMe;
    }

}
