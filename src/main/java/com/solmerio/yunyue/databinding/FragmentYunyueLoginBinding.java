/*
 * Declares the binding type for the login layout: six child views of
 * R.layout.fragment_yunyue_login are kept as final fields, and a LoginViewModel variable has an
 * abstract setter. Callers get an instance through the static inflate or bind factories, which
 * pass the layout id to ViewDataBinding and return the concrete subclass it builds; that subclass
 * implements setViewModel and the view updates.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.ui.login.viewmodel.LoginViewModel;

/**
 * Abstract so that rebinding logic lives in a subclass; this type only holds the view references
 * and the variable slot.
 */
public abstract class FragmentYunyueLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edPhoneNum;

  @NonNull
  public final ClearEditText edPwd;

  @NonNull
  public final ClearEditText edVerifyCode;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final AppCompatTextView uiTvVerifyCode;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding to size its table of observable slots;
   * the views are stored once, and because the fields are final they stay tied to this hierarchy.
   */
  protected FragmentYunyueLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edPhoneNum, ClearEditText edPwd, ClearEditText edVerifyCode,
      FrameLayout flLogin, ImageView ivSwichPasswrod, AppCompatTextView uiTvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhoneNum = edPhoneNum;
    this.edPwd = edPwd;
    this.edVerifyCode = edVerifyCode;
    this.flLogin = flLogin;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.uiTvVerifyCode = uiTvVerifyCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_yunyue_login and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentYunyueLoginBinding>inflateInternal(inflater, R.layout.fragment_yunyue_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueLoginBinding>inflateInternal(inflater, R.layout.fragment_yunyue_login, null, false, component);
  }

  public static FragmentYunyueLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_yunyue_login hierarchy.
    return (FragmentYunyueLoginBinding)bind(component, view, R.layout.fragment_yunyue_login);
  }
}
