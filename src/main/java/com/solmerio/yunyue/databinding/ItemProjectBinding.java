/*
 * Declares the public view fields and the view model slot for the project item layout, plus the
 * static entry points that build a binding from it. inflate creates the views from
 * R.layout.item_project and bind attaches to views that are already inflated. Both delegate to
 * ViewDataBinding, using either DataBindingUtil's default component or one the caller supplies,
 * and a subclass fills the fields and implements setViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.ui.project.viewmodel.ProjectItemViewModel;

public abstract class ItemProjectBinding extends ViewDataBinding {

    @Bindable
    protected ProjectItemViewModel mViewModel;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ImageView ivProjectImg;
    @NonNull
    public final ImageView ivProjectMore;
    @NonNull
    public final TextView tvProjectTime;
    @NonNull
    public final TextView tvProjectTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * five views come from the subclass's lookup of the inflated tree.
     */
    protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardview
        , ImageView ivProjectImg
        , ImageView ivProjectMore
        , TextView tvProjectTime
        , TextView tvProjectTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.ivProjectImg = ivProjectImg;
        this.ivProjectMore = ivProjectMore;
        this.tvProjectTime = tvProjectTime;
        this.tvProjectTitle = tvProjectTitle;
    }
    public abstract void setViewModel(@Nullable ProjectItemViewModel viewModel);
    @Nullable
    public ProjectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads forward to the deprecated ones, adding DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemProjectBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_project, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against a container and the caller adds the view itself.
        return (ItemProjectBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_project, null, false, component);
    }
    @Deprecated
    public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the item_project layout, so the view passed
        // in should be that layout's root.
        return (ItemProjectBinding)bind(component, view, com.solmerio.yunyue.R.layout.item_project);
    }
}
