/*
 * Holds the settings of one share link: approval, download and expiry values, password fields,
 * title and content, project and parent uuids, share type, version, and the list of material uuids
 * it covers. It implements Serializable with only primitive, String and List<String> fields, so it
 * serializes as long as the list stored in it does. Every field is set and read through a plain
 * accessor, and no accessor checks or derives anything.
 */
package com.solmerio.yunyue.response;

import java.io.Serializable;
import java.util.List;

public class SharelinkInfoResponse implements Serializable {

    private int approve;
    private int download;
    /**
     * expired (an int) and expired_time (a long) are separate values, and setting one leaves the
     * other unchanged.
     */
    private int expired;
    private long expired_time;
    private int id;
    private String link_content;
    /**
     * link_password (a String) and password (an int) are independent, and neither setter touches
     * the other field.
     */
    private String link_password;
    private int link_status;
    private String link_title;
    /**
     * Not derived from material_uuid_list, so the two may disagree.
     */
    private int material_count;
    private String parent_uuid;
    private int password;
    private String project_uuid;
    private int share_type;
    private String uuid;
    private int version;
    /**
     * Held by reference, not copied; duplicates and null entries are kept as given.
     */
    private List<String> material_uuid_list;

    public int getApprove() {
        return approve;
    }

    public int getDownload() {
        return download;
    }

    public int getExpired() {
        return expired;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public int getId() {
        return id;
    }

    public String getLink_content() {
        return link_content;
    }

    public String getLink_password() {
        return link_password;
    }

    public int getLink_status() {
        return link_status;
    }

    public String getLink_title() {
        return link_title;
    }

    public int getMaterial_count() {
        return material_count;
    }

    public List<String> getMaterial_uuid_list() {
        return material_uuid_list;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public int getPassword() {
        return password;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public int getShare_type() {
        return share_type;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink_content(String link_content) {
        this.link_content = link_content;
    }

    public void setLink_password(String link_password) {
        this.link_password = link_password;
    }

    public void setLink_status(int link_status) {
        this.link_status = link_status;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setMaterial_count(int material_count) {
        this.material_count = material_count;
    }

    public void setMaterial_uuid_list(List<String> material_uuid_list) {
        this.material_uuid_list = material_uuid_list;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
