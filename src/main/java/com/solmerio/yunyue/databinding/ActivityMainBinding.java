/*
 * Abstract half of the main screen's binding. Callers get an instance through the inflate or bind
 * factories, which all pass R.layout.activity_main to ViewDataBinding and so return the concrete
 * subclass that maps the views. That subclass hands the four mapped views to the constructor,
 * which fixes them in final fields for the life of the binding. The view model lives in a
 * protected field that the subclass's setViewModel writes and getViewModel reads back.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solmerio.yunyue.HomeViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for the main screen (R.layout.activity_main): the drawer layout at the root, the
 * content frame the tab fragments go into, the drawer's frame for the nav fragment, and the bottom
 * tab bar. The HomeViewModel is held for the activity; the layout binds no expression to it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final FrameLayout mainNav;
    @NonNull
    public final PageNavigationView pagerBottomTab;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount counts the observable fields the binding watches; the subclass passes 0, as
     * nothing here is observed.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, FrameLayout mainContent, FrameLayout mainNav
        , PageNavigationView pagerBottomTab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.mainContent = mainContent;
        this.mainNav = mainNav;
        this.pagerBottomTab = pagerBottomTab;
    }

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    /**
     * Returns whatever setViewModel last stored, so it is null until that is first called.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the default in DataBindingUtil; the deprecated overload below
        // takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached, for the
        // caller to add.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_main layout, since the result of
        // ViewDataBinding.bind is cast to this type.
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.activity_main);
    }
}
