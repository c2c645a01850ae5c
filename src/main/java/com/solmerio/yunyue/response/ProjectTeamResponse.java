/*
 * Holds a flat summary of one company or team: its id, title, logo, creation time, project and
 * user counts, and the admin user's id and name. Values are stored and returned as set, with no
 * checks.
 */
package com.solmerio.yunyue.response;

public class ProjectTeamResponse {
    /**
     * project_num : 0
     * company_id : 0
     * company_title : string
     * create_time : string
     * user_num : 0
     * avatar : string
     * admin_user_id : 0
     * admin_user_name : string
     * company_logo : string
     */

    private int project_num;
    /**
     * Ids and counts are ints, so unset ones read 0 rather than null.
     */
    private int company_id;
    private String company_title;
    /**
     * Kept as a raw string; nothing here parses it into a date.
     */
    private String create_time;
    /**
     * user_num and project_num are stored as given and not derived from any list in this class.
     */
    private int user_num;
    private String avatar;
    /**
     * admin_user_id and admin_user_name are separate fields; nothing keeps them pointing at the
     * same user.
     */
    private int admin_user_id;
    private String admin_user_name;
    /**
     * company_logo and avatar are both plain strings, kept apart with no URL checks.
     */
    private String company_logo;

    public int getAdmin_user_id() {
        return admin_user_id;
    }

    public String getAdmin_user_name() {
        return admin_user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_title() {
        return company_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getProject_num() {
        return project_num;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setAdmin_user_id(int admin_user_id) {
        this.admin_user_id = admin_user_id;
    }

    public void setAdmin_user_name(String admin_user_name) {
        this.admin_user_name = admin_user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setCompany_title(String company_title) {
        this.company_title = company_title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }
}
