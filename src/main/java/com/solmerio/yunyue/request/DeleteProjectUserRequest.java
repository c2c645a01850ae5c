/*
 * Names the project and the member to remove, by user id and email, as three setter-only fields.
 */
package com.solmerio.yunyue.request;

/**
 * Removes a member from a project.
 */
public class DeleteProjectUserRequest {
    private int project_id;
    private int user_id;
    private String email;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
