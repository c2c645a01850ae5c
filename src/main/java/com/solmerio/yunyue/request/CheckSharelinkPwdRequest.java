package com.solmerio.yunyue.request;

/**
 * The password a visitor typed for a share link or slide.
 */
public class CheckSharelinkPwdRequest {
    private String uuid;
    private String password;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
