package com.solmerio.yunyue.databinding;

import java.io.Serializable;

/**
 * What the forget-password page is opened with: the step type (0 change password, 2 bind a phone
 * after a third-party login, 3 set the password, as the callers use them), the account name, the
 * verification code and the third-party openid. Passed in a Bundle, so it is Serializable.
 */
public class ForgetPwdDataBind implements Serializable {
    private int type;
    private String name;
    private String code;
    private String openid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
