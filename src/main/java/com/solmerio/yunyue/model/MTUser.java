/*
 * A plain holder for one user's tokens, profile, company and login fields, with a getter and
 * setter per field and no other logic. Nothing here checks or converts a value: unset int fields
 * read 0 and unset strings read null.
 */
package com.solmerio.yunyue.model;

/**
 * The app-side copy of the signed-in user (tokens, profile, company and team): the same fields as the stored
 * DBUser, which DbModelMapper copies by name in both directions.
 */
public class MTUser {

    /**
     * Kept apart from mobile; no code in this class copies one into the other, so each must be set
     * on its own.
     */
    private String phoneNo;
    /**
     * Stored as given, together with refreshToken; nothing here checks either token against
     * epirationDate.
     */
    private String token;
    /**
     * A user that was never filled in reads 0 here, the same as company_id.
     */
    private int user_id;
    /**
     * Kept as plain text; this class never parses it, so any date format is left to whoever reads
     * it.
     */
    private String epirationDate;
    private String name;
    private String avatar;
    private String company_name;
    private String team_name;
    private String real_name;
    private String refreshToken;
    private int company_id;
    private String mobile;
    private String email;
    /**
     * Held as whatever string was set; no getter or setter changes it on the way in or out.
     */
    private String password;
    /**
     * This field and reservedField1 to reservedField4 have no meaning in this class; their values
     * pass through the getters and setters unchanged.
     */
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getEpirationDate() {
        return epirationDate;
    }

    public void setEpirationDate(String epirationDate) {
        this.epirationDate = epirationDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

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

    public String getReservedField() {
        return reservedField;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public String getReservedField1() {
        return reservedField1;
    }

    public void setReservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public String getReservedField2() {
        return reservedField2;
    }

    public void setReservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    public String getReservedField3() {
        return reservedField3;
    }

    public void setReservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    public String getReservedField4() {
        return reservedField4;
    }

    public void setReservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }
}
