/*
 * Holds one upload record as a Realm model: descriptive metadata of the uploaded asset, the
 * transfer counters (byte sizes, part counts, progress, result code), and the project and folder
 * it belongs to. Each public getter and setter only forwards to the matching realmGet$ or
 * realmSet$ method, and those methods read or write the private Java fields. When Realm hands out
 * a managed object, its generated proxy subclass overrides the realmGet$/realmSet$ pairs, so the
 * same public accessors then reach the stored row instead of the fields. Rows are keyed by
 * assetId.
 */
package com.solmerio.yunyue.db.model;

import io.realm.DBUploadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes this a Realm schema class, and the proxy interface declares the
 * realmGet$/realmSet$ methods that every accessor below goes through. The field list is the table
 * layout, so adding, removing, renaming or retyping a field changes the schema and needs a Realm
 * migration for databases that already exist.
 */
public class DBUpload extends RealmObject implements DBUploadRealmProxyInterface{
    /**
     * Held as a long, while createdAt below is held as text, so the two times are not stored in
     * the same form; a new unmanaged object starts at 0.
     */
    private long uploadTime;   //上传时间
    /**
     * Kept as a String rather than a number, so a caller must parse it before doing any arithmetic
     * with it.
     */
    private String duration; //时长
    private String assetType; //资产类型
    private String assetRootId; //资产根Id
    private String phoneNo; //手机号
    private String fileType; //文件类型
    private String assetName; //资产名称
    private String createdAt; //创建时间
    /**
     * Text form of the size; the numeric byte counts used for transfer tracking are totalSize and
     * currentSize below.
     */
    private String size; //文件大小
    private String author; //作者
    private String url; //url地址
    private String imgUrl; //图片地址
    /**
     * Realm keeps primary key values unique per table: a plain insert of a second object with an
     * existing assetId fails, while an insert-or-update call replaces the stored row that has that
     * key.
     */
    @PrimaryKey
    private String assetId; //资产ID
    /**
     * No format is checked here; whatever text the caller sets is stored unchanged.
     */
    private String md5;
    private String form;

    /**
     * Not the primary key, so several rows may hold the same upload id; only assetId gives a
     * unique match.
     */
    private String id;  //上传id
    /**
     * The two byte counts are longs, so sizes beyond the int limit of about 2.1 billion bytes fit;
     * the part counters and progress stay ints.
     */
    private long totalSize; // 总大小
    private int totalPart;  //总分片
    private long currentSize;   //当前已传的字节数
    private int currentPart;    //当前已传的分片
    /**
     * Stored exactly as set; nothing in this class computes it from currentSize and totalSize or
     * limits its range, so keeping it consistent is up to the caller.
     */
    private int progress;   //总的进度
    /**
     * Kept alongside the name and UUID below; the three values are not checked against each other
     * here.
     */
    private int projectId;  //所属项目id
    private String projectName; //项目名称
    private String projectUuid; //项目UUID
    private String filePath;    //文件路径
    private String parentUuid;  //文件夹ID
    /**
     * An int code whose meaning is set by callers; a new unmanaged object reads 0 until it is set.
     */
    private int handleResult;   //上传结果

    /**
     * All five reserved strings are nullable and start as null on a new object.
     */
    private String reservedField;   //数据库备用字段
    private String reservedField1;  //数据库备用字段
    private String reservedField2;  //数据库备用字段
    private String reservedField3;  //数据库备用字段
    private String reservedField4;  //数据库备用字段

    /**
     * Keep this public no-argument constructor, because Realm instantiates model objects through
     * it. The context injection runs only when the instance is also a RealmObjectProxy.
     */
    public DBUpload() {
        // Realm 代理对象需要注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like every public getter here, this calls realmGet$ instead of reading the field, so a
     * managed proxy returns the value from the database row. Realm throws if a managed object is
     * read after its Realm is closed or its row is deleted.
     */
    public String getAssetId() {
        return realmGet$assetId();
    }

    public String getAssetName() {
        return realmGet$assetName();
    }

    public String getAssetRootId() {
        return realmGet$assetRootId();
    }

    public String getAssetType() {
        return realmGet$assetType();
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public int getCurrentPart() {
        return realmGet$currentPart();
    }

    public long getCurrentSize() {
        return realmGet$currentSize();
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

    public int getHandleResult() {
        return realmGet$handleResult();
    }

    public String getId() {
        // Returns the upload id, not the primary key, so it may match more than one stored row.
        return realmGet$id();
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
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

    public String getSize() {
        return realmGet$size();
    }

    public int getTotalPart() {
        return realmGet$totalPart();
    }

    public long getTotalSize() {
        return realmGet$totalSize();
    }

    public long getUploadTime() {
        return realmGet$uploadTime();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Every public setter forwards to realmSet$. On a managed object Realm allows this only inside
     * a write transaction and throws IllegalStateException otherwise; on an unmanaged object it
     * just assigns the field. Realm also rejects a new assetId on an object that is already
     * managed, because a primary key cannot change after insertion.
     */
    public void setAssetId(String assetId) {
        realmSet$assetId(assetId);
    }

    public void setAssetName(String assetName) {
        realmSet$assetName(assetName);
    }

    public void setAssetRootId(String assetRootId) {
        realmSet$assetRootId(assetRootId);
    }

    public void setAssetType(String assetType) {
        realmSet$assetType(assetType);
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCurrentPart(int currentPart) {
        realmSet$currentPart(currentPart);
    }

    /**
     * No check ties currentSize to totalSize, so a value above the total is stored as given.
     */
    public void setCurrentSize(long currentSize) {
        realmSet$currentSize(currentSize);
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

    public void setHandleResult(int handleResult) {
        realmSet$handleResult(handleResult);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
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
     * Accepts any int; no range is enforced here.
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

    public void setTotalPart(int totalPart) {
        realmSet$totalPart(totalPart);
    }

    public void setTotalSize(long totalSize) {
        realmSet$totalSize(totalSize);
    }

    public void setUploadTime(long uploadTime) {
        realmSet$uploadTime(uploadTime);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }


    /**
     * On an unmanaged instance these implementations return the raw fields. Realm's generated
     * proxy overrides each realmGet$ to read the column of the same name, so code that read the
     * private fields directly would miss the stored values of a managed object.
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
    public String realmGet$assetRootId() {
        return assetRootId;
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
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$currentPart() {
        return currentPart;
    }

    @Override
    public long realmGet$currentSize() {
        return currentSize;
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
    public int realmGet$totalPart() {
        return totalPart;
    }

    @Override
    public long realmGet$totalSize() {
        return totalSize;
    }

    @Override
    public long realmGet$uploadTime() {
        return uploadTime;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Plain field assignment for unmanaged objects; the proxy override writes the column instead,
     * which is why the public setters call realmSet$ and never assign fields themselves.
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
    public void realmSet$assetRootId(String assetRootId) {
        this.assetRootId = assetRootId;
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
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$currentPart(int currentPart) {
        this.currentPart = currentPart;
    }

    @Override
    public void realmSet$currentSize(long currentSize) {
        this.currentSize = currentSize;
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
    public void realmSet$totalPart(int totalPart) {
        this.totalPart = totalPart;
    }

    @Override
    public void realmSet$totalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public void realmSet$uploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Override
    public void realmSet$url(String url) {
        // Each persisted field has its own realmGet$/realmSet$ pair matching the proxy interface,
        // so a new field needs both of these plus the public getter and setter.
        this.url = url;
    }
}
