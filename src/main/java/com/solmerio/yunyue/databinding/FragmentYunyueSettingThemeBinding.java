/*
 * Declares the binding type for the theme settings layout. It holds the action bar and the two
 * label cells as public final view fields, plus the @Bindable ThemeSettingViewModel that a
 * subclass stores in setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_yunyue_setting_theme, and it casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.common.ui.MTCustomLabelCell;
import com.solmerio.yunyue.ui.setting.viewmodel.ThemeSettingViewModel;

public abstract class FragmentYunyueSettingThemeBinding extends ViewDataBinding {

    @Bindable
    protected ThemeSettingViewModel mViewModel;
    @NonNull
    public final MTCustomActionBarMenu cabTitle;
    @NonNull
    public final MTCustomLabelCell cellDark;
    @NonNull
    public final MTCustomLabelCell cellLight;

    protected FragmentYunyueSettingThemeBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MTCustomActionBarMenu cabTitle, MTCustomLabelCell cellDark,
                                                MTCustomLabelCell cellLight) {
        // _localFieldCount sets how many observable fields the base class can track; the
        // implementation in this document passes 2, one each for the light and dark theme values.
        super(_bindingComponent, _root, _localFieldCount);
        this.cabTitle = cabTitle;
        this.cellDark = cellDark;
        this.cellLight = cellLight;
    }


    /**
     * The implementation in this document stores the value in mViewModel, marks bit 0x4 dirty and
     * requests a rebind, so getViewModel returns it right away.
     */
    public abstract void setViewModel(
            @Nullable ThemeSettingViewModel viewModel);

    @Nullable
    public ThemeSettingViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentYunyueSettingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYunyueSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYunyueSettingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is attached to nothing, and
        // layout params from a parent are not applied.
        return (FragmentYunyueSettingThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yunyue_setting_theme, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentYunyueSettingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout must produce a subclass of this binding.
        return (FragmentYunyueSettingThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yunyue_setting_theme, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentYunyueSettingThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout instead of inflating a new
        // one.
        return (FragmentYunyueSettingThemeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_yunyue_setting_theme);
    }
    public static FragmentYunyueSettingThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
