/*
 * Gives typed access to the single-page slide layout: ivSlideImg is the picture view, and
 * mViewModel is the SlideItemViewModel that it shows. The static inflate overloads build an
 * item_slide_img layout, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the @Deprecated
 * overloads that take one. setViewModel is abstract: the concrete subclass stores the model and
 * schedules the rebind, and getViewModel only returns what the last setViewModel stored.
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

import unnamed.SlideItemViewModel;

/**
 * Binding for one page of the slide-share pager (R.layout.item_slide_img): the page's picture,
 * filled from a SlideItemViewModel.
 */
public abstract class ItemSlideImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSlideImg;
    @Bindable
    protected SlideItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the image view is
     * passed in already taken from the inflated layout.
     */
    protected ItemSlideImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSlideImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSlideImg = ivSlideImg;
    }

    public abstract void setViewModel(@Nullable SlideItemViewModel ViewModel);

    @Nullable
    public SlideItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSlideImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSlideImgBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_slide_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the layout is inflated detached, so the caller
        // must add getRoot() to a parent itself.
        return ViewDataBinding.<ItemSlideImgBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_slide_img, null, false, component);
    }

    public static ItemSlideImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSlideImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view is the root of an item_slide_img layout.
        return (ItemSlideImgBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.item_slide_img);
    }
}
