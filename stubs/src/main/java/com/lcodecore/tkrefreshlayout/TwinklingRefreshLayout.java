// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): a frame around a
// list that asks its listener to refresh (startRefresh) or to load more (startLoadMore, or when a
// child RecyclerView is scrolled to its end), until the owner reports it finished.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * A refresh asked for before a listener was set; the listener gets it when set.
     */
    private boolean refreshPending;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.listener = refreshListener;
        if (refreshPending && listener != null) {
            refreshPending = false;
            listener.onRefresh(this);
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * Starts a refresh, as a pull down would: the listener's onRefresh runs from the message
     * queue, and no other refresh starts until finishRefreshing.
     */
    public void startRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh(TwinklingRefreshLayout.this);
                } else {
                    refreshPending = true;
                }
            }
        });
    }

    public void finishRefreshing() {
        refreshing = false;
        refreshPending = false;
    }

    /**
     * Starts loading more, as a pull up at the end of the list would; no other load starts until
     * finishLoadmore.
     */
    public void startLoadMore() {
        if (!enableLoadmore || loadingMore || refreshing || listener == null) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore(this);
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    /**
     * A RecyclerView child scrolled down to its last item loads more.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }
}
