/*
 * Holds typed references to the nine views of the team-member dialog layout: a search box, an
 * empty-state container, a list, tabs, cancel and submit labels, a title, a refresh container and
 * a pager. It also holds two bindable variables, a TeamMemberAdapter and a TeamMemberViewModel.
 * The inflate and bind factories resolve dialog_team_member_layout, and the overloads without a
 * component use DataBindingUtil's default component. The variable setters are abstract and left to
 * a concrete subclass; the getters return the protected fields.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamMemberViewModel;

import unnamed.TeamMemberAdapter;

public abstract class DialogTeamMemberLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText edSearch;

  /**
   * Container the layout uses for the empty state.
   */
  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refresh container from an external pull-to-refresh library.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through the abstract setAdapter; getAdapter returns whatever was last stored here, or null
   * before any set.
   */
  @Bindable
  protected TeamMemberAdapter mAdapter;

  @Bindable
  protected TeamMemberViewModel mViewModel;

  /**
   * The view arguments must be in the order the concrete subclass casts them from its mapped
   * views. _localFieldCount sizes the base class's observable slots.
   */
  protected DialogTeamMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edSearch, LinearLayout llProjectEmpty, RecyclerView recyclerView, TabLayout tabs,
      TextView tvCancal, TextView tvSubmit, TextView tvTitle,
      TwinklingRefreshLayout twinklingRefreshLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.tvCancal = tvCancal;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable TeamMemberAdapter adapter);

  @Nullable
  public TeamMemberAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TeamMemberViewModel viewModel);

  @Nullable
  public TeamMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent true adds the root to parent, which
    // must then be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamMemberLayoutBinding>inflateInternal(inflater, R.layout.dialog_team_member_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller adds getRoot() to a container itself.
    return ViewDataBinding.<DialogTeamMemberLayoutBinding>inflateInternal(inflater, R.layout.dialog_team_member_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_team_member_layout; the base bind receives that
   * layout id.
   */
  public static DialogTeamMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to the abstract type; the base bind chooses the concrete instance for the layout.
    return (DialogTeamMemberLayoutBinding)bind(component, view, R.layout.dialog_team_member_layout);
  }
}
