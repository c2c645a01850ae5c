/*
 * Holds the id of one project; it reads 0 until it is set.
 */
package com.solmerio.yunyue.request;

/**
 * Names one project.
 */
public class ProjectItemRequest {
    private int project_id;

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }
}
