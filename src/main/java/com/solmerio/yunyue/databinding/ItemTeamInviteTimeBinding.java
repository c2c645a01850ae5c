/*
 * Declares the binding type for the item_team_invite_time layout. It holds a
 * TeamInviteTimeViewModel and offers static bind and inflate entry points that hand the work to
 * ViewDataBinding with that layout id.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.solmerio.yunyue.R;

public abstract class ItemTeamInviteTimeBinding extends ViewDataBinding {
    // bind variables
    @Bindable
    protected unnamed.TeamInviteTimeViewModel mViewModel;
    // current element view constructor
    protected ItemTeamInviteTimeBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        // This type declares no view fields of its own, so only the local field count is passed
        // on.
        super(bindingComponent, root, localFieldCount
            );
    }
    // bind method
    public static ItemTeamInviteTimeBinding bind(@NonNull android.view.View root) {
        // The one-argument forms use the process-wide default component from DataBindingUtil,
        // while the deprecated overloads take the component explicitly.
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    // inflate method
    @NonNull
    public static ItemTeamInviteTimeBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(@Nullable unnamed.TeamInviteTimeViewModel ViewModel);
    @Deprecated
    public static ItemTeamInviteTimeBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Binds an already inflated root as the item_team_invite_time layout. The cast relies on
        // that layout producing this binding type.
        return (ItemTeamInviteTimeBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_team_invite_time);
    }
    @Deprecated
    @NonNull
    public static ItemTeamInviteTimeBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent or only uses
        // it for layout parameters.
        return (ItemTeamInviteTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_team_invite_time, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeamInviteTimeBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTeamInviteTimeBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return (ItemTeamInviteTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_team_invite_time, null, false, component);
    }

    @Nullable
    public unnamed.TeamInviteTimeViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null if none was set.
        return mViewModel;
    }
}
