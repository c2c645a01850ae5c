/*
 * Login request body of six String fields with plain accessors; every field is null until set.
 */
package com.solmerio.yunyue.request;

public class LoginRequest {
    private String loginFrom;
    private String appId;
    private String username;
    private String password;
    private String appClientType;
    /**
     * code is a separate String from password, and nothing here requires either to be set.
     */
    private String code;

    public String getLoginFrom() {
        return loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAppClientType() {
        return appClientType;
    }

    public void setAppClientType(String appClientType) {
        this.appClientType = appClientType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Prints only loginFrom, username and password; appId, appClientType and code are left
        // out, so two requests differing only in those print the same.
        return "LoginRequest{" +
                "loginFrom='" + loginFrom + '\'' +
                ", username='" + username  + '\'' +
                ", password='" + password  + '\'' +
                '}';
    }
}
