/*
 * Declares the binding type for the item_team_member_select layout. It holds a
 * TeamMemberItemViewModel and exposes its card, two image views and two text views as final
 * fields. It differs from the member row binding in that ivProjectMore is an ImageView, and its
 * static bind and inflate helpers pass R.layout.item_team_member_select to ViewDataBinding.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.solmerio.yunyue.R;

public abstract class ItemTeamMemberSelectBinding extends ViewDataBinding {
    // bind layout views
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.ImageView ivHeadImg;
    /**
     * Despite its name this is an ImageView here, unlike the Button in the item_team_member
     * binding, so code shared between the two must not assume Button methods.
     */
    @NonNull
    public final android.widget.ImageView ivProjectMore;
    @NonNull
    public final android.widget.TextView tvProjectAuthor;
    @NonNull
    public final android.widget.TextView tvProjectTitle;
    // bind variables
    @Bindable
    protected unnamed.TeamMemberItemViewModel mViewModel;
    // current element view constructor
    protected ItemTeamMemberSelectBinding(Object bindingComponent, android.view.View root, int localFieldCount
        ,android.support.v7.widget.CardView cardview
        ,android.widget.ImageView ivHeadImg
        ,android.widget.ImageView ivProjectMore
        ,android.widget.TextView tvProjectAuthor
        ,android.widget.TextView tvProjectTitle
        ) {
        // localFieldCount sets how many observable slots the subclass will register with the base.
        super(bindingComponent, root, localFieldCount
            );
        // Each view reference is fixed here from what the subclass passes in and is never
        // reassigned.
        this.cardview = cardview;
        this.ivHeadImg = ivHeadImg;
        this.ivProjectMore = ivProjectMore;
        this.tvProjectAuthor = tvProjectAuthor;
        this.tvProjectTitle = tvProjectTitle;
    }
    // bind method
    public static ItemTeamMemberSelectBinding bind(@NonNull android.view.View root) {
        // Uses the default component from DataBindingUtil; the deprecated overload takes it
        // explicitly.
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    // inflate method
    @NonNull
    public static ItemTeamMemberSelectBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(@Nullable unnamed.TeamMemberItemViewModel ViewModel);
    @Deprecated
    public static ItemTeamMemberSelectBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Treats an already inflated root as the item_team_member_select layout and casts the
        // result to this type.
        return (ItemTeamMemberSelectBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_team_member_select);
    }
    @Deprecated
    @NonNull
    public static ItemTeamMemberSelectBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to the parent or only takes its
        // layout parameters.
        return (ItemTeamMemberSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_team_member_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeamMemberSelectBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTeamMemberSelectBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
        return (ItemTeamMemberSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_team_member_select, null, false, component);
    }

    @Nullable
    public unnamed.TeamMemberItemViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null if none was set.
        return mViewModel;
    }
}
