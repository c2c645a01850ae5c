/*
 * Holds one team user's account record as plain data, with identity, contact, login and status
 * fields and no behaviour beyond paired getters and setters. Each setter overwrites one field and
 * each getter returns it unchanged; nothing validates, derives or cross-checks values. Fields left
 * unset keep Java defaults: 0 for ints and null for String and Object fields.
 */
package com.solmerio.yunyue.response;

public class TeamUserMobileResponse {

    /**
     * deleted and the other status-like and is_ fields are ints rather than booleans, so they
     * accept any int value; nothing limits them to 0 or 1.
     */
    private int deleted;
    /**
     * user_id, member_id and the String account_id are three identifiers set independently;
     * nothing here links them or requires them to be nonzero or non-null.
     */
    private int user_id;
    /**
     * Typed Object, so any value shape can be stored, for example a String or a Number; callers
     * must check the runtime type with instanceof before casting, or a ClassCastException follows.
     */
    private Object create_time;
    private Object update_time;
    private String account_id;
    private String member_name;
    private String mobile;
    private String email;
    private String real_name;
    /**
     * salt and password are plain Strings returned exactly as set; the class applies no
     * transformation to either.
     */
    private String salt;
    private String password;
    private int reg_from;
    private int status;
    private int is_rename;
    private String last_ip;
    private int is_init_fio;
    /**
     * The four last_login_..._company_id ints are separate fields, so updating one leaves the
     * other three as they were; each stays 0 until set.
     */
    private int last_login_company_id;
    private int is_forbid;
    private int last_login_plugin_company_id;
    private int last_login_client_company_id;
    /**
     * Also typed Object, unlike the String last_login_date in TeamUserResponse.RecordsBean, so the
     * same value read through the two classes may need different handling.
     */
    private Object last_login_date;
    private int member_id;
    private int is_init_solmerio;
    private int last_login_mobile_company_id;
    /**
     * letter is a String, not a char, so it may hold more than one character, be empty or be null.
     */
    private String letter;

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public Object getCreate_time() {
        return create_time;
    }

    /**
     * Accepts any Object, including null; no type is enforced when setting, so a mismatch only
     * surfaces when a caller casts the value.
     */
    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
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

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getReg_from() {
        return reg_from;
    }

    public void setReg_from(int reg_from) {
        this.reg_from = reg_from;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_rename() {
        return is_rename;
    }

    public void setIs_rename(int is_rename) {
        this.is_rename = is_rename;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public int getIs_init_fio() {
        return is_init_fio;
    }

    public void setIs_init_fio(int is_init_fio) {
        this.is_init_fio = is_init_fio;
    }

    public int getLast_login_company_id() {
        return last_login_company_id;
    }

    public void setLast_login_company_id(int last_login_company_id) {
        this.last_login_company_id = last_login_company_id;
    }

    public int getIs_forbid() {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid) {
        this.is_forbid = is_forbid;
    }

    public int getLast_login_plugin_company_id() {
        return last_login_plugin_company_id;
    }

    public void setLast_login_plugin_company_id(int last_login_plugin_company_id) {
        this.last_login_plugin_company_id = last_login_plugin_company_id;
    }

    public int getLast_login_client_company_id() {
        return last_login_client_company_id;
    }

    public void setLast_login_client_company_id(int last_login_client_company_id) {
        this.last_login_client_company_id = last_login_client_company_id;
    }

    public Object getLast_login_date() {
        return last_login_date;
    }

    public void setLast_login_date(Object last_login_date) {
        this.last_login_date = last_login_date;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getIs_init_solmerio() {
        return is_init_solmerio;
    }

    public void setIs_init_solmerio(int is_init_solmerio) {
        this.is_init_solmerio = is_init_solmerio;
    }

    public int getLast_login_mobile_company_id() {
        return last_login_mobile_company_id;
    }

    public void setLast_login_mobile_company_id(int last_login_mobile_company_id) {
        this.last_login_mobile_company_id = last_login_mobile_company_id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
