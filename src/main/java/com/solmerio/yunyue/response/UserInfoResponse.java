/*
 * Holds the signed-in user's profile and the company it works in. It has only getters and no
 * constructor, so the values come from whatever fills the fields directly. Fields that are never
 * filled read 0 for ints and null for strings.
 */
package com.solmerio.yunyue.response;

/**
 * The signed-in user's profile with the team (company) it works in.
 */
public class UserInfoResponse {
    private int user_id;
    private String real_name;
    private String avatar;
    private String mobile;
    /**
     * Sits next to company_name and team_name, but nothing here keeps the three consistent with
     * each other.
     */
    private int company_id;
    private String company_name;
    private String team_name;

    public int getUser_id() {
        return user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getTeam_name() {
        return team_name;
    }
}
