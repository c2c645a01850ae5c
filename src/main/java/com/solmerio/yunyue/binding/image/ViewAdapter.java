/*
 * Binding adapters that load pictures into ImageViews with Glide. setNameHeadImg chooses a round
 * avatar source in order: the url, then an image from HeadBitmapCache for the name, then a default
 * head drawable. All three go through CircleCrop with the same placeholder.
 * setRoundedCornersImageFolderUri center-crops and rounds a url image, or, without a url, shows a
 * drawable chosen by fileType.
 */
package com.solmerio.yunyue.binding.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.utils.HeadBitmapCache;

public final class ViewAdapter {

    @BindingAdapter(requireAll = false, value = {"nameHeadImg", "urlHeadImg", "placeholderRes"})
    public static void setNameHeadImg(ImageView view, String nameHeadImg, String urlHeadImg, int placeholderRes) {
        // A non-empty url always wins; the name is looked up only when the url is null or empty.
        if (TextUtils.isEmpty(urlHeadImg)) {
            if (TextUtils.isEmpty(nameHeadImg)) {
                Glide.with(view.getContext())
                        .load(R.drawable.ic_yunyue_head_dafulat)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(placeholderRes))
                        .into(view);
            } else {
                Glide.with(view.getContext())
                        .load(HeadBitmapCache.getInstance().getHeadBitmap(nameHeadImg))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(placeholderRes))
                        .into(view);
            }
        } else {
            Glide.with(view.getContext())
                    .load(urlHeadImg)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(placeholderRes))
                    .into(view);
        }
    }

    /**
     * Because requireAll is false, attributes missing from the layout arrive as defaults: a null
     * url and 0 for both ints. CenterCrop fills the view first, then RoundedCorners rounds the
     * result with a 20 pixel radius.
     */
    @BindingAdapter(requireAll = false, value = {"roundedCornersFolderUrl", "placeholderRes", "fileType"})
    public static void setRoundedCornersImageFolderUri(ImageView view, String roundedCornersFolderUrl, int placeholderRes, int fileType) {
        if (!TextUtils.isEmpty(roundedCornersFolderUrl)) {
            Glide.with(view.getContext())
                    .load(roundedCornersFolderUrl)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(placeholderRes))
                    .into(view);
        } else {
            // With no url, the placeholder itself is loaded as the image. fileType 1, 2 or 3 swaps
            // it for a fixed drawable; for example, fileType 2 shows ic_yunyue_item_music. Any
            // other value, including the default 0, keeps the placeholderRes passed in.
            switch (fileType) {
                case 1:
                    placeholderRes = R.drawable.ic_yunyue_team_no_file;
                    break;
                case 2:
                    placeholderRes = R.drawable.ic_yunyue_item_music;
                    break;
                case 3:
                    placeholderRes = R.drawable.ic_yunyue_doc_type_other;
                    break;
                default:
                    break;
            }
            Glide.with(view.getContext())
                    .load(placeholderRes)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(placeholderRes))
                    .into(view);
        }

    }
}
