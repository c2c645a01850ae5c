/*
 * Gives typed access to the views of the fragment_yunyue_download_setting layout and carries the
 * DownloadSettingViewModel bound to them. An instance comes either from inflating that layout with
 * one of the inflate overloads or from wrapping an already inflated root with bind. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones that
 * take it explicitly. View references are fixed once in the constructor, while the model is stored
 * by setViewModel, which FragmentYunyueDownloadSettingBindingImpl implements.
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
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadSettingViewModel;

public abstract class FragmentYunyueDownloadSettingBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final MTCustomLabelCell cellPicture;

  @NonNull
  public final MTCustomLabelCell cellVideo;

  @NonNull
  public final MTCustomLabelCell cellVoice;

  @NonNull
  public final MTCustomLabelSwitch mtSwitchNetwork;

  @Bindable
  protected DownloadSettingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register;
   * FragmentYunyueDownloadSettingBindingImpl passes 3.
   */
  protected FragmentYunyueDownloadSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, MTCustomLabelCell cellPicture,
      MTCustomLabelCell cellVideo, MTCustomLabelCell cellVoice,
      MTCustomLabelSwitch mtSwitchNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellPicture = cellPicture;
    this.cellVideo = cellVideo;
    this.cellVoice = cellVoice;
    this.mtSwitchNetwork = mtSwitchNetwork;
  }

  public abstract void setViewModel(@Nullable DownloadSettingViewModel viewModel);

  @Nullable
  public DownloadSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view is left
   * unattached.
   */
  @NonNull
  public static FragmentYunyueDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentYunyueDownloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueDownloadSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueDownloadSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated fragment_yunyue_download_setting layout.
   */
  public static FragmentYunyueDownloadSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDownloadSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentYunyueDownloadSettingBinding)bind(bindingComponent, view, R.layout.fragment_yunyue_download_setting);
  }
}
