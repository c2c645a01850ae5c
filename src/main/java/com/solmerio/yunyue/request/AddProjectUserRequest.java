/*
 * Mutable request body for adding a user to a project: plain fields with one getter and setter
 * each and no validation, so unset ints stay 0 and unset strings stay null.
 */
package com.solmerio.yunyue.request;

public class AddProjectUserRequest {

    private String invite_message;
    private String mobile;
    private int project_id;
    private int role_id;
    /**
     * Held as a single String, not a list; joining or splitting several addresses is left to
     * whoever fills or reads it.
     */
    private String user_email_list;
    private int user_id;

    public String getInvite_message() {
        return invite_message;
    }

    public void setInvite_message(String invite_message) {
        this.invite_message = invite_message;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public String getUser_email_list() {
        return user_email_list;
    }

    public void setUser_email_list(String user_email_list) {
        this.user_email_list = user_email_list;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
