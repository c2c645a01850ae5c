/*
 * Request body pairing a string project id with a list of asset ids.
 */
package com.solmerio.yunyue.request;

import java.util.List;

public class DeleteMaterialRequest {

    /**
     * asset_ids : ["4444","5555"]
     * project_id : 100
     */

    private String project_id;
    private List<String> asset_ids;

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
     * Stores the caller's list reference itself, so later changes to that list show in this
     * request.
     */
    public void setAsset_ids(List<String> asset_ids) {
        this.asset_ids = asset_ids;
    }
}
