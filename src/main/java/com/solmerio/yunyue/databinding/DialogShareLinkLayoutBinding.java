/*
 * Declares the binding type for the share-link dialog layout. Static inflate and bind methods
 * create or attach an instance tied to R.layout.dialog_share_link_layout. Three bindable
 * variables, an adapter, a ShareLinkDataBind and a ShareLinkViewModel, hold the data the layout
 * reads. The getters here only return the stored fields; the concrete subclass supplies the
 * setters and decides when a change schedules a rebind.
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
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkViewModel;

import unnamed.DataBindingAdapter;

public abstract class DialogShareLinkLayoutBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingAdapter mAdapter;

  @Bindable
  protected ShareLinkDataBind mShareLinkDataBind;

  @Bindable
  protected ShareLinkViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the
   * concrete subclass passes 1.
   */
  protected DialogShareLinkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument form below, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: it inflates the fixed layout resource and returns the
    // binding attached to it.
    return ViewDataBinding.<DialogShareLinkLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_link_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareLinkLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_link_layout, null, false, component);
  }

  public static DialogShareLinkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLinkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (DialogShareLinkLayoutBinding)bind(component, view, R.layout.dialog_share_link_layout);
  }

  @Nullable
  public DataBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable DataBindingAdapter adapter);

  @Nullable
  public ShareLinkDataBind getShareLinkDataBind() {
    return mShareLinkDataBind;
  }

  public abstract void setShareLinkDataBind(@Nullable ShareLinkDataBind shareLinkDataBind);

  @Nullable
  public ShareLinkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShareLinkViewModel viewModel);
}
