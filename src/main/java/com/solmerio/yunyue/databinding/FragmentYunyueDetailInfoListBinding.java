/*
 * Declares the binding base for the detail info list layout. It holds one public
 * TwinklingRefreshLayout field and bindable DetailInfoListViewModel and ItemBindingCollection
 * variables with getters, plus abstract setters that a concrete binding implements. The static
 * inflate and bind factories use DataBindingUtil's default component when none is passed. They end
 * in ViewDataBinding with layout fragment_yunyue_detail_info_list and return the result as this
 * type.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailInfoListViewModel;

import unnamed.ItemBindingCollection;

public abstract class FragmentYunyueDetailInfoListBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected DetailInfoListViewModel mViewModel;

  @Bindable
  protected ItemBindingCollection mAdapter;

  /**
   * Stores the refresh layout the subclass located. _localFieldCount tells the base how many
   * observables may be registered.
   */
  protected FragmentYunyueDetailInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DetailInfoListViewModel viewModel);

  @Nullable
  public DetailInfoListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ItemBindingCollection adapter);

  @Nullable
  public ItemBindingCollection getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentYunyueDetailInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root, if given, supplies layout params and, with attachToRoot, receives the inflated view.
   */
  @NonNull
  public static FragmentYunyueDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDetailInfoListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_detail_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDetailInfoListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_detail_info_list, null, false, component);
  }

  /**
   * Binds a view tree that already exists for this layout, using the default component.
   */
  public static FragmentYunyueDetailInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDetailInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueDetailInfoListBinding)bind(component, view, R.layout.fragment_yunyue_detail_info_list);
  }
}
