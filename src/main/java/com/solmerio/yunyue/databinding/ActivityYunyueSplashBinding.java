/*
 * Abstract half of the splash screen's binding. It has no view fields, because the concrete
 * subclass maps only the root. The inflate and bind factories all pass
 * R.layout.activity_yunyue_splash to ViewDataBinding, which returns that subclass. The view model
 * is kept in a protected field that the subclass's setViewModel writes.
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

import com.solmerio.yunyue.ui.SplashViewModel;

/**
 * Binding for the splash screen (R.layout.activity_yunyue_splash). The screen is static: the
 * SplashViewModel is held for the activity and no view is bound to it.
 */
public abstract class ActivityYunyueSplashBinding extends ViewDataBinding {
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, as this binding watches no observable fields.
     */
    protected ActivityYunyueSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SplashViewModel ViewModel);

    /**
     * Null until setViewModel first stores a model.
     */
    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityYunyueSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYunyueSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root right away.
        return ViewDataBinding.<ActivityYunyueSplashBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.activity_yunyue_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYunyueSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYunyueSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached.
        return ViewDataBinding.<ActivityYunyueSplashBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.activity_yunyue_splash, null, false, component);
    }

    public static ActivityYunyueSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYunyueSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_yunyue_splash layout.
        return (ActivityYunyueSplashBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.activity_yunyue_splash);
    }
}
