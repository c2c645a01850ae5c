// Stand-in for the interface that Realm's annotation processor generates for DBUser (io.realm:realm-android-library, not usable here): its realmGet$/realmSet$ accessors, which DBUser implements on its own fields.
package io.realm;

/**
 * Declares a realmGet$/realmSet$ pair for each stored user field; company_id and user_id are int,
 * and every other field is a String.
 */
public interface DBUserRealmProxyInterface {
    public String realmGet$avatar();
    public int realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$email();
    public String realmGet$epirationDate();
    public String realmGet$mobile();
    public String realmGet$name();
    public String realmGet$password();
    public String realmGet$phoneNo();
    public String realmGet$real_name();
    public String realmGet$refreshToken();
    public String realmGet$reservedField();
    public String realmGet$reservedField1();
    public String realmGet$reservedField2();
    public String realmGet$reservedField3();
    public String realmGet$reservedField4();
    public String realmGet$team_name();
    public String realmGet$token();
    public int realmGet$user_id();
    public void realmSet$avatar(String avatar);
    public void realmSet$company_id(int company_id);
    public void realmSet$company_name(String company_name);
    public void realmSet$email(String email);
    public void realmSet$epirationDate(String epirationDate);
    public void realmSet$mobile(String mobile);
    public void realmSet$name(String name);
    public void realmSet$password(String password);
    public void realmSet$phoneNo(String phoneNo);
    public void realmSet$real_name(String real_name);
    public void realmSet$refreshToken(String refreshToken);
    public void realmSet$reservedField(String reservedField);
    public void realmSet$reservedField1(String reservedField1);
    public void realmSet$reservedField2(String reservedField2);
    public void realmSet$reservedField3(String reservedField3);
    public void realmSet$reservedField4(String reservedField4);
    public void realmSet$team_name(String team_name);
    public void realmSet$token(String token);
    public void realmSet$user_id(int user_id);
}
