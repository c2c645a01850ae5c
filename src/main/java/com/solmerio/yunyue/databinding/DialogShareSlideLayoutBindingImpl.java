/*
 * Binds the share-slide dialog to a pager adapter, a ShareLinkDataBind and a ShareSlideViewModel.
 * Each setter, and each change to the view model's observable slide list, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and, by masking
 * them, rewrites only the affected views. The share-link data fills the blurred background, the
 * title, the time, the remark-count text and, together with the view model's placeholder, the
 * image. The view model supplies the share, confirm and cancel commands, plus the items and item
 * binding that, with the adapter, drive the ViewPager.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSlideViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingPagerAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.SlideItemViewModel;

public class DialogShareSlideLayoutBindingImpl extends DialogShareSlideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 13 to 19 are located by resource id; executeBindings never writes these
        // switches, rows or inputs, so callers reach them only through the public fields.
        sViewsWithIds.put(R.id.mtSwitchCanDownload, 13);
        sViewsWithIds.put(R.id.mtSwitchExpiryDate, 14);
        sViewsWithIds.put(R.id.ll_expiry_date, 15);
        sViewsWithIds.put(R.id.editExpiryDate, 16);
        sViewsWithIds.put(R.id.mtSwitchPassword, 17);
        sViewsWithIds.put(R.id.ll_password, 18);
        sViewsWithIds.put(R.id.editPassword, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 20-slot array, indexes 0 to 19, which the private constructor casts into
     * fields.
     */
    public DialogShareSlideLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogShareSlideLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, used for the view model's slide list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[12]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[9]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[11]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[10]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[13]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[14]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // Tags are cleared on the views that executeBindings writes to and on the root container;
        // the id-located views keep theirs.
        this.flBg.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtLabelSharetoCp.setTag(null);
        this.mtLabelSharetoQq.setTag(null);
        this.mtLabelSharetoWb.setTag(null);
        this.mtLabelSharetoWx.setTag(null);
        this.tvCancal.setTag(null);
        this.tvRemarkCount.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is the full-rebind bit and is part of every mask in executeBindings, so this one value
     * makes each block run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingPagerAdapter) variable);
        }
        else if (BR.shareLinkDataBind == variableId) {
            setShareLinkDataBind((ShareLinkDataBind) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShareSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setShareLinkDataBind(@Nullable ShareLinkDataBind ShareLinkDataBind) {
        this.mShareLinkDataBind = ShareLinkDataBind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareLinkDataBind);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShareSlideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<SlideItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; other field ids return false and leave the
     * flags unchanged.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<SlideItemViewModel> ViewModelItems, int fieldId) {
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
        // The flags are taken and zeroed in one locked step, so changes made during this pass
        // schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingPagerAdapter adapter = mAdapter;
        ShareLinkDataBind shareLinkDataBind = mShareLinkDataBind;
        java.lang.String shareLinkDataBindTitle = null;
        java.lang.String shareLinkDataBindRemarkCount = null;
        android.databinding.ObservableList<SlideItemViewModel> viewModelItems = null;
        com.solmerio.yunyue.ui.share.viewmodel.ShareSlideViewModel viewModel = mViewModel;
        // Stays 0 when there is no view model, and that 0 is what the image load receives as its
        // placeholder.
        int viewModelImagePlaceholder = 0;
        ItemBinding viewModelItemsItemBindingVar = null;
        java.lang.String shareLinkDataBindCreateTimeRemarkCountTvRemarkCountResourcesGetStringIdAbStr = null;
        java.lang.String shareLinkDataBindCreateTime = null;
        java.lang.String shareLinkDataBindShareImg = null;
        ReplyCommand viewModelConfirmCommand = null;
        ReplyCommand viewModelDeleteCommand = null;
        ReplyCommand viewModelShareCommand = null;

        // Mask 0x1c covers share data, the view model and a full rebind. Example: setViewModel
        // alone gives 0x8. Since 0x8 & 0x14 is 0, the title, time and remark count are not
        // recomputed, yet shareImg is reread below for the image.
        if ((dirtyFlags & 0x1cL) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {

                    // Null data leaves these strings null; concatenation then makes the remark
                    // text the word "null" followed by the suffix.
                    if (shareLinkDataBind != null) {
                        // read ShareLinkDataBind.remarkCount
                        shareLinkDataBindRemarkCount = shareLinkDataBind.getRemarkCount();
                        // read ShareLinkDataBind.createTime
                        shareLinkDataBindCreateTime = shareLinkDataBind.getCreateTime();
                        // read ShareLinkDataBind.title
                        shareLinkDataBindTitle = shareLinkDataBind.getTitle();
                    }


                    // read (ShareLinkDataBind.remarkCount + suffix string resource)
                    shareLinkDataBindCreateTimeRemarkCountTvRemarkCountResourcesGetStringIdAbStr = shareLinkDataBindRemarkCount + tvRemarkCount.getResources().getString(R.string.remark_count_suffix);
                }

                if (shareLinkDataBind != null) {
                    // read ShareLinkDataBind.shareImg
                    shareLinkDataBindShareImg = shareLinkDataBind.getShareImg();
                }
        }
        // 0x1f accepts any bit; the inner masks decide which view-model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read ViewModel.cancelCommand
                        viewModelDeleteCommand = viewModel.cancelCommand;
                        // read ViewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                    }
                }
                // 0x1b includes the adapter and list bits, so an adapter or list change rereads
                // the list and item binding even when the view model is unchanged.
                if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.items
                        viewModelItems = viewModel.slideItems;
                        // read ViewModel.itemBinding
                        viewModelItemsItemBindingVar = viewModel.itemBinding;
                    }
                    // Registers slot 0 on the current slide list, so changes to it come back
                    // through onFieldChange with id 0.
                    updateRegistration(0, viewModelItems);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imagePlaceholder
                        viewModelImagePlaceholder = viewModel.themeIconRes;
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The blurred background and ivImg below both load the same shareImg value.
            com.solmerio.yunyue.binding.blur.ViewAdapter.setBlurUrl(this.flBg, shareLinkDataBindShareImg, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkCount, shareLinkDataBindCreateTimeRemarkCountTvRemarkCountResourcesGetStringIdAbStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, shareLinkDataBindCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shareLinkDataBindTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on share-data or view-model changes because the URL and the placeholder come
            // from different variables.
            ImageBindingAdapters.setImageUri(this.ivImg, shareLinkDataBindShareImg, viewModelImagePlaceholder);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All four labels call the same shareCommand, each passing its own fixed string, so
            // the command tells the targets apart only by that parameter.
            CommandBindingAdapter.onClickParameterCommand(this.mtLabelSharetoCp, viewModelShareCommand, "LINK");
            CommandBindingAdapter.onClickParameterCommand(this.mtLabelSharetoQq, viewModelShareCommand, "QQ");
            CommandBindingAdapter.onClickParameterCommand(this.mtLabelSharetoWb, viewModelShareCommand, "WB");
            CommandBindingAdapter.onClickParameterCommand(this.mtLabelSharetoWx, viewModelShareCommand, "WX");
            // The cancel text runs the view model's cancelCommand, and the submit text runs its
            // confirmCommand.
            CommandBindingAdapter.onClickCommand(this.tvCancal, viewModelDeleteCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvSubmit, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The item binding, list and adapter are passed together whenever any of them changes;
            // each may be null when no view model or adapter has been set.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemsItemBindingVar, viewModelItems, adapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): Adapter
        flag 2 (0x4L): ShareLinkDataBind
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
