/*
 * Binds a list row that shows two document cards side by side. Each card is fed by one observable
 * document of a DocPairItemViewModel and by one observable tag string, which is passed as the
 * click parameter. setViewModel and the four field listeners only OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the model parts
 * whose masks match, and writes only the views those parts feed. Bits: 0x1 second document, 0x2
 * first tag, 0x4 first document, 0x8 second tag, 0x10 new view model, 0x20 full invalidation, all
 * guarded by synchronized(this).
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.main.viewmodel.DocPairItemViewModel;
import com.solmerio.yunyue.utils.VerificationUtils;

import unnamed.ImageBindingAdapters;
import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;

public class ItemUpdatedDocContentBindingImpl extends ItemUpdatedDocContentBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to slots 24–32, after the tagged
        // bound views in slots 0–23, giving the 33 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 24);
        sViewsWithIds.put(R.id.ll_upload_progress, 25);
        sViewsWithIds.put(R.id.ll_upload_fail, 26);
        sViewsWithIds.put(R.id.iv_fail, 27);
        sViewsWithIds.put(R.id.tv_error_msg, 28);
        sViewsWithIds.put(R.id.ll_upload_progress2, 29);
        sViewsWithIds.put(R.id.ll_upload_fail2, 30);
        sViewsWithIds.put(R.id.iv_fail2, 31);
        sViewsWithIds.put(R.id.tv_error_msg2, 32);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView20;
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

    public ItemUpdatedDocContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 33 views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemUpdatedDocContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields this binding listens to, matching slots 0–3 of
        // updateRegistration and onFieldChange; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.CardView) bindings[24]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (com.solmerio.yunyue.wight.UploadPercentCircleView) bindings[25]
            , (com.solmerio.yunyue.wight.UploadPercentCircleView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.cardview2.setTag(null);
        this.ivImg1.setTag(null);
        this.ivImg2.setTag(null);
        this.ivMore.setTag(null);
        this.ivMore1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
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
        this.tvAuthor1.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvStatus2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle1.setTag(null);
        // Links this binding to root so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask in executeBindings contains 0x20, so this
                // forces every view to be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by onFieldChange or setViewModel since the last pass counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so a generic caller learns this layout has no such variable;
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DocPairItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocPairItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside every mask, so a new model, or null, rebinds all views and moves the
            // four listeners to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 secondDoc, 1 firstTag, 2
        // firstDoc, 3 secondTag, so each cast matches what was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity2((android.databinding.ObservableField<UpdatedDoc>) object, fieldId);
            case 1 :
                return onChangeViewModelLeft((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((android.databinding.ObservableField<UpdatedDoc>) object, fieldId);
            case 3 :
                return onChangeViewModelRight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity2(android.databinding.ObservableField<UpdatedDoc> ViewModelEntity2, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField sends on set) marks the bit;
        // true makes the base class request a rebind, false drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only reaches the 0x32 mask, so it rebinds the first card's click handlers and
     * nothing else.
     */
    private boolean onChangeViewModelLeft(android.databinding.ObservableField<java.lang.String> ViewModelLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the 0x34 mask for the first card's views and the 0x35 mask for the
     * placeholder id.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<UpdatedDoc> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only reaches the 0x38 mask, the second card's click handlers.
     */
    private boolean onChangeViewModelRight(android.databinding.ObservableField<java.lang.String> ViewModelRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a field that changes while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setViewModel cannot swap the model mid-pass; its 0x10 bit
        // causes the next pass.
        DocPairItemViewModel viewModel = mViewModel;
        String viewModelRight = null;
        int entity2UploadVisibility;
        int entityStatusVisibility;
        int entityDurationVisibility;
        int entity2LevelVisibility;
        String viewModelEntity2Title;
        String viewModelEntity2Url;
        String viewModelEntity2Duration;
        String viewModelEntity2Author;
        int entity2StatusVisibility;
        int entity2DurationVisibility;
        String viewModelEntity2CommentCount;
        String viewModelEntity2Status;
        String viewModelEntity2Level;
        int viewModelCurrentPlaceholderId;
        String viewModelEntityStatus;
        int entityLevelVisibility;
        String viewModelEntityLevel;
        String viewModelEntityAuthor;
        String viewModelEntityCommentCount;
        String viewModelEntityDuration;
        String viewModelEntityTitle;
        int entityUploadVisibility;
        String viewModelEntityUrl;
        int entity2CardVisibility;
        int entityContentVisibility;
        int entity2ContentVisibility;
        ReplyCommand viewModelUpdateCommand;
        String viewModelLeft;
        ReplyCommand viewModelClickCommand;

        // 0x3f covers all six bits; when none is set nothing is read, and every apply block below
        // is skipped as well because its mask lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Starts at View.GONE (8) and becomes View.VISIBLE (0) only when the first document
            // shows no upload state.
            entityContentVisibility = 8;
            // 0x31 = second document (0x1) + new model (0x10) + full invalidation (0x20).
            long entity2Dirty = dirtyFlags & 0x31L;
            if (entity2Dirty != 0) {
                // read viewModel.entity2
                ObservableField<UpdatedDoc> viewModelEntity2 = (viewModel != null) ? viewModel.secondDoc : null;
                // Registers the field the model holds now in slot 0, so a later set on it reaches
                // onChangeViewModelEntity2; passing null for a null model drops any earlier
                // listener.
                updateRegistration(0, viewModelEntity2);
                // read viewModel.entity2.get()
                UpdatedDoc viewModelEntity2Doc = (viewModelEntity2 != null) ? viewModelEntity2.get() : null;
                int viewModelEntity2FileStatus;
                boolean viewModelEntity2ShowLevel;
                boolean viewModelEntity2ShowStatus;
                boolean viewModelEntity2ShowDuration;
                // A null model, a null field or an empty field all take the else branch: null
                // texts, fileStatus 0 and every show flag false, so all badges of this card end up
                // GONE.
                if (viewModelEntity2Doc != null) {
                    viewModelEntity2FileStatus = viewModelEntity2Doc.getFileStatus();
                    viewModelEntity2Title = viewModelEntity2Doc.getTitle();
                    viewModelEntity2Url = viewModelEntity2Doc.getUrl();
                    viewModelEntity2Duration = viewModelEntity2Doc.getDuration();
                    viewModelEntity2Author = viewModelEntity2Doc.getAuthor();
                    viewModelEntity2ShowLevel = viewModelEntity2Doc.isShowLevel();
                    viewModelEntity2ShowStatus = viewModelEntity2Doc.isShowStatus();
                    viewModelEntity2CommentCount = viewModelEntity2Doc.getCommentCount();
                    viewModelEntity2Status = viewModelEntity2Doc.getStatus();
                    viewModelEntity2Level = viewModelEntity2Doc.getLevel();
                    viewModelEntity2ShowDuration = viewModelEntity2Doc.isShowDuration();
                } else {
                    viewModelEntity2Title = null;
                    viewModelEntity2Url = null;
                    viewModelEntity2Duration = null;
                    viewModelEntity2Author = null;
                    viewModelEntity2CommentCount = null;
                    viewModelEntity2Status = null;
                    viewModelEntity2Level = null;
                    viewModelEntity2FileStatus = 0;
                    viewModelEntity2ShowLevel = false;
                    viewModelEntity2ShowStatus = false;
                    viewModelEntity2ShowDuration = false;
                }
                if (entity2Dirty != 0) {
                    if (viewModelEntity2ShowLevel) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEntity2ShowStatus) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEntity2ShowDuration) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                boolean viewModelEntity2DocIsNull = viewModelEntity2Doc == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEntity2DocIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read VerificationUtils.showUpload(viewModel.entity2.get().fileStatus)
                boolean viewModelEntity2ShowUpload = VerificationUtils.showUpload(viewModelEntity2FileStatus);
                // Example: showLevel true and showDuration false give level VISIBLE (0) and
                // duration GONE (8).
                entity2LevelVisibility = viewModelEntity2ShowLevel ? View.VISIBLE : View.GONE;
                entity2StatusVisibility = viewModelEntity2ShowStatus ? View.VISIBLE : View.GONE;
                entity2DurationVisibility = viewModelEntity2ShowDuration ? View.VISIBLE : View.GONE;
                // an empty second slot stays invisible so the row keeps its layout
                entity2CardVisibility = viewModelEntity2DocIsNull ? View.INVISIBLE : View.VISIBLE;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEntity2ShowUpload) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Exactly one of the content area (mboundView15) and the upload frame
                // (mboundView20) is shown for the second card.
                entity2ContentVisibility = viewModelEntity2ShowUpload ? View.GONE : View.VISIBLE;
                entity2UploadVisibility = viewModelEntity2ShowUpload ? View.VISIBLE : View.GONE;
            } else {
                // These values only satisfy definite assignment; the second card's apply block
                // uses the same 0x31 mask, so they never reach a view.
                viewModelEntity2Title = null;
                viewModelEntity2Url = null;
                viewModelEntity2Duration = null;
                viewModelEntity2Author = null;
                viewModelEntity2CommentCount = null;
                viewModelEntity2Status = null;
                viewModelEntity2Level = null;
                entity2CardVisibility = 0;
                entity2UploadVisibility = 0;
                entity2LevelVisibility = 0;
                entity2StatusVisibility = 0;
                entity2DurationVisibility = 0;
                entity2ContentVisibility = 0;
            }
            // 0x3a = either tag + new model + full invalidation, so the commands are read whenever
            // either card's click handlers will be rebound; with a null model both are null.
            if ((dirtyFlags & 0x3aL) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
                // read viewModel.moreCommand
                viewModelUpdateCommand = viewModel.moreCommand;
            } else {
                viewModelClickCommand = null;
                viewModelUpdateCommand = null;
            }
            // 0x32 = first tag + new model + full invalidation. Example: only firstTag is set,
            // giving bits 0x2; the 0x31, 0x34 and 0x38 blocks are skipped, and only the first
            // card's two click handlers get the new tag.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.left
                ObservableField<String> viewModelLeftField = (viewModel != null) ? viewModel.firstTag : null;
                // Slot 1 listener follows whichever firstTag field the current model holds.
                updateRegistration(1, viewModelLeftField);
                // read viewModel.left.get()
                viewModelLeft = (viewModelLeftField != null) ? viewModelLeftField.get() : null;
            } else {
                viewModelLeft = null;
            }
            // 0x34 = first document (0x4) + new model + full invalidation.
            long entityDirty = dirtyFlags & 0x34L;
            if (entityDirty != 0) {
                // read viewModel.entity
                ObservableField<UpdatedDoc> viewModelEntity = (viewModel != null) ? viewModel.firstDoc : null;
                // Slot 2 listener follows the current firstDoc field.
                updateRegistration(2, viewModelEntity);
                // read viewModel.entity.get()
                UpdatedDoc viewModelEntityDoc = (viewModelEntity != null) ? viewModelEntity.get() : null;
                boolean viewModelEntityShowStatus;
                boolean viewModelEntityShowDuration;
                boolean viewModelEntityShowLevel;
                int viewModelEntityFileStatus;
                // Null handling is the same as for the second document: null texts, status 0, all
                // badges GONE.
                if (viewModelEntityDoc != null) {
                    viewModelEntityShowStatus = viewModelEntityDoc.isShowStatus();
                    viewModelEntityStatus = viewModelEntityDoc.getStatus();
                    viewModelEntityShowDuration = viewModelEntityDoc.isShowDuration();
                    viewModelEntityLevel = viewModelEntityDoc.getLevel();
                    viewModelEntityAuthor = viewModelEntityDoc.getAuthor();
                    viewModelEntityCommentCount = viewModelEntityDoc.getCommentCount();
                    viewModelEntityDuration = viewModelEntityDoc.getDuration();
                    viewModelEntityTitle = viewModelEntityDoc.getTitle();
                    viewModelEntityShowLevel = viewModelEntityDoc.isShowLevel();
                    viewModelEntityUrl = viewModelEntityDoc.getUrl();
                    viewModelEntityFileStatus = viewModelEntityDoc.getFileStatus();
                } else {
                    viewModelEntityStatus = null;
                    viewModelEntityLevel = null;
                    viewModelEntityAuthor = null;
                    viewModelEntityCommentCount = null;
                    viewModelEntityDuration = null;
                    viewModelEntityTitle = null;
                    viewModelEntityUrl = null;
                    viewModelEntityFileStatus = 0;
                    viewModelEntityShowStatus = false;
                    viewModelEntityShowDuration = false;
                    viewModelEntityShowLevel = false;
                }
                if (entityDirty != 0) {
                    if (viewModelEntityShowStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelEntityShowDuration) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelEntityShowLevel) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                entityStatusVisibility = viewModelEntityShowStatus ? View.VISIBLE : View.GONE;
                entityDurationVisibility = viewModelEntityShowDuration ? View.VISIBLE : View.GONE;
                entityLevelVisibility = viewModelEntityShowLevel ? View.VISIBLE : View.GONE;
                // read VerificationUtils.showUpload(viewModel.entity.get().fileStatus)
                boolean viewModelEntityShowUpload = VerificationUtils.showUpload(viewModelEntityFileStatus);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelEntityShowUpload) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Content keeps the GONE set above whenever the upload frame shows, so for the
                // first card too the two areas are never both visible.
                entityUploadVisibility = viewModelEntityShowUpload ? View.VISIBLE : View.GONE;
                if (!viewModelEntityShowUpload) {
                    entityContentVisibility = 0;
                }
            } else {
                // Unused values: the first card's apply block shares the 0x34 mask.
                viewModelEntityStatus = null;
                viewModelEntityLevel = null;
                viewModelEntityAuthor = null;
                viewModelEntityCommentCount = null;
                viewModelEntityDuration = null;
                viewModelEntityTitle = null;
                viewModelEntityUrl = null;
                entityStatusVisibility = 0;
                entityDurationVisibility = 0;
                entityContentVisibility = 0;
                entityLevelVisibility = 0;
                entityUploadVisibility = 0;
            }
            // read viewModel.currentPlaceholderId
            viewModelCurrentPlaceholderId = (dirtyFlags & 0x35L) != 0 ? ((viewModel != null) ? viewModel.placeholderId : 0) : 0;
            // 0x38 = second tag + new model + full invalidation; viewModelRight keeps its initial
            // null when the model or its field is null.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.right
                ObservableField<String> viewModelRightField = (viewModel != null) ? viewModel.secondTag : null;
                // Slot 3 listener follows the current secondTag field.
                updateRegistration(3, viewModelRightField);
                if (viewModelRightField != null) {
                    // read viewModel.right.get()
                    viewModelRight = viewModelRightField.get();
                }
            }
        } else {
            // No bit is set, so none of these values is written: every apply block below is masked
            // by a subset of 0x3f.
            viewModelEntity2Author = null;
            viewModelEntity2Url = null;
            viewModelEntity2CommentCount = null;
            viewModelEntity2Duration = null;
            viewModelEntity2Level = null;
            viewModelEntity2Status = null;
            viewModelEntity2Title = null;
            viewModelEntityUrl = null;
            viewModelEntityCommentCount = null;
            viewModelEntityLevel = null;
            viewModelEntityDuration = null;
            viewModelEntityAuthor = null;
            viewModelEntityStatus = null;
            viewModelEntityTitle = null;
            viewModelUpdateCommand = null;
            viewModelLeft = null;
            viewModelClickCommand = null;
            viewModelRight = null;
            viewModelCurrentPlaceholderId = 0;
            entity2ContentVisibility = 0;
            entity2LevelVisibility = 0;
            entity2CardVisibility = 0;
            entity2DurationVisibility = 0;
            entity2UploadVisibility = 0;
            entityLevelVisibility = 0;
            entityContentVisibility = 0;
            entity2StatusVisibility = 0;
            entityDurationVisibility = 0;
            entityUploadVisibility = 0;
            entityStatusVisibility = 0;
        }

        // Written only from values computed under the same 0x31 mask, so a tag change alone never
        // reloads the second image or resets its texts.
        if ((dirtyFlags & 0x31L) != 0) {
            this.cardview2.setVisibility(entity2CardVisibility);
            ImageBindingAdapters.setCenterCropUrlImageUri(this.ivImg2, viewModelEntity2Url, viewModelCurrentPlaceholderId);
            this.mboundView15.setVisibility(entity2ContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelEntity2CommentCount);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelEntity2Level);
            this.mboundView18.setVisibility(entity2LevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelEntity2Duration);
            this.mboundView19.setVisibility(entity2DurationVisibility);
            this.mboundView20.setVisibility(entity2UploadVisibility);
            TextViewBindingAdapter.setText(this.tvAuthor1, viewModelEntity2Author);
            TextViewBindingAdapter.setText(this.tvStatus2, viewModelEntity2Status);
            this.tvStatus2.setVisibility(entity2StatusVisibility);
            TextViewBindingAdapter.setText(this.tvTitle1, viewModelEntity2Title);
        }
        // Same for the first card under 0x34; the placeholder id was refreshed because 0x35
        // contains 0x34.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageBindingAdapters.setCenterCropUrlImageUri(this.ivImg1, viewModelEntityUrl, viewModelCurrentPlaceholderId);
            this.mboundView3.setVisibility(entityContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityCommentCount);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityLevel);
            this.mboundView6.setVisibility(entityLevelVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityDuration);
            this.mboundView7.setVisibility(entityDurationVisibility);
            this.mboundView8.setVisibility(entityUploadVisibility);
            TextViewBindingAdapter.setText(this.tvAuthor, viewModelEntityAuthor);
            TextViewBindingAdapter.setText(this.tvStatus1, viewModelEntityStatus);
            this.tvStatus1.setVisibility(entityStatusVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
        // The more icon gets moreCommand and the first card's area gets clickCommand, both with
        // firstTag as the parameter, so the handler can tell which card was tapped.
        if ((dirtyFlags & 0x32L) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.ivMore, viewModelUpdateCommand, viewModelLeft);
            CommandBindingAdapter.onClickParameterCommand(this.mboundView1, viewModelClickCommand, viewModelLeft);
        }
        // Mirror of the first card: ivMore1 and mboundView13 pass secondTag instead.
        if ((dirtyFlags & 0x38L) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.ivMore1, viewModelUpdateCommand, viewModelRight);
            CommandBindingAdapter.onClickParameterCommand(this.mboundView13, viewModelClickCommand, viewModelRight);
        }
    }
}
