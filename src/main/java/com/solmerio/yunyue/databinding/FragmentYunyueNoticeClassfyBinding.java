/*
 * Declares the typed binding for the fragment_yunyue_notice_classfy layout, with the same four
 * view references, the same adapter and view-model variables, and the same factory overloads as
 * the plain notice binding. The concrete subclass passes in the views it finds and implements the
 * setters so that each assignment also schedules a rebind. Getters return the protected fields
 * unchanged. Overloads without a component use DataBindingUtil's default component and delegate to
 * the matching overload that takes one.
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

public abstract class FragmentYunyueNoticeClassfyBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Assigned only through setAdapter, which flags the adapter binding for the next pass.
   */
  @Bindable
  protected MessageItemBinder mAdapter;

  /**
   * Assigned only through setViewModel, so replacing the view model marks every binding that reads
   * it as dirty.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass tracks; the view arguments must
   * already come from the inflated layout, since these final fields are set only here.
   */
  protected FragmentYunyueNoticeClassfyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, LinearLayout llProjectEmpty,
      SlideRecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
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
  public static FragmentYunyueNoticeClassfyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout's id and casts the returned binding to this type.
    return (FragmentYunyueNoticeClassfyBinding)bind(component, view, R.layout.fragment_yunyue_notice_classfy);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentYunyueNoticeClassfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are applied exactly as passed; with attachToRoot false the returned
    // root is not added to root.
    return (FragmentYunyueNoticeClassfyBinding)inflateInternal(inflater, R.layout.fragment_yunyue_notice_classfy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYunyueNoticeClassfyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the returned root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueNoticeClassfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root comes back detached from any
    // hierarchy.
    return (FragmentYunyueNoticeClassfyBinding)inflateInternal(inflater, R.layout.fragment_yunyue_notice_classfy, null, false, component);
  }

  public static FragmentYunyueNoticeClassfyBinding bind(@NonNull View view) {
    // Equivalent to the two-argument bind with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueNoticeClassfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
