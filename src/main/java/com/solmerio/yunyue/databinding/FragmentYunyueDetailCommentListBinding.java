/*
 * Declares the public view fields and bindable variables of the detail comment list layout; a
 * concrete binding supplies the setters and the update logic. The static inflate and bind
 * factories use DataBindingUtil's default component when none is given. They end in
 * ViewDataBinding's inflateInternal or bind with layout fragment_yunyue_detail_comment_list and
 * return the result as this type.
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
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel;

import unnamed.CommentCountBinder;

public abstract class FragmentYunyueDetailCommentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Backing fields for the getters below. The concrete setters write them before setting dirty
   * bits.
   */
  @Bindable
  protected DetailCommentListViewModel mViewModel;

  @Bindable
  protected CommentCountBinder mAdapter;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base how many
   * observables the subclass may register.
   */
  protected FragmentYunyueDetailCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProjectEmpty, RecyclerView recyclerView,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DetailCommentListViewModel viewModel);

  @Nullable
  public DetailCommentListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable CommentCountBinder adapter);

  @Nullable
  public CommentCountBinder getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentYunyueDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root, if given, supplies layout params and, with attachToRoot, receives the inflated view.
   */
  @NonNull
  public static FragmentYunyueDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDetailCommentListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_detail_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDetailCommentListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_detail_comment_list, null, false, component);
  }

  /**
   * Binds a view tree that already exists for this layout, using the default component.
   */
  public static FragmentYunyueDetailCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDetailCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYunyueDetailCommentListBinding)bind(component, view, R.layout.fragment_yunyue_detail_comment_list);
  }
}
