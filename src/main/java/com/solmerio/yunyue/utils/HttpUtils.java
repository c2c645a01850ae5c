package com.solmerio.yunyue.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks a share link before it is shown or opened.
 */
public class HttpUtils {

    /**
     * True for a non-empty http(s) address that Android's web-URL pattern matches in full.
     */
    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return false;
        }
        return Patterns.WEB_URL.matcher(url.trim()).matches();
    }
}
