/*
 * Request body naming a project and an asset by string ids together with a new name; all three are
 * null until set and nothing is checked.
 */
package com.solmerio.yunyue.request;

public class RenameMaterialRequest {
    private String project_id;
    private String asset_id;
    private String name;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
