/*
 * Holds one row's worth of display data for project, asset, version and version-detail screens in
 * a single Serializable bean, with the field groups marked by the short comments inside it. Every
 * member is a plain getter or setter with no checks, so unset strings and objects read back as
 * null, the int as 0 and the permission flags as false. The Drawable is transient, so
 * serialization skips it and it comes back null, while the other object fields are written along
 * with the bean.
 */
package com.solmerio.yunyue.databinding;

import android.graphics.drawable.Drawable;

import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.response.CoverAssetBean;

import java.io.Serializable;

public class AssetDataBind implements Serializable {

    private String author;
    private String level;//页面层级等级
    //projectList
    private int projectId;
    private String projectUuid;

    //assetList
    protected String title;
    private String assetType;
    private String fileType;
    private String coverAssetType;
    private String label;
    private String time;
    /**
     * Protected like title and parentUuid, so subclasses can read and write these three directly
     * without going through the setters.
     */
    protected String assetUuid;
    private transient Drawable drawable;
    //versionPage
    private String versionUuid;
    protected String parentUuid;
    //assetVersionList
    private String imgUrl;
    //assetVersionInfo
    private String thumbUrl;
    //assetVersionInfo
    private UpdatedDoc updatedDoc;
    /**
     * UpdatedDoc, CoverAssetBean and MTDownload are not transient, so serializing a bean in which
     * any of them is non-null requires that class to be Serializable as well.
     */
    private CoverAssetBean coverAssetBean;

    private MTDownload mtDownload;
    //权限判断字段
    private boolean isCanDown;
    private boolean isCanVersion;
    private boolean isCanStatus;

    /**
     * The flag fields keep an is prefix, so the accessor pairs are isCanDown/setCanDown,
     * isCanVersion/setCanVersion and isCanStatus/setCanStatus, which bean tools read as the
     * properties canDown, canVersion and canStatus.
     */
    public boolean isCanDown() {
        return isCanDown;
    }

    public void setCanDown(boolean canDown) {
        isCanDown = canDown;
    }

    public boolean isCanVersion() {
        return isCanVersion;
    }

    public void setCanVersion(boolean canVersion) {
        isCanVersion = canVersion;
    }

    public boolean isCanStatus() {
        return isCanStatus;
    }

    public void setCanStatus(boolean canStatus) {
        isCanStatus = canStatus;
    }

    public MTDownload getMtDownload() {
        return mtDownload;
    }

    public void setMtDownload(MTDownload mtDownload) {
        this.mtDownload = mtDownload;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getAssetUuid() {
        return assetUuid;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public String getCoverAssetType() {
        return coverAssetType;
    }

    public void setCoverAssetType(String coverAssetType) {
        this.coverAssetType = coverAssetType;
    }

    /**
     * Drawable does not implement Serializable, and the transient field keeps it out of the
     * written form. A bean that has been read back therefore returns null here until setDrawable
     * is called again.
     */
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getVersionUuid() {
        return versionUuid;
    }

    public void setVersionUuid(String versionUuid) {
        this.versionUuid = versionUuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }


    /**
     * Level is stored as a string, not a number, so any ordering or parsing of it is left to
     * callers.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public UpdatedDoc getUpdatedDoc() {
        return updatedDoc;
    }

    public void setUpdatedDoc(UpdatedDoc updatedDoc) {
        this.updatedDoc = updatedDoc;
    }

    public CoverAssetBean getCoverAssetBean() {
        return coverAssetBean;
    }

    public void setCoverAssetBean(CoverAssetBean coverAssetBean) {
        this.coverAssetBean = coverAssetBean;
    }


}
