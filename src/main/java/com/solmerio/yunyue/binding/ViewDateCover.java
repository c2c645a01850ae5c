package com.solmerio.yunyue.binding;

import android.text.TextUtils;

public class ViewDateCover {
    /**
     * Null, empty and unknown labels all map to the same fallback drawable id.
     */
    public static int label2Icon(String label) {
        if (TextUtils.isEmpty(label)) {
            return 2131231145;
        } else {
            switch (label) {
                case "in_progress":
                    return 2131231148;
                case "approved":
                    return 2131231146;
                case "needs_review":
                    return 2131231147;
                default:
                    return 2131231145;
            }
        }
    }

    /**
     * Uses the same label keys as label2Icon; any label without a case shows the same text as an
     * empty label.
     */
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
