/*
 * Request body for creating a project: a name plus eleven int settings, among them a status and a
 * team view permission, held as plain fields with accessors and no checks. Every int starts at 0
 * until set, so a caller that sets only the name, status and view permission leaves the other nine
 * settings at 0.
 */
package com.solmerio.yunyue.request;

public class CreateProjectRequest {


    private String project_name;

    private int project_status;
    private int view_permission_team;
    /**
     * The _o and my_ fields come in four matching pairs for media status update, new comment, new
     * media upload and new person joins; each is set on its own, and setting one never changes its
     * partner.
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
     * upload_file stands outside those pairs and, like the others, is a bare int with no range
     * check.
     */
    private int upload_file;

    /**
     * Empty no-argument constructor; it adds nothing to the field defaults, so every field begins
     * at 0 or null.
     */
    public CreateProjectRequest() {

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
}
