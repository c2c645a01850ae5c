/*
 * Holds intent action strings and URI prefixes for app register and unregister requests; each URI
 * prefix ends in "appid=" so an id can be appended.
 */
package unnamed;

public class DdIntents {

    public static String registerAction = "com.dd.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";
    public static String unregisterAction = "com.dd.plugin.openapi.Intent.ACTION_HANDLE_APP_UNREGISTER";
    public static String registerUri = "dd://registerapp?appid=";
    public static String unregisterUri = "dd://unregisterapp?appid=";
}
