/*
 * Declares the binding type for the share-link settings dialog layout. It exposes thirteen of the
 * layout's views as public final fields so dialog code can read and wire them directly. It also
 * holds one bindable ShareLinkSettingViewModel, whose setter the concrete subclass implements. The
 * static inflate and bind methods all end in inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_share_link_setting_layout, using the default DataBindingComponent unless one is
 * given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkSettingViewModel;

public abstract class DialogShareLinkSettingLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from views the subclass maps out of the
   * layout, and never change after that.
   */
  @NonNull
  public final ClearEditText edProjectName;

  @NonNull
  public final TextView editExpiryDate;

  @NonNull
  public final ClearEditText editPassword;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llPassword;

  /**
   * The concrete binding applies no values to the five switches.
   */
  @NonNull
  public final MTCustomLabelSwitch mtSwitchCanDownload;

  @NonNull
  public final MTCustomLabelSwitch mtSwitchCanStatus;

  @NonNull
  public final MTCustomLabelSwitch mtSwitchExpiryDate;

  @NonNull
  public final MTCustomLabelSwitch mtSwitchPassword;

  @NonNull
  public final MTCustomLabelSwitch mtSwitchShowVersion;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through setViewModel in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected ShareLinkSettingViewModel mViewModel;

  /**
   * Views must be passed in the declared field order. The five switches share a type and so do the
   * three text views, so a swapped argument would compile and wire the wrong view.
   */
  protected DialogShareLinkSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText edProjectName, TextView editExpiryDate,
      ClearEditText editPassword, LinearLayout llExpiryDate, LinearLayout llPassword,
      MTCustomLabelSwitch mtSwitchCanDownload, MTCustomLabelSwitch mtSwitchCanStatus,
      MTCustomLabelSwitch mtSwitchExpiryDate, MTCustomLabelSwitch mtSwitchPassword,
      MTCustomLabelSwitch mtSwitchShowVersion, TextView tvCancal, TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edProjectName = edProjectName;
    this.editExpiryDate = editExpiryDate;
    this.editPassword = editPassword;
    this.llExpiryDate = llExpiryDate;
    this.llPassword = llPassword;
    this.mtSwitchCanDownload = mtSwitchCanDownload;
    this.mtSwitchCanStatus = mtSwitchCanStatus;
    this.mtSwitchExpiryDate = mtSwitchExpiryDate;
    this.mtSwitchPassword = mtSwitchPassword;
    this.mtSwitchShowVersion = mtSwitchShowVersion;
    this.tvCancal = tvCancal;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareLinkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the caller's parent with the caller's attach flag, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareLinkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must add the root view to its window
    // or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLinkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the fixed settings layout resource.
    return ViewDataBinding.<DialogShareLinkSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_link_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareLinkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareLinkSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_link_setting_layout, null, false, component);
  }

  public static DialogShareLinkSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLinkSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating anew.
    return (DialogShareLinkSettingLayoutBinding)bind(component, view, R.layout.dialog_share_link_setting_layout);
  }

  @Nullable
  public ShareLinkSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the view model and marks the command and title bindings dirty.
   */
  public abstract void setViewModel(@Nullable ShareLinkSettingViewModel viewModel);
}
