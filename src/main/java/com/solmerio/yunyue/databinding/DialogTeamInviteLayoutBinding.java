/*
 * Holds typed references to the views of the team-invite dialog layout and two bindable variables,
 * an adapter and a view model. The static inflate and bind methods are the ways to obtain an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those hand the dialog_team_invite_layout resource to
 * ViewDataBinding. The setters are abstract: a concrete subclass stores each variable in the
 * protected field and schedules a rebind. The getters only read those fields back.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MaxHeightRecyclerView;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel;

import unnamed.TeamInviteAdapter;

public abstract class DialogTeamInviteLayoutBinding extends ViewDataBinding {

  /**
   * Clickable container; the subclass attaches a click command to it and toggles its visibility.
   */
  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final ImageView ivProjectExit;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; read by getAdapter and by the binding pass when it fills
   * the recycler view.
   */
  @Bindable
  protected TeamInviteAdapter mAdapter;

  @Bindable
  protected TeamInviteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * tracking. The view arguments must already be cast from the inflated hierarchy.
   */
  protected DialogTeamInviteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirm, ImageView ivProjectExit, MaxHeightRecyclerView recyclerView,
      TextView tvBottomLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivProjectExit = ivProjectExit;
    this.recyclerView = recyclerView;
    this.tvBottomLabel = tvBottomLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable TeamInviteAdapter adapter);

  @Nullable
  public TeamInviteAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TeamInviteViewModel viewModel);

  @Nullable
  public TeamInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root view is added to parent. parent may be null only if
    // attachToParent is false.
    return ViewDataBinding.<DialogTeamInviteLayoutBinding>inflateInternal(inflater, R.layout.dialog_team_invite_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogTeamInviteLayoutBinding>inflateInternal(inflater, R.layout.dialog_team_invite_layout, null, false, component);
  }

  /**
   * view must be the root of an already inflated dialog_team_invite_layout; the base bind is given
   * that layout id to check against.
   */
  public static DialogTeamInviteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamInviteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeamInviteLayoutBinding)bind(component, view, R.layout.dialog_team_invite_layout);
  }
}
