/*
 * Gives typed access to the title bar and the high, medium and low cells of the
 * fragment_yunyue_download_video_setting layout, together with the DownloadVideoSettingViewModel
 * bound to them. Instances come from the inflate overloads, which inflate that layout, or from
 * bind, which wraps a root view already inflated from it. Every short overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component explicitly. FragmentYunyueDownloadVideoSettingBindingImpl supplies setViewModel and
 * sets the view fields through this constructor.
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
import com.solmerio.yunyue.ui.download.viewmodel.DownloadVideoSettingViewModel;

public abstract class FragmentYunyueDownloadVideoSettingBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final MTCustomLabelCell cellHigh;

  @NonNull
  public final MTCustomLabelCell cellLow;

  @NonNull
  public final MTCustomLabelCell cellMedium;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected DownloadVideoSettingViewModel mViewModel;

  /**
   * The Impl passes 3 as _localFieldCount, one slot per observed quality field.
   */
  protected FragmentYunyueDownloadVideoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, MTCustomLabelCell cellHigh,
      MTCustomLabelCell cellLow, MTCustomLabelCell cellMedium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellHigh = cellHigh;
    this.cellLow = cellLow;
    this.cellMedium = cellMedium;
  }

  public abstract void setViewModel(@Nullable DownloadVideoSettingViewModel viewModel);

  @Nullable
  public DownloadVideoSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentYunyueDownloadVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentYunyueDownloadVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueDownloadVideoSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_video_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueDownloadVideoSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_video_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of an inflated fragment_yunyue_download_video_setting layout.
   */
  public static FragmentYunyueDownloadVideoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDownloadVideoSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentYunyueDownloadVideoSettingBinding)bind(bindingComponent, view, R.layout.fragment_yunyue_download_video_setting);
  }
}
