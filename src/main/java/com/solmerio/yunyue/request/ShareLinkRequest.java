/*
 * Request body for creating a share link over one or more materials: a batch id, a link title,
 * parent and project uuids as strings, a share type and a material version as ints, and the list
 * of material uuids.
 */
package com.solmerio.yunyue.request;

import java.util.List;

public class ShareLinkRequest {


    /**
     * batch : batch00000000000000000000000000000
     * link_title : test_201912260950485
     * material_count : 1
     * material_uuid : ["asset00000000000000000000000000001"]
     * material_version : 0
     * parent_uuid : item00000000000000000000000000001
     * project_uuid : 100
     * share_type : 0
     */

    private String batch;
    private String link_title;
    /**
     * material_count is set separately from material_uuid and nothing keeps it equal to the list
     * size, so a caller changing the uuids must update the count too, as in the sample where the
     * count is 1 for one uuid.
     */
    private int material_count;
    private int material_version;
    private String parent_uuid;
    /**
     * project_uuid is a String here, although ProjectItemUuidRequest holds an int under the same
     * name.
     */
    private String project_uuid;
    private int share_type;
    private List<String> material_uuid;

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getLink_title() {
        return link_title;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public int getMaterial_count() {
        return material_count;
    }

    public void setMaterial_count(int material_count) {
        this.material_count = material_count;
    }

    public int getMaterial_version() {
        return material_version;
    }

    public void setMaterial_version(int material_version) {
        this.material_version = material_version;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public int getShare_type() {
        return share_type;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public List<String> getMaterial_uuid() {
        return material_uuid;
    }

    public void setMaterial_uuid(List<String> material_uuid) {
        this.material_uuid = material_uuid;
    }
}
