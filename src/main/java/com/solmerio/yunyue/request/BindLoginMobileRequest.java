package com.solmerio.yunyue.request;

/**
 * Binds a third-party account (openid) to a phone number proven by its verification code.
 */
public class BindLoginMobileRequest {
    private String mobile;
    private String openid;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
