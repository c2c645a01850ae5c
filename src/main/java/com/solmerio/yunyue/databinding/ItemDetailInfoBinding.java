/*
 * Declares the info row's two text views and its view model field, and offers inflate and bind
 * factories for R.layout.item_detail_info. Every overload without a component argument forwards
 * DataBindingUtil's default component to its counterpart. Those counterparts hand the layout id to
 * ViewDataBinding, which builds the concrete binding, and that subclass implements setViewModel.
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
import android.widget.TextView;

import unnamed.DetailInfoItemViewModel;

/**
 * Binding for one label/value row of the asset info list (R.layout.item_detail_info), filled from a
 * DetailInfoItemViewModel.
 */
public abstract class ItemDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvInfoTitle;
    /**
     * Bindable so the subclass's setViewModel can notify BR.viewModel. It stays null until a view
     * model is set.
     */
    @Bindable
    protected DetailInfoItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and each view
     * argument is stored in the field of the same name.
     */
    protected ItemDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvInfo, TextView tvInfoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
        this.tvInfoTitle = tvInfoTitle;
    }

    public abstract void setViewModel(@Nullable DetailInfoItemViewModel ViewModel);

    @Nullable
    public DetailInfoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailInfoBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemDetailInfoBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_detail_info, null, false, component);
    }

    public static ItemDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailInfoBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.item_detail_info);
    }
}
