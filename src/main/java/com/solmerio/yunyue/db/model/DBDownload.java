/*
 * Holds one downloaded asset's record as a Realm model: its identity, project and owner, source
 * url and checksum, byte counts and progress, local path and status, plus five spare string
 * columns. Each public getter or setter forwards to a matching realmGet$ or realmSet$ method, and
 * those read or write the plain Java field. A subclass implementing RealmObjectProxy can override
 * the realmGet$/realmSet$ pair, so the same getters then reach stored data instead of the fields.
 * Rows are keyed by assetId, so each asset has at most one record.
 */
package com.solmerio.yunyue.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DBDownloadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extends RealmObject so Realm can store it, and implements the proxy interface whose
 * realmGet$/realmSet$ methods are the only path the public accessors take to the fields.
 */
public class DBDownload extends RealmObject implements DBDownloadRealmProxyInterface{

    /**
     * Kept apart from assetId: the row key is assetId, so id can repeat or stay null without
     * affecting lookups by key.
     */
    private String id;//download id
    private String assetName;//素材名称
    /**
     * An int here, while DBTeamInvite stores its projectId as a String, so matching records across
     * the two needs a conversion.
     */
    private int projectId;//项目id
    /**
     * Primary key: the table holds at most one row per assetId, so storing a second download of
     * the same asset writes over or collides with the first rather than adding a new row.
     */
    @PrimaryKey
    private String assetId;//素材id
    private String assetType;//素材类型
    private String fileType;//素材文件类型
    private String phoneNo;//手机号码
    private String url;
    private String md5;
    /**
     * A text size kept separately from the numeric currentSize and totalSize below; no code in
     * this class converts between them.
     */
    private String size;//文件大小
    /**
     * currentSize and totalSize are independent longs and this class never derives progress from
     * them, so whoever updates a download must write all three together to keep them in step.
     */
    private long currentSize;//已经下载的大小
    private long totalSize;//总大小
    /**
     * Stored as a double, so fractional frame rates survive; duration next to it is a String and
     * is kept exactly as given.
     */
    private double fps;
    private String duration;

    /**
     * Free-form string with no constraint in this class; DBTeamInvite carries a field of the same
     * name.
     */
    private String form;
    /**
     * A String, not an enum, so any value the caller writes is accepted and queries comparing it
     * must use the exact same spelling.
     */
    private String status;// 状态
    /**
     * An int flag; a new unmanaged object reads 0 here because Java's default for int fields
     * applies.
     */
    private int handleResult;//是否已经被处理
    private String createdAt;//创建时间

    /**
     * Written only through setProgress; nothing here keeps it in range or in step with
     * currentSize.
     */
    private int progress;//进度
    private String parentUuid;//父id
    private String projectName;//项目名
    private String projectUuid;//项目uuid
    /**
     * A local path string; this class doesn't check that the file exists or that it matches md5.
     */
    private String filePath;//下载地址
    /**
     * A long, unlike the String used by createdAt, so the two times need different handling when
     * compared or sorted.
     */
    private long downloadTime;//下载时间
    private String level;//文件所在的层级
    private String imgUrl;//图片路径

    private String author;//作者
    private String commentCount;//评论数量

    /**
     * Five spare String columns with no meaning assigned in this class; each has a plain getter
     * and setter like the other fields.
     */
    private String reservedField;//预留字段
    private String reservedField1;//预留字段
    private String reservedField2;//预留字段
    private String reservedField3;//预留字段
    private String reservedField4;//预留字段

    /**
     * Realm builds managed instances through a subclass that implements RealmObjectProxy; for
     * those the constructor hands over the object context first, while a plain new DBDownload()
     * skips the branch and stays an unmanaged object backed by its own fields.
     */
    public DBDownload() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter goes through its realmGet$ method instead of reading the field, so an
     * override in a proxy subclass is picked up; on an unmanaged object it returns the field, null
     * for unset Strings.
     */
    public String getAssetId() {
        return realmGet$assetId();
    }

    public String getAssetName() {
        return realmGet$assetName();
    }

