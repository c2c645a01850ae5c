/*
 * Gives typed access to the views of the fragment_yunyue_comment_detail_list layout and to its
 * three bindable variables: a comment record, a CommentCountBinder adapter and a
 * CommentDetailListViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the abstract
 * setters, stores each value in the protected field the matching getter reads, and pushes the
 * values into the views.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.detail.viewmodel.CommentDetailListViewModel;

import unnamed.CommentCountBinder;

public abstract class FragmentYunyueCommentDetailListBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final TextView edit;

  @NonNull
  public final CardView flProjectImg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvCommentCallback;

  @NonNull
  public final TextView tvNoticeComment;

  @NonNull
  public final ImageView tvNoticeTime;

  @Bindable
  protected CommentDataBind mCommentDataBind;

  @Bindable
  protected CommentCountBinder mAdapter;

  @Bindable
  protected CommentDetailListViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class reserves for watching data changes.
   */
  protected FragmentYunyueCommentDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, TextView edit, CardView flProjectImg,
      ImageView ivHeadImg, TextView tvCommentCallback, TextView tvNoticeComment,
      ImageView tvNoticeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.edit = edit;
    this.flProjectImg = flProjectImg;
    this.ivHeadImg = ivHeadImg;
    this.tvCommentCallback = tvCommentCallback;
    this.tvNoticeComment = tvNoticeComment;
    this.tvNoticeTime = tvNoticeTime;
  }

  /**
   * Returns null until a setter has stored a value, since the field starts out null.
   */
  @Nullable
  public CommentDataBind getCommentDataBind() {
    return mCommentDataBind;
  }

  /**
   * The subclass implementation also schedules a rebind, so the views change after this call
   * returns rather than inside it.
   */
  public abstract void setCommentDataBind(@Nullable CommentDataBind commentDataBind);

  @Nullable
  public CommentCountBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable CommentCountBinder adapter);

  @Nullable
  public CommentDetailListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CommentDetailListViewModel viewModel);

  /**
   * With attachToRoot true the new root view is added to root; with false root only supplies
   * layout parameters; either way the default binding component is passed.
   */
  @NonNull
  public static FragmentYunyueCommentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueCommentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueCommentDetailListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_comment_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no container
   * to resolve against.
   */
  @NonNull
  public static FragmentYunyueCommentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueCommentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueCommentDetailListBinding>inflateInternal(inflater, R.layout.fragment_yunyue_comment_detail_list, null, false, component);
  }

  /**
   * Expects a view tree inflated from fragment_yunyue_comment_detail_list.
   */
  public static FragmentYunyueCommentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueCommentDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind returns for this layout id is of this
    // class.
    return (FragmentYunyueCommentDetailListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yunyue_comment_detail_list);
  }
}
