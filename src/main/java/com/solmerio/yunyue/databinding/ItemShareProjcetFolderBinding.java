/*
 * Declares the typed binding for the item_share_projcet_folder layout, exposing the more icon,
 * author text and title text as public final fields. It holds a ShareProjectItemViewModel for a
 * concrete binding to apply through setViewModel. The constructor passes component, root and local
 * field count up to ViewDataBinding and keeps the three views it is handed. Every static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or bind with item_share_projcet_folder,
 * using DataBindingUtil's default component unless one is given.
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
import android.widget.TextView;

import com.solmerio.yunyue.R;

import unnamed.ShareProjectItemViewModel;

public abstract class ItemShareProjcetFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass can store it directly; getViewModel only reads it back.
   */
  @Bindable
  protected ShareProjectItemViewModel mViewModel;

  protected ItemShareProjcetFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, TextView tvAuthor, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ShareProjectItemViewModel viewModel);

  @Nullable
  public ShareProjectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareProjcetFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareProjcetFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; when root is null the view is inflated
    // without layout params from a parent.
    return ViewDataBinding.<ItemShareProjcetFolderBinding>inflateInternal(inflater, R.layout.item_share_projcet_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareProjcetFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareProjcetFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareProjcetFolderBinding>inflateInternal(inflater, R.layout.item_share_projcet_folder, null, false, component);
  }

  public static ItemShareProjcetFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareProjcetFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShareProjcetFolderBinding)bind(component, view, R.layout.item_share_projcet_folder);
  }
}
