/*
 * Declares the typed binding for the item_updated_doc_time layout. It holds the bound
 * TextPairItemViewModel and offers static inflate and bind factories that hand the layout id to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component argument
 * pass DataBindingUtil's default component, and the overloads that take one are deprecated.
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
import com.solmerio.yunyue.ui.main.viewmodel.TextPairItemViewModel;

public abstract class ItemUpdatedDocTimeBinding extends ViewDataBinding {

    @Bindable
    protected TextPairItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks.
     */
    protected ItemUpdatedDocTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TextPairItemViewModel viewModel);

    @Nullable
    public TextPairItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUpdatedDocTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpdatedDocTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the root gets no layout params from a container.
        return (ItemUpdatedDocTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_updated_doc_time, null, false, bindingComponent);
    }
    @NonNull
    public static ItemUpdatedDocTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpdatedDocTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemUpdatedDocTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_updated_doc_time, root, attachToRoot, bindingComponent);
    }
    public static ItemUpdatedDocTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpdatedDocTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a root view already inflated from item_updated_doc_time instead of inflating a new
        // one.
        return (ItemUpdatedDocTimeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_updated_doc_time);
    }
}
