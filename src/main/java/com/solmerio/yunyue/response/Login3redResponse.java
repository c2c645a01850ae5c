/*
 * Holds a login reply: a bindFlag int, an openid String and a nested LoginVOBean with token data,
 * each reached through plain accessors. Unlike several sibling holders, it does not implement
 * Serializable. loginVO starts null, so callers must check it before reading tokens.
 */
package com.solmerio.yunyue.response;

public class Login3redResponse  {

    private int bindFlag;
    private LoginVOBean loginVO;
    private String openid;

    public int getBindFlag() {
        return bindFlag;
    }

    public LoginVOBean getLoginVO() {
        return loginVO;
    }

    public String getOpenid() {
        return openid;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public void setLoginVO(LoginVOBean loginVO) {
        this.loginVO = loginVO;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Static nested, so it can be built without an outer instance. epirationDate is an unparsed
     * String, so expiry is not checked here.
     */
    public static class LoginVOBean {

        private String epirationDate;
        private int passwordFlag;
        private String refreshToken;
        private String token;

        public String getEpirationDate() {
            return epirationDate;
        }

        public int getPasswordFlag() {
            return passwordFlag;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getToken() {
            return token;
        }

        public void setEpirationDate(String epirationDate) {
            this.epirationDate = epirationDate;
        }

        public void setPasswordFlag(int passwordFlag) {
            this.passwordFlag = passwordFlag;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

}
