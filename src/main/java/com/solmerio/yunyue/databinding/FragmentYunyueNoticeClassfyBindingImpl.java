/*
 * Drives the notice classification screen from a NoticeViewModel through dirty bits. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes
 * and clears them, then updates only what those bits select. The empty flag decides whether the
 * empty panel or the list shows, and the items list, item binding and adapter feed the
 * RecyclerView. Refresh and load-more commands go to the refresh layout. Unlike the plain notice
 * screen, no rows receive click commands.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class FragmentYunyueNoticeClassfyBindingImpl extends FragmentYunyueNoticeClassfyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cab_title is found by resource id, at index 4; mapBindings fills indices 0 to 3
        // from the layout.
        sViewsWithIds.put(R.id.cab_title, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentYunyueNoticeClassfyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array the private constructor indexes, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueNoticeClassfyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 watches viewModel.empty and 1 watches viewModel.items, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solmerio.yunyue.common.ui.SlideRecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so visibility, layout manager, adapter and refresh commands all
        // get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10 only; because every mask tested in
                // executeBindings includes 0x10, the next pass still runs every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((unnamed.MessageItemBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable unnamed.MessageItemBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 matches only mask 0x1e, so a new adapter reruns the RecyclerView adapter call
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1e and 0x18, so a new view model refreshes visibility, list
            // registration, adapter and refresh commands, but not the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration. True asks for a rebind, and
        // false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableNoticeList((android.databinding.ObservableList<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false without touching the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableNoticeList(android.databinding.ObservableList<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel> ViewModelObservableNoticeList, int fieldId) {
        // A whole-list notification sets 0x2, which in executeBindings reaches only the adapter
        // call through mask 0x1e.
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
            // Reading and zeroing under the lock lets changes that arrive mid-pass queue their own
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.MessageItemBinder adapter = mAdapter;
        java.lang.Boolean viewModelEmptyVisibleGetValue = false;
        boolean safeUnboxViewModelEmptyVisibleGetValue = false;
        int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
        com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel> viewModelObservableNoticeList = null;
        int viewModelEmptyVisibleViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmptyVisible = viewModel.empty;
                    }
                    // Re-points slot 0 at the current empty field; with no view model it stays
                    // null.
                    updateRegistration(0, viewModelEmptyVisible);


                    if (viewModelEmptyVisible != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyVisibleGetValue = viewModelEmptyVisible.get();
                    }

                    // a null value counts as false
                    safeUnboxViewModelEmptyVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGetValue);

                    // read ViewModel.empty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelEmptyVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.empty.get() ? View.GONE : View.VISIBLE
                    viewModelEmptyVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelEmptyVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: when empty.get() is true, the empty panel shows and the list is hidden;
                // when it is false or null, the opposite.
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewModelEmptyVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableNoticeList
                        viewModelObservableNoticeList = viewModel.items;
                    }
                    // Re-points slot 1 at the current items list, so list changes come back
                    // through onFieldChange(1, ...).
                    updateRegistration(1, viewModelObservableNoticeList);
            }
        }

        // Mask 0x19: the empty flag changed, the view model was replaced, or a full rebind is
        // pending.
        if ((dirtyFlags & 0x19L) != 0) {

                this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
                this.recyclerView.setVisibility(viewModelEmptyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Set only when 0x10 is pending, since the linear layout manager reads no
                // variable.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: flags 0x2 from a list change match 0x1e only, so this call runs with the
            // list read above while visibility and commands stay as they were.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (me.tatarka.bindingcollectionadapter2.ItemBinding<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel>)((viewModel != null) ? viewModel.itemBinding : null), viewModelObservableNoticeList, adapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Mask 0x18: reattached only for a new view model or a full rebind, and both
                // commands are null when there is no view model.
                com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onRefreshCommand : (unnamed.ReplyCommand)null), (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onLoadMoreCommand : (unnamed.ReplyCommand)null));
        }
    }
    // dirty flag
    // 0x1: viewModel.empty, 0x2: viewModel.observableNoticeList, 0x4: adapter, 0x8: viewModel, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
