/*
 * Gives typed access to the item_team_projcet_multiple_folder layout, holding four of its views in
 * public final fields and the current ProjectFolderItemViewModel in a bindable field. Callers
 * create an instance through one of the inflate overloads, or attach to an already inflated view
 * through bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that does the work. Writing the
 * view model goes through the abstract setViewModel, whose subclass stores it, marks the binding
 * dirty and schedules a rebind.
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

import unnamed.ProjectFolderItemViewModel;

public abstract class ItemTeamProjcetMultipleFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProjectMore;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged, and the subclass reads
   * it when it refreshes the views.
   */
  @Bindable
  protected ProjectFolderItemViewModel mViewModel;

  /**
   * Views are assigned by position, so a caller that swaps the two ImageView or the two TextView
   * arguments still compiles but wires the wrong widget to each field.
   */
  protected ItemTeamProjcetMultipleFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, ImageView ivProjectMore, TextView tvAuthor,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivProjectMore = ivProjectMore;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProjectFolderItemViewModel viewModel);

  @Nullable
  public ProjectFolderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTeamProjcetMultipleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamProjcetMultipleFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamProjcetMultipleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemTeamProjcetMultipleFolderBinding>inflateInternal(inflater, R.layout.item_team_projcet_multiple_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeamProjcetMultipleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemTeamProjcetMultipleFolderBinding>inflateInternal(inflater, R.layout.item_team_projcet_multiple_folder, null, false, component);
  }

  public static ItemTeamProjcetMultipleFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamProjcetMultipleFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTeamProjcetMultipleFolderBinding)bind(component, view, R.layout.item_team_projcet_multiple_folder);
  }
}
