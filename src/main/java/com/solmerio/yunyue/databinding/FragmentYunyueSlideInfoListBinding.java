/*
 * Declares the typed view holder for the slide info list layout: a custom title bar, a frame, an
 * empty-state panel, a RecyclerView and a TwinklingRefreshLayout, plus two bindable variables, a
 * SlideInfoListViewModel and a MaterialInfoItemBinder. The inflate and bind overloads without a
 * component pass DataBindingUtil's default one and forward to the component-taking versions. Those
 * versions call the library with this layout's id. Variables are read through getters and written
 * through abstract setters, which a concrete subclass must implement to record changes and request
 * a rebind.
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
import com.solmerio.yunyue.ui.share.viewmodel.SlideInfoListViewModel;

import unnamed.MaterialInfoItemBinder;

public abstract class FragmentYunyueSlideInfoListBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected SlideInfoListViewModel mViewModel;

  /**
   * Stored through setAdapter and returned by getAdapter; it may be null.
   */
  @Bindable
  protected MaterialInfoItemBinder mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored as given.
   */
  protected FragmentYunyueSlideInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, FrameLayout frameLayout,
      LinearLayout llProjectEmpty, RecyclerView recyclerView,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.frameLayout = frameLayout;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  @NonNull
  public static FragmentYunyueSlideInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueSlideInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYunyueSlideInfoListBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument version assumes the view was
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueSlideInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueSlideInfoListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_slide_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueSlideInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so it is not attached anywhere.
    return ViewDataBinding.<FragmentYunyueSlideInfoListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_slide_info_list, null, false, component);
  }

  @Deprecated
  public static FragmentYunyueSlideInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueSlideInfoListBinding)bind(component, view, R.layout.fragment_yunyue_slide_info_list);
  }

  @Nullable
  public SlideInfoListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MaterialInfoItemBinder getAdapter() {
    return mAdapter;
  }

  /**
   * The setters are abstract so the subclass can mark its dirty flags along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable SlideInfoListViewModel viewModel);

  public abstract void setAdapter(@Nullable MaterialInfoItemBinder adapter);
}
