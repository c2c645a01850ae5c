/*
 * Keeps the add-member dialog in step with a TeamMemberAdapter and a TeamMemberViewModel. It also
 * watches three observables held by the view model: showEmptyView, showLoadingView and items. Each
 * setter and each observable change sets one bit in mDirtyFlags and leads to a rebind, and
 * executeBindings then reads the view model again and updates only the views tied to the set bits.
 * While it reads, updateRegistration moves each observable slot's listener onto the object the
 * view model currently holds, and later changes inside that object arrive through onFieldChange.
 * The list's layout manager is set only on full passes started by invalidateAll.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamMemberViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.TeamMemberAdapter;
import unnamed.TeamMemberItemViewModel;

/**
 * Binds the add-member dialog: cancel and submit clicks, the search-result panel (shown while the
 * search box has text, viewModel.showLoadingView) with its list and load-more, and the empty-result
 * panel (viewModel.showEmptyView). The tabs, the pager and the search box are driven from the
 * dialog's code.
 */
public class DialogTeamMemberLayoutBindingImpl extends DialogTeamMemberLayoutBinding {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views found by id: the title, the search box, the tabs and the pager, which
     * no expression binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take the slots after the tagged views 0 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ed_search, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView6;

    public DialogTeamMemberLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slots 0 to 6 come from the binding tags, and slots 7 to 10
        // from the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 8 is the search box, 5 the empty panel, 4 the list, 9 the tabs, 1 cancel, 2 submit, 7
     * the title, 3 the refresh layout and 10 the pager.
     */
    private DialogTeamMemberLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots: 0 showEmptyView, 1 showLoadingView, 2 items.
        super(bindingComponent, root, 3
            , (ClearEditText) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TwinklingRefreshLayout) bindings[3]
            , (ViewPager) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views; the id-only views keep
        // their ids.
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCancal.setTag(null);
        this.tvSubmit.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Without this first pass, no click, visibility or list binding would be in place until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit, and every mask in executeBindings contains it, so
                // each block runs once after this.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a setter or from an observable
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a wrong value type fails with ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((TeamMemberAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TeamMemberAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in the mask 0x3c, so a new adapter redoes just the list binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TeamMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask of executeBindings, so a new view model redoes the
            // visibility, the list, the commands and the observer registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyView((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadingView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<TeamMemberItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(ObservableField<Boolean> ViewModelShowEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true lets the base class schedule
        // a rebind, which reaches only the 0x31 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(ObservableField<Boolean> ViewModelShowLoadingView, int fieldId) {
        // Marks 0x2, so the next pass recomputes only the visibility of the search-result panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<TeamMemberItemViewModel> ViewModelItems, int fieldId) {
        // Any notification for the whole list sets 0x4, which makes the next pass hand the list to
        // the RecyclerView again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change reported during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelShowEmptyView = null;
        ObservableField<Boolean> viewModelShowLoadingView = null;
        // Both visibilities default to 0, which is View.VISIBLE; they are only applied when their
        // own block below has computed them.
        int viewModelShowEmptyViewViewVISIBLEViewGONE = 0;
        int viewModelShowLoadingViewViewVISIBLEViewGONE = 0;
        ItemBinding<TeamMemberItemViewModel> viewModelItemBinding = null;
        ObservableList<TeamMemberItemViewModel> viewModelItems = null;
        ReplyCommand viewModelCloseCommand = null;
        ReplyCommand viewModelAddMemberCommand = null;
        ReplyCommand viewModelEmptyCommand = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        TeamMemberAdapter adapter = mAdapter;
        TeamMemberViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; if none is set, no view model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = showEmptyView changed, new view model or full pass.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmptyView
                        viewModelShowEmptyView = viewModel.showEmptyView;
                    }
                    // Moves listener slot 0 onto the current showEmptyView; with a null view model
                    // it gets null and stops observing.
                    updateRegistration(0, viewModelShowEmptyView);
                    // read safeUnbox(viewModel.showEmptyView.get()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(viewModelShowEmptyView != null ? viewModelShowEmptyView.get() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x32 = showLoadingView changed, new view model or full pass.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoadingView
                        viewModelShowLoadingView = viewModel.showLoadingView;
                    }
                    // Registering slot 1 here is what lets a later showLoadingView.set reach
                    // onFieldChange with slot 1.
                    updateRegistration(1, viewModelShowLoadingView);
                    // read safeUnbox(viewModel.showLoadingView.get()) ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(viewModelShowLoadingView != null ? viewModelShowLoadingView.get() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x3c = items changed, new adapter, new view model or full pass.
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registers slot 2 on the list itself, so a change to its contents sets 0x4
                    // through onChangeViewModelItems.
                    updateRegistration(2, viewModelItems);
            }
            // 0x30 means a new view model or a full pass; the commands are plain fields, so
            // nothing else changes them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.addMemberCommand
                        viewModelAddMemberCommand = viewModel.addMemberCommand;
                        // read viewModel.emptyCommand
                        viewModelEmptyCommand = viewModel.emptyCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: showEmptyView.set(true) sets 0x1, and the next pass reaches this line with
            // VISIBLE.
            this.llProjectEmpty.setVisibility(viewModelShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView6 is the search-result panel, shown while showLoadingView holds true.
            this.mboundView6.setVisibility(viewModelShowLoadingViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Binds the list with the view model's itemBinding and items, and uses the given
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full pass (0x20) sets the layout manager; setters and observable changes
            // never set it again.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The empty panel, cancel and submit get emptyCommand, closeCommand and
            // addMemberCommand; a null view model leaves null commands.
            CommandBindingAdapter.onClickCommand(this.llProjectEmpty, viewModelEmptyCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvCancal, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvSubmit, viewModelAddMemberCommand, false);
            // Only load-more is bound; the refresh argument is null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, null, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyView
        flag 1 (0x2L): viewModel.showLoadingView
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
