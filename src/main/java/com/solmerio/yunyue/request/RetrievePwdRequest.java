/*
 * Request body for recovering a password, carrying the new password twice, email and mobile, a
 * code, app identifiers, an operation string, and geetest_ and user_ fields.
 */
package com.solmerio.yunyue.request;

import java.io.Serializable;

/**
 * Implementing Serializable puts every field into the serialized form, since none is marked
 * transient.
 */
public class RetrievePwdRequest implements Serializable {
    /**
     * gt_server_status is the only int field and stays 0 until set; the three geetest_ strings sit
     * beside it.
     */
    private int gt_server_status;
    /**
     * password and repeat_password are stored separately, and nothing in this class compares them.
     */
    private String repeat_password;
    private String password;
    private String geetest_challenge;
    private String geetest_seccode;
    private String geetest_validate;

    /**
     * email and mobile both exist, and the class does not require exactly one of them to be set.
     */
    private String email;
    private String mobile;
    private String code;
    private String appClientType;
    private String appId;
    /**
     * operation, user_sign and user_gee are free strings with no checks; like every String field
     * here they default to null.
     */
    private String operation;
    private String user_sign;
    private String user_gee;


    public int getGt_server_status() {
        return gt_server_status;
    }

    public void setGt_server_status(int gt_server_status) {
        this.gt_server_status = gt_server_status;
    }

    public String getRepeat_password() {
        return repeat_password;
    }

    public void setRepeat_password(String repeat_password) {
        this.repeat_password = repeat_password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public void setGeetest_challenge(String geetest_challenge) {
        this.geetest_challenge = geetest_challenge;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }

    public void setGeetest_seccode(String geetest_seccode) {
        this.geetest_seccode = geetest_seccode;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public void setGeetest_validate(String geetest_validate) {
        this.geetest_validate = geetest_validate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getAppClientType() {
        return appClientType;
    }

    public void setAppClientType(String appClientType) {
        this.appClientType = appClientType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getUser_gee() {
        return user_gee;
    }

    public void setUser_gee(String user_gee) {
        this.user_gee = user_gee;
    }
}
