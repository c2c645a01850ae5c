/*
 * Binds a fragment layout that shows a list of shared projects inside a pull-to-refresh layout,
 * with an empty-state panel that takes the list's place. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * then updates only the views whose inputs changed. The view model's empty field and items list
 * are watched through local field slots 0 and 1. Those slots are re-pointed each time the view
 * model is read, so replacing the view model moves the listeners onto the new object's fields.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingItemViewHolder;
import unnamed.ProjectShareItemViewModel;
import unnamed.ReplyCommand;

public class FragmentYunyueTeamShareRecordsBindingImpl extends FragmentYunyueTeamShareRecordsBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * every view here comes from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;

    /**
     * mapBindings fills a four-slot array from the inflated tree, used below as: 0 root
     * FrameLayout, 1 refresh layout, 2 RecyclerView, 3 empty-state LinearLayout.
     */
    public FragmentYunyueTeamShareRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueTeamShareRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the two local field slots that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TwinklingRefreshLayout) bindings[1]
            );
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; this replaces the field initialiser's all-ones value with
        // the single invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone refreshes everything. Every mask tested in executeBindings (0x19,
                // 0x18, 0x1e) includes it, and it is the only bit that sets the layout manager.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than adapter or viewModel. A value of the wrong type
        // under a known id fails at the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamProjectShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingItemViewHolder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 lies only under mask 0x1e, so a new adapter re-runs just the RecyclerView
            // adapter binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TeamProjectShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies under masks 0x19, 0x18 and 0x1e, so a new view model re-reads empty,
            // both commands, itemBinding and items. Only the layout manager step is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for viewModel.empty, 1 for
        // viewModel.items. A true result tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableProjectList((ObservableList<ProjectShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, which re-runs just the visibility
        // step. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableProjectList(ObservableList<ProjectShareItemViewModel> ViewModelObservableProjectList, int fieldId) {
        // For the list, BR._all sets bit 0x2, which lies under mask 0x1e, so the adapter is
        // re-bound with the current list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change that arrives mid-bind sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingItemViewHolder adapter = mAdapter;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        TeamProjectShareViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibleViewGONEViewVISIBLE = 0;
        ReplyCommand viewModelRefreshCommand = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        ObservableField<Boolean> viewModelEmptyVisible = null;
        ObservableList<ProjectShareItemViewModel> viewModelObservableProjectList = null;
        Boolean viewModelEmptyVisibleGet = null;
        boolean safeUnboxViewModelEmptyVisibleGet = false;
        boolean safeUnboxViewModelEmptyVisibleGetBooleanValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmptyVisible = viewModel.empty;
                        }
                        // When there is no view model, null is registered, which drops the
                        // listener on any earlier empty field.
                        updateRegistration(0, viewModelEmptyVisible);


                        if (viewModelEmptyVisible != null) {
                            // read viewModel.empty.get()
                            viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                        }
                        // safeUnbox turns a null Boolean into false. So with no view model, or an
                        // empty field holding null, the panel is GONE and the list VISIBLE.
                        safeUnboxViewModelEmptyVisibleGet = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read viewModel.empty ? View.VISIBLE : View.GONE
                        viewModelEmptyVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelEmptyVisibleGet) ? (View.VISIBLE) : (View.GONE));
                        // The list's visibility is the inverse of the panel's: empty true gives
                        // panel VISIBLE and list GONE; empty false gives the reverse.
                        safeUnboxViewModelEmptyVisibleGetBooleanValue = ViewDataBinding.safeUnbox(Boolean.valueOf(safeUnboxViewModelEmptyVisibleGet));

                        if((dirtyFlags & 0x19L) != 0) {
                            if(safeUnboxViewModelEmptyVisibleGetBooleanValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.empty ? View.GONE : View.VISIBLE
                        viewModelEmptyVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelEmptyVisibleGetBooleanValue) ? (View.GONE) : (View.VISIBLE));
                }
                // The commands are plain fields and are not observed, so they are re-read only
                // when the view model changes or on invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelObservableProjectList = viewModel.items;
                        }
                        // Slot 1 now follows the current items list, or nothing when it is null.
                        updateRegistration(1, viewModelObservableProjectList);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelEmptyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on bit 0x10, so the linear layout manager is set at creation or after
            // invalidateAll, never on data changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the item binding, the list and the optional adapter instance to the
            // collection adapter library, with null for its last two arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableProjectList, adapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, both commands reach the refresh layout as null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.empty is false, llProjectEmpty visibility
        flag 6 (0x40L): viewModel.empty is true, llProjectEmpty visibility
        flag 7 (0x80L): viewModel.empty is false, list visibility
        flag 8 (0x100L): viewModel.empty is true, list visibility
    flag mapping end*/
}
