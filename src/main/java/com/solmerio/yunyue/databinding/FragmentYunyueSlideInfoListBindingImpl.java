/*
 * Binds a list screen to a SlideInfoListViewModel: the model's empty flag switches between an
 * empty-state layout and the RecyclerView, its items and itemBinding feed the RecyclerView
 * adapter, and its refresh and noop commands drive the pull-to-refresh layout. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose mask
 * matches. The constructor's invalidateAll is what makes the first pass set the layout manager,
 * since no other bit triggers that step.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class FragmentYunyueSlideInfoListBindingImpl extends FragmentYunyueSlideInfoListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 4 and 5 of the bindings array;
        // slots 0 to 3 are the tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cabTitle, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYunyueSlideInfoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 6-slot array whose indexes are
        // fixed by the layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueSlideInfoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs the first full binding pass so the views reflect the variables before anything is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone falls inside every mask executeBindings
                // tests (0x1f, 0x19, 0x1e, 0x18 and 0x10), so this one bit forces every view
                // update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((unnamed.MaterialInfoItemBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.share.viewmodel.SlideInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable unnamed.MaterialInfoItemBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 falls only in mask 0x1e, so a new adapter reattaches the RecyclerView adapter
            // without touching visibility or the refresh commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.share.viewmodel.SlideInfoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x19, 0x1e and 0x18, so swapping the view model rereads empty,
            // items and both commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // viewModel.empty and 1 for viewModel.items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservablProjectList((android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservablProjectList(android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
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
            // The bits are copied and cleared under the same lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for a later pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.MaterialInfoItemBinder adapter = mAdapter;
        com.solmerio.yunyue.ui.share.viewmodel.SlideInfoListViewModel viewModel = mViewModel;
        int viewModelInt0Int8Int0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        unnamed.ReplyCommand viewModelNoopCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        int viewModelInt8Int0 = 0;
        android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;
        unnamed.ReplyCommand viewModelRefreshCommand = null;
        boolean viewModelEmptyGet = false;

        // 0x1f covers the five input bits; all reading is skipped when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.empty
                    viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.empty;
                }
                // Moves the slot-0 listener to the current empty field, so later set() calls on it
                // reach onChangeViewModelEmptyVisible.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = android.databinding.ViewDataBinding.safeUnbox(viewModelEmpty.get());
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.empty.get() ? View.GONE : View.VISIBLE
                    viewModelInt0Int8Int0 = ((viewModelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                    viewModelInt8Int0 = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Slot 1 follows the current items list. It is registered even when null, so a new
                // view model replaces the old list's listener.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noopCommand
                    viewModelNoopCommand = viewModel.noopCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
        }
        // Example: empty.get() true gives llProjectEmpty VISIBLE and recyclerView GONE; false
        // gives the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llProjectEmpty.setVisibility(viewModelInt8Int0);
            this.recyclerView.setVisibility(viewModelInt0Int8Int0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-invalidate bit installs the linear layout manager, so this happens
            // once per invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs on an items, adapter or view model change. itemBinding and items are null when
            // there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // refreshCommand and noopCommand are passed in that order; both are null when
            // viewModel is null.
            com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelRefreshCommand, viewModelNoopCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.empty.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.empty.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.empty.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