    public String getAssetType() {
        return realmGet$assetType();
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public String getCommentCount() {
        return realmGet$commentCount();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * Returns 0 on a new unmanaged object until setCurrentSize is called.
     */
    public long getCurrentSize() {
        return realmGet$currentSize();
    }

    public long getDownloadTime() {
        return realmGet$downloadTime();
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public String getFileType() {
        return realmGet$fileType();
    }

    public String getForm() {
        return realmGet$form();
    }

    /**
     * Reads 0.0 when never set, which can't be told apart from a stored zero.
     */
    public double getFps() {
        return realmGet$fps();
    }

    public int getHandleResult() {
        return realmGet$handleResult();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public String getLevel() {
        return realmGet$level();
    }

    public String getMd5() {
        return realmGet$md5();
    }

    public String getParentUuid() {
        return realmGet$parentUuid();
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public int getProjectId() {
        return realmGet$projectId();
    }

    public String getProjectName() {
        return realmGet$projectName();
    }

    public String getProjectUuid() {
        return realmGet$projectUuid();
    }

    public String getReservedField() {
        return realmGet$reservedField();
    }

    public String getReservedField1() {
        return realmGet$reservedField1();
    }

    public String getReservedField2() {
        return realmGet$reservedField2();
    }

    public String getReservedField3() {
        return realmGet$reservedField3();
    }

    public String getReservedField4() {
        return realmGet$reservedField4();
    }

    /**
     * Returns the String form of the size, not totalSize; the two may differ since nothing here
     * ties them together.
     */
    public String getSize() {
        return realmGet$size();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public long getTotalSize() {
        return realmGet$totalSize();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * This writes the primary key; on an object already stored in Realm the key can't be changed,
     * so set it before the object is saved.
     */
    public void setAssetId(String assetId) {
        realmSet$assetId(assetId);
    }

    public void setAssetName(String assetName) {
        realmSet$assetName(assetName);
    }

    public void setAssetType(String assetType) {
        realmSet$assetType(assetType);
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public void setCommentCount(String commentCount) {
        realmSet$commentCount(commentCount);
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Writes only this counter; totalSize and progress are left as they were.
     */
    public void setCurrentSize(long currentSize) {
        realmSet$currentSize(currentSize);
    }

    public void setDownloadTime(long downloadTime) {
        realmSet$downloadTime(downloadTime);
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public void setFileType(String fileType) {
        realmSet$fileType(fileType);
    }

    public void setForm(String form) {
        realmSet$form(form);
    }

    public void setFps(double fps) {
        realmSet$fps(fps);
    }

    public void setHandleResult(int handleResult) {
        realmSet$handleResult(handleResult);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    public void setMd5(String md5) {
        realmSet$md5(md5);
    }

    public void setParentUuid(String parentUuid) {
        realmSet$parentUuid(parentUuid);
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    /**
     * Any int is accepted, including negatives or values past the total.
     */
    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public void setProjectId(int projectId) {
        realmSet$projectId(projectId);
    }

    public void setProjectName(String projectName) {
        realmSet$projectName(projectName);
    }

    public void setProjectUuid(String projectUuid) {
        realmSet$projectUuid(projectUuid);
    }

    public void setReservedField(String reservedField) {
        realmSet$reservedField(reservedField);
    }

    public void setReservedField1(String reservedField1) {
        realmSet$reservedField1(reservedField1);
    }

    public void setReservedField2(String reservedField2) {
        realmSet$reservedField2(reservedField2);
    }

    public void setReservedField3(String reservedField3) {
        realmSet$reservedField3(reservedField3);
    }

    public void setReservedField4(String reservedField4) {
        realmSet$reservedField4(reservedField4);
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTotalSize(long totalSize) {
        realmSet$totalSize(totalSize);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * The realmGet$ methods below are the only readers of the private fields; they satisfy the
     * proxy interface and are what a proxy subclass replaces.
     */
    @Override
    public String realmGet$assetId() {
        return assetId;
    }

    @Override
    public String realmGet$assetName() {
        return assetName;
    }

    @Override
    public String realmGet$assetType() {
        return assetType;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public long realmGet$currentSize() {
        return currentSize;
    }

    @Override
    public long realmGet$downloadTime() {
        return downloadTime;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public String realmGet$form() {
        return form;
    }

    @Override
    public double realmGet$fps() {
        return fps;
    }

    @Override
    public int realmGet$handleResult() {
        return handleResult;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$md5() {
        return md5;
    }

    @Override
    public String realmGet$parentUuid() {
        return parentUuid;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public int realmGet$projectId() {
        return projectId;
    }

    @Override
    public String realmGet$projectName() {
        return projectName;
    }

    @Override
    public String realmGet$projectUuid() {
        return projectUuid;
    }

    @Override
    public String realmGet$reservedField() {
        return reservedField;
    }

    @Override
    public String realmGet$reservedField1() {
        return reservedField1;
    }

    @Override
    public String realmGet$reservedField2() {
        return reservedField2;
    }

    @Override
    public String realmGet$reservedField3() {
        return reservedField3;
    }

    @Override
    public String realmGet$reservedField4() {
        return reservedField4;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$totalSize() {
        return totalSize;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * The realmSet$ methods assign the field directly with no checks, so null and empty strings
     * are stored as given on an unmanaged object.
     */
    @Override
    public void realmSet$assetId(String assetId) {
        this.assetId = assetId;
    }

    @Override
    public void realmSet$assetName(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public void realmSet$assetType(String assetType) {
        this.assetType = assetType;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$commentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Only assigns the field; nothing clamps it to totalSize, so currentSize may end up larger.
     */
    @Override
    public void realmSet$currentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    @Override
    public void realmSet$downloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$form(String form) {
        this.form = form;
    }

    @Override
    public void realmSet$fps(double fps) {
        this.fps = fps;
    }

    @Override
    public void realmSet$handleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$md5(String md5) {
        this.md5 = md5;
    }

    @Override
    public void realmSet$parentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    @Override
    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$projectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$projectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public void realmSet$projectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    @Override
    public void realmSet$reservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    @Override
    public void realmSet$reservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    @Override
    public void realmSet$reservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    @Override
    public void realmSet$reservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    @Override
    public void realmSet$reservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$totalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
