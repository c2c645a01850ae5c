/*
 * Declares the view holder for the team list item: a check-mark ImageView, a title TextView and a
 * bindable SwitchTeamItemViewModel. Static inflate overloads build the views from
 * R.layout.item_team, and bind overloads attach to a tree already inflated from it, both through
 * ViewDataBinding. A subclass implements setViewModel and the view updates.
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
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.main.viewmodel.SwitchTeamItemViewModel;

/**
 * The two view fields are final and set once in the constructor.
 */
public abstract class ItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeamCheck;

  @NonNull
  public final TextView tvTeamTitle;

  /**
   * The subclass's setViewModel writes this field and announces the change through
   * notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected SwitchTeamItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking.
   */
  protected ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamCheck, TextView tvTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamCheck = ivTeamCheck;
    this.tvTeamTitle = tvTeamTitle;
  }

  /**
   * Null until a view model is set, or after null is set.
   */
  @Nullable
  public SwitchTeamItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SwitchTeamItemViewModel viewModel);

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot true adds the layout root to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is forwarded to the binding framework unchanged.
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, null, false, component);
  }

  public static ItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_team; the base result is cast to this
    // type.
    return (ItemTeamBinding)bind(component, view, R.layout.item_team);
  }
}
