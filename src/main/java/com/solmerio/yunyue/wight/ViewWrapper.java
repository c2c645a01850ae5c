package com.solmerio.yunyue.wight;

import android.view.View;

/**
 * Holds the detail screen's share list view, so its size can be animated as a property.
 */
public class ViewWrapper {

    private final View target;

    public ViewWrapper(View target) {
        this.target = target;
    }
}
