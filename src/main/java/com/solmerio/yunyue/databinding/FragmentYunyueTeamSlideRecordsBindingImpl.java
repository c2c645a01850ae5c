/*
 * Drives the slide-records layout from a TeamProjectSlideViewModel: an empty-state panel, a
 * RecyclerView of items inside a pull-to-refresh layout, and its refresh and load-more commands.
 * State flows one way. Setters and observable callbacks record bits in mDirtyFlags, and
 * executeBindings consumes them to update only the affected views. The view model's empty field
 * and items list are observed through local slots 0 and 1. Those slots are re-registered whenever
 * the view model is read again, so the listeners always follow the current view model.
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
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectSlideViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.ItemAdapter;
import unnamed.ReplyCommand;
import unnamed.TeamProjectShareItemViewModel;

public class FragmentYunyueTeamSlideRecordsBindingImpl extends FragmentYunyueTeamSlideRecordsBinding  {

    /**
     * No included layouts and no id-only views; all four views come from the array built by
     * mapBindings.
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
     * The four slots are cast below as: 0 root FrameLayout, 1 refresh layout, 2 RecyclerView, 3
     * empty panel.
     */
    public FragmentYunyueTeamSlideRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueTeamSlideRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the two updateRegistration calls in executeBindings.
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
        // Schedules the initial bind, which sets the layout manager and reads every view model
        // input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, discards any pending bits, because 0x10 is part of every
                // mask and already covers them.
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
        // Handles only the adapter and viewModel ids; for any other id the call returns false and
        // nothing changes.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ItemAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamProjectSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // A new adapter sets bit 0x4, which only mask 0x1e tests, so only the RecyclerView
            // adapter is re-bound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TeamProjectSlideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies under masks 0x19, 0x18 and 0x1e, so visibility, commands and list all
            // refresh. The layout manager, tied to 0x10, is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty field and slot 1 the items list, as registered in executeBindings. A
        // true result makes the base class rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableProjectList((ObservableList<TeamProjectShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Since only mask 0x19 tests that bit, just the
        // two visibilities are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableProjectList(ObservableList<TeamProjectShareItemViewModel> ViewModelObservableProjectList, int fieldId) {
        // A whole-list notification sets bit 0x2, which re-runs the adapter binding with the
        // current itemBinding and list.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means updates that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter adapter = mAdapter;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        TeamProjectSlideViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibleViewGONEViewVISIBLE = 0;
        ReplyCommand viewModelRefreshCommand = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        ObservableField<Boolean> viewModelEmptyVisible = null;
        ObservableList<TeamProjectShareItemViewModel> viewModelObservableProjectList = null;
        Boolean viewModelEmptyVisibleGet = null;
        boolean safeUnboxViewModelEmptyVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmptyVisible = viewModel.empty;
                        }
                        // Registering null, when there is no view model, stops watching any
                        // previous empty field.
                        updateRegistration(0, viewModelEmptyVisible);


                        if (viewModelEmptyVisible != null) {
                            // read viewModel.empty.get()
                            viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                        }
                        // A null view model or a null value in empty unboxes to false. That shows
                        // the list and hides the panel.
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

                        // The same unboxed value drives the list's visibility, inverted. For
                        // example, empty true gives the panel VISIBLE and the list GONE.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(safeUnboxViewModelEmptyVisibleGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.empty ? View.GONE : View.VISIBLE
                        viewModelEmptyVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelEmptyVisibleGet) ? (View.GONE) : (View.VISIBLE));
                }
                // The commands are not observable, so only a view model change or invalidateAll
                // (mask 0x18) re-reads them.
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
                        // The list watched in slot 1 is replaced by the current items, or cleared
                        // when items or the view model is null.
                        updateRegistration(1, viewModelObservableProjectList);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelEmptyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, so the linear layout manager is applied at creation
            // or after invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The adapter argument may be null; the last two arguments are always null here.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableProjectList, adapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are null when there is no view model.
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
