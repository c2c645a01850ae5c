/*
 * Mutable static fields for the current user and three layout heights, with no synchronization.
 */
package com.solmerio.yunyue;

import com.solmerio.yunyue.model.MTUser;

public class UserSession {
    public static MTUser currentUser;
    public static int displayHeight;
    public static int statusBarHeight;
    public static int keyboardHeight;
}
