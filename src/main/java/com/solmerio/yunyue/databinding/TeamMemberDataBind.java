package com.solmerio.yunyue.databinding;

import java.util.Objects;

/**
 * One user in a member list or in the member-search results. selcet is the row's selection state.
 * Two entries are equal when id, email and phone are equal, so a user found again by a new search
 * matches the entry already picked, whatever its selection state.
 */
public class TeamMemberDataBind {
    private int id;
    private String name;
    private String url;
    private String email;
    private String phone;
    private String lastLoginDate;
    private int activated;
    private int isCommonUser;
    private int isCompanySuper;
    private int isProjectUser;
    private String roleTitle;
    /**
     * Sent as the new member's role; nothing sets it, so it is 0.
     */
    private int roleId;
    private int inviteId;
    private int projcetId;
    private boolean selcet;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public void setIsCommonUser(int isCommonUser) {
        this.isCommonUser = isCommonUser;
    }

    public void setIsCompanySuper(int isCompanySuper) {
        this.isCompanySuper = isCompanySuper;
    }

    public void setIsProjectUser(int isProjectUser) {
        this.isProjectUser = isProjectUser;
    }

    public void setRoleTitle(String roleTitle) {
        this.roleTitle = roleTitle;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public void setProjcetId(int projcetId) {
        this.projcetId = projcetId;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamMemberDataBind that = (TeamMemberDataBind) o;
        return id == that.id &&
                Objects.equals(email, that.email) &&
                Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, email, phone);
    }
}
