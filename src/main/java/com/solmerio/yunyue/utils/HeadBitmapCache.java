package com.solmerio.yunyue.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The text avatars of users without a picture, drawn once per name and kept.
 */
public class HeadBitmapCache {

    private static final HeadBitmapCache INSTANCE = new HeadBitmapCache();

    private final LruCache<String, Bitmap> cache = new LruCache<>(64);

    public static HeadBitmapCache getInstance() {
        return INSTANCE;
    }

    /**
     * The avatar for name (see HeadImgUtils.getTextHeadImg), drawn on first use.
     */
    public synchronized Bitmap getHeadBitmap(String name) {
        String key = name == null ? "" : name;
        Bitmap bitmap = cache.get(key);
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = HeadImgUtils.getTextHeadImg(key);
            cache.put(key, bitmap);
        }
        return bitmap;
    }
}
