/*
 * Fills a document card from a ShareDocItemViewModel. The thumbnail, comment count, level,
 * duration, author, status and title come from the UpdatedDoc held in the model's observable
 * entity field, while two ReplyCommand objects become click handlers on the more icon and the
 * content row. Three bits in mDirtyFlags drive the work: 0x1 when the entity field changes, 0x2
 * when a new model is set, 0x4 on full invalidation. executeBindings snapshots and clears those
 * bits, reads every value first and then writes the views in two groups, the entity-driven group
 * under mask 0x7 and the command group under mask 0x6.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.utils.VerificationUtils;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;
import unnamed.ShareDocItemViewModel;

public class ItemShareProjcetDocContentBindingImpl extends ItemShareProjcetDocContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get an index in mapBindings' result though no expression is bound to
        // them, which is how the upload progress, failure row, failure icon and error text reach
        // their public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_upload_progress, 12);
        sViewsWithIds.put(R.id.ll_upload_fail, 13);
        sViewsWithIds.put(R.id.iv_fail, 14);
        sViewsWithIds.put(R.id.tv_error_msg, 15);
    }
    /**
     * Views bound by expressions but not exposed publicly; each is cached from its bindings index
     * in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final FrameLayout mboundView8;

    public ItemShareProjcetDocContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: indexes 0 to 11 are the views bound by expressions, and 12 to 15 are the
        // id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views in mapBindings' index order; the positions fed to the super constructor
     * decide which view each public field holds.
     */
    private ItemShareProjcetDocContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used for the entity field at index 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (UploadPercentCircleView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.cardview.setTag(null);
        this.ivImg.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which still matches both the 0x6 and 0x7 masks, so the next pass
                // re-applies every binding and the all-ones start value is replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit counts as pending, including the 0x4 left by the constructor before the
        // first pass.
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
        // Only the viewModel id is accepted, the one setViewModel notifies. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ShareDocItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareDocItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying BR.viewModel lets observers of this binding learn of the new model; the rebind
        // itself is only scheduled, not run here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<UpdatedDoc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<UpdatedDoc> ViewModelEntity, int fieldId) {
        // An ObservableField set() notifies with BR._all, so swapping the UpdatedDoc raises the
        // 0x1 bit; any other id is ignored and returns false.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // raises a bit for the next one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts from a default here, so a null model or null document still yields
        // defined text and visibility writes.
        java.lang.String viewModelEntityCommentCount = null;
        int viewModelEntityFileStatusViewModelShowUploadViewGONEViewVISIBLE = 0;
        boolean viewModelEntityFileStatusViewModelShowUpload = false;
        java.lang.String viewModelEntityLevel = null;
        ObservableField<UpdatedDoc> viewModelEntity = null;
        java.lang.String viewModelEntityAuthor = null;
        int viewModelEntityFileStatus = 0;
        int viewModelEntityShowStatusViewModelStatusViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEntityUrl = null;
        java.lang.String viewModelEntityStatus = null;
        ReplyCommand viewModelMoreClickCommand = null;
        UpdatedDoc viewModelEntityGet = null;
        int viewModelEntityShowLevelViewModelLevelViewGONEViewVISIBLE = 0;
        ShareDocItemViewModel viewModel = mViewModel;
        ReplyCommand viewModelContentClickCommand = null;
        java.lang.String viewModelEntityDuration = null;
        int viewModelDefaultImg = 0;
        java.lang.String viewModelEntityTitle = null;
        boolean viewModelEntityShowDuration = false;
        boolean viewModelEntityShowLevel = false;
        int viewModelEntityShowDurationViewModelDurationViewGONEViewVISIBLE = 0;
        boolean viewModelEntityShowStatus = false;
        int viewModelEntityFileStatusViewModelShowUploadViewVISIBLEViewGONE = 0;

        // The commands are read only when the model itself changed or everything was invalidated;
        // after an entity-only change they stay null, but the click bindings are skipped as well,
        // so the listeners set earlier remain.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moreClickCommand
                    viewModelMoreClickCommand = viewModel.moreClickCommand;
                    // read viewModel.contentClickCommand
                    viewModelContentClickCommand = viewModel.contentClickCommand;
                }
        }
        // Entity-driven reads run for any of the three bits, because a new model or a full
        // invalidation can also mean a different document.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.defaultImg
                    viewModelDefaultImg = viewModel.defaultImg;
                }
                // Moves the local-field-0 observer to the current entity field, so later set()
                // calls on it reach onChangeViewModelEntity.
                updateRegistration(0, viewModelEntity);


                // get() returns the UpdatedDoc currently held, which may be null even when the
                // field exists.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no model, no entity field or no UpdatedDoc inside it, every value keeps its
                // default: null texts, false flags and a zero fileStatus, so the status, level and
                // duration labels become GONE.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().level
                    viewModelEntityLevel = viewModelEntityGet.getLevel();
                    // read viewModel.entity.get().author
                    viewModelEntityAuthor = viewModelEntityGet.getAuthor();
                    // read viewModel.entity.get().commentCount
                    viewModelEntityCommentCount = viewModelEntityGet.getCommentCount();
                    // read viewModel.entity.get().duration
                    viewModelEntityDuration = viewModelEntityGet.getDuration();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                    // read viewModel.entity.get().showStatus
                    viewModelEntityShowStatus = viewModelEntityGet.isShowStatus();
                    // read viewModel.entity.get().showLevel
                    viewModelEntityShowLevel = viewModelEntityGet.isShowLevel();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().url
                    viewModelEntityUrl = viewModelEntityGet.getUrl();
                    // read viewModel.entity.get().showDuration
                    viewModelEntityShowDuration = viewModelEntityGet.isShowDuration();
                    // read viewModel.entity.get().fileStatus
                    viewModelEntityFileStatus = viewModelEntityGet.getFileStatus();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityShowStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityShowLevel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityShowDuration) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.entity.get().showStatus ? View.VISIBLE : View.GONE
                viewModelEntityShowStatusViewModelStatusViewGONEViewVISIBLE = ((viewModelEntityShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.entity.get().showLevel ? View.VISIBLE : View.GONE
                viewModelEntityShowLevelViewModelLevelViewGONEViewVISIBLE = ((viewModelEntityShowLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.entity.get().showDuration ? View.VISIBLE : View.GONE
                viewModelEntityShowDurationViewModelDurationViewGONEViewVISIBLE = ((viewModelEntityShowDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read VerificationUtils.showUpload(viewModel.entity.get().fileStatus)
                viewModelEntityFileStatusViewModelShowUpload = VerificationUtils.showUpload(viewModelEntityFileStatus);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityFileStatusViewModelShowUpload) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read VerificationUtils.showUpload(viewModel.entity.get().fileStatus) ? View.GONE : View.VISIBLE
                viewModelEntityFileStatusViewModelShowUploadViewGONEViewVISIBLE = ((viewModelEntityFileStatusViewModelShowUpload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read VerificationUtils.showUpload(viewModel.entity.get().fileStatus) ? View.VISIBLE : View.GONE
                viewModelEntityFileStatusViewModelShowUploadViewVISIBLEViewGONE = ((viewModelEntityFileStatusViewModelShowUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: when showUpload returns true, mboundView3 gets GONE and mboundView8 gets
        // VISIBLE; with false the two swap, so exactly one of the pair is shown after each pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // defaultImg is read in the same 0x7 block as the entity, so it is refreshed on
            // entity-only changes too.
            ImageBindingAdapters.setCenterCropUrlImageUri(this.ivImg, viewModelEntityUrl, viewModelDefaultImg);
            this.mboundView3.setVisibility(viewModelEntityFileStatusViewModelShowUploadViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same document does not reset these views.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityCommentCount);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityLevel);
            // Each optional label gets its text and then its visibility from the same document, so
            // a hidden label still holds current text when it is shown again.
            this.mboundView6.setVisibility(viewModelEntityShowLevelViewModelLevelViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityDuration);
            this.mboundView7.setVisibility(viewModelEntityShowDurationViewModelDurationViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelEntityFileStatusViewModelShowUploadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAuthor, viewModelEntityAuthor);
            TextViewBindingAdapter.setText(this.tvStatus1, viewModelEntityStatus);
            this.tvStatus1.setVisibility(viewModelEntityShowStatusViewModelStatusViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
        // Runs only under the same 0x6 mask as the command reads above, so the commands it
        // installs always come from a read made in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivMore, viewModelMoreClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelContentClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
