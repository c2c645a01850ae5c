/*
 * Holds one team invitation as a Realm model: who invited, which project and phone number, its
 * form, whether it has been handled, and five spare string columns. Public getters and setters
 * forward to realmGet$/realmSet$ methods that touch the fields, so a RealmObjectProxy subclass can
 * redirect them to stored data. Rows are keyed by projectId, so at most one invite per project is
 * kept.
 */
package com.solmerio.yunyue.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DBTeamInviteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Same accessor layout as DBDownload: the proxy interface's methods are the only code that reads
 * or writes the private fields.
 */
public class DBTeamInvite extends RealmObject implements DBTeamInviteRealmProxyInterface{

    /**
     * Not the key; it can be null or repeat across rows without affecting lookups by projectId.
     */
    private String id;//teamInvite id

    private String inviteName;//邀请人用户名

    /**
     * Primary key on projectId, a String: a second invite for the same project, even to another
     * phone number, cannot be a separate row, so storing it overwrites or collides with the
     * existing one.
     */
    @PrimaryKey
    private String projectId;//项目id

    private String phoneNo;//用户phone

    private String form;// 形式

    /**
     * An int flag that reads 0 on a new unmanaged object until set, so an unset value and an
     * explicit 0 look the same.
     */
    private int handleResult;//是否已经被处理

    private String projectName;//项目名称

    /**
     * Five spare String columns with no meaning given here, each with a plain getter and setter.
     */
    private String reservedField;//预留字段
    private String reservedField1;//预留字段
    private String reservedField2;//预留字段
    private String reservedField3;//预留字段
    private String reservedField4;//预留字段

    /**
     * Managed instances are RealmObjectProxy subclasses and get their object context injected
     * here; a plain new DBTeamInvite() skips this and holds values in its own fields.
     */
    public DBTeamInvite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call realmGet$ rather than reading fields so a proxy override takes effect; unset
     * Strings read null on an unmanaged object.
     */
    public String getForm() {
        return realmGet$form();
    }

    public int getHandleResult() {
        return realmGet$handleResult();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getInviteName() {
        return realmGet$inviteName();
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public String getProjectId() {
        return realmGet$projectId();
    }

    public String getProjectName() {
        return realmGet$projectName();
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

    public void setForm(String form) {
        realmSet$form(form);
    }

    /**
     * Any int is accepted; nothing here limits it to 0 or 1.
     */
    public void setHandleResult(int handleResult) {
        realmSet$handleResult(handleResult);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInviteName(String inviteName) {
        realmSet$inviteName(inviteName);
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    /**
     * Sets the primary key; Realm won't change it on an object already stored, so set it before
     * saving.
     */
    public void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public void setProjectName(String projectName) {
        realmSet$projectName(projectName);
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

    /**
     * Plain field reads implementing the proxy interface; a proxy subclass overrides these.
     */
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
    public String realmGet$inviteName() {
        return inviteName;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public String realmGet$projectName() {
        return projectName;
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

    /**
     * Plain assignments with no checks; null and empty values are stored as given.
     */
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
    public void realmSet$inviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    @Override
    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$projectName(String projectName) {
        this.projectName = projectName;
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
}
