/*
 * Declares the data-bound holder for the multiple-select project layout. It exposes the layout's
 * five views, among them a RecyclerView, a refresh layout and two TextViews, as final fields. It
 * also holds a FileListBinder adapter and a ProjectMultipleSelectViewModel for a concrete subclass
 * to bind. Its static inflate and bind factories all resolve to
 * R.layout.fragment_yunyue_team_project_mulitiple.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;

import unnamed.FileListBinder;

public abstract class FragmentYunyueTeamProjectMulitipleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Read by the subclass on each bind; it changes only through setAdapter.
   */
  @Bindable
  protected FileListBinder mAdapter;

  @Bindable
  protected ProjectMultipleSelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views come
   * already located in the inflated layout and are stored unchanged.
   */
  protected FragmentYunyueTeamProjectMulitipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProjectEmpty, RecyclerView recyclerView,
      TextView tvCancal, TextView tvTitle, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.tvCancal = tvCancal;
    this.tvTitle = tvTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Abstract so the subclass can store the adapter, flag the change and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable FileListBinder adapter);

  @Nullable
  public FileListBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ProjectMultipleSelectViewModel viewModel);

  @Nullable
  public ProjectMultipleSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueTeamProjectMulitipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueTeamProjectMulitipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamProjectMulitipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates this binding for it in one call.
    return ViewDataBinding.<FragmentYunyueTeamProjectMulitipleBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_project_mulitiple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamProjectMulitipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueTeamProjectMulitipleBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_project_mulitiple, null, false, component);
  }

  /**
   * Binds an already-inflated view rather than inflating a new one. The cast in the overload below
   * assumes the view came from this layout.
   */
  public static FragmentYunyueTeamProjectMulitipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueTeamProjectMulitipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueTeamProjectMulitipleBinding)bind(component, view, R.layout.fragment_yunyue_team_project_mulitiple);
  }
}
