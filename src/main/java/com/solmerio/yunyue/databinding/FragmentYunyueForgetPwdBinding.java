/*
 * Declares the view fields and the view-model slot for the forget-password layout, plus the static
 * entry points that create the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those inflate or bind
 * R.layout.fragment_yunyue_forget_pwd. A subclass supplies setViewModel and fills mViewModel.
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
import android.widget.ImageView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel;

public abstract class FragmentYunyueForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final ClearEditText edPhoneNum;

  @NonNull
  public final ClearEditText edPwd1;

  @NonNull
  public final ClearEditText edPwd2;

  @NonNull
  public final ClearEditText edVerifyCode;

  @NonNull
  public final ImageView ivSwichPasswrod1;

  @NonNull
  public final ImageView ivSwichPasswrod2;

  @NonNull
  public final AppCompatTextView uiTvVerifyCode;

  /**
   * Holds the model last passed to the subclass's setViewModel; getViewModel returns it, or null
   * before any call.
   */
  @Bindable
  protected ForgetPwdViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the views are fixed for the binding's
   * lifetime; _localFieldCount sizes the observable registrations the subclass uses.
   */
  protected FragmentYunyueForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, ClearEditText edPhoneNum, ClearEditText edPwd1,
      ClearEditText edPwd2, ClearEditText edVerifyCode, ImageView ivSwichPasswrod1,
      ImageView ivSwichPasswrod2, AppCompatTextView uiTvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.edPhoneNum = edPhoneNum;
    this.edPwd1 = edPwd1;
    this.edPwd2 = edPwd2;
    this.edVerifyCode = edVerifyCode;
    this.ivSwichPasswrod1 = ivSwichPasswrod1;
    this.ivSwichPasswrod2 = ivSwichPasswrod2;
    this.uiTvVerifyCode = uiTvVerifyCode;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueForgetPwdBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_yunyue_forget_pwd, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_yunyue_forget_pwd, null, false, component);
  }

  @Deprecated
  public static FragmentYunyueForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id is this type or a subclass.
    return (FragmentYunyueForgetPwdBinding)bind(component, view, R.layout.fragment_yunyue_forget_pwd);
  }
}
