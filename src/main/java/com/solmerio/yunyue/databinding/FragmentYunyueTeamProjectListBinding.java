/*
 * Declares the data-bound holder for the team project list layout. It exposes the layout's four
 * views as final fields and holds the AssetItemBinder adapter and TeamProjectListViewModel that a
 * concrete subclass binds. Its static inflate and bind factories all resolve to
 * R.layout.fragment_yunyue_team_project_list. The setters are abstract so the subclass can flag
 * each change and schedule a rebind.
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
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;

import unnamed.AssetItemBinder;

public abstract class FragmentYunyueTeamProjectListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Read by the subclass on each bind; it changes only through setAdapter.
   */
  @Bindable
  protected AssetItemBinder mAdapter;

  @Bindable
  protected TeamProjectListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already found in the inflated layout.
   */
  protected FragmentYunyueTeamProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout llProjectEmpty,
      RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable AssetItemBinder adapter);

  @Nullable
  public AssetItemBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TeamProjectListViewModel viewModel);

  @Nullable
  public TeamProjectListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueTeamProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueTeamProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false lets the parent supply layout params without the view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds this binding for it in one step.
    return ViewDataBinding.<FragmentYunyueTeamProjectListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_project_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueTeamProjectListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_project_list, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of inflating one. The cast assumes the view came from
   * this layout.
   */
  public static FragmentYunyueTeamProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueTeamProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueTeamProjectListBinding)bind(component, view, R.layout.fragment_yunyue_team_project_list);
  }
}
