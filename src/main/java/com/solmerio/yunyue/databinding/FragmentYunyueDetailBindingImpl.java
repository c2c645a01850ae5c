/*
 * Binds the detail fragment layout to three variables (an AssetDataBind, a DataBindingAdapter and
 * a DetailViewModel) and to the view model's shareItems list. Each setter and each list change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs are dirty. Asset values fill
 * the author, time, level, label-status and title text. The view model supplies click commands and
 * the share list for a horizontal RecyclerView, and the adapter variable is passed to that list.
 * Bit 0x10 is part of every mask executeBindings tests, so setting it forces a full pass.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class FragmentYunyueDetailBindingImpl extends FragmentYunyueDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, slots 10 to 30. The remaining slots, 0
     * to 9, are located through the layout's binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutMain, 10);
        sViewsWithIds.put(R.id.ivImage, 11);
        sViewsWithIds.put(R.id.jzVideo, 12);
        sViewsWithIds.put(R.id.frameLayoutDoodleView, 13);
        sViewsWithIds.put(R.id.commentView, 14);
        sViewsWithIds.put(R.id.rlVideoControl, 15);
        sViewsWithIds.put(R.id.tvCurrentTime, 16);
        sViewsWithIds.put(R.id.tvAllTime, 17);
        sViewsWithIds.put(R.id.imbtPlay, 18);
        sViewsWithIds.put(R.id.imbtScreen, 19);
        sViewsWithIds.put(R.id.imbtRepeatPlay, 20);
        sViewsWithIds.put(R.id.imbtFpsPlay, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
        sViewsWithIds.put(R.id.llTimeBt, 24);
        sViewsWithIds.put(R.id.tvCurrentTimeBt, 25);
        sViewsWithIds.put(R.id.tvAllTimeBt, 26);
        sViewsWithIds.put(R.id.edit, 27);
        sViewsWithIds.put(R.id.btnActionBarBack, 28);
        sViewsWithIds.put(R.id.btnActionBarMenu, 29);
        sViewsWithIds.put(R.id.ivTest, 30);
    }
    // views
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    /**
     * These are the author, time and level TextViews, filled from assetDataBind in
     * executeBindings. mboundView8 also receives the version-list click command and is hidden when
     * the level is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree into a 31-slot array, indexes 0 to 30. The private
     * constructor then casts those slots into typed view fields.
     */
    public FragmentYunyueDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot 0 is used for viewModel.shareItems,
        // both by updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.view.View) bindings[4]
            , (com.solmerio.yunyue.wight.CommentIndicatorView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (com.solmerio.yunyue.common.jzvideo.MyJzvdStd) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.design.widget.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[23]
        );
        // Clears the tags mapBindings used to find these bound views, so the tags are free for
        // other use.
        this.btnOpen.setTag(null);
        this.flBg.setTag(null);
        this.flImage.setTag(null);
        this.llShareList.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLabelStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x10 instead of OR-ing them in. Because 0x10 is inside each
     * test mask in executeBindings (0x12, 0x1d, 0x18 and 0x10), the next pass refreshes every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings. It reads under the
     * same lock the setters use.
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
     * Routes a variable by its BR id to the typed setter. Any id this layout does not declare
     * returns false and changes nothing. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assetDataBind == variableId) {
            setAssetDataBind((AssetDataBind) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((unnamed.DataBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetDataBind(@Nullable AssetDataBind AssetDataBind) {
        this.mAssetDataBind = AssetDataBind;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assetDataBind);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable unnamed.DataBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. Local field 0 is
     * viewModel.shareItems; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareItems((android.databinding.ObservableList<unnamed.ShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change reported as BR._all sets bit 0x1 and returns true to request a
     * rebind. Other field ids return false.
     */
    private boolean onChangeViewModelShareItems(android.databinding.ObservableList<unnamed.ShareItemViewModel> ViewModelShareItems, int fieldId) {
        if (fieldId == com.solmerio.yunyue.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AssetDataBind assetDataBind = mAssetDataBind;
        java.lang.String assetDataBindLabel = null;
        android.databinding.ObservableList<unnamed.ShareItemViewModel> viewModelShareItems = null;
        int viewModelLevelVisibility = 0;
        unnamed.ReplyCommand viewModelToggleCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelShareItemBinding = null;
        int viewModelViewModelVisibility = 0;
        java.lang.String assetDataBindTime = null;
        java.lang.String viewModelTitle = null;
        unnamed.DataBindingAdapter adapter = mAdapter;
        unnamed.ReplyCommand viewModelTimecodeCommand = null;
        unnamed.ReplyCommand viewModelVersionListCommand = null;
        unnamed.ReplyCommand viewModelClickCommand = null;
        com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelStatus = null;
        java.lang.String assetDataBindLevel = null;
        java.lang.String assetDataBindAuthor = null;

        // 0x12 means the asset changed (0x2) or a full refresh (0x10). Example: with assetDataBind
        // null the strings stay null, so the author, time, level and title views get null text and
        // the level view gets View.GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                if (assetDataBind != null) {
                    // read assetDataBind.level
                    assetDataBindLevel = assetDataBind.getLevel();
                    // read assetDataBind.time
                    assetDataBindTime = assetDataBind.getTime();
                    // read assetDataBind.label
                    assetDataBindLabel = assetDataBind.getLabel();
                    // read assetDataBind.title
                    viewModelTitle = assetDataBind.getTitle();
                    // read assetDataBind.author
                    assetDataBindAuthor = assetDataBind.getAuthor();
                }


                // read assetDataBind.level == null
                viewModelViewModelVisibility = ((assetDataBindLevel) == null) ? 1 : 0;
                // read com.solmerio.yunyue.binding.ViewDateCover.label2String(assetDataBind.label)
                viewModelLabelStatus = com.solmerio.yunyue.binding.ViewDateCover.label2String(assetDataBindLabel);

            if((dirtyFlags & 0x12L) != 0) {
                if(viewModelViewModelVisibility != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read assetDataBind.level == null ? View.GONE : View.VISIBLE
                viewModelLevelVisibility = ((assetDataBindLevel) == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x1d covers the share list (0x1), adapter (0x4), view model (0x8) and full refresh. The
        // list and item binding are re-read even when only the adapter changed, because setAdapter
        // below needs all three.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.shareItems
                    viewModelShareItems = viewModel.shareItems;
                    // read viewModel.shareItemBinding
                    viewModelShareItemBinding = viewModel.shareItemBinding;
                }
                // Moves the local-field-0 listener onto the current list, so later changes to that
                // list reach onChangeViewModelShareItems. With no view model the list is null.
                updateRegistration(0, viewModelShareItems);

            // The commands are re-read only when the view model itself changed (0x8) or on a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageClickCommand
                            viewModelTimecodeCommand = viewModel.imageClickCommand;
                            // read viewModel.toggleCommand
                            viewModelToggleCommand = viewModel.toggleCommand;
                            // read viewModel.versionListCommand
                            viewModelVersionListCommand = viewModel.versionListCommand;
                            // read viewModel.labelStatusCommand
                            viewModelClickCommand = viewModel.labelStatusCommand;
                        }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // btnOpen and llShareList both get toggleCommand. flImage gets imageClickCommand,
            // mboundView8 gets versionListCommand and tvLabelStatus gets labelStatusCommand. With
            // a null view model every command passed here is null.
            unnamed.CommandBindingAdapter.onClickCommand(this.btnOpen, viewModelToggleCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.flImage, viewModelTimecodeCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.llShareList, viewModelToggleCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelVersionListCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.tvLabelStatus, viewModelClickCommand, false);
        }
        // Only a full refresh (bit 0x10) installs the layout manager: a horizontal, non-reversed
        // linear layout for the share list.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Rebinds the share RecyclerView with the view model's item binding and list, plus the
            // adapter variable.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelShareItemBinding, viewModelShareItems, adapter, null, null);
        }
        // Applies the asset values computed above, including the level view's visibility: GONE
        // when the level is null, VISIBLE otherwise.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, assetDataBindAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, assetDataBindTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, assetDataBindLevel);
            this.mboundView8.setVisibility(viewModelLevelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelStatus, viewModelLabelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareItems
        flag 1 (0x2L): assetDataBind
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): assetDataBind.level == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): assetDataBind.level == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
