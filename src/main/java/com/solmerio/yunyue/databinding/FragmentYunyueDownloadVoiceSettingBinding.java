/*
 * Gives typed access to the title bar and the high and medium cells of the
 * fragment_yunyue_download_voice_setting layout, plus the DownloadVoiceSettingViewModel bound to
 * them. The inflate overloads inflate that layout, and bind wraps a root view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads that take it. View fields are final and set once by the constructor. setViewModel is
 * abstract, so a concrete subclass decides how the model reaches the views.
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
import com.solmerio.yunyue.ui.download.viewmodel.DownloadVoiceSettingViewModel;

public abstract class FragmentYunyueDownloadVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final MTCustomLabelCell cellHigh;

  @NonNull
  public final MTCustomLabelCell cellMedium;

  @Bindable
  protected DownloadVoiceSettingViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
   */
  protected FragmentYunyueDownloadVoiceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, MTCustomLabelCell cellHigh,
      MTCustomLabelCell cellMedium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellHigh = cellHigh;
    this.cellMedium = cellMedium;
  }

  public abstract void setViewModel(@Nullable DownloadVoiceSettingViewModel viewModel);

  @Nullable
  public DownloadVoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentYunyueDownloadVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static FragmentYunyueDownloadVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueDownloadVoiceSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_voice_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueDownloadVoiceSettingBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download_voice_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of an inflated fragment_yunyue_download_voice_setting layout.
   */
  public static FragmentYunyueDownloadVoiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDownloadVoiceSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentYunyueDownloadVoiceSettingBinding)bind(bindingComponent, view, R.layout.fragment_yunyue_download_voice_setting);
  }
}
