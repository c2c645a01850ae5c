package com.solmerio.yunyue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;

import java.util.HashMap;

/**
 * Reads frames and lengths of media files (local paths or http addresses) for the annotation
 * tools of the detail screen.
 */
public class MediaMetadataRetrieverWarp {

    /**
     * The frame closest to timeMs (milliseconds) of the media at url, or null when it can't be
     * read. With forceOriginal the frame keeps its size; otherwise it is scaled to fit the
     * screen's width and height.
     */
    public static Bitmap getBitmap(Context context, String url, long timeMs, boolean forceOriginal) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setSource(retriever, url);
            long timeUs = timeMs * 1000;
            if (forceOriginal || context == null) {
                return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST,
                    metrics.widthPixels, metrics.heightPixels);
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * The media's length in milliseconds, as the retriever reports it (a decimal string); null
     * when the file has none.
     */
    public static String getRingDuring(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setSource(retriever, path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            release(retriever);
        }
    }

    private static void setSource(MediaMetadataRetriever retriever, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            retriever.setDataSource(url, new HashMap<String, String>());
        } else {
            retriever.setDataSource(url);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}
