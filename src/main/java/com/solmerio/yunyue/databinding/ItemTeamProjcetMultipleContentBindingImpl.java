/*
 * Binds a MultipleSelectDocItemViewModel to a selectable document card. The card holds a
 * thumbnail, a title, an author, a status, a comment count, a level, a duration, a selection
 * marker drawn on ivProjectMore and an upload area. Change bits in mDirtyFlags come from
 * setViewModel, invalidateAll or a change of the view model's doc ObservableField. executeBindings
 * takes and clears those bits, reads the UpdatedDoc once and pushes text, visibility and drawables
 * to the views. The document's showStatus, showLevel, showDuration and select flags, and
 * VerificationUtils.showUpload of its fileStatus, each decide one visibility or drawable.
 */
package com.solmerio.yunyue.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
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
import unnamed.MultipleSelectDocItemViewModel;

/**
 * Binds a MultipleSelectDocItemViewModel to a card row showing a thumbnail, the texts, a selection
 * drawable and an upload area. While showUpload holds, the upload area mboundView8 replaces
 * mboundView3.
 */
public class ItemTeamProjcetMultipleContentBindingImpl extends ItemTeamProjcetMultipleContentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id instead of by tag.
        // ll_upload_progress, ll_upload_fail, iv_fail and tv_error_msg fill slots 13 to 16, and
        // the tagged views take slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_upload_progress, 13);
        sViewsWithIds.put(R.id.ll_upload_fail, 14);
        sViewsWithIds.put(R.id.iv_fail, 15);
        sViewsWithIds.put(R.id.tv_error_msg, 16);
    }
    /**
     * Bit meanings: 0x1 means the doc field reported a change, 0x2 means setViewModel ran and 0x4
     * means invalidateAll ran. The -1 start is replaced by the constructor's invalidateAll. Every
     * access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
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
    /**
     * Upload area; executeBindings shows it exactly when mboundView3 is hidden.
     */
    @NonNull
    private final FrameLayout mboundView8;

    public ItemTeamProjcetMultipleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must exceed the highest slot index, 16 for tv_error_msg, or the id
        // lookups from sViewsWithIds would have no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTeamProjcetMultipleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: cardview 0, ivFail 15, ivImg 2, ivMore
        // 12, ivProjectMore 9, llUploadFail 14, llUploadProgress 13, tvAuthor 11, tvErrorMsg 16,
        // tvStatus1 4, tvTitle 10. The 1 is the single observable, doc, under local id 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[14]
            , (UploadPercentCircleView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // Only views that carried a binding tag have it cleared. The four views found through
        // sViewsWithIds keep their tags untouched.
        this.cardview.setTag(null);
        this.ivImg.setTag(null);
        this.ivMore.setTag(null);
        this.ivProjectMore.setTag(null);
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
        // Ties the root view to this binding so DataBindingUtil.getBinding can find it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings, so all views and
                // both click handlers are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((MultipleSelectDocItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultipleSelectDocItemViewModel ViewModel) {
        // Bit 0x2 leads to a full pass that includes the click commands; notifyPropertyChanged
        // then informs listeners of the @Bindable viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the doc ObservableField registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<UpdatedDoc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<UpdatedDoc> ViewModelEntity, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, sets 0x1. That
        // rereads the document but leaves the click handlers as they are.
        switch (fieldId) {
            case 0: {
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
            // Snapshot and clear under the lock, so bits set while this pass runs trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the view model or the document is null: null texts, every
        // flag false, fileStatus 0, and therefore the unselected drawable.
        String viewModelEntityLevel = null;
        int viewModelEntitySelectInt1DrawableIvProjectMoreAndroidDrawableUnSelectDrawableIvProjectMoreAndroidDrawableSelected = 0;
        ReplyCommand viewModelSelectCommand = null;
        boolean viewModelEntityShowDuration = false;
        boolean viewModelEntityShowLevel = false;
        boolean viewModelEntitySelect = false;
        String viewModelEntityAuthor = null;
        int mboundView3AndroidVisibilityViewModelEntityShowUploadMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = 0;
        int viewModelEntityShowLevelMboundView6AndroidVisibilityGONEMboundView6AndroidVisibilityVISIBLE = 0;
        int viewModelEntityShowDurationMboundView7AndroidVisibilityGONEMboundView7AndroidVisibilityVISIBLE = 0;
        String viewModelEntityCommentCount = null;
        int viewModelEntityShowUploadMboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityGONE = 0;
        UpdatedDoc viewModelEntityGet = null;
        boolean viewModelEntityShowUpload = false;

        Context ivProjectMoreAndroidContextViewModelEntitySelectInt1 = null;
        int viewModelIconRes = 0;
        Drawable ivProjectMoreAndroidViewModelEntitySelectInt1DrawableIvProjectMoreAndroidDrawableUnSelectIvProjectMoreAndroidViewModelEntitySelectInt1 = null;
        String viewModelEntityStatus = null;
        ObservableField<UpdatedDoc> viewModelEntity = null;
        boolean viewModelEntityShowStatus = false;
        int tvStatus1AndroidVisibilityViewModelEntityShowStatusMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = 0;
        ReplyCommand viewModelNoopCommand = null;
        int viewModelEntityFileStatus = 0;
        String viewModelEntityUrl = null;
        // Read into a local once, so every read in this pass uses the same view model.
        MultipleSelectDocItemViewModel viewModel = mViewModel;
        String viewModelEntityTitle = null;
        String viewModelEntityDuration = null;

        // The 0x7 mask includes 0x1, so a change of doc alone rebinds every text, visibility and
        // drawable below.
        if ((dirtyFlags & 0x7L) != 0) {



                // The two commands are read on any pass through this block, but they are attached
                // to views only under the 0x6 mask at the end.
                if (viewModel != null) {
                    // read viewModel.doc
                    viewModelEntity = viewModel.doc;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                    // read viewModel.noopCommand
                    viewModelNoopCommand = viewModel.noopCommand;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                    }
                }
                // Moves the listener to the view model's current doc field; a null doc unregisters
                // it.
                updateRegistration(0, viewModelEntity);


                // get() is called once, so every view in this pass comes from the same UpdatedDoc
                // object.
                if (viewModelEntity != null) {
                    // read viewModel.doc.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no document every flag stays false: the status, level and duration views
                // are hidden, and select falls back to the unselected drawable.
                if (viewModelEntityGet != null) {
                    // read viewModel.doc.get().level
                    viewModelEntityLevel = viewModelEntityGet.getLevel();
                    // read viewModel.doc.get().author
                    viewModelEntityAuthor = viewModelEntityGet.getAuthor();
                    // read viewModel.doc.get().commentCount
                    viewModelEntityCommentCount = viewModelEntityGet.getCommentCount();
                    // read viewModel.doc.get().duration
                    viewModelEntityDuration = viewModelEntityGet.getDuration();
                    // read viewModel.doc.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                    // read viewModel.doc.get().showStatus
                    viewModelEntityShowStatus = viewModelEntityGet.isShowStatus();
                    // read viewModel.doc.get().showLevel
                    viewModelEntityShowLevel = viewModelEntityGet.isShowLevel();
                    // read viewModel.doc.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.doc.get().url
                    viewModelEntityUrl = viewModelEntityGet.getUrl();
                    // read viewModel.doc.get().showDuration
                    viewModelEntityShowDuration = viewModelEntityGet.isShowDuration();
                    // read viewModel.doc.get().fileStatus
                    viewModelEntityFileStatus = viewModelEntityGet.getFileStatus();
                    // read viewModel.doc.get().select
                    viewModelEntitySelect = viewModelEntityGet.isSelect();
                }


                // read viewModel.doc.get().showStatus
                if((dirtyFlags & 0x7L) != 0) {
                    if((viewModelEntityShowStatus) == (true)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.doc.get().showLevel
                if((dirtyFlags & 0x7L) != 0) {
                    if((viewModelEntityShowLevel) == (true)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.doc.get().showDuration
                if((dirtyFlags & 0x7L) != 0) {
                    if((viewModelEntityShowDuration) == (true)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.doc.get().select
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntitySelect) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.doc.get().showStatus ? View.VISIBLE : View.GONE
                tvStatus1AndroidVisibilityViewModelEntityShowStatusMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE = ((viewModelEntityShowStatus) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.doc.get().showLevel ? View.VISIBLE : View.GONE
                viewModelEntityShowLevelMboundView6AndroidVisibilityGONEMboundView6AndroidVisibilityVISIBLE = ((viewModelEntityShowLevel) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.doc.get().showDuration ? View.VISIBLE : View.GONE
                viewModelEntityShowDurationMboundView7AndroidVisibilityGONEMboundView7AndroidVisibilityVISIBLE = ((viewModelEntityShowDuration) ? (View.VISIBLE) : (View.GONE));
                // read VerificationUtils.showUpload(viewModel.doc.get().fileStatus)
                viewModelEntityShowUpload = VerificationUtils.showUpload(viewModelEntityFileStatus);
            // drawable for the selected or unselected state
            viewModelEntitySelectInt1DrawableIvProjectMoreAndroidDrawableUnSelectDrawableIvProjectMoreAndroidDrawableSelected = ((viewModelEntitySelect) ? (R.drawable.shape_ovsl_selected) : (R.drawable.shape_ovsl_unselect));
            // The drawable is resolved on every pass through AppCompatResources, using
            // ivProjectMore's context. For example, select true loads shape_ovsl_selected, while
            // false or a missing document loads shape_ovsl_unselect.
            ivProjectMoreAndroidContextViewModelEntitySelectInt1 = ivProjectMore.getContext();
            ivProjectMoreAndroidViewModelEntitySelectInt1DrawableIvProjectMoreAndroidDrawableUnSelectIvProjectMoreAndroidViewModelEntitySelectInt1 = AppCompatResources.getDrawable(ivProjectMoreAndroidContextViewModelEntitySelectInt1, viewModelEntitySelectInt1DrawableIvProjectMoreAndroidDrawableUnSelectDrawableIvProjectMoreAndroidDrawableSelected);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityShowUpload) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // read VerificationUtils.showUpload(viewModel.doc.get().fileStatus)  ? View.GONE : View.VISIBLE
            mboundView3AndroidVisibilityViewModelEntityShowUploadMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = ((viewModelEntityShowUpload) ? (View.GONE) : (View.VISIBLE));
            // read VerificationUtils.showUpload(viewModel.doc.get().fileStatus)  ? View.VISIBLE : View.GONE
            viewModelEntityShowUploadMboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityGONE = ((viewModelEntityShowUpload) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ivImg receives the document url together with viewModel.iconRes; the url is null and
            // iconRes 0 when they are missing.
            ImageBindingAdapters.setCenterCropUrlImageUri(this.ivImg, viewModelEntityUrl, viewModelIconRes);
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectMore, ivProjectMoreAndroidViewModelEntitySelectInt1DrawableIvProjectMoreAndroidDrawableUnSelectIvProjectMoreAndroidViewModelEntitySelectInt1);
            // Upload swap: when VerificationUtils.showUpload(fileStatus) returns true, mboundView3
            // goes GONE and mboundView8 VISIBLE; when it returns false the reverse holds. Both
            // come from the same boolean, so exactly one of the two shows.
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityViewModelEntityShowUploadMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE);
            // mboundView5 gets the comment count text but has no visibility binding of its own.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityCommentCount);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityLevel);
            // showLevel false hides mboundView6, yet its text is still set, so showing it later
            // needs no new text.
            this.mboundView6.setVisibility(viewModelEntityShowLevelMboundView6AndroidVisibilityGONEMboundView6AndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityDuration);
            this.mboundView7.setVisibility(viewModelEntityShowDurationMboundView7AndroidVisibilityGONEMboundView7AndroidVisibilityVISIBLE);
            this.mboundView8.setVisibility(viewModelEntityShowUploadMboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.tvAuthor, viewModelEntityAuthor);
            TextViewBindingAdapter.setText(this.tvStatus1, viewModelEntityStatus);
            // The showStatus visibility is applied only to tvStatus1, whatever its variable name
            // says about mboundView5.
            this.tvStatus1.setVisibility(tvStatus1AndroidVisibilityViewModelEntityShowStatusMboundView5AndroidVisibilityGONEMboundView5AndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
        // The mask leaves out 0x1, so a doc change alone never reattaches the click handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            // ivMore runs noopCommand and mboundView1 runs selectCommand. A null view model leaves
            // both commands null.
            CommandBindingAdapter.onClickCommand(this.ivMore, viewModelNoopCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelSelectCommand, false);
        }
    }
}
