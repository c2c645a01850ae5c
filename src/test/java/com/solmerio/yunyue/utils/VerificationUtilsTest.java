package com.solmerio.yunyue.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules that enable the login and password-reset buttons (VerificationUtils over
 * PhoneValidator): the account must be an e-mail address or a mainland mobile number, with a
 * password of at least 8 characters or a code of at least 6.
 */
public class VerificationUtilsTest {

    @Test
    public void loginNeedsValidAccountAndPasswordOrCode() {
        assertTrue(VerificationUtils.canEnable("13812345678", "secret12", null));
        assertTrue(VerificationUtils.canEnable("user.name@example.com", "", "123456"));
        assertFalse(VerificationUtils.canEnable("13812345678", "secret1", "12345"));
        assertFalse(VerificationUtils.canEnable("12812345678", "secret12", null));
        assertFalse(VerificationUtils.canEnable("1381234567", "secret12", null));
        assertFalse(VerificationUtils.canEnable("user.name@", "secret12", null));
        assertFalse(VerificationUtils.canEnable(null, null, null));
    }

    @Test
    public void passwordResetNeedsCodeForValidAccountOrTwoPasswords() {
        assertTrue(VerificationUtils.canEnableForgetPwd("13812345678", null, null, "123456"));
        assertFalse(VerificationUtils.canEnableForgetPwd("not-an-account", null, null, "123456"));
        assertTrue(VerificationUtils.canEnableForgetPwd(null, "newpass1", "newpass1", null));
        assertFalse(VerificationUtils.canEnableForgetPwd(null, "newpass1", "short", null));
    }
}
