package com.solmerio.yunyue.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version as the drawer shows it.
 */
public class VersionUtils {

    /**
     * The installed package's versionName, or "" when the package manager does not know it.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
