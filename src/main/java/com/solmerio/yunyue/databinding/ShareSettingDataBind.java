/*
 * Holds the edited settings of one share as private fields behind plain accessors, with no checks
 * and no logic: each setter stores its argument as given and each getter returns the stored value.
 * Until its setters run, a new instance reads every flag false, every text null and position 0.
 */
package com.solmerio.yunyue.databinding;

/**
 * The settings of one link share as the share-setting panel edits them. expiryDate has two sides:
 * isExpiryDate/setExpiryDate(boolean) say whether the share expires, getExpiryDate/
 * setExpiryDate(String) hold the expiry date text.
 */
public class ShareSettingDataBind {
    private String title;
    private String shareLink;
    private String shareUuid;
    private boolean canDownload;
    private boolean canStatus;
    private boolean showVersion;
    private boolean isExpiryDate;
    private String expiryDate;
    /**
     * Kept apart from password: setting this false does not clear the stored password text, so a
     * reader should check the flag before using the text.
     */
    private boolean hasPassword;
    private String password;
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareUuid(String shareUuid) {
        this.shareUuid = shareUuid;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public boolean isCanStatus() {
        return canStatus;
    }

    public void setCanStatus(boolean canStatus) {
        this.canStatus = canStatus;
    }

    public boolean isShowVersion() {
        return showVersion;
    }

    public void setShowVersion(boolean showVersion) {
        this.showVersion = showVersion;
    }

    public boolean isExpiryDate() {
        return isExpiryDate;
    }

    /**
     * The two setExpiryDate overloads are told apart by argument type: setExpiryDate(true) changes
     * only this flag and leaves the date text as it was, setExpiryDate(someText) changes only the
     * text, and a null literal can only match the String overload because a boolean cannot be
     * null.
     */
    public void setExpiryDate(boolean expiryDate) {
        isExpiryDate = expiryDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
