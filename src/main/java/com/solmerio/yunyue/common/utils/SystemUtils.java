/*
 * Copies text to the system clipboard as a plain-text clip labelled "yunyue".
 */
package com.solmerio.yunyue.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a share link on the system clipboard.
 */
public class SystemUtils {

    public static void copyStringToSystem(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the lookup gives null, and the text is then dropped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("yunyue", text));
        }
    }
}
