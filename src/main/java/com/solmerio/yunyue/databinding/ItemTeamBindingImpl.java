/*
 * Implements the team item binding: it shows the team name, shows the check mark only when the
 * team's status is true, and routes clicks on the root to the view model's toggle command. Dirty
 * bits 0x1 (switchTeam field changed), 0x2 (new view model) and 0x4 (full invalidation) are set by
 * the callbacks and consumed by executeBindings, which snapshots and clears them under the object
 * lock. The toggle command depends only on 0x2 and 0x4, so a change inside the observable field
 * does not rebind the click handler.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.ui.main.viewmodel.SwitchTeamItemViewModel;

import unnamed.CommandBindingAdapter;

public class ItemTeamBindingImpl extends ItemTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all three views are found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the check mark at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slot 0 holds the switchTeam observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTeamCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeamTitle.setTag(null);
        setRootTag(root);
        // Runs an initial full bind; with no view model the title is null, the check mark is GONE
        // and the click command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-invalidation bit, which both the 0x7 and
                // 0x6 masks include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SwitchTeamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwitchTeamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model refreshes the text, the visibility, the
            // observable registration and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<SwitchTeam>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<SwitchTeam> ViewModelEntity, int fieldId) {
        // Only whole-object notifications set bit 0x1; returning true requests the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during the pass start a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityGetStatusViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityGetTeamName = null;
        boolean viewModelEntityGetStatus = false;
        SwitchTeam viewModelEntityGet = null;
        android.databinding.ObservableField<SwitchTeam> viewModelEntity = null;
        unnamed.ReplyCommand viewModelToggleCommand = null;
        SwitchTeamItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.switchTeam;
                }
                // Moves the slot 0 listener to this observable, or removes it when the field or
                // view model is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // For example, a team with status true gives VISIBLE (0) for ivTeamCheck, while a
                // null item keeps status false and gives GONE (8).
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().teamName
                    viewModelEntityGetTeamName = viewModelEntityGet.getTeamName();
                    // read viewModel.entity.get().status
                    viewModelEntityGetStatus = viewModelEntityGet.getStatus();
                }
            // Records the visibility branch in the local flag copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityGetStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.entity.get().status ? View.VISIBLE : View.GONE
                viewModelEntityGetStatusViewVISIBLEViewGONE = ((viewModelEntityGetStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out bit 0x1, so the command is read again only for a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivTeamCheck.setVisibility(viewModelEntityGetStatusViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamTitle, viewModelEntityGetTeamName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Binds clicks on the root layout to the toggle command; when there is no view model,
            // a null command is passed through as is.
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelToggleCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
