// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): a frame around a
// list that asks its listener to refresh (startRefresh, or a pull down with its content at the top)
// or to load more (a pull up with its content at the end), until the owner reports it finished.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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
    /** Where the touch went down. */
    private float downY;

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
     * Starts loading more, as a pull up at the end of the list does; no other load starts until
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    /** A pull taken from the content (or begun outside it) ends on release: down refreshes, up loads more. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pull(event) > 0) {
            startRefresh();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && pull(event) < 0) {
            startLoadMore();
        }
        return true;
    }

    /** 1 for a pull down with the content at its top, -1 for a pull up with it at its end, else 0. */
    private int pull(MotionEvent event) {
        float dy = event.getY() - downY;
        View content = getChildAt(0);
        if (content == null || Math.abs(dy) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return 0;
        }
        return dy > 0 ? (content.canScrollVertically(-1) ? 0 : 1) : (content.canScrollVertically(1) ? 0 : -1);
    }
}
