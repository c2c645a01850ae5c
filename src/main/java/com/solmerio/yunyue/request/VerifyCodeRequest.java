/*
 * Holds eleven values for a verification-code request, ten Strings and the int gt_server_status,
 * each behind a getter and setter that store and return the value unchanged.
 */
package com.solmerio.yunyue.request;

import java.io.Serializable;

/**
 * Because the class is Serializable and declares no serialVersionUID, its serial version is
 * derived from the class shape. Adding, removing or retyping a field therefore makes previously
 * serialized instances fail to deserialize. Every field is a String or an int, so default
 * serialization covers all of them.
 */
public class VerifyCodeRequest implements Serializable {
    private String appClientType;
    private String appId;
    /**
     * email and mobile are independent fields; nothing here requires one of them or forbids
     * setting both.
     */
    private String email;
    /**
     * The three geetest_ strings are kept side by side but are not checked against each other or
     * against gt_server_status.
     */
    private String geetest_challenge;
    private String geetest_seccode;
    private String geetest_validate;
    private int gt_server_status;
    private String mobile;
    private String operation;
    private String user_gee;
    private String user_sign;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public int getGt_server_status() {
        return gt_server_status;
    }

    public void setGt_server_status(int gt_server_status) {
        this.gt_server_status = gt_server_status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getUser_gee() {
        return user_gee;
    }

    public void setUser_gee(String user_gee) {
        this.user_gee = user_gee;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }
}
