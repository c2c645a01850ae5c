/*
 * Binds the version-list dialog by handing the view model's versionItems list and itemBinding,
 * plus an optional ItemCollectionAdapter, to the RecyclerView through the collection-adapter
 * library. Setters and list callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the bits and, on any of them, re-reads the list and item binding and
 * re-applies the adapter. The layout manager and line manager are set only on a full rebind. The
 * list is observed under local id 0, so onFieldChange can route its changes.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.solmerio.yunyue.BR;

public class DialogDetailVersionListLayoutBindingImpl extends DialogDetailVersionListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone; both captured views come from binding tags, giving slot
        // 0 for the root layout and slot 1 for the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: version list, 0x2: adapter, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public DialogDetailVersionListLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogDetailVersionListLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: versionItems, registered as local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit falls inside mask 0xf as well as 0x8, so the next pass
                // redoes both the one-time setup and the adapter call.
                mDirtyFlags = 0x8L;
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
        // Two variables are accepted; a value of the wrong type under either id throws on the
        // cast, and unknown ids return false.
        if (BR.adapter == variableId) {
            setAdapter((unnamed.ItemCollectionAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable unnamed.ItemCollectionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 triggers only the 0xf block, passing the new adapter on without touching the
            // layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<unnamed.DetailVersionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<unnamed.DetailVersionItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-list notification carrying BR._all sets bit 0x1; any other id returns
        // false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ItemCollectionAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel viewModelRef = mViewModel;
        android.databinding.ObservableList<unnamed.DetailVersionItemViewModel> viewModelObservableList = null;

        // Any dirty bit re-reads both values. Registration moves the list listener to the current
        // view model's list, or drops it when there is none, so changes to a replaced list are no
        // longer routed here.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModelRef != null) {
                    viewModelObservableList = viewModelRef.versionItems;
                    viewModelItemBinding = viewModelRef.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full-rebind pass, so later adapter or list changes keep the same
            // linear layout manager and line manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(1));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Gets a null list and item binding when the view model is null. Example: setAdapter
            // alone gives flags 0x2, and 0x2 & 0xf is non-zero, so this call runs with the new
            // adapter while the 0x8 block is skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }

}
