/*
 * Keeps the folder row views in step with a ProjectFolderItemViewModel by recording what changed
 * in a dirty-flag word and applying it in executeBindings. Three low bits drive updates: 0x1 when
 * the observed folder field reports a change, 0x2 when setViewModel replaces the view model, and
 * 0x4 after invalidateAll. setViewModel and onFieldChange only set bits and request a rebind.
 * executeBindings then reads the view model, moves the folder observer, derives the texts,
 * drawable and visibilities, and pushes them into the views. After construction, every read and
 * write of mDirtyFlags holds this object's monitor.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.image.ViewAdapter;

import unnamed.CommandBindingAdapter;
import unnamed.ProjectFolderItemViewModel;
import unnamed.ReplyCommand;

public class ItemTeamProjcetMultipleFolderBindingImpl extends ItemTeamProjcetMultipleFolderBinding {

    /**
     * Null for both tells mapBindings that there are no included layouts and no extra id-to-index
     * entries, so every one of the 13 slots comes from a tagged view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with all bits set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTeamProjcetMultipleFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views into an array indexed by their binding tags. The private
        // constructor takes slots 9 to 12 for the public fields and slots 0 to 8 for the private
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTeamProjcetMultipleFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can listen to. It matches the single
        // slot 0 used for viewModel.folder in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Each tag held the marker mapBindings used to find the view, and it is cleared once the
        // view is stored in a field.
        this.ivMore.setTag(null);
        this.ivProjectMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their inflated state
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a folder change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProjectFolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProjectFolderItemViewModel ViewModel) {
        // Stored outside the lock. The 0x2 bit then makes the next pass re-read both the folder
        // data and the two commands, and notifyPropertyChanged tells observers of this binding
        // that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, viewModelEntity) in
        // executeBindings; no other slot exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ProjectFolder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ProjectFolder> ViewModelEntity, int fieldId) {
        // A field-wide change arrives as BR._all, for example when ObservableField.set stores a
        // new folder. The 0x1 bit it sets passes the 0x7 mask but not the 0x6 mask, so only the
        // folder-derived views refresh and the click commands stay as they were.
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
        // Reads and clears the flags in one locked step. A change reported while the views are
        // being updated therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelType = 0;
        ObservableField<ProjectFolder> viewModelEntity = null;
        ProjectFolderItemViewModel viewModel = mViewModel;
        String viewModelEntityTitle = null;
        String fileCountText = null;
        String moreCountText = null;
        String viewModelEntityFileUrl3 = null;
        int viewModelEntityShowType = 0;
        Drawable ivProjectMoreDrawable = null;
        ProjectFolder viewModelEntityGet = null;
        String viewModelEntityFileUrl2 = null;
        int viewModelEntityFileCount = 0;
        boolean viewModelEntityIsSelect = false;
        String viewModelEntityFileUrl1 = null;
        ReplyCommand viewModelMoreCommand = null;
        int viewModelEntityChildrenType3 = 0;
        int viewModelEntityChildrenType1 = 0;
        int viewModelEntityChildrenType2 = 0;
        ReplyCommand viewModelClickCommand = null;
        int moreCountVisibility = 0;
        int showType2Visibility = 0;
        int showType3Visibility = 0;
        int notShowType3Visibility = 0;

        // Runs for any of the three low bits. With a null view model or a null folder, every read
        // below is skipped and the defaults stand: null title and URLs, count 0, showType 0 and
        // not selected.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.placeholderId
                    viewModelType = viewModel.placeholderId;
                    // read viewModel.folder
                    viewModelEntity = viewModel.folder;
                }
                // Moves the listener to the current folder field, or drops it when that field is
                // null, so a folder field from a replaced view model no longer triggers
                // onFieldChange.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.folder.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.folder.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                    // read viewModel.folder.get().showType
                    viewModelEntityShowType = viewModelEntityGet.getShowType();
                    // read viewModel.folder.get().childrenType3
                    viewModelEntityChildrenType3 = viewModelEntityGet.getChildrenType3();
                    // read viewModel.folder.get().childrenType1
                    viewModelEntityChildrenType1 = viewModelEntityGet.getChildrenType1();
                    // read viewModel.folder.get().childrenType2
                    viewModelEntityChildrenType2 = viewModelEntityGet.getChildrenType2();
                    // read viewModel.folder.get().fileUrl3
                    viewModelEntityFileUrl3 = viewModelEntityGet.getFileUrl3();
                    // read viewModel.folder.get().fileUrl1
                    viewModelEntityFileUrl1 = viewModelEntityGet.getFileUrl1();
                    // read viewModel.folder.get().fileUrl2
                    viewModelEntityFileUrl2 = viewModelEntityGet.getFileUrl2();
                    // read viewModel.folder.get().isSelect()
                    viewModelEntityIsSelect = viewModelEntityGet.isSelect();
                }


                // These higher bits record which branch each condition took: 0x10 or 0x8 for
                // selected or not, 0x40 or 0x20 for showType 2, 0x100|0x400 or 0x80|0x200 for
                // showType 3, and 0x1000 or 0x800 for a count above 3. They are written to the
                // local copy, not to mDirtyFlags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityIsSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (viewModelEntityGet != null) {
                    // read viewModel.folder.get().fileCount
                    viewModelEntityFileCount = viewModelEntityGet.getFileCount();
                }

                // count followed by its label for tvAuthor, label followed by the count for the overflow text
                fileCountText = viewModelEntityFileCount + tvAuthor.getResources().getString(R.string.file_count_suffix);
                // Example: fileCount 5 gives tvAuthor 5 followed by the file_count_suffix string,
                // and gives mboundView8 the more_count_prefix string followed by 5. With no
                // folder, both texts use 0.
                moreCountText = mboundView8.getResources().getString(R.string.more_count_prefix) + viewModelEntityFileCount;

                // read viewModel.folder.get().fileCount > 3
                boolean viewModelEntityGetFileCount3 = viewModelEntityFileCount > 3;
                // read (viewModel.folder.get().showType) == (2)
                boolean viewModelEntityShowTypeJavaLangInt2 = (viewModelEntityShowType) == (2);
                // read (viewModel.folder.get().showType) == (3)
                boolean viewModelEntityShowTypeJavaLangInt3 = (viewModelEntityShowType) == (3);
                // Chooses between the selected and unselected shapes for the indicator, and a
                // missing folder counts as unselected.
                if(viewModelEntityIsSelect) {
                    ivProjectMoreDrawable = AppCompatResources.getDrawable(ivProjectMore.getContext(), R.drawable.shape_ovsl_selected);
                }
                else {
                    ivProjectMoreDrawable =
                            AppCompatResources.getDrawable(ivProjectMore.getContext(), R.drawable.shape_ovsl_unselect);
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityGetFileCount3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: showType 3 makes mboundView4 visible and mboundView1 gone. showType 2
                // shows mboundView3 and keeps mboundView1 visible. Any other value, including the
                // default 0, shows mboundView1 and hides both mboundView3 and mboundView4.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityShowTypeJavaLangInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityShowTypeJavaLangInt3) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                    // read (viewModel.folder.get().fileCount > 3) ? (View.VISIBLE) : (View.GONE)
                    moreCountVisibility = viewModelEntityGetFileCount3 ? View.VISIBLE : View.GONE;
                    // read (viewModel.folder.get().showType) == (2) ? (View.VISIBLE) : (View.GONE)
                    showType2Visibility = viewModelEntityShowTypeJavaLangInt2 ? View.VISIBLE : View.GONE;
                    // read (viewModel.folder.get().showType) == (3) ? (View.VISIBLE) : (View.GONE)
                    showType3Visibility = viewModelEntityShowTypeJavaLangInt3 ? View.VISIBLE : View.GONE;
                    // read (viewModel.folder.get().showType) == (3) ? (View.GONE) : (View.VISIBLE)
                    notShowType3Visibility = viewModelEntityShowTypeJavaLangInt3 ? View.GONE : View.VISIBLE;
            }



        // The commands depend only on the view model itself, so this block runs for 0x2 or 0x4 but
        // not for a folder change alone (0x1). With a null view model, both commands passed on are
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            if(viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
                // read viewModel.moreCommand
                viewModelMoreCommand = viewModel.moreCommand;
            }
            CommandBindingAdapter.onClickCommand(this.ivMore, viewModelMoreCommand, false);
            // Clicks on the root row go to clickCommand, and clicks on ivMore go to moreCommand.
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivProjectMore,
                    ivProjectMoreDrawable);
            this.mboundView1.setVisibility(notShowType3Visibility);
            // mboundView2 and mboundView3 take entries 1 and 2, and mboundView5 to mboundView7
            // take entries 1 to 3, each a URL with its matching children type. Every call also
            // passes the view model's placeholderId, which stays 0 when the view model is null.
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView2, viewModelEntityFileUrl1, viewModelType, viewModelEntityChildrenType1);
            this.mboundView3.setVisibility(showType2Visibility);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView3, viewModelEntityFileUrl2, viewModelType, viewModelEntityChildrenType2);
            this.mboundView4.setVisibility(showType3Visibility);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView5, viewModelEntityFileUrl1, viewModelType, viewModelEntityChildrenType1);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView6, viewModelEntityFileUrl2, viewModelType, viewModelEntityChildrenType2);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView7, viewModelEntityFileUrl3, viewModelType, viewModelEntityChildrenType3);
            TextViewBindingAdapter.setText(this.mboundView8, moreCountText);
            this.mboundView8.setVisibility(moreCountVisibility);
            TextViewBindingAdapter.setText(this.tvAuthor, fileCountText);
            // A null title from a missing folder is passed to TextViewBindingAdapter.setText as it
            // is.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
    }

}
