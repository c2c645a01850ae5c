/*
 * Carries the fields of one share link record in a plain mutable holder whose accessors only read
 * or assign a field, with no validation, derived values or shared state. No constructor is
 * declared, so a fresh instance has 0 in each of its ten int fields and null in each of its four
 * Strings. A caller that reads a value before it is set sees those defaults.
 */
package com.solmerio.yunyue.response;

public class CopySharelinkResponse {

    private int batch;
    /**
     * The creation time is stored as an unparsed String, and this class does no date handling.
     */
    private String created_at;
    private String creator_name;
    private int effective;
    /**
     * expired_time is an int, so it is limited to the int range; a larger number cannot be held
     * here, and nothing converts it.
     */
    private int expired_time;
    private int id;
    private String link_content;
    /**
     * link_status, effective and share_type are raw ints; the class defines no allowed values and
     * accepts any number.
     */
    private int link_status;
    private String link_title;
    private String list_image;
    private String material_uuid;
    private int material_version;
    private int share_type;
    private int view_count;

    public int getBatch() {
        return batch;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public int getEffective() {
        return effective;
    }

    public int getExpired_time() {
        return expired_time;
    }

    public int getId() {
        return id;
    }

    public String getLink_content() {
        return link_content;
    }

    public int getLink_status() {
        return link_status;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getList_image() {
        return list_image;
    }

    public String getMaterial_uuid() {
        return material_uuid;
    }

    public int getMaterial_version() {
        return material_version;
    }

    public int getShare_type() {
        return share_type;
    }

    public int getView_count() {
        return view_count;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public void setExpired_time(int expired_time) {
        this.expired_time = expired_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink_content(String link_content) {
        this.link_content = link_content;
    }

    public void setLink_status(int link_status) {
        this.link_status = link_status;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public void setMaterial_uuid(String material_uuid) {
        this.material_uuid = material_uuid;
    }

    public void setMaterial_version(int material_version) {
        this.material_version = material_version;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
