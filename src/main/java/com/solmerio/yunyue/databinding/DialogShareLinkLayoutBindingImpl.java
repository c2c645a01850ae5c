/*
 * Keeps the eight views of the share-link dialog, records which inputs changed as bits in
 * mDirtyFlags, and applies those changes to the views in executeBindings. Setters and the list
 * listener only set bits and ask for a rebind. executeBindings later takes the bits under the
 * lock, clears them and updates only the views whose bits are set. The view model's image list is
 * the one observed field, so a whole-list change notification on it refreshes the RecyclerView
 * adapter without any setter being called.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.DataBindingAdapter;
import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.ShareItemViewModel;

public class DialogShareLinkLayoutBindingImpl extends DialogShareLinkLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id; every view is reached through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    public DialogShareLinkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views, indexed as the
        // layout tagged them, with 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogShareLinkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0, the view model's image list, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the layout manager and all view-model values are
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x10 falls inside both the 0x18
                // and 0x1d masks in executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any input is marked dirty, including before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shareLinkDataBind == variableId) {
            setShareLinkDataBind((ShareLinkDataBind) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((DataBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShareLinkViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, so callers can tell the variable was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareLinkDataBind(@Nullable ShareLinkDataBind ShareLinkDataBind) {
        this.mShareLinkDataBind = ShareLinkDataBind;
    }
    @Override
    public void setAdapter(@Nullable DataBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 2 falls only inside the 0x1d mask, so a new adapter rebinds the RecyclerView but
            // leaves the text and click handlers untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShareLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in both 0x18 and 0x1d, so a new view model refreshes the count text, every
            // click command and the list adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the image list; any other slot id reports no change.
                return onChangeViewModelObservableImageUrlList((ObservableList<ShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableImageUrlList(ObservableList<ShareItemViewModel> ViewModelObservableImageUrlList, int fieldId) {
        // Only a whole-list notification (BR._all) marks bit 0; any other field id returns false
        // and schedules nothing.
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
        // Takes and clears the flags under the same lock the setters use. A change made during
        // this pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataBindingAdapter adapter = mAdapter;
        ShareLinkViewModel viewModel = mViewModel;
        String viewModelShareCountValue = null;
        ReplyCommand viewModelOpenShareSettingPanelObtain = null;
        ReplyCommand viewModelShareItemClickCommand = null;
        ItemBinding<ShareItemViewModel> viewModelShareItemItemBinding = null;
        ObservableList<ShareItemViewModel> viewModelObservableImageUrlList = null;

        // 0x1d is bits 0, 2, 3 and 4. Example: setAdapter alone leaves 0x4, which passes this mask
        // but fails 0x18 and 0x10, so only the RecyclerView adapter is rebound.
        if ((dirtyFlags & 0x1dL) != 0) {

                // With a null view model, the item binding and list stay null and are passed on as
                // null.
                if (viewModel != null) {
                    // read viewModel.shareItemItemBinding
                    viewModelShareItemItemBinding = viewModel.itemBinding;
                    // read viewModel.observableImageUrlList
                    viewModelObservableImageUrlList = viewModel.imageItems;
                }
                // Points observed slot 0 at the current list so later changes to it reach
                // onFieldChange; this runs even when the list is null.
                updateRegistration(0, viewModelObservableImageUrlList);

            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shareCountValue
                        viewModelShareCountValue = viewModel.imageCountText;
                        // read viewModel.openShareSettingPanelObtain
                        viewModelOpenShareSettingPanelObtain = viewModel.clickCommand;
                        // read viewModel.shareItemClickCommand
                        viewModelShareItemClickCommand = viewModel.shareItemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model, the text is set to null and the click handlers receive null
            // commands.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelShareCountValue);
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelOpenShareSettingPanelObtain, false);
            // One command drives all four share rows; each row passes its own string as the
            // command parameter.
            CommandBindingAdapter.onClickParameterCommand(this.mboundView4, viewModelShareItemClickCommand, "QQ");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView5, viewModelShareItemClickCommand, "WX");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView6, viewModelShareItemClickCommand, "WB");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView7, viewModelShareItemClickCommand, "LINK");
        }
        // Bit 4 is set only by invalidateAll, so the layout manager is installed on the first pass
        // or after a full invalidation, not on later data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // orientation 0 is horizontal
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The adapter is rebuilt from the current item binding, list and optional
            // DataBindingAdapter whenever any of them, or the list contents, changed.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelShareItemItemBinding, viewModelObservableImageUrlList, adapter, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableImageUrlList
        flag 1 (0x2L): shareLinkDataBind
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
