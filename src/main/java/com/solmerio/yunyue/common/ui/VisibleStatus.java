package com.solmerio.yunyue.common.ui;

//定义可见状态
public enum VisibleStatus {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
     */
    VISIBLE,            // 可见
    INVISIBLE,          // 不可见
    GONE                // 不可见并且不占布局
}
