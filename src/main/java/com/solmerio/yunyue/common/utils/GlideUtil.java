/*
 * Loads an image into an ImageView as a circle through Glide, from a URL string, a resource id or
 * a Bitmap. Each public loadCircleImageView overload first guards the context, then picks a
 * loader. The bordered loader applies GlideCircleTransformWithBorder with a fixed 2dp stroke. The
 * plain loader applies CenterCrop followed by CircleCrop. Every request turns the disk cache off
 * and binds to the ImageView's own context; the context argument is used only for the guard.
 */
package com.solmerio.yunyue.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    //加载圆形图片
    private static void loadCircle(Context context, String url, ImageView imageView){
        // Glide is tied to the view's context rather than the passed one, so the request follows
        // the view's lifecycle. CenterCrop runs before CircleCrop, which gives a square that is
        // then cut into a circle.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
    private static void loadCircleBorder(Context context, String url, ImageView imageView, int borderColor){
        // Border width in dp; the transformation turns it into pixels with the system display
        // density.
        int borderWidthDp = 2;
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new GlideCircleTransformWithBorder(borderWidthDp, borderColor))
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
    /**
     * A null context does nothing. For an Activity on API 17 and above, a destroyed activity makes
     * the call return without loading. Below API 17 the load always runs. Any other context, such
     * as the application, loads directly.
     */
    public static void loadCircleImageView(Context context, String url, ImageView imageView, boolean showBorder, int borderColor){
        if (context != null){
            if (context instanceof Activity){
                // Activity.isDestroyed exists only from JELLY_BEAN_MR1, hence the version gate
                // before calling it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if (!((Activity) context).isDestroyed()){
                        if (showBorder){
                            loadCircleBorder(context, url, imageView, borderColor);
                        } else {
                            loadCircle(context, url, imageView);
                        }
                    }
                } else {
                    if (showBorder){
                        loadCircleBorder(context, url, imageView, borderColor);
                    } else {
                        loadCircle(context, url, imageView);
                    }
                }
            } else {
                if (showBorder){
                    loadCircleBorder(context, url, imageView, borderColor);
                } else {
                    loadCircle(context, url, imageView);
                }
            }
        }
    }
    /**
     * Same request as the URL loader, with a drawable resource id as the source.
     */
    private static void loadCircle(Context context, int resId, ImageView imageView){
        Glide.with(imageView.getContext())
                .load(resId)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
    private static void loadCircleBorder(Context context, int resId, ImageView imageView, int borderColor){
        int borderWidthDp = 2;
        Glide.with(imageView.getContext())
                .load(resId)
                .apply(new RequestOptions()
                        .transforms(new GlideCircleTransformWithBorder(borderWidthDp, borderColor))
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
    /**
     * Same guard order as the URL overload: null context, then a destroyed activity on API 17 and
     * above, then the border choice.
     */
    public static void loadCircleImageView(Context context, int resId, ImageView imageView, boolean showBorder, int borderColor){
        if (context != null){
            if (context instanceof Activity){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if (!((Activity) context).isDestroyed()){
                        if (showBorder){
                            loadCircleBorder(context, resId, imageView, borderColor);
                        } else {
                            loadCircle(context, resId, imageView);
                        }
                    }
                } else {
                    if (showBorder){
                        loadCircleBorder(context, resId, imageView, borderColor);
                    } else {
                        loadCircle(context, resId, imageView);
                    }
                }
            } else {
                if (showBorder){
                    loadCircleBorder(context, resId, imageView, borderColor);
                } else {
                    loadCircle(context, resId, imageView);
                }
            }
        }
    }
    /**
     * A Bitmap source still goes through the transforms, so the caller's bitmap is not shown
     * as-is. With the disk cache off, nothing from it is written to disk.
     */
    private static void loadCircle(Context context, Bitmap bitmap, ImageView imageView){
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
    /**
     * Uses the same fixed 2dp border as the other bordered loaders.
     */
    private static void loadCircleBorder(Context context, Bitmap bitmap, ImageView imageView, int borderColor){
        int borderWidthDp = 2;
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .transforms(new GlideCircleTransformWithBorder(borderWidthDp, borderColor))
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
    /**
     * Bitmap variant of the same dispatch; the bitmap is passed to Glide unchanged and shaped only
     * by the chosen transformation.
     */
    public static void loadCircleImageView(Context context, Bitmap bitmap, ImageView imageView, boolean showBorder, int borderColor){
        if (context != null){
            if (context instanceof Activity){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if (!((Activity) context).isDestroyed()){
                        if (showBorder){
                            loadCircleBorder(context, bitmap, imageView, borderColor);
                        } else {
                            loadCircle(context, bitmap, imageView);
                        }
                    }
                } else {
                    if (showBorder){
                        loadCircleBorder(context, bitmap, imageView, borderColor);
                    } else {
                        loadCircle(context, bitmap, imageView);
                    }
                }
            } else {
                if (showBorder){
                    loadCircleBorder(context, bitmap, imageView, borderColor);
                } else {
                    loadCircle(context, bitmap, imageView);
                }
            }
        }
    }
}
