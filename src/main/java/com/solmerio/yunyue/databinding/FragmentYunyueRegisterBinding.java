/*
 * Gives typed access to the views of the fragment_yunyue_register layout and to one layout
 * variable, a RegisterViewModel. The views include several MTCustomTitleEditText inputs, a verify
 * code input with an error row (icon and text), a checkbox with its text, a button, and a divider
 * view. Instances come from inflate or bind, which pass R.layout.fragment_yunyue_register to
 * ViewDataBinding. setViewModel is abstract, so storing and applying the view model falls to the
 * concrete class. getViewModel just returns whatever that setter left in mViewModel.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomTitleEditText;
import com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel;

public abstract class FragmentYunyueRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final MTCustomTitleEditText edEmail;

  @NonNull
  public final MTCustomTitleEditText edName;

  @NonNull
  public final MTCustomTitleEditText edPhoneNum;

  @NonNull
  public final MTCustomTitleEditText edPwd;

  @NonNull
  public final MTCustomTitleEditText edPwdAgain;

  @NonNull
  public final AppCompatEditText edVerifyCode;

  @NonNull
  public final AppCompatCheckBox ivCheckProtocol;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMsg;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatImageView uiIvRightIcon;

  @NonNull
  public final AppCompatTextView uiTvTitle;

  @NonNull
  public final AppCompatTextView uiTvVerifyCode;

  @NonNull
  public final View uiViewDivider;

  /**
   * Holds null until setViewModel is called on the concrete class, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Receives the sixteen views already resolved from the inflated layout and stores each in its
   * matching final field. _localFieldCount tells the base class how many observable slots the
   * concrete class will register.
   */
  protected FragmentYunyueRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRegister, MTCustomTitleEditText edEmail,
      MTCustomTitleEditText edName, MTCustomTitleEditText edPhoneNum,
      MTCustomTitleEditText edPwd, MTCustomTitleEditText edPwdAgain,
      AppCompatEditText edVerifyCode, AppCompatCheckBox ivCheckProtocol,
      AppCompatImageView ivErrorIcon, LinearLayout llVerifyCodeErrorMsg,
      AppCompatTextView tvErrorMsg, AppCompatTextView tvProtocol, AppCompatImageView uiIvRightIcon,
      AppCompatTextView uiTvTitle, AppCompatTextView uiTvVerifyCode, View uiViewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edPhoneNum = edPhoneNum;
    this.edPwd = edPwd;
    this.edPwdAgain = edPwdAgain;
    this.edVerifyCode = edVerifyCode;
    this.ivCheckProtocol = ivCheckProtocol;
    this.ivErrorIcon = ivErrorIcon;
    this.llVerifyCodeErrorMsg = llVerifyCodeErrorMsg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvProtocol = tvProtocol;
    this.uiIvRightIcon = uiIvRightIcon;
    this.uiTvTitle = uiTvTitle;
    this.uiTvVerifyCode = uiTvVerifyCode;
    this.uiViewDivider = uiViewDivider;
  }

  /**
   * Declared abstract, so this class alone never stores a view model.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentYunyueRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentYunyueRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default from DataBindingUtil, and is
   * marked deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentYunyueRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueRegisterBinding>inflateInternal(inflater, R.layout.fragment_yunyue_register, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueRegisterBinding>inflateInternal(inflater, R.layout.fragment_yunyue_register, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_yunyue_register layout.
   */
  public static FragmentYunyueRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentYunyueRegisterBinding)bind(bindingComponent, view, R.layout.fragment_yunyue_register);
  }
}
