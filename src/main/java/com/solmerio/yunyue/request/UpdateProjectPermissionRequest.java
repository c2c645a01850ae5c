/*
 * Bundles one project's settings into a mutable bean of fifteen fields, thirteen ints plus the
 * strings invite_url and project_name. Each field has its own getter and setter that store and
 * return the value as given. Nothing validates, derives or links fields, and an unset int reads as
 * 0, so a reader cannot tell an unset flag from one set to 0.
 */
package com.solmerio.yunyue.request;

public class UpdateProjectPermissionRequest {
    /**
     * invite_person and invite_url are stored separately; setting either one leaves the other
     * unchanged.
     */
    private int invite_person;
    private String invite_url;
    /**
     * The four fields ending in _o share their stems with the four my_ fields
     * (media_status_update, new_comment, new_media_upload, new_person_joins), yet each is its own
     * int and nothing here keeps a pair in step.
     */
    private int media_status_update_o;
    private int my_media_status_update;
    private int my_new_comment;
    private int my_new_media_upload;
    private int my_new_person_joins;
    private int new_comment_o;
    private int new_media_upload_o;
    private int new_person_joins_o;
    /**
     * project_id is an int here, whereas UploadPreRequest holds project_id as a String, so moving
     * a value between the two needs a conversion.
     */
    private int project_id;
    private String project_name;
    /**
     * project_status, upload_file and view_permission_team accept any int; no allowed set of
     * values is checked in this class.
     */
    private int project_status;
    private int upload_file;
    private int view_permission_team;

    public int getInvite_person() {
        return invite_person;
    }

    public void setInvite_person(int invite_person) {
        this.invite_person = invite_person;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public int getMedia_status_update_o() {
        return media_status_update_o;
    }

    public void setMedia_status_update_o(int media_status_update_o) {
        this.media_status_update_o = media_status_update_o;
    }

    public int getMy_media_status_update() {
        return my_media_status_update;
    }

    public void setMy_media_status_update(int my_media_status_update) {
        this.my_media_status_update = my_media_status_update;
    }

    public int getMy_new_comment() {
        return my_new_comment;
    }

    public void setMy_new_comment(int my_new_comment) {
        this.my_new_comment = my_new_comment;
    }

    public int getMy_new_media_upload() {
        return my_new_media_upload;
    }

    public void setMy_new_media_upload(int my_new_media_upload) {
        this.my_new_media_upload = my_new_media_upload;
    }

    public int getMy_new_person_joins() {
        return my_new_person_joins;
    }

    public void setMy_new_person_joins(int my_new_person_joins) {
        this.my_new_person_joins = my_new_person_joins;
    }

    public int getNew_comment_o() {
        return new_comment_o;
    }

    public void setNew_comment_o(int new_comment_o) {
        this.new_comment_o = new_comment_o;
    }

    public int getNew_media_upload_o() {
        return new_media_upload_o;
    }

    public void setNew_media_upload_o(int new_media_upload_o) {
        this.new_media_upload_o = new_media_upload_o;
    }

    public int getNew_person_joins_o() {
        return new_person_joins_o;
    }

    public void setNew_person_joins_o(int new_person_joins_o) {
        this.new_person_joins_o = new_person_joins_o;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getProject_status() {
        return project_status;
    }

    public void setProject_status(int project_status) {
        this.project_status = project_status;
    }

    public int getUpload_file() {
        return upload_file;
    }

    public void setUpload_file(int upload_file) {
        this.upload_file = upload_file;
    }

    public int getView_permission_team() {
        return view_permission_team;
    }

    public void setView_permission_team(int view_permission_team) {
        this.view_permission_team = view_permission_team;
    }
}
