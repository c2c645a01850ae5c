// Stand-in for the interface that Realm's annotation processor generates for DBTeamInvite (io.realm:realm-android-library, not usable here): its realmGet$/realmSet$ accessors, which DBTeamInvite implements on its own fields.
package io.realm;

/**
 * Declares a realmGet$/realmSet$ pair for each stored field; handleResult is the only int, and
 * every other field is a String.
 */
public interface DBTeamInviteRealmProxyInterface {
    public String realmGet$form();
    public int realmGet$handleResult();
    public String realmGet$id();
    public String realmGet$inviteName();
    public String realmGet$phoneNo();
    public String realmGet$projectId();
    public String realmGet$projectName();
    public String realmGet$reservedField();
    public String realmGet$reservedField1();
    public String realmGet$reservedField2();
    public String realmGet$reservedField3();
    public String realmGet$reservedField4();
    public void realmSet$form(String form);
    public void realmSet$handleResult(int handleResult);
    public void realmSet$id(String id);
    public void realmSet$inviteName(String inviteName);
    public void realmSet$phoneNo(String phoneNo);
    public void realmSet$projectId(String projectId);
    public void realmSet$projectName(String projectName);
    public void realmSet$reservedField(String reservedField);
    public void realmSet$reservedField1(String reservedField1);
    public void realmSet$reservedField2(String reservedField2);
    public void realmSet$reservedField3(String reservedField3);
    public void realmSet$reservedField4(String reservedField4);
}
