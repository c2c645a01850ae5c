/*
 * Declares the binding type for the item_team_member layout. It exposes its card, head image,
 * action button and two text views as final fields, holds a TeamMemberItemViewModel, and offers
 * static bind and inflate helpers that pass R.layout.item_team_member to ViewDataBinding.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.solmerio.yunyue.R;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
    // bind layout views
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.ImageView ivHeadImg;
    @NonNull
    public final android.widget.Button ivProjectMore;
    @NonNull
    public final android.widget.TextView tvProjectAuthor;
    @NonNull
    public final android.widget.TextView tvProjectTitle;
    // bind variables
    @Bindable
    protected unnamed.TeamMemberItemViewModel mViewModel;
    // current element view constructor
    protected ItemTeamMemberBinding(Object bindingComponent, android.view.View root, int localFieldCount
        ,android.support.v7.widget.CardView cardview
        ,android.widget.ImageView ivHeadImg
        ,android.widget.Button ivProjectMore
        ,android.widget.TextView tvProjectAuthor
        ,android.widget.TextView tvProjectTitle
        ) {
        // localFieldCount tells the base how many observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount
            );
        this.cardview = cardview;
        this.ivHeadImg = ivHeadImg;
        this.ivProjectMore = ivProjectMore;
        this.tvProjectAuthor = tvProjectAuthor;
        this.tvProjectTitle = tvProjectTitle;
    }
    // bind method
    public static ItemTeamMemberBinding bind(@NonNull android.view.View root) {
        // Uses the default component from DataBindingUtil; the deprecated overload takes one
        // explicitly.
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    // inflate method
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(@Nullable unnamed.TeamMemberItemViewModel ViewModel);
    @Deprecated
    public static ItemTeamMemberBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Treats an already inflated root as the item_team_member layout and casts the result to
        // this type.
        return (ItemTeamMemberBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_team_member);
    }
    @Deprecated
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root joins the parent or only takes its layout
        // parameters.
        return (ItemTeamMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_team_member, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root itself.
        return (ItemTeamMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_team_member, null, false, component);
    }

    @Nullable
    public unnamed.TeamMemberItemViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null if none was set.
        return mViewModel;
    }
}
