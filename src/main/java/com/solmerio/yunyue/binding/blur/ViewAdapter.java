/*
 * Data binding adapter that loads an image with Glide into a ViewGroup, using blurUrl or a bundled
 * default project picture when it is empty. It sets the image as the background, then replaces it
 * with the bitmap that YYBlurKit's fastBlur returns for the view. drawableToBitmap is a separate
 * helper that rasterises any drawable at its intrinsic size.
 */
package com.solmerio.yunyue.binding.blur;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmerio.yunyue.R;

public final class ViewAdapter {

    /**
     * The drawable is drawn onto a canvas backed by a new bitmap of its intrinsic size.
     * createBitmap throws for a width or height of zero or less, as from a drawable that reports
     * -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   //取drawable的长宽
        int height = drawable.getIntrinsicHeight();
        // ARGB_8888 keeps an alpha channel for translucent or transparent drawables; opaque ones
        // use the smaller RGB_565 format.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 :
                Bitmap.Config.RGB_565;//取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);//建立对应bitmap
        Canvas canvas = new Canvas(bitmap);//建立对应bitmap的画布
        // draw paints only inside the drawable's bounds, so they are set to the full bitmap first.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);//把drawable内容画到画布中
        return bitmap;
    }

    @BindingAdapter(requireAll = false, value = {"blurUrl", "placeholderRes"})
    public static void setBlurUrl(ViewGroup view, String blurUrl, int placeholderRes) {
        if (!TextUtils.isEmpty(blurUrl)) {
            Glide.with(view.getContext()).load(blurUrl).into(new ViewTarget<ViewGroup, Drawable>(view) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
                    // The plain image is the background when fastBlur is called with the view;
                    // only then is it swapped for the blurred bitmap. The tag records which url
                    // produced it.
                    this.view.setBackground(resource);
                    this.view.setTag(blurUrl);

                    Bitmap bmp = YYBlurKit.getInstance().fastBlur(this.view, 20, 0.12f);
                    this.view.setBackground(new BitmapDrawable(this.view.getResources(), bmp));
                }
            });
        } else {
            // With no url, the bundled default picture goes through the same set, tag and blur
            // steps, and the tag receives the null or empty blurUrl.
            Glide.with(view.getContext()).load(R.drawable.ic_yunyue_default_project_light).into(new ViewTarget<ViewGroup, Drawable>(view) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
                    this.view.setBackground(resource);
                    this.view.setTag(blurUrl);

                    Bitmap bmp = YYBlurKit.getInstance().fastBlur(this.view, 20, 0.12f);
                    this.view.setBackground(new BitmapDrawable(this.view.getResources(), bmp));
                }
            });
        }
    }

}
