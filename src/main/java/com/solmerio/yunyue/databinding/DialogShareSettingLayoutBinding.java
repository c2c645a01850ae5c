/*
 * Declares the binding type for the share-setting dialog layout. It exposes the layout's card, two
 * images and two text views as public final fields, and holds two bindable inputs: a ProjectShare
 * item and a ShareSettingViewModel. The static inflate and bind methods end in inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_share_setting_layout, using the default
 * DataBindingComponent when none is given. The getters return the stored inputs; setting them is
 * left to a concrete subclass.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSettingViewModel;

public abstract class DialogShareSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProjectExit;

  @NonNull
  public final ImageView ivProjectImg;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Holds the last value given to setShareItem; it is null until one is set.
   */
  @Bindable
  protected ProjectShare mShareItem;

  @Bindable
  protected ShareSettingViewModel mViewModel;

  /**
   * Views must be passed in the declared field order. Both ImageView parameters share a type, as
   * do both TextView parameters, so swapping them would compile and wire the wrong view.
   */
  protected DialogShareSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProjectExit, ImageView ivProjectImg,
      TextView tvProjectTime, TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectExit = ivProjectExit;
    this.ivProjectImg = ivProjectImg;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  @NonNull
  public static DialogShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the fixed share-setting layout resource.
    return ViewDataBinding.<DialogShareSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_setting_layout, null, false, component);
  }

  public static DialogShareSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (DialogShareSettingLayoutBinding)bind(component, view, R.layout.dialog_share_setting_layout);
  }

  @Nullable
  public ProjectShare getShareItem() {
    return mShareItem;
  }

  /**
   * The concrete subclass stores the item and decides whether the change schedules a rebind.
   */
  public abstract void setShareItem(@Nullable ProjectShare shareItem);

  @Nullable
  public ShareSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShareSettingViewModel viewModel);
}
