/*
 * Stores a user's login data and profile as a Realm model: phone number, login token, refresh
 * token and its expiry text, account ids and names, and contact details. Each public getter and
 * setter forwards to a realmGet$ or realmSet$ method that reads or writes the private field. On a
 * managed instance Realm's generated proxy overrides those methods, so the same calls reach the
 * stored row. The class declares no primary key.
 */
package com.solmerio.yunyue.db.model;

import io.realm.DBUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * 用户数据库对象
 */
public class DBUser extends RealmObject implements DBUserRealmProxyInterface {
    /**
     * Held separately from mobile below; nothing in this class keeps the two numbers in step.
     */
    private String phoneNo;
    /**
     * Kept together with refreshToken and epirationDate; this class does not check expiry itself,
     * it only stores the values it is given.
     */
    private String token;   // 登录的token

    private int user_id;  // id
    /**
     * Expiry is kept as text, so any comparison with the current time needs the caller to parse it
     * first.
     */
    private String epirationDate;   // 登录有效期
    private String name;    // 用户名
    private String avatar;  // 头像
    /**
     * Field names such as company_name and real_name are also the column names, so renaming one
     * changes the schema and needs a Realm migration.
     */
    private String company_name;    // 公司名
    private String team_name;   // 团队名
    private String real_name;   // 姓名
    private String refreshToken;    // 刷新token
    /**
     * An int, while company_name is text; the class does not link the two.
     */
    private int company_id;   // 公司id
    private String mobile;  // 手机号
    private String email;   // 邮箱
    private String password;

    private String reservedField;   // 数据库备用字段
    private String reservedField1;  // 数据库备用字段
    private String reservedField2;  // 数据库备用字段
    private String reservedField3;  // 数据库备用字段
    private String reservedField4;  // 数据库备用字段

    /**
     * Keep this public no-argument constructor, because Realm instantiates model objects through
     * it. The injection step runs only when the instance is also a RealmObjectProxy.
     */
    public DBUser() {
        // Realm 代理对象需要注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every public getter goes through realmGet$, so a managed proxy reads the database row
     * instead of the field; on a new unmanaged object the Strings read null and the int ids read
     * 0.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getCompany_id() {
        return realmGet$company_id();
    }

    public String getCompany_name() {
        return realmGet$company_name();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getEpirationDate() {
        return realmGet$epirationDate();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPassword() {
        return realmGet$password();
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public String getReal_name() {
        return realmGet$real_name();
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public String getReservedField() {
        return realmGet$reservedField();
    }

    public String getReservedField1() {
        return realmGet$reservedField1();
    }

    public String getReservedField2() {
        return realmGet$reservedField2();
    }

    public String getReservedField3() {
        return realmGet$reservedField3();
    }

    public String getReservedField4() {
        return realmGet$reservedField4();
    }

    public String getTeam_name() {
        return realmGet$team_name();
    }

    public String getToken() {
        return realmGet$token();
    }

    public int getUser_id() {
        return realmGet$user_id();
    }

    /**
     * Setters forward to realmSet$; on a managed object Realm needs an open write transaction and
     * throws IllegalStateException outside one.
     */
    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setCompany_id(int company_id) {
        realmSet$company_id(company_id);
    }

    public void setCompany_name(String company_name) {
        realmSet$company_name(company_name);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEpirationDate(String epirationDate) {
        realmSet$epirationDate(epirationDate);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public void setReal_name(String real_name) {
        realmSet$real_name(real_name);
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public void setReservedField(String reservedField) {
        realmSet$reservedField(reservedField);
    }

    public void setReservedField1(String reservedField1) {
        realmSet$reservedField1(reservedField1);
    }

    public void setReservedField2(String reservedField2) {
        realmSet$reservedField2(reservedField2);
    }

    public void setReservedField3(String reservedField3) {
        realmSet$reservedField3(reservedField3);
    }

    public void setReservedField4(String reservedField4) {
        realmSet$reservedField4(reservedField4);
    }

    public void setTeam_name(String team_name) {
        realmSet$team_name(team_name);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setUser_id(int user_id) {
        realmSet$user_id(user_id);
    }

    /**
     * Direct field reads serve unmanaged instances only; the proxy overrides these methods, so the
     * private fields of a managed object do not hold its values.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$company_id() {
        return company_id;
    }

    @Override
    public String realmGet$company_name() {
        return company_name;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$epirationDate() {
        return epirationDate;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public String realmGet$real_name() {
        return real_name;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public String realmGet$reservedField() {
        return reservedField;
    }

    @Override
    public String realmGet$reservedField1() {
        return reservedField1;
    }

    @Override
    public String realmGet$reservedField2() {
        return reservedField2;
    }

    @Override
    public String realmGet$reservedField3() {
        return reservedField3;
    }

    @Override
    public String realmGet$reservedField4() {
        return reservedField4;
    }

    @Override
    public String realmGet$team_name() {
        return team_name;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    /**
     * Assigns the field only; for an unmanaged object nothing reaches the database until the
     * object is copied into a Realm.
     */
    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$company_id(int company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$company_name(String company_name) {
        this.company_name = company_name;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$epirationDate(String epirationDate) {
        this.epirationDate = epirationDate;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public void realmSet$real_name(String real_name) {
        this.real_name = real_name;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void realmSet$reservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    @Override
    public void realmSet$reservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    @Override
    public void realmSet$reservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    @Override
    public void realmSet$reservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    @Override
    public void realmSet$reservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }

    @Override
    public void realmSet$team_name(String team_name) {
        this.team_name = team_name;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }
}
