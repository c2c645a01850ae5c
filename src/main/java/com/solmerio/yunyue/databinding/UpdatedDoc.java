package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.CoverAssetBean;

/**
 * One file row (an asset or a version stack) of the file lists. On top of BaseProject it keeps the
 * asset's own ids, its author, the status label (statusEnum the server's label, status the text
 * shown), the version level and duration badges with their visibility, the upload state
 * (fileStatus as the server or the upload list sets it, fail, progress) and the server bean
 * (listBean).
 */
public class UpdatedDoc extends BaseProject {
    private String uuid;
    private String versionUuid;
    private String docId;
    private String author;
    private String status;
    private String statusEnum;
    private boolean showStatus;
    private String level;
    private boolean showLevel;
    private String duration;
    private boolean showDuration;
    private int fileStatus;
    private boolean fail;
    private int progress;
    private CoverAssetBean listBean;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersionUuid() {
        return versionUuid;
    }

    public void setVersionUuid(String versionUuid) {
        this.versionUuid = versionUuid;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(String statusEnum) {
        this.statusEnum = statusEnum;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isShowLevel() {
        return showLevel;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isShowDuration() {
        return showDuration;
    }

    public void setShowDuration(boolean showDuration) {
        this.showDuration = showDuration;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public boolean isFail() {
        return fail;
    }

    public void setFail(boolean fail) {
        this.fail = fail;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public CoverAssetBean getListBean() {
        return listBean;
    }

    public void setListBean(CoverAssetBean listBean) {
        this.listBean = listBean;
    }
}
