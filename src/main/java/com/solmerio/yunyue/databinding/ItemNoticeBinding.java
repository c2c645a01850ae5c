/*
 * Declares the public view fields and the view model slot for the notice item layout, plus the
 * static entry points that build a binding from it. inflate creates the views from
 * R.layout.item_notice, while bind attaches to views that are already inflated. Both hand the work
 * to ViewDataBinding, using either DataBindingUtil's default component or one passed in. A
 * subclass fills the fields and implements setViewModel.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel;

public abstract class ItemNoticeBinding extends ViewDataBinding {

    @Bindable
    protected MessageItemViewModel mViewModel;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final FrameLayout flProjectImg;
    @NonNull
    public final ImageView ivProjectImg;
    @NonNull
    public final ImageView ivProjectMore;
    @NonNull
    public final TextView tvNoticeComment;
    @NonNull
    public final TextView tvNoticeProject;
    @NonNull
    public final TextView tvNoticeTime;
    @NonNull
    public final TextView tvNoticeTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
     * the view arguments come from the subclass's lookup of the inflated tree.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardview
        , FrameLayout flProjectImg
        , ImageView ivProjectImg
        , ImageView ivProjectMore
        , TextView tvNoticeComment
        , TextView tvNoticeProject
        , TextView tvNoticeTime
        , TextView tvNoticeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.flProjectImg = flProjectImg;
        this.ivProjectImg = ivProjectImg;
        this.ivProjectMore = ivProjectMore;
        this.tvNoticeComment = tvNoticeComment;
        this.tvNoticeProject = tvNoticeProject;
        this.tvNoticeTime = tvNoticeTime;
        this.tvNoticeTitle = tvNoticeTitle;
    }
    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);
    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads forward to the deprecated ones, adding DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNoticeBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_notice, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container and the caller must add the view itself.
        return (ItemNoticeBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_notice, null, false, component);
    }
    @Deprecated
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the item_notice layout, so the view passed
        // in should be the root of that layout.
        return (ItemNoticeBinding)bind(component, view, com.solmerio.yunyue.R.layout.item_notice);
    }
}
