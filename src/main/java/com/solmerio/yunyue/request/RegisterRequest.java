/*
 * Holds the fields of a new account as plain strings. Nothing here checks them, so an empty or
 * null mobile, email or password reaches the caller unchanged.
 */
package com.solmerio.yunyue.request;

/**
 * A new account.
 */
public class RegisterRequest {
    private String mobile;
    private String email;
    private String password;
    private String real_name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
