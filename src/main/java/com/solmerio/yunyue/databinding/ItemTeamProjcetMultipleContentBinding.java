/*
 * Declares the abstract binding type for the multiple-content item layout, holding its id'd views
 * and the view model, plus static factories that inflate or bind that layout. The non-deprecated
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.item_team_projcet_multiple_content and cast the
 * result to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

import unnamed.MultipleSelectDocItemViewModel;

/**
 * Base binding for the multiple-content row. It exposes every view with an id as a public field
 * and holds the MultipleSelectDocItemViewModel. Subclasses supply setViewModel and the binding logic.
 */
public abstract class ItemTeamProjcetMultipleContentBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ImageView ivFail;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivProjectMore;
    @NonNull
    public final LinearLayout llUploadFail;
    @NonNull
    public final UploadPercentCircleView llUploadProgress;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvErrorMsg;
    @NonNull
    public final TextView tvStatus1;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MultipleSelectDocItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will register. The view arguments
     * come from the subclass's mapBindings array, so they must be passed in this parameter order.
     */
    protected ItemTeamProjcetMultipleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardview, ImageView ivFail, ImageView ivImg, ImageView ivMore, ImageView ivProjectMore, LinearLayout llUploadFail, UploadPercentCircleView llUploadProgress, TextView tvAuthor, TextView tvErrorMsg, TextView tvStatus1, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.ivFail = ivFail;
        this.ivImg = ivImg;
        this.ivMore = ivMore;
        this.ivProjectMore = ivProjectMore;
        this.llUploadFail = llUploadFail;
        this.llUploadProgress = llUploadProgress;
        this.tvAuthor = tvAuthor;
        this.tvErrorMsg = tvErrorMsg;
        this.tvStatus1 = tvStatus1;
        this.tvTitle = tvTitle;
    }

    /**
     * In ItemTeamProjcetMultipleContentBindingImpl this stores the model, marks the binding dirty
     * and requests a rebind, so the views update later rather than inside this call.
     */
    public abstract void setViewModel(@Nullable MultipleSelectDocItemViewModel viewModel);

    @Nullable
    public MultipleSelectDocItemViewModel getViewModel() {
        // Null until setViewModel is called, or after it has been given null.
        return mViewModel;
    }

    @NonNull
    public static ItemTeamProjcetMultipleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params;
        // with true, the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamProjcetMultipleContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload at the end of the
        // class.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamProjcetMultipleContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // R.layout.item_team_projcet_multiple_content.
        return (ItemTeamProjcetMultipleContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_team_projcet_multiple_content);
    }

    @NonNull
    @Deprecated
    public static ItemTeamProjcetMultipleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTeamProjcetMultipleContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_projcet_multiple_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTeamProjcetMultipleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row gets no layout params from a parent.
        return (ItemTeamProjcetMultipleContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_projcet_multiple_content, null, false, bindingComponent);
    }

    public static ItemTeamProjcetMultipleContentBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
