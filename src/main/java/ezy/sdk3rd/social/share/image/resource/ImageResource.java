package ezy.sdk3rd.social.share.image.resource;

import android.graphics.Bitmap;

/**
 * The picture of a share, wherever it comes from.
 */
public abstract class ImageResource {

    /**
     * The picture; loading may block (call it off the main thread). Null when it can't be had.
     */
    public abstract Bitmap toBitmap();
}
