/*
 * Declares the typed binding for the picture-setting download layout. It exposes a title bar and
 * two label cells as fields, holds a view model for the subclass to bind, and offers static
 * factories that inflate the layout or bind an existing root view. The factories cast what the
 * library builds for R.layout.fragment_yunyue_download_picture_setting to this type, and the
 * generated subclass supplies setViewModel and the binding logic.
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

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.common.ui.MTCustomLabelCell;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadPrictureSettingViewModel;

public abstract class FragmentYunyueDownloadPictureSettingBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final MTCustomLabelCell cellHigh;

  @NonNull
  public final MTCustomLabelCell cellMedium;

  /**
   * Returned by getViewModel. Only the subclass setter writes it, and it also marks the binding
   * dirty.
   */
  @Bindable
  protected DownloadPrictureSettingViewModel mViewModel;

  /**
   * The three views arrive already located, and _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected FragmentYunyueDownloadPictureSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, MTCustomLabelCell cellHigh,
      MTCustomLabelCell cellMedium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellHigh = cellHigh;
    this.cellMedium = cellMedium;
  }

  public abstract void setViewModel(@Nullable DownloadPrictureSettingViewModel viewModel);

  @Nullable
  public DownloadPrictureSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The deprecated variants take a component explicitly; the others supply DataBindingUtil's
   * default, so every path ends in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDownloadPictureSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_picture_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYunyueDownloadPictureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueDownloadPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<FragmentYunyueDownloadPictureSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_picture_setting, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast to this binding type.
   */
  public static FragmentYunyueDownloadPictureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDownloadPictureSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueDownloadPictureSettingBinding)bind(component, view, R.layout.fragment_yunyue_download_picture_setting);
  }
}
