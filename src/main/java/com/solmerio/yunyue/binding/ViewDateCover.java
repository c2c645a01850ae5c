/*
 * Maps a status label to a drawable resource and to a Chinese display string, with the same three
 * labels recognised by both methods. A null or empty label, or any other label, falls back to the
 * gray shape and "无状态".
 */
package com.solmerio.yunyue.binding;

import android.text.TextUtils;
import com.solmerio.yunyue.R;

public class ViewDateCover {
    public static int label2Icon(String label) {
        // TextUtils.isEmpty is true for null as well as "", so the switch below never receives
        // null, which a string switch would throw on.
        if (TextUtils.isEmpty(label)) {
            return R.drawable.shape_ovsl_status_gray;
        } else {
            switch (label) {
                case "in_progress":
                    return R.drawable.shape_ovsl_status_yellow;
                case "approved":
                    return R.drawable.shape_ovsl_status_green;
                case "needs_review":
                    return R.drawable.shape_ovsl_status_red;
                default:
                    return R.drawable.shape_ovsl_status_gray;
            }
        }
    }

    public static String label2String(String label) {
        if (TextUtils.isEmpty(label)) {
            return "无状态";
        } else {
            switch (label) {
                case "in_progress":
                    return "正在进行";
                case "approved":
                    return "已批准";
                case "needs_review":
                    return "待审核";
                default:
                    return "无状态";
            }
        }
    }
}
