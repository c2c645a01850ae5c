package unnamed;

import java.util.regex.Pattern;

/**
 * Account input checks of the login, register and password screens. A mobile number is a
 * mainland China one: 11 digits starting with 1; the exact check also needs a second digit of 3
 * to 9, as all issued numbers have.
 */
public class PhoneValidator {

    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    /**
     * Whether the whole input matches; null or empty input never does.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
