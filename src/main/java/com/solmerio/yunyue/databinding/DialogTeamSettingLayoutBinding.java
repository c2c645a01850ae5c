/*
 * Abstract data-binding base for the team project settings dialog layout. It holds four views and
 * two bindable variables, and leaves both variable setters to a subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, using either DataBindingUtil's
 * default component or the component passed in. The bind overloads wrap a view that is already
 * inflated in the same way. Each getter returns whatever the subclass has stored in its field,
 * which is null until a setter has run.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamProjectSettingViewModel;

/**
 * Binding for R.layout.dialog_team_setting_layout: the settings dialog of a project opened from its
 * team page, showing the project's picture and title, with an exit icon and the create-folder,
 * upload, delete and leave rows.
 */
public abstract class DialogTeamSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProjectExit;

  @NonNull
  public final ImageView ivProjectImg;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Written only through the subclass's setUpdatedDoc; getUpdatedDoc reads it back and returns
   * null until then.
   */
  @Bindable
  protected UpdatedProject mUpdatedDoc;

  @Bindable
  protected TeamProjectSettingViewModel mViewModel;

  /**
   * The subclass supplies the four views after mapping the inflated layout. _localFieldCount is
   * the number of observed fields.
   */
  protected DialogTeamSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProjectExit, ImageView ivProjectImg,
      TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectExit = ivProjectExit;
    this.ivProjectImg = ivProjectImg;
    this.tvProjectTitle = tvProjectTitle;
  }

  /**
   * Abstract, so storing the value in mUpdatedDoc and scheduling a rebind is left to the subclass.
   */
  public abstract void setUpdatedDoc(@Nullable UpdatedProject updatedDoc);

  @Nullable
  public UpdatedProject getUpdatedDoc() {
    return mUpdatedDoc;
  }

  public abstract void setViewModel(@Nullable TeamProjectSettingViewModel viewModel);

  @Nullable
  public TeamProjectSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTeamSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it passes the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added to any parent, and
    // layout params declared on the layout's root are not applied.
    return ViewDataBinding.<DialogTeamSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_team_setting_layout, null, false, component);
  }

  @NonNull
  public static DialogTeamSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeamSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<DialogTeamSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_team_setting_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of
   * dialog_team_setting_layout.
   */
  public static DialogTeamSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_team_setting_layout, because the base
    // bind resolves the binding class from this layout id.
    return (DialogTeamSettingLayoutBinding)bind(component, view, R.layout.dialog_team_setting_layout);
  }
}
