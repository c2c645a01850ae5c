/*
 * Declares the typed binding for dialog_detail_version_list_layout. It holds the layout's
 * RecyclerView and two bindable variables, adapter and viewModel, each with a getter, plus static
 * inflate and bind factories that all go through ViewDataBinding with that layout id. The setters
 * are abstract, so storing a variable and scheduling the rebind happen in the implementation.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel;

import unnamed.ItemCollectionAdapter;

public abstract class DialogDetailVersionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setAdapter stores a value; getAdapter only returns what was stored.
   */
  @Bindable
  protected ItemCollectionAdapter mAdapter;

  @Bindable
  protected DetailVersionListViewModel mViewModel;

  /**
   * Instances come from the inflate and bind factories. The local field count is passed on to
   * ViewDataBinding for observable registration.
   */
  protected DialogDetailVersionListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable ItemCollectionAdapter adapter);

  @Nullable
  public ItemCollectionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DetailVersionListViewModel viewModel);

  @Nullable
  public DetailVersionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static DialogDetailVersionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static DialogDetailVersionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailVersionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailVersionListLayoutBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.dialog_detail_version_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDetailVersionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailVersionListLayoutBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.dialog_detail_version_list_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated dialog_detail_version_list_layout, since
   * the binding found for it is cast to this type.
   */
  public static DialogDetailVersionListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailVersionListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDetailVersionListLayoutBinding)bind(component, view, com.solmerio.yunyue.R.layout.dialog_detail_version_list_layout);
  }
}
