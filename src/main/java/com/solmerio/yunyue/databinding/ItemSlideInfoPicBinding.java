/*
 * Gives typed access to one picture row: ivPic and the three text views tvTitle, tvAuthor and
 * tvTime, plus the SlideInfoViewModel they show. inflate builds an item_slide_info_pic layout, and
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated overloads that take one.
 * setViewModel is abstract: the concrete subclass stores the model in mViewModel and schedules the
 * rebind, and getViewModel returns that field.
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

import unnamed.SlideInfoViewModel;

/**
 * Binding for one picture row of an opened slide share (R.layout.item_slide_info_pic): the
 * picture and its title, author and time, filled from a SlideInfoViewModel.
 */
public abstract class ItemSlideInfoPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected SlideInfoViewModel mViewModel;

    /**
     * The four views come from the inflated layout in the order ivPic, tvAuthor, tvTime, tvTitle;
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected ItemSlideInfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic, TextView tvAuthor, TextView tvTime, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SlideInfoViewModel ViewModel);

    @Nullable
    public SlideInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSlideInfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideInfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSlideInfoPicBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_slide_info_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideInfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false, so the caller adds getRoot()
        // to a parent.
        return ViewDataBinding.<ItemSlideInfoPicBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_slide_info_pic, null, false, component);
    }

    public static ItemSlideInfoPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSlideInfoPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view is the root of an item_slide_info_pic layout.
        return (ItemSlideInfoPicBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.item_slide_info_pic);
    }
}
