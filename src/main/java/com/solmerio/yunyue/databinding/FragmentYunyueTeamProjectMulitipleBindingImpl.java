/*
 * Binds a fragment layout to a ProjectMultipleSelectViewModel and a FileListBinder adapter. The
 * layout holds a two-column project grid inside a refresh/load-more container, an empty-state
 * panel, four action rows (share, download, status, delete) and a cancel view. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view-model values whose
 * bits are set, and then pushes the results to the views. Each boolean field of the view model
 * drives one row's clickability, icon and text colour, and the empty-state flag switches between
 * the empty panel and the list.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.revyclerview.GridLineManager;
import com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.CommandBindingAdapter;
import unnamed.FileListBinder;
import unnamed.ReplyCommand;

/**
 * Dirty bits used throughout: 0x1 canDelete, 0x2 emptyState, 0x4 items, 0x8 canShare, 0x10
 * hasSelection, 0x20 canDownload, 0x40 adapter, 0x80 viewModel and 0x100 full invalidation. Every
 * update mask in executeBindings includes 0x80 and 0x100, so a new view model or a full rebind
 * refreshes everything.
 */
public class FragmentYunyueTeamProjectMulitipleBindingImpl extends FragmentYunyueTeamProjectMulitipleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 17 is filled by id lookup rather than by binding tag, which is why the constructor
        // never clears that view's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_layout, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * Rows 5, 8, 11 and 14 are the share, download, status and delete rows; the ImageView and
     * TextView after each one hold its icon and label.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;

    public FragmentYunyueTeamProjectMulitipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover views 0 through 17; mapBindings fills them from the inflated tree
        // before the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueTeamProjectMulitipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six registration slots used by updateRegistration
        // and onFieldChange. The cast views become the superclass's llProjectEmpty, recyclerView,
        // tvCancal, twinklingRefreshLayout and the slot-17 view.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TwinklingRefreshLayout) bindings[2]
            );
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCancal.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Tags the root with this binding so later lookups on the root view return it.
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the one-time grid setup
        // guarded by 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x100 alone satisfies every mask
                // checked in executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a setter, an observable callback or invalidateAll,
            // means executeBindings still has work to do.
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
            // The cast happens here, so passing the wrong type for adapter or viewModel throws
            // ClassCastException.
            setAdapter((FileListBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProjectMultipleSelectViewModel) variable);
        }
        else {
            // An unknown variable id leaves both fields untouched and returns false, so the caller
            // can tell that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable FileListBinder Adapter) {
        // The field is written before the flag, so the rebind sees the new adapter. Bit 0x40
        // affects only the list block (mask 0x1c4).
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProjectMultipleSelectViewModel ViewModel) {
        // Bit 0x80 is in every mask, so a new view model makes the next pass re-read all its
        // fields and re-register all six observables in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings; an unmatched slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanDelete((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservablProjectList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelCanShare((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanStatus((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCanDownload((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanDelete(ObservableField<Boolean> ViewModelCanDelete, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1. Any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservablProjectList(ObservableList<MultiItemViewModel> ViewModelObservablProjectList, int fieldId) {
        // A notification from the watched project list marks bit 0x4, which reruns only the
        // RecyclerView adapter block.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The share, status and download handlers follow the same pattern with bits 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeViewModelCanShare(ObservableField<Boolean> ViewModelCanShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanStatus(ObservableField<Boolean> ViewModelCanStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanDownload(ObservableField<Boolean> ViewModelCanDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileListBinder adapter = mAdapter;
        ProjectMultipleSelectViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservablProjectList = null;
        boolean viewModelCanDeleteGetValue = false;
        int viewModelCanDeleteTextColor = 0;
        Drawable viewModelCanDeleteDrawable = null;
        int viewModelEmptyVisibleEmptyVisibility = 0;
        int viewModelEmptyVisibleListVisibility = 0;
        boolean viewModelCanShareGetValue = false;
        int viewModelCanShareTextColor = 0;
        Drawable viewModelCanShareDrawable = null;
        boolean viewModelCanStatusGetValue = false;
        int viewModelCanStatusTextColor = 0;
        Drawable viewModelCanStatusDrawable = null;
        boolean viewModelCanDownloadGetValue = false;
        int viewModelCanDownloadTextColor = 0;
        Drawable viewModelCanDownloadDrawable = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        ReplyCommand viewModelShareCommand = null;
        ReplyCommand viewModelDownloadCommand = null;
        ReplyCommand viewModelStatusCommand = null;
        ReplyCommand viewModelDeleteCommand = null;
        ReplyCommand viewModelCancelCommand = null;

        // 0x1ff covers all nine meaningful bits; if none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Boolean> viewModelCanDelete = null;
                    if (viewModel != null) {
                        // read viewModel.canDelete
                        viewModelCanDelete = viewModel.canDelete;
                    }
                    // Registers slot 0 on the current canDelete field in place of the previous
                    // one. With a null view model, null is passed and the slot watches nothing.
                    updateRegistration(0, viewModelCanDelete);

                    // read viewModel.canDelete.get()
                    viewModelCanDeleteGetValue = safeUnbox(viewModelCanDelete != null ? viewModelCanDelete.get() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelCanDeleteGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // Example: canDelete true gives op_enabled_text and
                    // ic_yunyue_mulitiple_delete, while false or null gives the disabled colour
                    // and the _disable icon.
                    viewModelCanDeleteTextColor = ((viewModelCanDeleteGetValue) ? (getColorFromResource(mboundView16, R.color.op_enabled_text)) : (getColorFromResource(mboundView16, R.color.op_disabled_text)));
                    viewModelCanDeleteDrawable = ((viewModelCanDeleteGetValue) ? (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_yunyue_mulitiple_delete)) : (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_yunyue_mulitiple_delete_disable)));
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<Boolean> viewModelEmptyVisible = null;
                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyState;
                    }
                    // Slot 1 watches emptyState. True shows llProjectEmpty and sets recyclerView
                    // to GONE; false or null does the reverse, so exactly one of the two is
                    // visible.
                    updateRegistration(1, viewModelEmptyVisible);

                    // read viewModel.emptyVisible.get()
                    boolean viewModelEmptyVisibleGetValue = safeUnbox(viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelEmptyVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelEmptyVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleEmptyVisibility = ((viewModelEmptyVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.emptyVisible.get() ? View.GONE : View.VISIBLE
                    viewModelEmptyVisibleListVisibility = ((viewModelEmptyVisibleGetValue) ? (View.GONE) : (View.VISIBLE));
            }

            // Commands are plain fields, not observables, so they are re-read only when the view
            // model itself changes or on a full rebind (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        viewModelShareCommand = viewModel.shareCommand;
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelDownloadCommand = viewModel.downloadCommand;
                        viewModelStatusCommand = viewModel.statusCommand;
                        viewModelCancelCommand = viewModel.cancelCommand;
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }
            }

            // The list and its ItemBinding are refreshed when the list, the adapter or the view
            // model changes. Slot 2 listens to the list itself, so changes to its contents mark
            // bit 0x4.
            if ((dirtyFlags & 0x1c4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observablProjectList
                        viewModelObservablProjectList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelObservablProjectList);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<Boolean> viewModelCanShare = null;
                    if (viewModel != null) {
                        // read viewModel.canShare
                        viewModelCanShare = viewModel.canShare;
                    }
                    // Slot 3 watches canShare, which drives the share row (views 5 to 7) with the
                    // same enabled and disabled icon and colour choice as delete.
                    updateRegistration(3, viewModelCanShare);

                    // read viewModel.canShare.get()
                    viewModelCanShareGetValue = safeUnbox(viewModelCanShare != null ? viewModelCanShare.get() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelCanShareGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    viewModelCanShareDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), viewModelCanShareGetValue ? R.drawable.ic_yunyue_mulitiple_share : R.drawable.ic_yunyue_mulitiple_share_disable);
                    viewModelCanShareTextColor = ((viewModelCanShareGetValue) ? (getColorFromResource(mboundView7, R.color.op_enabled_text)) : (getColorFromResource(mboundView7, R.color.op_disabled_text)));
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<Boolean> viewModelCanStatus = null;
                    if (viewModel != null) {
                        // read viewModel.canStatus
                        viewModelCanStatus = viewModel.hasSelection;
                    }
                    // Slot 4 watches hasSelection, and the status row's icon, colour and
                    // clickability follow its value.
                    updateRegistration(4, viewModelCanStatus);

                    // read viewModel.canStatus.get()
                    viewModelCanStatusGetValue = safeUnbox(viewModelCanStatus != null ? viewModelCanStatus.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelCanStatusGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    viewModelCanStatusDrawable = ((viewModelCanStatusGetValue) ? (AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_yunyue_mulitiple_status)) : (AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_yunyue_mulitiple_status_disable)));
                    viewModelCanStatusTextColor = getColorFromResource(mboundView13, viewModelCanStatusGetValue ? R.color.op_enabled_text : R.color.op_disabled_text);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<Boolean> viewModelCanDownload = null;
                    if (viewModel != null) {
                        // read viewModel.canDownload
                        viewModelCanDownload = viewModel.canDownload;
                    }
                    // Slot 5 watches canDownload, which drives the download row (views 8 to 10).
                    updateRegistration(5, viewModelCanDownload);

                    // read viewModel.canDownload.get()
                    viewModelCanDownloadGetValue = safeUnbox(viewModelCanDownload != null ? viewModelCanDownload.get() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelCanDownloadGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    viewModelCanDownloadDrawable = ((viewModelCanDownloadGetValue) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_yunyue_mulitiple_download)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_yunyue_mulitiple_download_disable)));
                    viewModelCanDownloadTextColor = getColorFromResource(mboundView10, viewModelCanDownloadGetValue ? R.color.op_enabled_text : R.color.op_disabled_text);
            }
        }

    // Views are written only after every value has been computed. Each apply block uses the same
    // mask as its compute block, so views whose inputs did not change are left alone.
    if ((dirtyFlags & 0x182L) != 0) {
        this.llProjectEmpty.setVisibility(viewModelEmptyVisibleEmptyVisibility);
        this.recyclerView.setVisibility(viewModelEmptyVisibleListVisibility);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.mboundView10.setTextColor(viewModelCanDownloadTextColor);
        this.mboundView8.setClickable(viewModelCanDownloadGetValue);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelCanDownloadDrawable);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.mboundView11.setClickable(viewModelCanStatusGetValue);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelCanStatusDrawable);
        this.mboundView13.setTextColor(viewModelCanStatusTextColor);
    }
    // Click commands and refresh/load-more commands are attached only when the view model is
    // replaced or on a full rebind; with a null view model every command passed is null.
    if ((dirtyFlags & 0x180L) != 0) {
        CommandBindingAdapter.onClickCommand(this.mboundView11, viewModelStatusCommand, false);
        CommandBindingAdapter.onClickCommand(this.mboundView14, viewModelDeleteCommand, false);
        CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelShareCommand, false);
        CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelDownloadCommand, false);
        CommandBindingAdapter.onClickCommand(this.tvCancal, viewModelCancelCommand, false);
        ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.mboundView14.setClickable(viewModelCanDeleteGetValue);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView15, viewModelCanDeleteDrawable);
        this.mboundView16.setTextColor(viewModelCanDeleteTextColor);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        this.mboundView5.setClickable(viewModelCanShareGetValue);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelCanShareDrawable);
        this.mboundView7.setTextColor(viewModelCanShareTextColor);
    }
    // Bit 0x100 is set only by invalidateAll, so the two-column grid layout manager and its
    // spacing decoration are installed on the first bind and on later full invalidations, not on
    // every data change.
    if ((dirtyFlags & 0x100L) != 0) {
        com.solmerio.yunyue.binding.revyclerview.ViewAdapter.setGridLineManager(this.recyclerView, GridLineManager.createSpaceItem(2));
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
    }
    if ((dirtyFlags & 0x1c4L) != 0) {
        // Combines the adapter from setAdapter with the view model's item binding and list; the
        // call runs again with current values whenever any of the three is marked.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservablProjectList, adapter, null, null);
    }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
