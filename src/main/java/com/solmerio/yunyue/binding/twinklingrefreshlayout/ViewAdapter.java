/*
 * Binding adapter that connects a TwinklingRefreshLayout's refresh and load-more gestures to
 * optional ReplyCommands through one listener.
 */
package com.solmerio.yunyue.binding.twinklingrefreshlayout;

import android.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.ReplyCommand;

public class ViewAdapter {
    @BindingAdapter(
            value = {"onRefreshCommand", "onLoadMoreCommand"},
            requireAll = false
    )
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, ReplyCommand onRefreshCommand,
                                                   ReplyCommand onLoadMoreCommand) {
        // A single listener covers both gestures and replaces any listener set earlier on the
        // layout. A command left unbound arrives as null, and the checks below then skip it while
        // still calling the base handler.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    //执行传进来的方式
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    //执行传进来的方式
                    onLoadMoreCommand.execute();
                }
            }
        });

    }
}
