/*
 * Holds three views of the project-folder row layout (the more icon, the author text and the title
 * text) plus the @Bindable view model. Static helpers inflate that layout or bind an existing
 * view, and each routes to ViewDataBinding with the item_team_projcet_folder layout id. The forms
 * without a component argument fill in DataBindingUtil's default component, and refreshing the
 * views is left to the subclass through setViewModel.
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

import unnamed.TeamProjectFolderViewModel;

public abstract class ItemTeamProjcetFolderBinding extends ViewDataBinding {

    @Bindable
    protected TeamProjectFolderViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Receives views the subclass has already resolved and cast; _localFieldCount tells the base
     * class how many observables to track.
     */
    protected ItemTeamProjcetFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMore
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.tvAuthor = tvAuthor;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides how a new model reaches the views; this class only keeps the field that
     * getViewModel returns.
     */
    public abstract void setViewModel(@Nullable TeamProjectFolderViewModel ViewModel);

    @Nullable
    public TeamProjectFolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTeamProjcetFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeamProjcetFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the root's layout parameters are not resolved against
        // any container.
        return (ItemTeamProjcetFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_projcet_folder, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTeamProjcetFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeamProjcetFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemTeamProjcetFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_projcet_folder, parent, attachToParent, bindingComponent);
    }

    public static ItemTeamProjcetFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamProjcetFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ItemTeamProjcetFolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_team_projcet_folder);
    }
}
