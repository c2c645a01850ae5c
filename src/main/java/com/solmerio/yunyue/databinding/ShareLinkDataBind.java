/*
 * Plain holder for a share that was just created, which the share dialogs read through getters; it
 * has no logic, and every setter simply overwrites its field. Images come both as a single
 * shareImg and as the shareImgs list, and a slide share can also carry its pages as
 * SlideItemDataBind entries. Both lists are stored by reference, so later changes to a list passed
 * in show through this object.
 */
package com.solmerio.yunyue.databinding;

import java.util.List;

/**
 * A share that was just made (type 0 a link, type 1 a slide show), as the share dialogs show it.
 * expiryDate has two sides: isExpiryDate/setExpiryDate(boolean) say whether the share expires,
 * getExpiryDate/setExpiryDate(String) hold the expiry date text.
 */
public class ShareLinkDataBind {
    private String title;
    private String des;
    private String shareImg;
    private List<String> shareImgs;
    private String shareLink;
    private String shareUuid;
    /**
     * Any int is stored; the type meanings are not checked here.
     */
    private int type;
    private String createTime;
    private String remarkCount;
    /**
     * The expiry flag and the expiry text are separate fields: setting the date text does not set
     * the flag, and clearing the flag does not clear the text.
     */
    private boolean isExpiryDate;
    private String expiryDate;
    private boolean canDownload;
    /**
     * hasPassword and password are likewise independent, so password may hold text while
     * hasPassword is false.
     */
    private boolean hasPassword;
    private String password;
    private int position;
    private List<SlideItemDataBind> slideItemDataBinds;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public List<String> getShareImgs() {
        return shareImgs;
    }

    public void setShareImgs(List<String> shareImgs) {
        this.shareImgs = shareImgs;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareUuid() {
        return shareUuid;
    }

    public void setShareUuid(String shareUuid) {
        this.shareUuid = shareUuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(String remarkCount) {
        this.remarkCount = remarkCount;
    }

    public boolean isExpiryDate() {
        return isExpiryDate;
    }

    /**
     * Overloads setExpiryDate(String) by parameter type: a boolean argument lands here and sets
     * the flag, while a String argument goes to the method below and sets the text.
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

    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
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

    public List<SlideItemDataBind> getSlideItemDataBinds() {
        return slideItemDataBinds;
    }

    public void setSlideItemDataBinds(List<SlideItemDataBind> slideItemDataBinds) {
        this.slideItemDataBinds = slideItemDataBinds;
    }
}
