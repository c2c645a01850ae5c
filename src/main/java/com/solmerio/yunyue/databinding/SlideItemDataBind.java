package com.solmerio.yunyue.databinding;

/**
 * One page of a slide share as the share-slide dialog pages through them: the file's title, its
 * creation time, its comment count and its picture url, fixed at construction. The page shows the
 * picture (getUrl).
 */
public class SlideItemDataBind {
    private final String title;
    private final String time;
    private final String commentCount;
    private final String url;

    public SlideItemDataBind(String title, String time, String commentCount, String url) {
        this.title = title;
        this.time = time;
        this.commentCount = commentCount;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
