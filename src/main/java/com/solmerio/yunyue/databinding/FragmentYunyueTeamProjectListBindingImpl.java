/*
 * Binds the team project list screen to a TeamProjectListViewModel and an AssetItemBinder, laying
 * the items out in a two-column grid with spacing. Setters and observed-field callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views each bit affects. Bit 0x1 tracks the view model's isEmpty field, 0x2 its
 * items list, 0x4 the adapter, 0x8 the view model and 0x10 a full invalidation. isEmpty toggles
 * the empty-state layout and the RecyclerView in opposite directions, and two commands go to the
 * refresh layout.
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
import com.solmerio.yunyue.binding.revyclerview.GridLineManager;
import com.solmerio.yunyue.binding.revyclerview.ViewAdapter;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.AssetItemBinder;
import unnamed.ReplyCommand;

public class FragmentYunyueTeamProjectListBindingImpl extends FragmentYunyueTeamProjectListBinding  {

    /**
     * Null tables mean no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentYunyueTeamProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views indexed 0 to 3. The private constructor passes them
        // by position: 0 FrameLayout, 3 empty layout, 2 RecyclerView, 1 refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueTeamProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed fields: id 0 for isEmpty and id 1 for items.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TwinklingRefreshLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.llProjectEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues a full first bind, which is also the only time the grid layout and spacing get
        // set.
        invalidateAll();
    }

    /**
     * 0x10 lies in every mask and alone gates the grid setup, so invalidateAll re-applies the
     * layout manager and decoration as well as all data.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false untouched. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((AssetItemBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamProjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is only in mask 0x1e, so a new adapter only re-runs setAdapter.
     */
    @Override
    public void setAdapter(@Nullable AssetItemBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * 0x8 re-reads isEmpty, the items, the item binding and both commands, but leaves the grid
     * setup alone.
     */
    @Override
    public void setViewModel(@Nullable TeamProjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids 0 and 1 are the ones given to updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservablProjectList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks 0x2; any other fieldId returns false and asks for no rebind.
     */
    private boolean onChangeViewModelObservablProjectList(ObservableList<MultiItemViewModel> ViewModelObservablProjectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock so a concurrent change is kept for the next
     * pass. Example: after setViewModel with isEmpty holding true, 0x8 selects the 0x19, 0x1e and
     * 0x18 blocks. The empty layout goes VISIBLE, the list goes GONE, and items and commands are
     * re-read, while the grid is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEmptyVisibleGet = null;
        int ViewModelEmptyVisibleRecyclerViewAndroidVisibleGoneRecyclerViewAndroidVisibleVisible = 0;
        ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        boolean viewModelEmptyVisibleGetBoxed = false;
        AssetItemBinder Adapter = mAdapter;
        TeamProjectListViewModel ViewModel = mViewModel;
        ObservableList<MultiItemViewModel> viewModelObservablProjectList = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        ReplyCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // The field read here is isEmpty.
                    if (ViewModel != null) {
                        // read ViewModel.emptyVisible
                        viewModelEmptyVisible = ViewModel.isEmpty;
                    }
                    // Registering under id 0 routes isEmpty changes to
                    // onChangeViewModelEmptyVisible. It also runs with null, so the registration
                    // follows the current view model.
                    updateRegistration(0, viewModelEmptyVisible);


                    // A null field or value unboxes to false, which shows the list and hides the
                    // empty layout.
                    if (viewModelEmptyVisible != null) {
                        // read ViewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
                    // read safeUnbox(ViewModel.emptyVisible.get())
                    viewModelEmptyVisibleGetBoxed = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyVisibleGetBoxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(ViewModel.emptyVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleViewVISIBLEViewGONE = ((viewModelEmptyVisibleGetBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyVisibleGetBoxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(ViewModel.emptyVisible.get()) ? View.GONE : View.VISIBLE
                    ViewModelEmptyVisibleRecyclerViewAndroidVisibleGoneRecyclerViewAndroidVisibleVisible = ((viewModelEmptyVisibleGetBoxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Gated like setAdapter below, so the list handed to it is read in the same pass.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                        // read ViewModel.observablProjectList
                        viewModelObservablProjectList = ViewModel.items;
                    }
                    // Registering items under id 1 makes list changes mark 0x2.
                    updateRegistration(1, viewModelObservablProjectList);
            }
            // The local names run opposite to the fields: viewModelLoadMoreCommand holds
            // refreshCommand and viewModelRefreshCommand holds loadMoreCommand.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.refreshCommand
                        viewModelLoadMoreCommand = ViewModel.refreshCommand;
                        // read ViewModel.loadMoreCommand
                        viewModelRefreshCommand = ViewModel.loadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The span count of 2 appears in both the layout manager and the spacing decoration,
            // so changing the column count means changing both calls.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
            ViewAdapter.setGridLineManager(this.recyclerView, GridLineManager.createSpaceItem(2));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The item binding, list and adapter are applied together whenever any of them
            // changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservablProjectList, Adapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // After the local swap above, refreshCommand is the second argument and
            // loadMoreCommand the third.
            com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelLoadMoreCommand, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two visibilities are always opposite: true gives the empty layout VISIBLE and
            // the list GONE, and false or null gives the reverse.
            this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(ViewModelEmptyVisibleRecyclerViewAndroidVisibleGoneRecyclerViewAndroidVisibleVisible);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel.emptyVisible
        flag 1 (0x2L): ViewModel.observablProjectList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): java.lang.Boolean ViewModel.emptyVisible.get()
        flag 6 (0x40L): java.lang.Boolean ViewModel.emptyVisible.get()
        flag 7 (0x80L): java.lang.Boolean ViewModel.emptyVisible.get()
        flag 8 (0x100L): java.lang.Boolean ViewModel.emptyVisible.get()
    flag mapping end*/
}
