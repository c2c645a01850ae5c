/*
 * Binds a list fragment layout whose RecyclerView shows the view model's item list, with a refresh
 * layout exposed only as a field. Setters and observable-list callbacks each raise a bit in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the values to the views. The view model's list is re-registered as
 * observed slot 0 on every pass, so list changes come back through onFieldChange. The layout
 * manager and line manager are set only on the full pass raised by construction or invalidateAll.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailInfoListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.DetailInfoItemViewModel;
import unnamed.ItemBindingCollection;

public class FragmentYunyueDetailInfoListBindingImpl extends FragmentYunyueDetailInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is located by this id rather than by a binding tag, and mapBindings
        // stores it at index 2 of the three-slot array.
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Bits: 0x1 observed list changed, 0x2 adapter set, 0x4 view model set, 0x8 full rebind.
     * Starting at -1L marks everything dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentYunyueDetailInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDetailInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for the view model's list.
        super(bindingComponent, root, 1
            , (TwinklingRefreshLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still reapplies every binding, because the 0xf masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a list change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter and viewModel ids are accepted; any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (BR.adapter == variableId) {
            setAdapter((ItemBindingCollection) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ItemBindingCollection Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DetailInfoListViewModel ViewModel) {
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
                return onChangeViewModelObservableList((ObservableList<DetailInfoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<DetailInfoItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the whole-object BR._all notification raises 0x1. Returning true makes the base
        // class schedule a rebind, and other field ids are ignored.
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // raises fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBindingCollection adapterValue = mAdapter;
        DetailInfoListViewModel viewModelValue = mViewModel;
        ObservableList<DetailInfoItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both values stay null, so slot 0 stops observing any
                // earlier list and the adapter call receives nulls.
                if (viewModelValue != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModelValue.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModelValue.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
        }
        // Example: after setAdapter alone the flags are 0x2. That passes the 0xf test but not the
        // 0x8 test, so the adapter is rebound while the linear layout manager and
        // LineManagers.horizontal(1) from the first pass stay as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal(1));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, adapterValue, null, null);
        }
    }
}
