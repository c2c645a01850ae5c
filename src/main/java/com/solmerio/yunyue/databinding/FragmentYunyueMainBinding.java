/*
 * Declares the binding type for R.layout.fragment_yunyue_main: eight child views are kept as final
 * fields, next to four bindable variables (three adapters and a MainViewModel) whose setters are
 * left abstract for a concrete subclass. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, which creates that subclass, and each getter returns its field, which is
 * null before any value is set.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;

import unnamed.TeamListBindingAdapter;
import unnamed.MainViewModelBinder;
import unnamed.UploadFileItemBinding;

public abstract class FragmentYunyueMainBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout llDocEmpty;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final LinearLayout llWarp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Each of the three adapter slots has its own type, field and getter, and reading one does not
   * touch the others.
   */
  @Bindable
  protected MainViewModelBinder mAdapter;

  @Bindable
  protected UploadFileItemBinding mAdapter2;

  @Bindable
  protected TeamListBindingAdapter mAdapter3;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding to size its table of observable slots;
   * the views are stored once and the fields are final.
   */
  protected FragmentYunyueMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, FrameLayout frameLayout1, FrameLayout frameLayout2,
      LinearLayout llDocEmpty, LinearLayout llProjectEmpty, LinearLayout llWarp,
      RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.llDocEmpty = llDocEmpty;
    this.llProjectEmpty = llProjectEmpty;
    this.llWarp = llWarp;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Declared abstract, so every concrete binding of this layout must supply how mAdapter is
   * written and how the views react.
   */
  public abstract void setAdapter(@Nullable MainViewModelBinder adapter);

  @Nullable
  public MainViewModelBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter2(
      @Nullable UploadFileItemBinding adapter2);

  @Nullable
  public UploadFileItemBinding getAdapter2() {
    return mAdapter2;
  }

  public abstract void setAdapter3(
      @Nullable TeamListBindingAdapter adapter3);

  @Nullable
  public TeamListBindingAdapter getAdapter3() {
    return mAdapter3;
  }

  /**
   * Same pattern for the view model: the setter is abstract, and getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_yunyue_main and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentYunyueMainBinding>inflateInternal(inflater, R.layout.fragment_yunyue_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentYunyueMainBinding>inflateInternal(inflater, R.layout.fragment_yunyue_main, null, false, component);
  }

  public static FragmentYunyueMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_yunyue_main hierarchy.
    return (FragmentYunyueMainBinding)bind(component, view, R.layout.fragment_yunyue_main);
  }
}
