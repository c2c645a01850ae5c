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
import com.solmerio.yunyue.ui.main.viewmodel.DocShareSettingViewModel;

/**
 * Binding for R.layout.dialog_project_share_setting_layout: the share dialog of the selected files,
 * showing the first file's picture, title and size, with an exit icon and the share-link and
 * share-slide rows.
 */
public abstract class DialogProjectShareSettingLayoutBinding extends ViewDataBinding {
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
   * Assign this only through setUpdatedDoc, so that the subclass marks it dirty and schedules a
   * rebind.
   */
  @Bindable
  protected BaseProject mUpdatedDoc;

  @Bindable
  protected DocShareSettingViewModel mViewModel;

  /**
   * The subclass supplies the five views after mapping the inflated layout. _localFieldCount is
   * the number of observed fields.
   */
  protected DialogProjectShareSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProjectExit, ImageView ivProjectImg,
      TextView tvProjectTime, TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectExit = ivProjectExit;
    this.ivProjectImg = ivProjectImg;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  public abstract void setUpdatedDoc(@Nullable BaseProject updatedDoc);

  @Nullable
  public BaseProject getUpdatedDoc() {
    return mUpdatedDoc;
  }

  public abstract void setViewModel(@Nullable DocShareSettingViewModel viewModel);

  @Nullable
  public DocShareSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the view is not attached and the root's XML layout attributes are
   * not applied.
   */
  @NonNull
  public static DialogProjectShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProjectShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProjectShareSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_project_share_setting_layout, null, false, component);
  }

  @NonNull
  public static DialogProjectShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static DialogProjectShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProjectShareSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_project_share_setting_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of
   * dialog_project_share_setting_layout.
   */
  public static DialogProjectShareSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectShareSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProjectShareSettingLayoutBinding)bind(component, view, R.layout.dialog_project_share_setting_layout);
  }
}
