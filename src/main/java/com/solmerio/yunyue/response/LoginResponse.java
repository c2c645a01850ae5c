/*
 * Holds the result of a login call as four plain values, set through the setters and read back
 * unchanged through the getters, with no checks or derived state.
 */
package com.solmerio.yunyue.response;

public class LoginResponse {
    /**
     * epirationDate : string
     * passwordFlag : 0
     * refreshToken : string
     * token : string
     */

    private String epirationDate;
    /**
     * An int rather than a boolean, so callers compare it with a number; if it is never set it
     * reads 0.
     */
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
