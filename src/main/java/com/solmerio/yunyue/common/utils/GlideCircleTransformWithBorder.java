/*
 * Glide bitmap transformation that crops the largest centred square from the source and paints it
 * as a circle, optionally ringed by a stroke whose width is given in dp. Glide calls transform,
 * which hands the work to circleCrop. The border paint and width set by the two-argument
 * constructor are read there. The no-argument constructor leaves them null and zero, so only the
 * plain circle is drawn.
 */
package com.solmerio.yunyue.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private Paint mBorderPaint;
    private float mBorderWidth;

    private static final int VERSION             = 1;
    private static final String ID               = "com.solmerio.yunyue.common.utils.GlideCircleTransformWithBorder." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);


    /**
     * outWidth and outHeight are ignored; the result size comes only from the source bitmap.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Example: a 100x80 source with a 2dp border at density 3 gives a border width of 6, so
        // diameter = (int)(80 - 3) = 77 and the crop starts at x = 11, y = 1. Without a border the
        // diameter is the shorter side.
        int diameter = (int) (Math.min(source.getWidth(), source.getHeight()) - mBorderWidth/2.0f);
        final Bitmap toReturn = Bitmap.createBitmap(source, (source.getWidth() - diameter) / 2, (source.getHeight() - diameter) / 2, diameter, diameter);
        Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toReturn, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = diameter / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (null != mBorderPaint){
            // Inset by half the stroke so the stroke's outer edge meets the bitmap edge: with
            // radius 38.5 and width 6 the ring covers radii 32.5 to 38.5.
            canvas.drawCircle(radius, radius, radius - mBorderWidth/2.0f, mBorderPaint);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    public GlideCircleTransformWithBorder() {
    }

    public GlideCircleTransformWithBorder(int borderWidthDp, int borderColor){
        super();
        float density = Resources.getSystem().getDisplayMetrics().density;
        mBorderWidth = density * (float) borderWidthDp;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

}
