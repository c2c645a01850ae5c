/*
 * Declares the views and variables of the team member list layout, along with the static factories
 * that inflate or bind it. It keeps the empty-state layout and the pull-to-refresh layout as final
 * fields, plus a TeamMemberAdapter and a TeamMemberListViewModel as @Bindable variables. The
 * setters are left abstract for a generated subclass to implement. Every inflate and bind overload
 * resolves to the same layout resource and uses the default binding component when none is passed.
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
import com.solmerio.yunyue.ui.team.viewmodel.TeamMemberListViewModel;

import unnamed.TeamMemberAdapter;

public abstract class FragmentYunyueTeamMemberListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Written only through the abstract setAdapter; getAdapter returns the last stored value, which
   * may be null.
   */
  @Bindable
  protected TeamMemberAdapter mAdapter;

  /**
   * Written only through the abstract setViewModel; getViewModel returns the last stored value,
   * which may be null.
   */
  @Bindable
  protected TeamMemberListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentYunyueTeamMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProjectEmpty,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProjectEmpty = llProjectEmpty;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable TeamMemberAdapter Adapter);

  @Nullable
  public TeamMemberAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TeamMemberListViewModel ViewModel);

  @Nullable
  public TeamMemberListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no container.
    return ViewDataBinding.<FragmentYunyueTeamMemberListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_member_list, null, false, component);
  }

  @NonNull
  public static FragmentYunyueTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentYunyueTeamMemberListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_member_list, root, attachToRoot, component);
  }

  public static FragmentYunyueTeamMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueTeamMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentYunyueTeamMemberListBinding)bind(component, view, R.layout.fragment_yunyue_team_member_list);
  }
}
