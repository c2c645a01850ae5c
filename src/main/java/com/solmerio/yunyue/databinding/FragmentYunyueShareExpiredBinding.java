/*
 * Declares the binding type for the expired-share layout. It exposes the action bar, an ImageView
 * and a TextView as public final fields, and it declares no view model or other variable. Every
 * static inflate and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_yunyue_share_expired, and it casts the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;

public abstract class FragmentYunyueShareExpiredBinding extends ViewDataBinding {

    @NonNull
    public final MTCustomActionBarMenu cabTitle;
    @NonNull
    public final ImageView ivErrorCion;
    @NonNull
    public final TextView ivErrorMessage;

    /**
     * The view references are set once here and never change, which is why the fields can be
     * final.
     */
    protected FragmentYunyueShareExpiredBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MTCustomActionBarMenu cabTitle, ImageView ivErrorCion,
                                                TextView ivErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cabTitle = cabTitle;
        this.ivErrorCion = ivErrorCion;
        this.ivErrorMessage = ivErrorMessage;
    }


    @NonNull
    public static FragmentYunyueShareExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent, attaching to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYunyueShareExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYunyueShareExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root view is attached
        // to nothing.
        return (FragmentYunyueShareExpiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yunyue_share_expired, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentYunyueShareExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentYunyueShareExpiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yunyue_share_expired, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentYunyueShareExpiredBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentYunyueShareExpiredBinding) ViewDataBinding.bind(component, view, R.layout.fragment_yunyue_share_expired);
    }
    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static FragmentYunyueShareExpiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
