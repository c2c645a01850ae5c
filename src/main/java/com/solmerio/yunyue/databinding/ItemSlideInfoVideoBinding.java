/*
 * Declares the view holder for the slide video item: twelve public view references, among them a
 * MyJzvdStd player and the playback buttons, plus one bindable view model slot. Static inflate
 * overloads build the views from R.layout.item_slide_info_video, and bind overloads attach to a
 * tree already inflated from it; both go through ViewDataBinding, which yields an instance of this
 * type. Callers then pass a SlideMaterialInfoViewModel to setViewModel, and the subclass's
 * implementation of it schedules the text and visibility updates.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.jzvideo.MyJzvdStd;

import unnamed.SlideMaterialInfoViewModel;

/**
 * The subclass supplies setViewModel and the rebind logic; this type only fixes the public view
 * fields once in the constructor, and because they are final they can never be reassigned.
 */
public abstract class ItemSlideInfoVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbtDown;

  @NonNull
  public final ImageButton imbtFpsPlay;

  @NonNull
  public final ImageButton imbtPlay;

  @NonNull
  public final ImageButton imbtRepeatPlay;

  @NonNull
  public final ImageButton imbtScreen;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SlideMaterialInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking; the view arguments arrive already resolved from the inflated layout.
   */
  protected ItemSlideInfoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbtDown, ImageButton imbtFpsPlay, ImageButton imbtPlay,
      ImageButton imbtRepeatPlay, ImageButton imbtScreen, MyJzvdStd jzVideo,
      RelativeLayout rlVideoControl, TextView tvAllTime, TextView tvAuthor, TextView tvCurrentTime,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbtDown = imbtDown;
    this.imbtFpsPlay = imbtFpsPlay;
    this.imbtPlay = imbtPlay;
    this.imbtRepeatPlay = imbtRepeatPlay;
    this.imbtScreen = imbtScreen;
    this.jzVideo = jzVideo;
    this.rlVideoControl = rlVideoControl;
    this.tvAllTime = tvAllTime;
    this.tvAuthor = tvAuthor;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * May be null before setViewModel runs, or after null is passed to it.
   */
  @Nullable
  public SlideMaterialInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SlideMaterialInfoViewModel viewModel);

  @NonNull
  public static ItemSlideInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component; with attachToRoot true the new layout root is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideInfoVideoBinding>inflateInternal(inflater, R.layout.item_slide_info_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideInfoVideoBinding>inflateInternal(inflater, R.layout.item_slide_info_video, null, false, component);
  }

  public static ItemSlideInfoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on to the binding framework unchanged.
   */
  @Deprecated
  public static ItemSlideInfoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_slide_info_video; the base result is
    // cast to this type.
    return (ItemSlideInfoVideoBinding)bind(component, view, R.layout.item_slide_info_video);
  }
}
