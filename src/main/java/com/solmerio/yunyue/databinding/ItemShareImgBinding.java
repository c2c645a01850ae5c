/*
 * Declares the typed binding for the item_share_img layout: it exposes the single ImageView as
 * ivProjectImg and holds a ShareItemViewModel for a concrete binding to apply. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. When
 * the caller passes no component, they supply DataBindingUtil's default component, so each path
 * yields the same binding type over the same view tree.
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
import android.widget.ImageView;

import com.solmerio.yunyue.R;

import unnamed.ShareItemViewModel;

public abstract class ItemShareImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProjectImg;

  @Bindable
  protected ShareItemViewModel mViewModel;

  protected ItemShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProjectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProjectImg = ivProjectImg;
  }

  /**
   * Abstract so the concrete binding can store the model, raise its dirty bit and schedule a
   * rebind; the getter below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable ShareItemViewModel viewModel);

  @Nullable
  public ShareItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareImgBinding>inflateInternal(inflater, R.layout.item_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<ItemShareImgBinding>inflateInternal(inflater, R.layout.item_share_img, null, false, component);
  }

  public static ItemShareImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShareImgBinding)bind(component, view, R.layout.item_share_img);
  }
}
