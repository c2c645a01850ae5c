/*
 * Binds a document row of a team project list. It reads an UpdatedDoc from the view model's
 * observable updatedDoc field, fills the thumbnail, title, author, comment count, level, duration
 * and status, and picks one of two containers by the upload check on fileStatus. Changes arrive as
 * bits ORed into mDirtyFlags by setViewModel (0x2), by set() on the observed field (0x1) or by
 * invalidateAll (0x4). executeBindings takes and clears them under the lock, reruns the data group
 * for 0x7 and the click wiring for 0x6. The upload progress view, the failure layout, the failure
 * icon and the error text are found by id and never written here.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;
import unnamed.UpdatedDocItemViewModel;

public class ItemTeamProjcetDocContentBindingImpl extends ItemTeamProjcetDocContentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expression, so they are located by id into slots 12 to
        // 15, after the views in slots 0 to 11; executeBindings never writes them.
        sViewsWithIds.put(R.id.llUploadProgress, 12);
        sViewsWithIds.put(R.id.llUploadFail, 13);
        sViewsWithIds.put(R.id.ivFail, 14);
        sViewsWithIds.put(R.id.tvErrorMsg, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ItemTeamProjcetDocContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 11 for the views with bindings, 12 to 15 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTeamProjcetDocContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the updatedDoc field registered in slot 0; the root CardView is slot
        // 0 of the views array, so it is passed as cardview.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (UploadPercentCircleView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.cardview.setTag(null);
        this.ivImg.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which matches both masks, so the first pass
        // binds every view and both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((UpdatedDocItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdatedDocItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under both masks, so a new view model refreshes every view and rewires
            // both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<UpdatedDoc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<UpdatedDoc> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // A set() on the registered updatedDoc field reports BR._all; 0x1 matches only 0x7, so
            // the data views refresh while the click commands stay as they were.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass ORs fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCommentCount = null;
        int viewModelEntityIsShowStatusViewModelShowUploadVISIBLEGONE = 0;
        java.lang.String viewModelEntityDuration = null;
        java.lang.String viewModelEntityAuthor = null;
        java.lang.String viewModelEntityTitle = null;
        boolean viewModelEntityIsShowStatus = false;
        java.lang.String viewModelEntityStatus = null;
        boolean viewModelEntityIsShowLevel = false;
        int viewModelEntityIsShowStatusViewModelShowUploadVISIBLEGONEViewModelShowUploadGONEVISIBLE = 0;
        int viewModelEntityIsShowDurationViewModelEntityIsShowLevelVISIBLEGONE = 0;
        int viewModelEntityIsShowDurationVISIBLEGONE = 0;
        java.lang.String viewModelEntityLevel = null;
        int viewModelEntityFileStatus = 0;
        android.databinding.ObservableField<UpdatedDoc> viewModelEntityField = null;
        UpdatedDoc viewModelEntity = null;
        int viewModelDocumentIcon = 0;
        java.lang.String viewModelEntityUrl = null;
        boolean viewModelShowUpload = false;
        ReplyCommand viewModelLongClickCommandOnExact = null;
        int viewModelEntityIsShowLevelVISIBLEGONE = 0;
        boolean viewModelEntityIsShowDuration = false;
        ReplyCommand viewModelClickCommandOnExact = null;


        // With a null view model the field, the record and documentIcon resolve to null or 0,
        // every text becomes null, every isShow flag is false, and showUpload is asked about a
        // fileStatus of 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.entity
                viewModelEntityField = mViewModel != null ? mViewModel.updatedDoc : null;
                // read viewModel.documentIcon
                viewModelDocumentIcon = mViewModel != null ? mViewModel.documentIcon : 0;
                // Moves slot 0's listener onto the current updatedDoc field, or drops it when that
                // is null, so set() on a field no longer bound stops reaching onFieldChange.
                updateRegistration(0, viewModelEntityField);
                // read viewModel.entity.get()
                viewModelEntity = viewModelEntityField != null ? viewModelEntityField.get() : null;
                // read viewModel.entity.author
                viewModelEntityAuthor = viewModelEntity != null ? viewModelEntity.getAuthor() : null;
                // read viewModel.entity.commentCount
                viewModelEntityCommentCount = viewModelEntity != null ? viewModelEntity.getCommentCount() : null;
                // read viewModel.entity.duration
                viewModelEntityDuration = viewModelEntity != null ? viewModelEntity.getDuration() : null;
                // read viewModel.entity.level
                viewModelEntityLevel = viewModelEntity != null ? viewModelEntity.getLevel() : null;
                // read viewModel.entity.title
                viewModelEntityTitle = viewModelEntity != null ? viewModelEntity.getTitle() : null;
                // read viewModel.entity.isShowStatus
                viewModelEntityIsShowStatus = viewModelEntity != null ? viewModelEntity.isShowStatus() : false;
                // read viewModel.entity.isShowLevel
                viewModelEntityIsShowLevel = viewModelEntity != null ? viewModelEntity.isShowLevel() : false;
                // read viewModel.entity.status
                viewModelEntityStatus = viewModelEntity != null ? viewModelEntity.getStatus() : null;
                // read viewModel.entity.url
                viewModelEntityUrl = viewModelEntity != null ? viewModelEntity.getUrl() : null;
                // read viewModel.entity.isShowDuration
                viewModelEntityIsShowDuration = viewModelEntity != null ? viewModelEntity.isShowDuration() : false;
                // read viewModel.entity.fileStatus
                viewModelEntityFileStatus = viewModelEntity != null ? viewModelEntity.getFileStatus() : 0;
            // Bits 0x8 through 0x1000 only record which branch each condition took in the local
            // copy; nothing below reads them, and each visibility value is computed straight from
            // its boolean.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIsShowStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIsShowLevel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIsShowDuration) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.entity.isShowStatus ? View.VISIBLE : View.GONE
                viewModelEntityIsShowStatusViewModelShowUploadVISIBLEGONE = ((viewModelEntityIsShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.entity.isShowLevel ? View.VISIBLE : View.GONE
                viewModelEntityIsShowDurationViewModelEntityIsShowLevelVISIBLEGONE = ((viewModelEntityIsShowLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.entity.isShowDuration ? View.VISIBLE : View.GONE
                viewModelEntityIsShowDurationVISIBLEGONE = ((viewModelEntityIsShowDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus)
                viewModelShowUpload = com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModelEntityFileStatus);
            if((dirtyFlags & 0x7L) != 0) {
                // Two bits are set per branch because showUpload's one result feeds two
                // visibilities, the second the inverse of the first.
                if(viewModelShowUpload) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                }
            }


                // read com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus) ? View.GONE : View.VISIBLE
                viewModelEntityIsShowStatusViewModelShowUploadVISIBLEGONEViewModelShowUploadGONEVISIBLE = ((viewModelShowUpload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus) ? View.VISIBLE : View.GONE
                viewModelEntityIsShowLevelVISIBLEGONE = ((viewModelShowUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Nested in the data block, yet 0x6 is a subset of 0x7, so it runs on any view model
            // change and is skipped only on a record-only change carrying just 0x1.
            if((dirtyFlags & 0x6L) != 0) {
                if(mViewModel != null) {
                    // read viewModel.longClickCommand
                    viewModelLongClickCommandOnExact = mViewModel.itemLongClickCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommandOnExact = mViewModel.itemClickCommand;
                }
            }
    }
        // Example: showUpload true gives mboundView3 GONE and mboundView8 VISIBLE, and false gives
        // the reverse, so after each pass exactly one of the two is visible; tvStatus1, the level
        // text and the duration text are each visible only when their own isShow flag is true.
        if ((dirtyFlags & 0x7L) != 0) {

            // documentIcon is reread from the view model on every data pass, but it is a plain
            // field, so changing it alone sets no dirty bit and shows up only with the next record
            // or model change.
            ImageBindingAdapters.setCenterCropUrlImageUri(this.ivImg, viewModelEntityUrl, viewModelDocumentIcon);
            this.mboundView3.setVisibility(viewModelEntityIsShowStatusViewModelShowUploadVISIBLEGONEViewModelShowUploadGONEVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityLevel);
            this.mboundView6.setVisibility(viewModelEntityIsShowDurationViewModelEntityIsShowLevelVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityDuration);
            this.mboundView7.setVisibility(viewModelEntityIsShowDurationVISIBLEGONE);
            this.mboundView8.setVisibility(viewModelEntityIsShowLevelVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelEntityAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus1, viewModelEntityStatus);
            this.tvStatus1.setVisibility(viewModelEntityIsShowStatusViewModelShowUploadVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivMore receives itemLongClickCommand through onClickCommand, and the inner layout
            // mboundView1 receives itemClickCommand; a null view model passes null for both.
            CommandBindingAdapter.onClickCommand(this.ivMore, viewModelLongClickCommandOnExact, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelClickCommandOnExact, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.isShowStatus is false
        flag 4 (0x10L): viewModel.entity.isShowStatus is true
        flag 5 (0x20L): viewModel.entity.isShowDuration is false
        flag 6 (0x40L): viewModel.entity.isShowDuration is true
        flag 7 (0x80L): com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus) is false
        flag 8 (0x100L): com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus) is true
        flag 9 (0x200L): com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus) is false
        flag 10 (0x400L): com.solmerio.yunyue.utils.VerificationUtils.showUpload(viewModel.entity.fileStatus) is true
        flag 11 (0x800L): viewModel.entity.isShowLevel is false
        flag 12 (0x1000L): viewModel.entity.isShowLevel is true
    flag mapping end*/
}
