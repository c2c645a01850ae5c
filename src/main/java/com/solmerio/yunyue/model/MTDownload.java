/*
 * Holds one cached download as private fields behind matching get and set pairs, with no checks,
 * conversions or logic between them, so a record is exactly what its last setters stored. The
 * sizes and the download time are longs, progress, projectId and handleResult are ints, fps is a
 * double and the rest are Strings. Fields start at Java defaults, every String null and every
 * number 0, so a record read before it is filled shows zero progress and zero sizes.
 */
package com.solmerio.yunyue.model;

/**
 * The app-side copy of one cached download (asset, sizes, progress, local file): the same fields as the stored
 * DBDownload, which DbModelMapper copies by name in both directions.
 */
public class MTDownload {

    /**
     * id is a String, unlike the int projectId, and nothing here generates or checks it, so any
     * uniqueness rule must be kept by whoever sets it.
     */
    private String id;
    private String assetName;
    private int projectId;
    private String assetId;
    /**
     * assetType and fileType are separate Strings with no rule linking them in this class.
     */
    private String assetType;
    private String fileType;
    private String phoneNo;
    private String url;
    private String md5;
    /**
     * size is text kept apart from the numeric totalSize and currentSize; no setter converts
     * between them, so the two forms can disagree unless the caller sets both.
     */
    private String size;
    /**
     * currentSize and totalSize are longs, so a count above 2,147,483,647, such as 3,221,225,472,
     * fits here where an int would overflow; nothing checks that currentSize stays at or below
     * totalSize.
     */
    private long currentSize;
    private long totalSize;
    /**
     * fps is a double that reads 0.0 until set, not null, so an fps of 0.0 cannot be told apart
     * from one that was never set.
     */
    private double fps;
    private String duration;
    private String form;
    private String status;
    /**
     * handleResult is an int that starts at 0, and any value is accepted.
     */
    private int handleResult;
    private String createdAt;
    /**
     * progress is stored on its own: setting currentSize or totalSize does not update it, and
     * setting it does not update them, so a caller changing one must set the others to keep them
     * in step.
     */
    private int progress;
    private String parentUuid;
    private String projectName;
    private String projectUuid;
    private String filePath;
    /**
     * downloadTime is a long stored and returned unchanged; the class applies no unit or
     * conversion to it.
     */
    private long downloadTime;
    private String level;
    private String imgUrl;
    private String author;
    private String commentCount;
    /**
     * The five reserved fields are free Strings with no meaning given to them in this class, and
     * each starts null.
     */
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public double getFps() {
        return fps;
    }

    public void setFps(double fps) {
        this.fps = fps;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getReservedField() {
        return reservedField;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public String getReservedField1() {
        return reservedField1;
    }

    public void setReservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public String getReservedField2() {
        return reservedField2;
    }

    public void setReservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    public String getReservedField3() {
        return reservedField3;
    }

    public void setReservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    public String getReservedField4() {
        return reservedField4;
    }

    public void setReservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }
}
