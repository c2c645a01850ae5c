/*
 * Boolean checks built from input lengths, an email-or-mobile format test on the account string
 * and fixed integer values.
 */
package com.solmerio.yunyue.utils;

import unnamed.PhoneValidator;

public class VerificationUtils {

    public static boolean canEnable(String phoneNo, String pwd, String vCode) {
        // The account must pass one of the two format tests; after that, either an 8+ character
        // password or a 6+ character code is enough.
        return (PhoneValidator.isEmail(phoneNo) || PhoneValidator.isMobileExact(phoneNo))
                && (length(pwd) >= 8 || length(vCode) >= 6);
    }

    /**
     * 忘记密码
     */
    public static boolean canEnableForgetPwd(String phoneNo, String pwd, String rePwd, String vCode) {
        // Grouped as (valid account and 6+ code) or (both passwords 8+), so the password branch
        // passes without testing the account at all.
        return ((PhoneValidator.isEmail(phoneNo) || PhoneValidator.isMobileExact(phoneNo)) && length(vCode) >= 6
        ) || (length(pwd) >= 8 && length(rePwd) >= 8);
    }

    public static int length(String phoneNo) {
        // Null counts as length 0, so null inputs fail every minimum-length check.
        return phoneNo != null ? phoneNo.length() : 0;
    }

    public static boolean inviteBottom(int showBottom, int status) {
        // False only when showBottom is 1 and status is positive; true otherwise.
        return    !(showBottom == 1 && status > 0);
    }



    public static boolean passwordPage(int index) {
        return index == 0 || index == 3;
    }


    public static boolean verifyCodePage(int index) {
        return index == 1 || index == 2;
    }


    public static boolean showUpload(int handleId) {
        return handleId == 4 || handleId == 5;
    }


}
