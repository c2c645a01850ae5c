/*
 * Static Data Binding adapters that pass an image address from a layout attribute through Glide
 * into an ImageView, with each attribute name tied to a different scaling style. Each call builds
 * a fresh RequestOptions holding the placeholder and any transforms, then starts a Glide request
 * bound to the view's context. With requireAll = false any attribute may be absent: the int
 * placeholder then arrives as 0 and the address as null. Most adapters load the placeholder
 * resource itself when the address is empty, but the two centerInside adapters leave the view
 * untouched.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class ImageBindingAdapters {

    /**
     * 加载图片，地址为空时显示占位图
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // TextUtils.isEmpty treats null and "" alike, so a missing url attribute takes the else
        // branch.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(placeholderRes))
                    .into(imageView);
        } else {
            // With no address the placeholder resource is loaded as the image, replacing whatever
            // the view showed before.
            Glide.with(imageView.getContext())
                    .load(placeholderRes)
                    .apply(new RequestOptions()
                            .placeholder(placeholderRes))
                    .into(imageView);
        }


    }

    /**
     * 圆角处理，调整图片的大小以填充ImageView
     */
    @BindingAdapter(value = {"roundedCornersUrl", "placeholderRes"}, requireAll = false)
    public static void setRoundedCornersImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(20))
                            .placeholder(placeholderRes))
                    .into(imageView);
        } else {
            // The fallback keeps the same crop and rounding, so an empty address still shows a
            // rounded placeholder.
            Glide.with(imageView.getContext())
                    .load(placeholderRes)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(20))
                            .placeholder(placeholderRes))
                    .into(imageView);
        }


    }

    /**
     * CenterCrop，调整图片的大小以填充ImageView
     */
    @BindingAdapter(value = {"centerCropUrl", "placeholderRes"}, requireAll = false)
    public static void setCenterCropUrlImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(placeholderRes))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(placeholderRes)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(placeholderRes))
                    .into(imageView);
        }


    }

    /**
     * 调整图片的大小以内部填充ImageView
     */
    @BindingAdapter(value = {"centerInsideUrl", "placeholderRes"}, requireAll = false)
    public static void setCenterInsideUrlImageUri(ImageView imageView, String url, int placeholderRes) {
        // There is no else branch here, so an empty address leaves the view's current image in
        // place.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .transforms(new CenterInside())
                            .placeholder(placeholderRes))
                    .into(imageView);
        }

    }

    /**
     * Binds the same attribute as the adapter above but takes a Drawable placeholder; Data Binding
     * picks between them by which placeholder attribute the layout sets and by its type.
     */
    @BindingAdapter(value = {"centerInsideUrl", "placeholderDra"}, requireAll = false)
    public static void setCenterInsideUrlImageUri2(ImageView imageView, String url, Drawable placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .transforms(new CenterInside())
                            .placeholder(placeholderRes))
                    .into(imageView);
        }

    }

    /**
     * 加载本地图片，不使用磁盘缓存
     */
    @BindingAdapter(value = {"localUrl", "placeholderRes"}, requireAll = false)
    public static void setLocalImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            // DiskCacheStrategy.NONE keeps the result out of Glide's disk cache, so a local file
            // replaced at the same path is decoded again from the file; the memory cache still
            // applies.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(placeholderRes)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imageView);
        } else {
            // The fallback keeps the default disk caching, since it only loads the resource
            // placeholder.
            Glide.with(imageView.getContext())
                    .load(placeholderRes)
                    .apply(new RequestOptions()
                            .placeholder(placeholderRes))
                    .into(imageView);
        }
    }
}
