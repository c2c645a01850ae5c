/*
 * Declares the views and the view-model variable of the item_detail_comment row, together with the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id; the overloads without a parent pass null
 * and false. Both bind overloads end in ViewDataBinding.bind, and its result is cast to this type.
 * A subclass passes the four views to the constructor and implements setViewModel, while
 * getViewModel only returns the value stored in mViewModel.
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

import unnamed.CommentItemViewModel;

/**
 * Binding for one comment row of the detail page's comment list (R.layout.item_detail_comment),
 * filled from a CommentItemViewModel. tv is the replies-count text that CommentCountBinder fills.
 */
public abstract class ItemDetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadImg;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvNoticeComment;
    @NonNull
    public final TextView tvTimecode;
    @Bindable
    protected CommentItemViewModel mViewModel;

    protected ItemDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeadImg, TextView tv, TextView tvNoticeComment, TextView tvTimecode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.tv = tv;
        this.tvNoticeComment = tvNoticeComment;
        this.tvTimecode = tvTimecode;
    }

    public abstract void setViewModel(@Nullable CommentItemViewModel ViewModel);

    @Nullable
    public CommentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing the parent lets the root's XML layout attributes apply even when attachToRoot is
     * false.
     */
    @NonNull
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailCommentBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_detail_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is created without a parent and is not attached, so the caller has to add the
        // returned view to a view group itself.
        return ViewDataBinding.<ItemDetailCommentBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_detail_comment, null, false, component);
    }

    /**
     * The view must be the root of item_detail_comment; the default binding component is used.
     */
    public static ItemDetailCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailCommentBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.item_detail_comment);
    }
}
