/*
 * Holds one project's settings and the current user's standing in it as a flat record: project
 * name, id, status and owner, invite fields, and a set of int fields named after events such as
 * new comments, media uploads, status updates and people joining. Several of these come in pairs,
 * one ending in _o and one starting with my_, each stored in its own field with no link between
 * them. Every value is set and read back unchanged.
 */
package com.solmerio.yunyue.response;

public class ProjectPermissionResponse {


    /**
     * new_person_joins_o : 0
     * is_create_user : 0
     * my_new_person_joins : 0
     * new_media_upload_o : 0
     * project_name : string
     * project_status : 0
     * media_status_update_o : 0
     * owner_id : 0
     * project_id : 0
     * my_new_comment : 0
     * invite_person : 0
     * view_permission_team : 0
     * my_media_status_update : 0
     * invite_status : 0
     * new_comment_o : 0
     * my_new_media_upload : 0
     * invite_url : string
     * upload_file : 0
     */

    private int new_person_joins_o;
    /**
     * An int, not a boolean; callers compare it with a number, and unset it reads 0 like the
     * sample.
     */
    private int is_create_user;
    private int my_new_person_joins;
    private int new_media_upload_o;
    private String project_name;
    private int project_status;
    /**
     * media_status_update_o and my_media_status_update are separate fields; setting one never
     * changes the other, and the same holds for the comment, upload and join pairs.
     */
    private int media_status_update_o;
    /**
     * owner_id sits beside is_create_user; the class does not derive either from the other.
     */
    private int owner_id;
    private int project_id;
    private int my_new_comment;
    private int invite_person;
    /**
     * view_permission_team, project_status and upload_file share names and int type with fields in
     * ProjectListResponse.RecordsBean, but the two classes are filled and held separately.
     */
    private int view_permission_team;
    private int my_media_status_update;
    /**
     * invite_status and invite_person are int codes with no constants defined here, so any number
     * passes through.
     */
    private int invite_status;
    private int new_comment_o;
    private int my_new_media_upload;
    /**
     * Stored as a raw string; nothing here builds or checks the URL, and an unset value reads
     * null.
     */
    private String invite_url;
    /**
     * upload_file is an int like the others; unset, it reads 0.
     */
    private int upload_file;

    /**
     * The getters and setters below touch only their own field, so a partial update leaves the
     * rest as they were.
     */
    public int getInvite_person() {
        return invite_person;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public int getIs_create_user() {
        return is_create_user;
    }

    public int getMedia_status_update_o() {
        return media_status_update_o;
    }

    public int getMy_media_status_update() {
        return my_media_status_update;
    }

    public int getMy_new_comment() {
        return my_new_comment;
    }

    public int getMy_new_media_upload() {
        return my_new_media_upload;
    }

    public int getMy_new_person_joins() {
        return my_new_person_joins;
    }

    public int getNew_comment_o() {
        return new_comment_o;
    }

    public int getNew_media_upload_o() {
        return new_media_upload_o;
    }

    public int getNew_person_joins_o() {
        return new_person_joins_o;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public int getProject_status() {
        return project_status;
    }

    public int getUpload_file() {
        return upload_file;
    }

    public int getView_permission_team() {
        return view_permission_team;
    }

    public void setInvite_person(int invite_person) {
        this.invite_person = invite_person;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public void setIs_create_user(int is_create_user) {
        this.is_create_user = is_create_user;
    }

    public void setMedia_status_update_o(int media_status_update_o) {
        this.media_status_update_o = media_status_update_o;
    }

    public void setMy_media_status_update(int my_media_status_update) {
        this.my_media_status_update = my_media_status_update;
    }

    public void setMy_new_comment(int my_new_comment) {
        this.my_new_comment = my_new_comment;
    }

    public void setMy_new_media_upload(int my_new_media_upload) {
        this.my_new_media_upload = my_new_media_upload;
    }

    public void setMy_new_person_joins(int my_new_person_joins) {
        this.my_new_person_joins = my_new_person_joins;
    }

    public void setNew_comment_o(int new_comment_o) {
        this.new_comment_o = new_comment_o;
    }

    public void setNew_media_upload_o(int new_media_upload_o) {
        this.new_media_upload_o = new_media_upload_o;
    }

    public void setNew_person_joins_o(int new_person_joins_o) {
        this.new_person_joins_o = new_person_joins_o;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_status(int project_status) {
        this.project_status = project_status;
    }

    public void setUpload_file(int upload_file) {
        this.upload_file = upload_file;
    }

    public void setView_permission_team(int view_permission_team) {
        this.view_permission_team = view_permission_team;
    }
}
