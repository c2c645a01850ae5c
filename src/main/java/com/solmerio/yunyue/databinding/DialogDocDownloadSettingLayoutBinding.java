/*
 * Declares the typed binding for dialog_doc_download_setting_layout. It keeps five views (a
 * CardView, two ImageViews and two TextViews) as public final fields, holds two bindable
 * variables, updatedDoc and viewModel, and offers static inflate and bind factories keyed on the
 * layout id. Storing a variable and scheduling view updates are left to the implementation through
 * the abstract setters. The getters only return the stored value, which is null before any set.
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

import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;

public abstract class DialogDocDownloadSettingLayoutBinding extends ViewDataBinding {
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

  @Bindable
  protected UpdatedDoc mUpdatedDoc;

  @Bindable
  protected DocSettingViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; the constructor only stores them and
   * forwards the local field count.
   */
  protected DialogDocDownloadSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProjectExit, ImageView ivProjectImg,
      TextView tvProjectTime, TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectExit = ivProjectExit;
    this.ivProjectImg = ivProjectImg;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  public abstract void setUpdatedDoc(@Nullable UpdatedDoc updatedDoc);

  @Nullable
  public UpdatedDoc getUpdatedDoc() {
    return mUpdatedDoc;
  }

  public abstract void setViewModel(@Nullable DocSettingViewModel viewModel);

  @Nullable
  public DocSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static DialogDocDownloadSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDocDownloadSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the actual inflation. component may be null and is handed to
   * ViewDataBinding as it is.
   */
  @NonNull
  @Deprecated
  public static DialogDocDownloadSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDocDownloadSettingLayoutBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.dialog_doc_download_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDocDownloadSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<DialogDocDownloadSettingLayoutBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.dialog_doc_download_setting_layout, null, false, component);
  }

  /**
   * Expects the root view of this layout; the binding found for it is cast to this type.
   */
  public static DialogDocDownloadSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocDownloadSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDocDownloadSettingLayoutBinding)bind(component, view, com.solmerio.yunyue.R.layout.dialog_doc_download_setting_layout);
  }
}
