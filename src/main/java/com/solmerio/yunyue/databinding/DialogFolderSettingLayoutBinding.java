/*
 * Gives typed access to the views of the layout whose id appears below, with a ProjectFolder and a
 * DocSettingViewModel as bindable inputs. It takes the same view model type as
 * DialogDocSettingLayoutBinding. Static inflate and bind methods route through ViewDataBinding
 * with this layout's id. A subclass implements the two setters, which store a variable and
 * schedule a rebind.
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
import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;

public abstract class DialogFolderSettingLayoutBinding extends ViewDataBinding {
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
   * Held here for the getter; the subclass setter writes it along with a dirty flag, so direct
   * writes do not refresh the views.
   */
  @Bindable
  protected ProjectFolder mProjectFolder;

  @Bindable
  protected DocSettingViewModel mViewModel;

  /**
   * Stores views the subclass has already looked up; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected DialogFolderSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProjectExit, ImageView ivProjectImg,
      TextView tvProjectTime, TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectExit = ivProjectExit;
    this.ivProjectImg = ivProjectImg;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  /**
   * Null is accepted; the concrete setter stores it and requests a rebind.
   */
  public abstract void setProjectFolder(@Nullable ProjectFolder projectFolder);

  @Nullable
  public ProjectFolder getProjectFolder() {
    return mProjectFolder;
  }

  public abstract void setViewModel(@Nullable DocSettingViewModel viewModel);

  @Nullable
  public DocSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent or attachment, so the caller must place the root view into its own
   * hierarchy.
   */
  @NonNull
  public static DialogFolderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFolderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFolderSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_folder_setting_layout, null, false, component);
  }

  @NonNull
  public static DialogFolderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument lets a caller choose which DataBindingComponent
   * supplies binding adapters instead of the default.
   */
  @Deprecated
  @NonNull
  public static DialogFolderSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFolderSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_folder_setting_layout, root, attachToRoot, component);
  }

  public static DialogFolderSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind; the view must be this layout's root for the lookup to
   * produce this type.
   */
  @Deprecated
  public static DialogFolderSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFolderSettingLayoutBinding)bind(component, view, R.layout.dialog_folder_setting_layout);
  }
}
