package com.solmerio.yunyue.response;

/**
 * A user in the "user" map of asset lists, keyed by user id; the lists show the creator's name.
 */
public class UserBean {
    private String real_name;

    public String getReal_name() {
        return real_name;
    }
}
