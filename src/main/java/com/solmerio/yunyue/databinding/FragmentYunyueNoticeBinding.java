/*
 * Declares the typed binding for the fragment_yunyue_notice layout: four public view references,
 * an adapter and a view model held as bindable variables, and static factories that inflate or
 * bind that layout. The constructor only stores the views it is handed, and the concrete subclass
 * supplies them after locating them in the inflated layout. That subclass also implements both
 * setters, so setting a variable schedules a rebind. Factories without a component argument pass
 * DataBindingUtil's default component and forward to the overload that takes one.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.common.ui.SlideRecyclerView;
import com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel;

import unnamed.MessageItemBinder;

public abstract class FragmentYunyueNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Only setAdapter assigns this, so each change also marks the adapter binding dirty; getAdapter
   * just returns the stored reference.
   */
  @Bindable
  protected MessageItemBinder mAdapter;

  /**
   * Written only through setViewModel, which flags every binding that reads the view model for the
   * next pass.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The view arguments must be
   * the instances already found in the inflated layout, because the fields are final and never
   * reassigned.
   */
  protected FragmentYunyueNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, LinearLayout llProjectEmpty, SlideRecyclerView recyclerView,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable MessageItemBinder adapter);

  @Nullable
  public MessageItemBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentYunyueNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using this layout's id, then casts the result to this type.
    return (FragmentYunyueNoticeBinding)bind(component, view, R.layout.fragment_yunyue_notice);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentYunyueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id, parent and attach flag exactly as given; a null root with attachToRoot
    // false leaves the returned root unattached.
    return (FragmentYunyueNoticeBinding)inflateInternal(inflater, R.layout.fragment_yunyue_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYunyueNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentYunyueNoticeBinding)inflateInternal(inflater, R.layout.fragment_yunyue_notice, null, false, component);
  }

  public static FragmentYunyueNoticeBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so the
    // parent and attach flag behave the same as there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
