package com.solmerio.yunyue.databinding;

/**
 * One entry of the team-invite list. tpye 0 is an invite (project, inviter and handleResult:
 * 0 unhandled, 1 accepted, 2 rejected); any other tpye is a time header titled tpyeTitle.
 * position is stored by the row before its reply is sent. form tells where the invite came from
 * ("webLink" invites are listed at once, the others behind a toggle).
 */
public class TeamInviteDataBind {
    private String projectId;
    private String projectName;
    private String inviteName;
    private int handleResult;
    private int position;
    private int tpye;
    private String tpyeTitle;
    private String form;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTpye() {
        return tpye;
    }

    public void setTpye(int tpye) {
        this.tpye = tpye;
    }

    public String getTpyeTitle() {
        return tpyeTitle;
    }

    public void setTpyeTitle(String tpyeTitle) {
        this.tpyeTitle = tpyeTitle;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }
}
