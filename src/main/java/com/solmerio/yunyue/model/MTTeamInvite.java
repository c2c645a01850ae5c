/*
 * Holds one team invitation as private fields behind matching get and set pairs with no logic:
 * each setter stores its argument and each getter returns it. handleResult is the only number and
 * every other field is a String, so until set every String is null and handleResult is 0.
 */
package com.solmerio.yunyue.model;

/**
 * The app-side copy of one team invitation (project, inviter, handling result): the same fields as the stored
 * DBTeamInvite, which DbModelMapper copies by name in both directions.
 */
public class MTTeamInvite {

    /**
     * id is chosen by the caller; nothing here generates or checks it.
     */
    private String id;
    private String inviteName;
    /**
     * projectId is a String here, where MTDownload and MTUpload hold projectId as an int, so
     * moving an id between them needs an explicit conversion.
     */
    private String projectId;
    private String phoneNo;
    private String form;
    /**
     * handleResult, projectId, projectName, inviteName and form have the same names and types as
     * in TeamInviteDataBind, so their values pass between the two without conversion.
     */
    private int handleResult;
    private String projectName;
    /**
     * The five reserved fields are free Strings with no meaning assigned in this class, and each
     * starts null.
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

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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
