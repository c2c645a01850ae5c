/*
 * Binding adapter that adds the decoration built by the gridLineManager factory to the
 * RecyclerView.
 */
package com.solmerio.yunyue.binding.revyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * 这里都是binding的象征,会在使用binding的xml文件初始化
 */

public class ViewAdapter {
    @BindingAdapter(value = {"gridLineManager"}) //比如grid的显示列数
    public static void setGridLineManager(RecyclerView recyclerView, GridLineManager.GridLineManagerFactory layoutManagerFactory) {
        // addItemDecoration appends, so each rebind stacks another set of offsets.
        recyclerView.addItemDecoration(layoutManagerFactory.create(recyclerView));
    }
}
