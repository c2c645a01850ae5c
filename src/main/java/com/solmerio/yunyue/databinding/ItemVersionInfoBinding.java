/*
 * Declares the views and view model of the item_version_info layout: a card, the project image, a
 * more icon and four texts for author, time, title and version, bound to a
 * DetailVersionItemViewModel. The bind and inflate overloads differ only in their defaults. They
 * call ViewDataBinding with this layout id and, when no component is given, DataBindingUtil's
 * default component, then cast the result. Concrete binding happens in the subclass's
 * setViewModel, and getViewModel returns the field that setter fills.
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

import unnamed.DetailVersionItemViewModel;

public abstract class ItemVersionInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProjectImg;

  @NonNull
  public final ImageView ivProjectMore;

  @NonNull
  public final TextView tvProjectAuthor;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected DetailVersionItemViewModel mViewModel;

  /**
   * Takes the seven views in the order the subclass found them in the layout and keeps them final,
   * so they never point at another view.
   */
  protected ItemVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivProjectImg, ImageView ivProjectMore,
      TextView tvProjectAuthor, TextView tvProjectTime, TextView tvProjectTitle,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectImg = ivProjectImg;
    this.ivProjectMore = ivProjectMore;
    this.tvProjectAuthor = tvProjectAuthor;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
    this.tvVersion = tvVersion;
  }

  public static ItemVersionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against the item_version_info layout id; the cast narrows its
    // generic return to this binding type.
    return (ItemVersionInfoBinding)ViewDataBinding.<ItemVersionInfoBinding>bind(component, view, R.layout.item_version_info);
  }

  @NonNull
  public static ItemVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated four-argument overload does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVersionInfoBinding)ViewDataBinding.<ItemVersionInfoBinding>inflateInternal(inflater, R.layout.item_version_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, and the caller must place it
    // in a container.
    return (ItemVersionInfoBinding)ViewDataBinding.<ItemVersionInfoBinding>inflateInternal(inflater, R.layout.item_version_info, null, false, component);
  }

  public abstract void setViewModel(@Nullable DetailVersionItemViewModel viewModel);

  @Nullable
  public DetailVersionItemViewModel getViewModel() {
    return mViewModel;
  }
}
