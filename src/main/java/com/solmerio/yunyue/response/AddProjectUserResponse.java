/*
 * Holds one user record of twenty-five fields as a mutable bean: nine Strings, thirteen ints and
 * three fields typed Object. Each field is read and written only through its own getter and
 * setter, which pass the value through unchanged. The class adds no meaning, conversion or
 * defaults beyond Java's 0 and null.
 */
package com.solmerio.yunyue.response;

public class AddProjectUserResponse {
    /**
     * Three identifiers sit side by side with different types: account_id is a String, while
     * member_id and user_id are ints. Nothing here links or cross-checks them.
     */
    private String account_id;
    /**
     * create_time, last_login_date and update_time are typed Object, so their getters return
     * whatever was set. A caller must check the runtime type before casting, because a wrong cast
     * throws ClassCastException.
     */
    private Object create_time;
    /**
     * deleted and the is_ fields are ints rather than booleans; no conversion is done here, so
     * callers compare the int value themselves.
     */
    private int deleted;
    private String email;
    private int is_forbid;
    private int is_init_fio;
    private int is_init_solmerio;
    private int is_rename;
    private String last_ip;
    /**
     * The four last_login_ company id ints are set independently; none is derived from another.
     */
    private int last_login_client_company_id;
    private int last_login_company_id;
    private Object last_login_date;
    private int last_login_mobile_company_id;
    private int last_login_plugin_company_id;
    /**
     * letter is an ordinary String with no length or format rule applied here.
     */
    private String letter;
    private int member_id;
    private String member_name;
    private String mobile;
    /**
     * password and salt are plain String fields, stored and returned exactly as set; this class
     * does no hashing, comparison or masking of them.
     */
    private String password;
    private String real_name;
    /**
     * reg_from and status accept any int; no allowed set of values is checked.
     */
    private int reg_from;
    private String salt;
    private int status;
    private Object update_time;
    /**
     * user_id reads 0 until set, and this class cannot tell that apart from a real 0.
     */
    private int user_id;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIs_forbid() {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid) {
        this.is_forbid = is_forbid;
    }

    public int getIs_init_fio() {
        return is_init_fio;
    }

    public void setIs_init_fio(int is_init_fio) {
        this.is_init_fio = is_init_fio;
    }

    public int getIs_init_solmerio() {
        return is_init_solmerio;
    }

    public void setIs_init_solmerio(int is_init_solmerio) {
        this.is_init_solmerio = is_init_solmerio;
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

    public int getLast_login_client_company_id() {
        return last_login_client_company_id;
    }

    public void setLast_login_client_company_id(int last_login_client_company_id) {
        this.last_login_client_company_id = last_login_client_company_id;
    }

    public int getLast_login_company_id() {
        return last_login_company_id;
    }

    public void setLast_login_company_id(int last_login_company_id) {
        this.last_login_company_id = last_login_company_id;
    }

    public Object getLast_login_date() {
        return last_login_date;
    }

    public void setLast_login_date(Object last_login_date) {
        this.last_login_date = last_login_date;
    }

    public int getLast_login_mobile_company_id() {
        return last_login_mobile_company_id;
    }

    public void setLast_login_mobile_company_id(int last_login_mobile_company_id) {
        this.last_login_mobile_company_id = last_login_mobile_company_id;
    }

    public int getLast_login_plugin_company_id() {
        return last_login_plugin_company_id;
    }

    public void setLast_login_plugin_company_id(int last_login_plugin_company_id) {
        this.last_login_plugin_company_id = last_login_plugin_company_id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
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

    public int getReg_from() {
        return reg_from;
    }

    public void setReg_from(int reg_from) {
        this.reg_from = reg_from;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
