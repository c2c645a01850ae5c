/*
 * Holds one upload as private fields behind matching get and set pairs, with no checks,
 * conversions or logic between them. Progress is kept three ways, as currentPart of totalPart, as
 * currentSize of totalSize and as progress, and nothing here keeps them in step, so whoever
 * records a step must set each one. Until set, every String is null and every number 0.
 */
package com.solmerio.yunyue.model;

/**
 * The app-side copy of one upload (asset, file, parts sent, progress): the same fields as the stored
 * DBUpload, which DbModelMapper copies by name in both directions.
 */
public class MTUpload {

    /**
     * uploadTime is a long stored and returned unchanged, with no unit applied; it stands where
     * MTDownload keeps downloadTime.
     */
    private long uploadTime;
    /**
     * duration is text, not a number, so no arithmetic is done on it here.
     */
    private String duration;
    private String assetType;
    /**
     * assetRootId and parentUuid are separate Strings, and no setter fills one from the other.
     */
    private String assetRootId;
    private String phoneNo;
    private String fileType;
    private String assetName;
    private String createdAt;
    /**
     * size is text kept apart from the numeric totalSize; no setter converts between them, so they
     * can disagree unless both are set.
     */
    private String size;
    private String author;
    private String url;
    private String imgUrl;
    private String assetId;
    private String md5;
    private String form;
    /**
     * id is a String that nothing here generates or checks, so any uniqueness rule is the caller's
     * to keep.
     */
    private String id;
    /**
     * totalSize and currentSize are longs, so a count such as 3,221,225,472, above the int limit
     * of 2,147,483,647, fits without overflow.
     */
    private long totalSize;
    /**
     * totalPart and currentPart are ints, and nothing limits currentPart to the range 0 to
     * totalPart: for totalPart 10 with three parts recorded the record holds currentPart 3, and
     * any value set is kept as given.
     */
    private int totalPart;
    private long currentSize;
    private int currentPart;
    /**
     * progress is not derived from the part or size counts, and setting them leaves it unchanged.
     */
    private int progress;
    /**
     * projectId is an int while projectUuid is a String; both are kept, and neither is looked up
     * from the other.
     */
    private int projectId;
    private String projectName;
    private String projectUuid;
    private String filePath;
    private String parentUuid;
    /**
     * handleResult is an int that starts at 0, and any value is accepted.
     */
    private int handleResult;
    /**
     * The five reserved fields are free Strings with no meaning given to them in this class, and
     * each starts null.
     */
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getAssetRootId() {
        return assetRootId;
    }

    public void setAssetRootId(String assetRootId) {
        this.assetRootId = assetRootId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getTotalPart() {
        return totalPart;
    }

    public void setTotalPart(int totalPart) {
        this.totalPart = totalPart;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public int getCurrentPart() {
        return currentPart;
    }

    public void setCurrentPart(int currentPart) {
        this.currentPart = currentPart;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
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

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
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
