/*
 * Turns a drawable resource into a share picture: a bitmap drawable gives its own bitmap, and any
 * other drawable is painted onto a new bitmap at its intrinsic size. With thumb set, the result is
 * then shrunk, keeping its aspect ratio, until it fits the 150×150 square.
 */
package ezy.sdk3rd.social.share.image.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * A share picture from the app's drawables. With thumb the picture is scaled down to fit 150×150
 * pixels (the size share thumbnails are sent at); otherwise it keeps its size.
 */
public class ResIdResource extends ImageResource {

    private static final int THUMB_SIZE = 150;

    private final Context context;
    public final int resId;
    private final boolean thumb;

    public ResIdResource(Context context, int resId, boolean thumb) {
        // Keeping the application context means this object does not hold the caller's activity.
        this.context = context.getApplicationContext();
        this.resId = resId;
        this.thumb = thumb;
    }

    @Override
    public Bitmap toBitmap() {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size report -1, so width and height are held to at
            // least 1, which createBitmap needs.
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        // Pictures already within 150×150 are returned unscaled, so nothing is ever enlarged.
        if (!thumb || (bitmap.getWidth() <= THUMB_SIZE && bitmap.getHeight() <= THUMB_SIZE)) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect: 600×300 gives min(0.25, 0.5) = 0.25, so 150×75.
        float scale = Math.min(THUMB_SIZE / (float) bitmap.getWidth(), THUMB_SIZE / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
