/*
 * Turns NoticeViewModel state into view updates for the notice screen. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, then updates only the views whose inputs changed. The
 * empty flag switches between the empty panel and the list, and the items list plus item binding
 * feed the RecyclerView adapter. The view model's commands go to three clickable rows and to the
 * refresh layout, and each pass re-registers the two watched observables, slots 0 and 1, against
 * the current view model.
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

public class FragmentYunyueNoticeBindingImpl extends FragmentYunyueNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cab_title is located by resource id, at index 7 of the bindings array; mapBindings
        // fills the other indices from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cab_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Containers with no public field; views 1 to 3 receive the click commands in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentYunyueNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7, which the private constructor reads
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for viewModel.empty and 1 for viewModel.items,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solmerio.yunyue.common.ui.SlideRecyclerView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            );
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the layout manager, visibility, commands and adapter
        // get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone. Every mask executeBindings tests
                // includes 0x10, so this still makes every binding run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // whether the value was accepted.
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
            // 0x4 falls only inside mask 0x1e, so a new adapter reruns the RecyclerView adapter
            // call and leaves visibility and commands alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1e and 0x18, so a new view model refreshes visibility,
            // list registration, commands and adapter, but not the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true requests a rebind,
        // and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableNoticeList((android.databinding.ObservableList<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only the whole-value notification (BR._all) counts; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableNoticeList(android.databinding.ObservableList<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel> ViewModelObservableNoticeList, int fieldId) {
        // Same rule for the list: a BR._all notification sets 0x2, which reruns only the adapter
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass.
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


            // Mask 0x19 means the empty flag changed, the view model was replaced, or a full
            // rebind is pending.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmptyVisible = viewModel.empty;
                    }
                    // Points slot 0 at the current empty field, so its later changes arrive as
                    // onFieldChange(0, ...); with no view model the field stays null.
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
            // Mask 0x1e means the list, adapter or view model changed, or a full rebind is
            // pending. The list is re-read even when only the adapter changed, because the adapter
            // call below needs it.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableNoticeList
                        viewModelObservableNoticeList = viewModel.items;
                    }
                    updateRegistration(1, viewModelObservableNoticeList);
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // Example: when empty.get() is true, llProjectEmpty becomes VISIBLE and
                // recyclerView GONE; when it is false or null, the two swap.
                this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
                this.recyclerView.setVisibility(viewModelEmptyVisibleViewGONEViewVISIBLE);
            }
        }
        // Mask 0x18 means only a new view model or a full rebind reattaches commands, and with no
        // view model each command is passed as null. The three rows share onClickCommand and
        // differ only by the string parameter 1, 2 or 3.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.CommandBindingAdapter.onClickParameterCommand(this.mboundView1, (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onClickCommand : (unnamed.ReplyCommand)null), "1");
            unnamed.CommandBindingAdapter.onClickParameterCommand(this.mboundView2, (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onClickCommand : (unnamed.ReplyCommand)null), "2");
            unnamed.CommandBindingAdapter.onClickParameterCommand(this.mboundView3, (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onClickCommand : (unnamed.ReplyCommand)null), "3");
            com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onRefreshCommand : (unnamed.ReplyCommand)null), (unnamed.ReplyCommand)((viewModel != null) ? viewModel.onLoadMoreCommand : (unnamed.ReplyCommand)null));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The linear layout manager depends on no variable, so it is set only when 0x10 is
            // pending.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: after setAdapter alone the flags are 0x4, which matches 0x1e but not 0x19
            // or 0x18, so only this call runs, using the list re-read above. With no view model,
            // the item binding is passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (me.tatarka.bindingcollectionadapter2.ItemBinding<com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel>)((viewModel != null) ? viewModel.itemBinding : null), viewModelObservableNoticeList, adapter, null, null);
        }
    }
    // dirty flag
    // 0x1: viewModel.empty, 0x2: viewModel.observableNoticeList, 0x4: adapter, 0x8: viewModel, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
