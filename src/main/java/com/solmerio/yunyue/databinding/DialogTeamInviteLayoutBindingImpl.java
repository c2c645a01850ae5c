/*
 * Wires the team-invite dialog's views to a TeamInviteViewModel and a TeamInviteAdapter. Each
 * setter, and each change callback from a watched observable, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes a snapshot of the mask, clears it, and recomputes only
 * the groups whose bits are set. Those groups are click commands, the visibility of the confirm
 * row and view 3, the recycler's items and adapter, and the bottom label text. Four observables in
 * the view model are tracked through registration slots 0–3, and onFieldChange maps each slot back
 * to its own bit.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel;

public class DialogTeamInviteLayoutBindingImpl extends DialogTeamInviteLayoutBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is located by id, into slot 6. Slots 0–5 are found through the binding
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public DialogTeamInviteLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTeamInviteLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves registration slots 0–3 for oldItems, countText, visibleItems and tabIndex.
        // The indices below must match the positions mapBindings assigned.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.solmerio.yunyue.common.ui.MaxHeightRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings relied on, so those tags are free once mapping
        // is done.
        this.confirm.setTag(null);
        this.ivProjectExit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.tvBottomLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and it is included in every group mask: 0x69, 0x62, 0x60 and
                // 0x74. Setting only this bit therefore reruns all groups, including the one-time
                // layout manager setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has consumed every flag set by the setters or the change
        // callbacks.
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
        // Returns false for an unknown id so the caller knows the variable was not handled. A
        // value of the wrong type fails in the cast.
        if (BR.adapter == variableId) {
            setAdapter((unnamed.TeamInviteAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable unnamed.TeamInviteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 4 appears only in mask 0x74, so a new adapter reruns only the recycler adapter
            // step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TeamInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in every group mask, so swapping the view model re-reads every field it
            // exposes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is oldItems, flag 0x1, which feeds the visibility group 0x69. Slot 1 is
                // countText, flag 0x2, for the label group 0x62. Slot 2 is visibleItems, flag 0x4,
                // for the recycler group 0x74. Slot 3 is tabIndex, flag 0x8, for the visibility
                // group again.
                return onChangeViewModelOldList((android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTvBottom((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldList(android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelOldList, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvBottom(android.databinding.ObservableField<java.lang.String> ViewModelTvBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.TeamInviteAdapter adapter = mAdapter;
        com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel viewModel = mViewModel;
        java.lang.String tvBottomGet = null;
        unnamed.ReplyCommand viewModelToggleCommand = null;
        android.databinding.ObservableField<java.lang.Integer> type = null;
        boolean vERIFICATIONUtilsInviteBottomIntTypeGetViewModelOldListSize = false;
        android.databinding.ObservableField<java.lang.String> tvBottom = null;
        int viewModelOldListSize = 0;
        unnamed.ReplyCommand viewModelExitCommand = null;
        android.databinding.ObservableList viewModelObservableList = null;
        android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelOldList = null;
        int viewModelOldListViewVISIBLEViewGONE1 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x7f covers flags 0–6, every input bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a tabIndex change sets 0x8. 0x8 & 0x69 is nonzero, so visibility is
            // recomputed. 0x8 & 0x62 is 0, so the label step is skipped.
            if ((dirtyFlags & 0x69L) != 0) {

                    // read viewModel.oldList
                    viewModelOldList = null;
                    // read viewModel.type
                    type = null;
                // With no view model both observables stay null, and the registration calls below
                // then drop whatever slots 0 and 3 were watching.
                if (viewModel != null) {
                    // read viewModel.oldList
                    viewModelOldList = viewModel.oldItems;
                    // read viewModel.type
                    type = viewModel.tabIndex;
                }
                updateRegistration(0, viewModelOldList);
                updateRegistration(3, type);


                if (viewModelOldList != null) {
                    // read viewModel.oldList.size()
                    viewModelOldListSize = viewModelOldList.size();
                }
                // read com.solmerio.yunyue.utils.VerificationUtils.inviteBottom(viewModel.type.get(), viewModel.oldList.size())
                vERIFICATIONUtilsInviteBottomIntTypeGetViewModelOldListSize = com.solmerio.yunyue.utils.VerificationUtils.inviteBottom(ViewDataBinding.safeUnbox((type != null) ? type.get() : null), viewModelOldListSize);
                if((dirtyFlags & 0x69L) != 0) {
                    if(vERIFICATIONUtilsInviteBottomIntTypeGetViewModelOldListSize) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A true result hides the confirm row and view 3 with GONE; false shows them.
                if(vERIFICATIONUtilsInviteBottomIntTypeGetViewModelOldListSize) {
                        viewModelOldListViewVISIBLEViewGONE1 = android.view.View.GONE;
                }
                else {
                        viewModelOldListViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
                }
            }
            // Mask 0x62 reruns this group when countText, the view model or everything is
            // invalidated.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.tvBottom
                    tvBottom = null;
                if (viewModel != null) {
                    // read viewModel.tvBottom
                    tvBottom = viewModel.countText;
                }
                updateRegistration(1, tvBottom);


                if (tvBottom != null) {
                    // read viewModel.tvBottom.get()
                    tvBottomGet = tvBottom.get();
                }
            }
            // The commands are plain fields with no registration, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.toggleCommand
                    viewModelToggleCommand = null;
                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                    // read viewModel.exitCommand
                    viewModelExitCommand = viewModel.exitCommand;
                }
            }
            // Mask 0x74 reruns this group for a new adapter, a visibleItems change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x74L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.visibleItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.CommandBindingAdapter.onClickCommand(this.confirm, viewModelToggleCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelExitCommand, false);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.confirm.setVisibility(viewModelOldListViewVISIBLEViewGONE1);
            this.mboundView3.setVisibility(viewModelOldListViewVISIBLEViewGONE1);
        }
        // Only flag 6 reaches this step, so the linear layout manager is set on the first pass and
        // after any invalidateAll, but not on a view model swap.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Passes the item binding, the visible items and the custom adapter together. If any
            // of them changes, all three are reapplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomLabel, tvBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldList
        flag 1 (0x2L): viewModel.tvBottom
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): com.solmerio.yunyue.utils.VerificationUtils.inviteBottom(viewModel.type.get(), viewModel.oldList.size())?android.view.View.GONE:android.view.View.VISIBLE
        flag 8 (0x100L): com.solmerio.yunyue.utils.VerificationUtils.inviteBottom(viewModel.type.get(), viewModel.oldList.size())?android.view.View.GONE:android.view.View.VISIBLE
    flag mapping end*/
}
