/*
 * Declares the typed view holder for the share project list layout: a frame, an empty-state panel,
 * a RecyclerView and a TwinklingRefreshLayout, plus two bindable variables, a view model and a
 * ProjectListBindingAdapter. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given, and all of them end in library calls that use this layout
 * id. Variables are read through plain getters. Setting them is left abstract so the generated
 * subclass can mark the matching dirty flags and schedule a rebind.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel;

import unnamed.ProjectListBindingAdapter;

public abstract class FragmentYunyueShareProjectListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns null until one is
   * assigned.
   */
  @Bindable
  protected ShareProjectListViewModel mViewModel;

  /**
   * The subclass passes this object to the collection binding as the RecyclerView adapter whenever
   * the list is rebound.
   */
  @Bindable
  protected ProjectListBindingAdapter mAdapter;

  /**
   * The view arguments come from the subclass's mapped slots and are stored as given.
   */
  protected FragmentYunyueShareProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout llProjectEmpty,
      RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  @NonNull
  public static FragmentYunyueShareProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueShareProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYunyueShareProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueShareProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentYunyueShareProjectListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_share_project_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueShareProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueShareProjectListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_share_project_list, null, false, component);
  }

  @Deprecated
  public static FragmentYunyueShareProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueShareProjectListBinding)bind(component, view, R.layout.fragment_yunyue_share_project_list);
  }

  @Nullable
  public ShareProjectListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ProjectListBindingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the value and request a rebind; both setters accept null.
   */
  public abstract void setViewModel(@Nullable ShareProjectListViewModel viewModel);

  public abstract void setAdapter(@Nullable ProjectListBindingAdapter adapter);
}
