/*
 * Fills an item_project_share row from a ProjectShareItemViewModel: a rounded image, title, time,
 * author and count texts, a file-count label that shows only for more than one file, and two click
 * targets. setViewModel and the model's observed share field each set a bit in mDirtyFlags and
 * schedule executeBindings. executeBindings snapshots and clears the bits under the lock, reads
 * the model and its ProjectShare, builds the texts from string resources and writes only the views
 * those bits cover. The share field is watched as local field 0 and is re-registered on every pass
 * that reads it.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class ItemProjectShareBindingImpl extends ItemProjectShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is the one view found by id rather than by binding tag, so it takes slot 8, the
        // last of the nine slots the constructor allocates.
        sViewsWithIds.put(R.id.cardview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    /**
     * fileCountView is the view in slot 2; the base class has no field for it, and its visibility
     * follows the entity's fileCount.
     */
    @NonNull
    private final android.widget.TextView fileCountView;

    public ItemProjectShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine views by slot; the casts in
        // the private constructor depend on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProjectShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable field, local id 0, which is the view model's share field.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing tags removes the markers the layout set on bound views for mapBindings.
        this.ivProjectImg.setTag(null);
        this.ivProjectMore.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.fileCountView = (android.widget.TextView) bindings[2];
        this.fileCountView.setTag(null);
        this.tvProjectAuthor.setTag(null);
        this.tvProjectCount.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests, so every view and both
                // click commands are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the executeBindings call that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is handled; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((unnamed.ProjectShareItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ProjectShareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced model, which refreshes its data and its commands alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the share field registered in executeBindings; any other id is
            // reported as unhandled.
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<ProjectShare>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<ProjectShare> ViewModelEntity, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true makes the base class
        // request a rebind.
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
        // Clearing under the lock means a change that arrives mid-bind sets fresh bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTime = null;
        java.lang.String intputRemappedViewEntityCount3 = null;
        ProjectShare entity = null;
        java.lang.String entityCount = null;
        int entityFileCount = 0;
        java.lang.String entityTitle = null;
        int boxingRestVariableAndroidIntVISIBLEAndroidIntGONE = 0;
        android.databinding.ObservableField<ProjectShare> viewModelEntity = null;
        boolean remappedViewEntityFileCount1 = false;
        unnamed.ReplyCommand viewModelMoreCommand = null;
        unnamed.ReplyCommand viewModelShareInfoCommand = null;
        java.lang.String entityUrl = null;
        int viewModelBackgroundRes = 0;
        unnamed.ProjectShareItemViewModel viewModel = mViewModel;
        java.lang.String tvProjectAuthorAndroidStringCreator1 = null;
        java.lang.String intputRemappedViewEntityCount2 = null;
        java.lang.String entityAuthor = null;

        // Mask 0x7 covers a share field change, a new model and invalidateAll; a share change
        // alone (0x1) skips the 0x6 command blocks.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.share;
                // read viewModel.backgroundRes
                viewModelBackgroundRes = viewModel.backgroundRes;
            }
            // Moves the listener for local field 0 onto the current share field and drops any
            // earlier one.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                entity = viewModelEntity.get();
            }


            // With no entity, fileCount stays 0 and every text value stays null.
            if (entity != null) {
                // read viewModel.entity.get().fileCount
                entityFileCount = entity.getFileCount();
                // read viewModel.entity.get().author
                entityAuthor = entity.getAuthor();
                // read viewModel.entity.get().title
                entityTitle = entity.getTitle();
                // read viewModel.entity.get().time
                entityTime = entity.getTime();
                // read viewModel.entity.get().count
                entityCount = entity.getCount();
                // read viewModel.entity.get().url
                entityUrl = entity.getUrl();
            }


            // read viewModel.entity.get().fileCount > 1
            remappedViewEntityFileCount1 = (entityFileCount) > (1);
            // Example: fileCount 3 makes the test true and sets 0x10 in the local copy; fileCount
            // 1, or 0 with no entity, sets 0x8. These bits change only the local copy, not
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(remappedViewEntityFileCount1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.entity.get().author followed by a string resource
            tvProjectAuthorAndroidStringCreator1 = (((entityAuthor) + (this.tvProjectAuthor.getResources().getString(R.string.creator_suffix))));
            // read viewModel.entity.get().count followed by a string resource
            intputRemappedViewEntityCount2 = ((entityCount) + (this.tvProjectCount.getResources().getString(R.string.file_count_suffix)));
            // read a string resource followed by viewModel.entity.get().count
            intputRemappedViewEntityCount3 = (this.fileCountView.getResources().getString(R.string.more_count_prefix) + (entityCount));


            // read viewModel.entity.get().fileCount > 1 ? View.VISIBLE : View.GONE
            boxingRestVariableAndroidIntVISIBLEAndroidIntGONE = ((remappedViewEntityFileCount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Commands are plain fields, not observed, so they are reread only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.shareInfoCommand
                viewModelShareInfoCommand = viewModel.shareInfoCommand;
                // read viewModel.moreCommand
                viewModelMoreCommand = viewModel.moreCommand;
            }
        }
        // fileCountView is VISIBLE only when fileCount is above 1 and GONE otherwise, so with 1
        // file it takes no space; its text is more_count_prefix followed by the count, while the
        // author and count texts get creator_suffix and file_count_suffix appended.
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, entityUrl, viewModelBackgroundRes);
            this.fileCountView.setVisibility(boxingRestVariableAndroidIntVISIBLEAndroidIntGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileCountView, intputRemappedViewEntityCount3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectAuthor, tvProjectAuthorAndroidStringCreator1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectCount, intputRemappedViewEntityCount2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTime, entityTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTitle, entityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivProjectMore runs moreCommand and the content layout runs shareInfoCommand; with no
            // model both receive null.
            unnamed.CommandBindingAdapter.onClickCommand(this.ivProjectMore, viewModelMoreCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.contentLayout, viewModelShareInfoCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.entity.fileCount > 1 is false
        flag 4 (0x10L): viewModel.entity.fileCount > 1 is true
    flag mapping end*/
}
