/*
 * Declares the binding for the comment item layout item_comment_detail. It exposes four views, the
 * project image card, the head image, the child-count text and the comment text, plus one bindable
 * CommentItemViewModel. The static inflate and bind methods create the binding through
 * ViewDataBinding for that layout. A subclass must implement setViewModel.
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

import unnamed.CommentItemViewModel;

public abstract class ItemCommentDetailBinding extends ViewDataBinding {


    /**
     * The four views are set once in the constructor and are final, so they point to the same
     * views for the binding's lifetime.
     */
    @NonNull
    public final CardView flProjectImg;
    @NonNull
    public final ImageView ivHeadImg;
    @NonNull
    public final TextView tvCommentChildrenCount;
    @NonNull
    public final TextView tvNoticeComment;

    /**
     * May be null; getViewModel returns whatever the subclass setter last stored.
     */
    @Bindable
    protected CommentItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView flProjectImg, ImageView ivHeadImg, TextView tvCommentChildrenCount, TextView tvNoticeComment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flProjectImg = flProjectImg;
        this.ivHeadImg = ivHeadImg;
        this.tvCommentChildrenCount = tvCommentChildrenCount;
        this.tvNoticeComment = tvNoticeComment;
    }

    public abstract void setViewModel(@Nullable CommentItemViewModel ViewModel);
    @Nullable
    public CommentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the deprecated overloads accept one explicitly.
     */
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_comment_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is not attached, so the caller must add it to a container.
        return (ItemCommentDetailBinding)ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_comment_detail, null, false, component);
    }
    /**
     * Binds to a view already inflated from item_comment_detail rather than inflating a new one.
     */
    public static ItemCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentDetailBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.item_comment_detail);
    }
}
