/*
 * Holds one invitation entry as four fields, each reached only through its own getter and setter
 * with no checks. project_id is a primitive int that defaults to 0, while invite_to_id is a String
 * that starts null.
 */
package com.solmerio.yunyue.response;

public class InviteListResponse {

    private String invite_name;
    private String invite_to_id;
    private int project_id;
    private String project_name;

    public String getInvite_name() {
        return invite_name;
    }

    public String getInvite_to_id() {
        return invite_to_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setInvite_name(String invite_name) {
        this.invite_name = invite_name;
    }

    public void setInvite_to_id(String invite_to_id) {
        this.invite_to_id = invite_to_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
