/*
 * Base binding for the fragment_yunyue_nav layout that holds the four views with ids and the
 * current NavViewModel. Its static factories inflate or bind that layout and cast the result to
 * this type. setViewModel is left to the subclass, and the one in this package stores the model in
 * mViewModel, which getViewModel returns.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.nav.viewmodel.NavViewModel;

public abstract class FragmentYunyueNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected NavViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentYunyueNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExit, ImageView ivImg, TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.ivImg = ivImg;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable NavViewModel viewModel);

  @Nullable
  public NavViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and the inflated view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentYunyueNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentYunyueNavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yunyue_nav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentYunyueNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentYunyueNavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yunyue_nav, null, false, component);
  }

  /**
   * The view is bound against the fragment_yunyue_nav layout id, so it is expected to be the root
   * of that layout.
   */
  public static FragmentYunyueNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYunyueNavBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yunyue_nav);
  }
}
