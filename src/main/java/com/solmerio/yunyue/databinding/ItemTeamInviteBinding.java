/*
 * Declares the view holder for the team invitation item: four TextViews for the title, the content
 * and the agree and cancel actions, plus a bindable TeamInviteItemViewModel. Static inflate
 * overloads build the views from R.layout.item_team_invite, and bind overloads wrap a tree already
 * inflated from it, both through ViewDataBinding. setViewModel is abstract, so a subclass decides
 * which of these views react to the model.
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
import android.widget.TextView;
import com.solmerio.yunyue.R;

import unnamed.TeamInviteItemViewModel;

/**
 * Holds only view references and the view model slot; the four view fields are final and fixed by
 * the constructor.
 */
public abstract class ItemTeamInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInviteAgree;

  @NonNull
  public final TextView tvInviteCancel;

  @NonNull
  public final TextView tvInviteContent;

  @NonNull
  public final TextView tvInviteTitle;

  @Bindable
  protected TeamInviteItemViewModel mViewModel;

  /**
   * The view arguments come already resolved from the inflated layout; _localFieldCount sizes the
   * base class's observable tracking.
   */
  protected ItemTeamInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInviteAgree, TextView tvInviteCancel, TextView tvInviteContent,
      TextView tvInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInviteAgree = tvInviteAgree;
    this.tvInviteCancel = tvInviteCancel;
    this.tvInviteContent = tvInviteContent;
    this.tvInviteTitle = tvInviteTitle;
  }

  /**
   * Null until a model is set.
   */
  @Nullable
  public TeamInviteItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TeamInviteItemViewModel viewModel);

  @NonNull
  public static ItemTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the new root to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on to the binding framework unchanged.
    return ViewDataBinding.<ItemTeamInviteBinding>inflateInternal(inflater, R.layout.item_team_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamInviteBinding>inflateInternal(inflater, R.layout.item_team_invite, null, false, component);
  }

  public static ItemTeamInviteBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_team_invite.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type.
    return (ItemTeamInviteBinding)bind(component, view, R.layout.item_team_invite);
  }
}
