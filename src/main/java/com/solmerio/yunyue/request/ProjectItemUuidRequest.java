/*
 * Request body holding a single int project_uuid, which is 0 until set.
 */
package com.solmerio.yunyue.request;

public class ProjectItemUuidRequest {
    private int project_uuid;

    public void setProject_uuid(int project_uuid) {
        this.project_uuid = project_uuid;
    }

    public int getProject_uuid() {
        return project_uuid;
    }
}
