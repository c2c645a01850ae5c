/*
 * Binds the comment list layout to a DetailCommentListViewModel and a CommentCountBinder adapter.
 * It also watches two of the view model's observables: the empty flag as local field 0 and the
 * comment items list as local field 1. Setters and observable changes set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock, then updates only the affected views. The
 * empty flag switches between the placeholder and the RecyclerView. The list, item binding and
 * adapter feed the RecyclerView, and the refresh and load-more commands go to the
 * TwinklingRefreshLayout. Bit 0x10 is inside every tested mask, so invalidateAll forces a full
 * pass.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;

public class FragmentYunyueDetailCommentListBindingImpl extends FragmentYunyueDetailCommentListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds is null, so each of the four slots is found through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings fills a four-slot array: 0 is the root FrameLayout, 1 the refresh layout, 2 the
     * RecyclerView and 3 the empty placeholder.
     */
    public FragmentYunyueDetailCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDetailCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable fields are 0 for viewModel.empty and 1 for viewModel.items,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
        );
        this.llProjectEmpty.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Records this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x10, which is part of each mask tested in executeBindings
     * (0x1f, 0x1e, 0x19, 0x18 and 0x10), so every view is rebound.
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
     * Only BR.adapter and BR.viewModel belong to this layout. Other ids return false and leave the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((unnamed.CommentCountBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable unnamed.CommentCountBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by local field id: 0 is the empty flag, 1
     * is the items list. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<unnamed.CommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports BR._all, which sets bit 0x1 and returns true to request a
     * rebind. Other ids are ignored.
     */
    private boolean onChangeViewModelEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all report from the items list sets bit 0x2. Other ids return false.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<unnamed.CommentItemViewModel> ViewModelItems, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets new bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        unnamed.ReplyCommand viewModelRefreshCommand = null;
        unnamed.ReplyCommand viewModelLoadMoreCommand = null;
        int viewModelEmptyVisibleGetGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProject = false;
        android.databinding.ObservableList<unnamed.CommentItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProjectViewGONEViewVISIBLE = 0;
        unnamed.CommentCountBinder adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisible = false;
        java.lang.Boolean viewModelEmptyVisibleGet = null;
        com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1e means items, adapter, view model or full refresh. Items and item binding are
            // re-read because the adapter binding below needs them together with the adapter.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points local field 1 at the current list so its changes reach
                // onChangeViewModelItems. When the list is null, the old listener is simply
                // dropped.
                updateRegistration(1, viewModelItems);
            }
            // 0x19 means the empty flag, the view model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmptyVisible = viewModel.empty;
                }
                // Watches the current empty field under local id 0, so setting it marks bit 0x1.
                updateRegistration(0, viewModelEmptyVisible);


                // safeUnbox turns a null Boolean into false. A missing view model, field or value
                // therefore counts as not empty.
                if (viewModelEmptyVisible != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.empty.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisible = android.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);

                if((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisible) ? (0x40L) : (0x20L));
                }

                // read ViewDataBinding.safeUnbox(viewModel.empty.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProject = android.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);

                if((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProject) ? (0x100L) : (0x80L));
                }

                // read ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.GONE : View.VISIBLE
                viewModelEmptyVisibleGetGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProject) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProjectViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        }
            }
        }

        // Example: empty true makes the placeholder VISIBLE and the RecyclerView GONE. False or
        // null gives the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llProjectEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleProjectViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelEmptyVisibleGetGONEViewVISIBLE);
        }
        // Only a full refresh installs the layout manager, a default linear one.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Rebinds the RecyclerView with the item binding, the items and the CommentCountBinder
            // adapter together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
        // The refresh and load-more commands are rewired only when the view model changes or on a
        // full refresh. Without a view model both are null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
