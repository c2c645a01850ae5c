/*
 * Binds a team member list screen to a TeamMemberListViewModel and a TeamMemberAdapter. Setters
 * and observed-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. Bit 0x1
 * tracks the view model's emptyVisible field, 0x2 its item list, 0x4 the adapter, 0x8 the view
 * model itself and 0x10 a full invalidation. The emptyVisible value drives two views in opposite
 * directions, and two view model commands are handed to the refresh layout.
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
import com.solmerio.yunyue.ui.team.viewmodel.TeamMemberListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.ReplyCommand;
import unnamed.TeamMemberAdapter;
import unnamed.TeamMemberItemViewModel;

public class FragmentYunyueTeamMemberListBindingImpl extends FragmentYunyueTeamMemberListBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no views found by id alone,
     * so views are located only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentYunyueTeamMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into an array indexed 0 to 3. The private
        // constructor then casts them by position: 0 FrameLayout, 1 refresh layout, 2
        // RecyclerView, 3 empty-state LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueTeamMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for emptyVisible and id 1 for the
        // item list, matching the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TwinklingRefreshLayout) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings runs every block, including the layout manager
        // setup that nothing else triggers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x10 alone already selects every block in executeBindings:
     * each of the masks 0x19, 0x1e and 0x18 contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a setter whose rebind has not run
     * yet.
     */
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
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing,
     * and an object of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((TeamMemberAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamMemberListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is stored before the bit is set, so the next executeBindings reads the new
     * value. 0x4 falls only inside mask 0x1e, so an adapter change only re-runs setAdapter on the
     * RecyclerView.
     */
    @Override
    public void setAdapter(@Nullable TeamMemberAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * 0x8 lies in masks 0x19, 0x1e and 0x18, so a new view model re-reads emptyVisible, the item
     * binding, the list and the commands. The layout manager is not reset, because only 0x10 does
     * that.
     */
    @Override
    public void setViewModel(@Nullable TeamMemberListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was given to updateRegistration. True asks for a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableProjectList((ObservableList<TeamMemberItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1. Any other fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableProjectList(ObservableList<TeamMemberItemViewModel> ViewModelObservableProjectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change flagged while this runs stays in
     * mDirtyFlags for the next pass. Example: emptyVisible changing sets only 0x1; 0x1 & 0x1e and
     * 0x1 & 0x18 are zero, so only the two visibility calls at the end run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyVisibleGet = null;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        int ViewModelEmptyVisibleMboundView2AndroidVisibleGone = 0;
        boolean viewModelEmptyVisibleGetBoolean = false;
        ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        ItemBinding<TeamMemberItemViewModel> viewModelItemBinding = null;
        ObservableList<TeamMemberItemViewModel> viewModelObservableProjectList = null;
        boolean viewModelEmptyVisibleGetBoxed = false;
        TeamMemberAdapter Adapter = mAdapter;
        TeamMemberListViewModel ViewModel = mViewModel;
        ReplyCommand viewModelNoopCommand = null;
        ReplyCommand viewModelLoadMoreCommand = null;

        // 0x1f covers all five source bits, and without one of them no view model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the field stays null, and the registration below then
                    // holds null for id 0.
                    if (ViewModel != null) {
                        // read ViewModel.emptyVisible
                        viewModelEmptyVisible = ViewModel.emptyVisible;
                    }
                    // Registers emptyVisible under local id 0 so its changes reach
                    // onChangeViewModelEmptyVisible. This runs even for null, so the registration
                    // follows whichever view model is current.
                    updateRegistration(0, viewModelEmptyVisible);


                    // safeUnbox maps a null field or null value to false, so a missing view model
                    // shows the list and hides the empty layout.
                    if (viewModelEmptyVisible != null) {
                        // read ViewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
                    // read safeUnbox(ViewModel.emptyVisible.get())
                    viewModelEmptyVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyVisibleGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyVisibleGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(ViewModel.emptyVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleViewVISIBLEViewGONE = ((viewModelEmptyVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(ViewModel.emptyVisible.get())
                    viewModelEmptyVisibleGetBoxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelEmptyVisibleGetBoolean));
                    // read safeUnbox(ViewModel.emptyVisible.get()) ? View.GONE : View.VISIBLE
                    ViewModelEmptyVisibleMboundView2AndroidVisibleGone = ((viewModelEmptyVisibleGetBoxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a list, adapter, view model or full change, which is the same mask that
            // gates setAdapter below, so the list is always fresh when it is passed on.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                        // read ViewModel.observableProjectList
                        viewModelObservableProjectList = ViewModel.itemViewModels;
                    }
                    // Registers the list under local id 1, so any change to it marks 0x2.
                    updateRegistration(1, viewModelObservableProjectList);
            }
            // The commands are plain fields, not observed, so they are re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.noopCommand
                        viewModelNoopCommand = ViewModel.noopCommand;
                        // read ViewModel.loadMoreCommand
                        viewModelLoadMoreCommand = ViewModel.loadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // The item binding, list and adapter are passed together, so a change to any one of
            // them re-applies all three.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableProjectList, Adapter, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // A linear layout manager is applied only on full invalidation, never on a view model
            // swap.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // noopCommand goes in as the second argument and loadMoreCommand as the third.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelNoopCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two views always get opposite visibilities. True gives the empty layout VISIBLE
            // and the list GONE; false or null gives the reverse.
            this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(ViewModelEmptyVisibleMboundView2AndroidVisibleGone);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel.emptyVisible
        flag 1 (0x2L): ViewModel.observableProjectList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): java.lang.Boolean ViewModel.emptyVisible.get()
        flag 6 (0x40L): java.lang.Boolean ViewModel.emptyVisible.get()
        flag 7 (0x80L): java.lang.Boolean ViewModel.emptyVisible.get()
        flag 8 (0x100L): java.lang.Boolean ViewModel.emptyVisible.get()
    flag mapping end*/
}
