package com.solmerio.yunyue.common.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.Jzvd;

/**
 * Plays the slide list's videos as the list scrolls: when it comes to rest, the first video that
 * is wholly on screen starts; while it moves, the playing video stops once too little of it is
 * left on screen.
 */
public class AutoPlayUtils {

    /**
     * Among the items first..last (adapter positions, as the layout manager reports them), finds
     * the first whose player (view id jzvdId) is wholly visible and starts it, unless it plays
     * already. Items without such a player are passed over.
     */
    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int first, int last) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        for (int position = first; position <= last; position++) {
            View item = layoutManager.findViewByPosition(position);
            if (item == null) {
                continue;
            }
            View found = item.findViewById(jzvdId);
            if (!(found instanceof Jzvd)) {
                continue;
            }
            Jzvd player = (Jzvd) found;
            Rect rect = new Rect();
            if (!player.getLocalVisibleRect(rect) || rect.height() < player.getHeight()) {
                continue;
            }
            if (player.state != Jzvd.STATE_PLAYING && player.jzDataSource != null) {
                player.startVideo();
            }
            return;
        }
    }

    /**
     * Releases the playing video (when it isn't full screen) once the visible part of it is less
     * than percent of its height, or it has left the list's window.
     */
    public static void onScrollReleaseAllVideos(int first, int last, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen == Jzvd.SCREEN_FULLSCREEN) {
            return;
        }
        Rect rect = new Rect();
        boolean visible = current.getLocalVisibleRect(rect);
        if (!visible || current.getHeight() == 0 || rect.height() < current.getHeight() * percent) {
            Jzvd.releaseAllVideos();
        }
    }
}
