/*
 * Concrete binding for the share project list layout, driven by a five-bit dirty mask that is
 * listed in the flag mapping at the end. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears the mask under the
 * lock, reads what the set bits need from the view model, and pushes visibility, the list adapter
 * and the refresh commands onto the views. Two observables are watched: slot 0 is
 * viewModel.emptyVisible and slot 1 is the view model's item list, and both are registered again
 * whenever the view model is read again.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.solmerio.yunyue.BR;

import unnamed.ProjectListBindingAdapter;
import unnamed.ReplyCommand;

public class FragmentYunyueShareProjectListBindingImpl extends FragmentYunyueShareProjectListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped, so the four slots are filled from the layout's binding tags: 0
        // is the root FrameLayout, 1 the refresh layout, 2 the RecyclerView and 3 the empty panel.
        sViewsWithIds = null;
    }

    public FragmentYunyueShareProjectListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueShareProjectListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.llProjectEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but every block in executeBindings tests a mask that
                // contains 0x10, so a full invalidation refreshes all views, including the
                // one-time grid setup.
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
        boolean variableSet = true;
            // Any other id returns false, meaning this binding has no such variable.
            if (BR.adapter == variableId) {
                setAdapter((ProjectListBindingAdapter) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls in the masks 0x19, 0x1e and 0x18, so a new view model refreshes
            // visibility, the adapter and the refresh commands, but not the layout manager, which
            // only 0x10 triggers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ProjectListBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 2 (0x4) is only in mask 0x1e, so changing the adapter reruns just the
            // RecyclerView adapter call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration: 0 for emptyVisible, 1 for
        // the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservablProjectList((android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true makes the base class
        // schedule a rebind, and flag 0 then reruns only the two visibility calls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservablProjectList(android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservablProjectList, int fieldId) {
        // A list change sets flag 1, which only mask 0x1e contains, so only the adapter call
        // reruns.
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
        // The mask is copied and then cleared under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyVisibleGetValue = false;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservablProjectList = null;
        int viewModelEmptyVisibleViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        ReplyCommand viewModelRefreshCommand = null;
        ReplyCommand viewModelNoOpCommand = null;

        // 0x1f covers all five flags; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Registration runs even when the field is null, so swapping the view model drops
                // the listener on the old field.
                updateRegistration(0, viewModelEmptyVisible);


                // Without a view model or a value the flag stays false, which makes the empty
                // panel GONE and the list VISIBLE; true reverses both.
                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get(), a null value counts as false
                    viewModelEmptyVisibleGetValue = safeUnbox(viewModelEmptyVisible.get());
                }
                if(viewModelEmptyVisibleGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }


                // read viewModelEmptyVisibleGetValue ? View.VISIBLE : View.GONE
                viewModelEmptyVisibleViewVISIBLEViewGONE = ((viewModelEmptyVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelEmptyVisibleGetValue ? View.GONE : View.VISIBLE
                viewModelEmptyVisibleViewGONEViewVISIBLE = ((viewModelEmptyVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1eL) != 0) {

                    // The item binding and the list are read together because the adapter call
                    // needs both; with a null view model both stay null.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observablProjectList
                        viewModelObservablProjectList = viewModel.itemList;
                    }
                    updateRegistration(1, viewModelObservablProjectList);
            }
            // The commands are read only for flags 3 and 4 (0x18), that is, for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.noOpCommand
                        viewModelNoOpCommand = viewModel.noOpCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelEmptyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Sets a two-column grid layout manager and spacing for two spans. These depend on no
            // variable, so they are applied only on a full invalidation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            com.solmerio.yunyue.binding.revyclerview.ViewAdapter.setGridLineManager(this.recyclerView, com.solmerio.yunyue.binding.revyclerview.GridLineManager.createSpaceItem(2));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Hands the item binding, the observed list and the current mAdapter to the collection
            // adapter binding; this reruns on flags 1 to 4.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservablProjectList, mAdapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Connects the refresh command and the no-op command to the refresh layout; both are
            // null when there is no view model.
            com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelRefreshCommand, viewModelNoOpCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel.observablProjectList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
