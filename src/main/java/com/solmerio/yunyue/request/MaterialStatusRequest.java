/*
 * Request body applying one label string to a list of asset ids within a project.
 */
package com.solmerio.yunyue.request;

import java.util.List;

public class MaterialStatusRequest {
    private String project_id;
    private List<String> asset_ids;
    private String label;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public List<String> getAsset_ids() {
        return asset_ids;
    }

    /**
     * Stores the given list reference, so changes made to that list after the call appear in this
     * request.
     */
    public void setAsset_ids(List<String> asset_ids) {
        this.asset_ids = asset_ids;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
