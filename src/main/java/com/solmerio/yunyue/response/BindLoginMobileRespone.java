/*
 * Holds four values, token, refreshToken, passwordFlag and epirationDate, each behind a plain
 * getter and setter.
 */
package com.solmerio.yunyue.response;

public class BindLoginMobileRespone {
    /**
     * epirationDate is kept as an unparsed String, so any date comparison must parse it first.
     */
    private String epirationDate;
    /**
     * passwordFlag is an int with no allowed values checked here.
     */
    private int passwordFlag;
    private String refreshToken;
    private String token;

    public String getEpirationDate() {
        return epirationDate;
    }

    public void setEpirationDate(String epirationDate) {
        this.epirationDate = epirationDate;
    }

    public int getPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(int passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
