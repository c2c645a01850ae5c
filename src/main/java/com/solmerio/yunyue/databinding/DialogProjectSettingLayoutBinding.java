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
import com.solmerio.yunyue.ui.project.viewmodel.ProjectSettingViewModel;

/**
 * Binding for R.layout.dialog_project_setting_layout: the settings dialog of one project, showing
 * the project's picture, title and time, with an exit icon and the edit and delete rows.
 */
public abstract class DialogProjectSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProjectExit;

  @NonNull
  public final ImageView ivProjectImg;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Assign this only through setProjectCollection, so that the subclass marks it dirty and
   * schedules a rebind.
   */
  @Bindable
  protected ProjectCollection mProjectCollection;

  @Bindable
  protected ProjectSettingViewModel mViewModel;

  /**
   * The subclass supplies the five views after mapping the inflated layout. _localFieldCount is
   * the number of observed fields.
   */
  protected DialogProjectSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProjectExit, ImageView ivProjectImg,
      TextView tvProjectTime, TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectExit = ivProjectExit;
    this.ivProjectImg = ivProjectImg;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  public abstract void setProjectCollection(@Nullable ProjectCollection projectCollection);

  @Nullable
  public ProjectCollection getProjectCollection() {
    return mProjectCollection;
  }

  public abstract void setViewModel(@Nullable ProjectSettingViewModel viewModel);

  @Nullable
  public ProjectSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the view is not attached and the root's XML layout attributes are
   * not applied.
   */
  @NonNull
  public static DialogProjectSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProjectSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProjectSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_project_setting_layout, null, false, component);
  }

  @NonNull
  public static DialogProjectSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static DialogProjectSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProjectSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_project_setting_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of
   * dialog_project_setting_layout.
   */
  public static DialogProjectSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProjectSettingLayoutBinding)bind(component, view, R.layout.dialog_project_setting_layout);
  }
}
