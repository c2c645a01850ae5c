/*
 * Declares the binding for the fragment_yunyue_team_share_records layout, exposing its empty-state
 * LinearLayout and its TwinklingRefreshLayout. It also holds bindable slots for a
 * BindingItemViewHolder adapter and a TeamProjectShareViewModel, plus static inflate and bind
 * entry points. The setters are abstract, and the inflate and bind overloads without a component
 * forward to the variants that take DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;

import unnamed.BindingItemViewHolder;

public abstract class FragmentYunyueTeamShareRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Both bindable fields stay null until a concrete setter has assigned them, so the getters can
   * return null.
   */
  @Bindable
  protected BindingItemViewHolder mAdapter;

  @Bindable
  protected TeamProjectShareViewModel mViewModel;

  /**
   * A subclass supplies the views already found in the inflated layout and the number of
   * observables it watches.
   */
  protected FragmentYunyueTeamShareRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProjectEmpty,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProjectEmpty = llProjectEmpty;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingItemViewHolder adapter);

  @Nullable
  public BindingItemViewHolder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TeamProjectShareViewModel viewModel);

  @Nullable
  public TeamProjectShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueTeamShareRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueTeamShareRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueTeamShareRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueTeamShareRecordsBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_share_records, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueTeamShareRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, with the layout resource fixed
    // to fragment_yunyue_team_share_records.
    return ViewDataBinding.<FragmentYunyueTeamShareRecordsBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_share_records, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentYunyueTeamShareRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueTeamShareRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueTeamShareRecordsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yunyue_team_share_records);
  }
}
