/*
 * Turns changes to a ShareProjectItemViewModel and its observable folder into view updates through
 * a bit mask in mDirtyFlags: 0x1 means the folder value changed, 0x2 means a new view model was
 * set, and 0x4 means everything was invalidated. setViewModel, the folder listener and
 * invalidateAll each set their bit under the object lock and ask for a rebind. executeBindings
 * then takes and clears the mask, reads the view model, moves the folder listener onto the current
 * field, and writes texts, thumbnails, visibilities and click commands. Content work is gated by
 * mask 0x7 and command work by mask 0x6.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.image.ViewAdapter;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.ShareProjectItemViewModel;

/**
 * Binds a ShareProjectItemViewModel to a folder row of 12 views. showType 3 shows the
 * three-thumbnail row mboundView4 and hides mboundView1; every other value, including 0 when there
 * is no folder, does the reverse. The row opens the folder (selectCommand); the more icon only
 * records the row position (updatePositionCommand).
 */
public class ItemShareProjcetFolderBindingImpl extends ItemShareProjcetFolderBinding  {

    /**
     * Both are null: the layout has no included layouts, so mapBindings finds every view through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so a binding is pending before the first invalidateAll. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without an id are kept here. Each suffix is that view's index in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * 12 is the number of slots mapBindings fills; slot 0 is the root row.
     */
    public ItemShareProjcetFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShareProjcetFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. Slot 0 holds
        // viewModel.folder.
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Each mapped view's tag is cleared once mapping is done, so the binding tags from the
        // layout do not stay on the views.
        this.ivMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets 0x4, so the first executeBindings runs both the content and the command branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial -1 becomes exactly 0x4, which lies in both
                // 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ShareProjectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareProjectItemViewModel ViewModel) {
        // The field is written before the flag. The 0x2 bit then makes executeBindings re-read
        // both the content and the commands from this object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the folder field that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFolder((ObservableField<ProjectFolder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFolder(ObservableField<ProjectFolder> ViewModelFolder, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that ObservableField.set reports.
            case 0: {
                synchronized(this) {
                    // 0x1 lies inside the 0x7 mask but not 0x6, so a folder change rebinds
                    // content only and leaves the click commands untouched.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to schedule a rebind.
                return true;
            }
        }
        // Any other field id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change that arrives
            // while binding runs sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are the values bound when the view model or the folder
        // value is null.
        int viewModelPlaceholderId = 0;
        int viewModelFolderFileCount = 0;
        String stringValueOfViewModelFolderFileCountTvAuthorAndroidStringFile = null;
        String viewModelFolderGetFileUrl3 = null;
        int viewModelFolderChildrenType1 = 0;
        int viewModelFolderShowType = 0;
        int viewModelFolderChildrenType3 = 0;
        int viewModelFolderChildrenType2 = 0;
        boolean viewModelFolderFileCountInt3 = false;
        boolean viewModelFolderShowTypeInt2 = false;
        boolean viewModelFolderShowTypeInt3 = false;
        int viewModelFolderShowTypeInt3Mboundview1AndroidVisibilityVISIBLEMboundview1AndroidVisibilityGONE = 0;
        ObservableField<ProjectFolder> viewModelFolder = null;
        int mboundView4AndroidVisibilityViewModelFolderShowTypeInt3Mboundview4AndroidVisibilityVISIBLEMboundview4AndroidVisibilityGONE = 0;
        ReplyCommand viewModelUpdatePositionCommand = null;
        ReplyCommand viewModelSelectCommand = null;
        ProjectFolder viewModelFolderGet = null;
        ShareProjectItemViewModel viewModel = mViewModel;
        String viewModelFolderGetFileUrl2 = null;
        int mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = 0;
        String mboundView8AndroidStringExtraViewModelFolderFileCount = null;
        String viewModelFolderGetFileUrl1 = null;
        int mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE1 = 0;
        String viewModelFolderGetTitle = null;

        // Content is recomputed when the folder value, the view model or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null viewModel, the folder field stays null and every value below keeps
                // its default.
                if (viewModel != null) {
                    // read viewModel.folder
                    viewModelFolder = viewModel.folder;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.placeholderId
                        viewModelPlaceholderId = viewModel.placeholderId;
                    }
                }
                // Runs even when viewModelFolder is null. Registering null drops the listener on a
                // previous view model's field, so its changes stop triggering rebinds.
                updateRegistration(0, viewModelFolder);


                // ObservableField.get may return null before any folder is set; the next block is
                // then skipped.
                if (viewModelFolder != null) {
                    // read viewModel.folder.get()
                    viewModelFolderGet = viewModelFolder.get();
                }


                // When there is no folder, fileCount and showType stay 0 and the URLs and title
                // stay null.
                if (viewModelFolderGet != null) {
                    // read viewModel.folder.get().fileCount
                    viewModelFolderFileCount = viewModelFolderGet.getFileCount();
                    // read viewModel.folder.get().title
                    viewModelFolderGetTitle = viewModelFolderGet.getTitle();
                    // read viewModel.folder.get().showType
                    viewModelFolderShowType = viewModelFolderGet.getShowType();
                    // read viewModel.folder.get().childrenType3
                    viewModelFolderChildrenType3 = viewModelFolderGet.getChildrenType3();
                    // read viewModel.folder.get().childrenType1
                    viewModelFolderChildrenType1 = viewModelFolderGet.getChildrenType1();
                    // read viewModel.folder.get().childrenType2
                    viewModelFolderChildrenType2 = viewModelFolderGet.getChildrenType2();
                    // read viewModel.folder.get().fileUrl3
                    viewModelFolderGetFileUrl3 = viewModelFolderGet.getFileUrl3();
                    // read viewModel.folder.get().fileUrl1
                    viewModelFolderGetFileUrl1 = viewModelFolderGet.getFileUrl1();
                    // read viewModel.folder.get().fileUrl2
                    viewModelFolderGetFileUrl2 = viewModelFolderGet.getFileUrl2();
                }


                // The count comes first and the resource string follows it. For example, 5 files
                // gives "5" plus the string, and a missing folder gives "0" plus the string.
                stringValueOfViewModelFolderFileCountTvAuthorAndroidStringFile = ((viewModelFolderFileCount) + (tvAuthor.getResources().getString(R.string.file_count_suffix)));
                // Puts the prefix string first and the count after it, so 7 files gives the prefix
                // followed by "7".
                mboundView8AndroidStringExtraViewModelFolderFileCount = ((mboundView8.getResources().getString(R.string.more_count_prefix)) + (viewModelFolderFileCount));
                // read (viewModel.folder.get().fileCount) > (3)
                viewModelFolderFileCountInt3 = (viewModelFolderFileCount) > (3);
                // read (viewModel.folder.get().showType) == (2)
                viewModelFolderShowTypeInt2 = (viewModelFolderShowType) == (2);
                // read (viewModel.folder.get().showType) == (3)
                viewModelFolderShowTypeInt3 = (viewModelFolderShowType) == (3);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFolderFileCountInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFolderShowTypeInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFolderShowTypeInt3) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            // read (viewModel.folder.get().fileCount) > (3)  ? View.VISIBLE : View.GONE
            mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE1 = ((viewModelFolderFileCountInt3) ? (View.VISIBLE) : (View.GONE));
            // read (viewModel.folder.get().showType) == (2)  ? View.VISIBLE : View.GONE
            mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = ((viewModelFolderShowTypeInt2) ? (View.VISIBLE) : (View.GONE));
            // read (viewModel.folder.get().showType) == (3)  ? View.VISIBLE : View.GONE
            mboundView4AndroidVisibilityViewModelFolderShowTypeInt3Mboundview4AndroidVisibilityVISIBLEMboundview4AndroidVisibilityGONE = ((viewModelFolderShowTypeInt3) ? (View.VISIBLE) : (View.GONE));
            // read (viewModel.folder.get().showType) == (3)  ? View.GONE : View.VISIBLE
            viewModelFolderShowTypeInt3Mboundview1AndroidVisibilityVISIBLEMboundview1AndroidVisibilityGONE = ((viewModelFolderShowTypeInt3) ? (View.GONE) : (View.VISIBLE));
        }
        // Commands are re-read only when the view model is replaced or everything is invalidated,
        // not when the folder content changes.
        if ((dirtyFlags & 0x6L) != 0) {

                // Without a view model both commands stay null, so the row and the more icon are
                // bound to null commands.
                if (viewModel != null) {
                    // read viewModel.updatePositionCommand
                    viewModelUpdatePositionCommand = viewModel.updatePositionCommand;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ivMore fires updatePositionCommand and the whole row fires selectCommand. With a null
            // viewModel both commands are null.
            CommandBindingAdapter.onClickCommand(this.ivMore, viewModelUpdatePositionCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelSelectCommand, false);
        }
        // Worked case: showType 2 with 5 files shows mboundView1 and mboundView3, hides
        // mboundView4, and shows mboundView8. With showType 3 and 2 files, mboundView1,
        // mboundView3 and mboundView8 are hidden and mboundView4 is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelFolderShowTypeInt3Mboundview1AndroidVisibilityVISIBLEMboundview1AndroidVisibilityGONE);
            // mboundView2 and mboundView5 both load fileUrl1 with childrenType1, so the first
            // thumbnail is the same in either layout. placeholderId is passed to every thumbnail.
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView2, viewModelFolderGetFileUrl1, viewModelPlaceholderId, viewModelFolderChildrenType1);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
            // The image is loaded into mboundView3 even when its visibility is GONE.
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView3, viewModelFolderGetFileUrl2, viewModelPlaceholderId, viewModelFolderChildrenType2);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityViewModelFolderShowTypeInt3Mboundview4AndroidVisibilityVISIBLEMboundview4AndroidVisibilityGONE);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView5, viewModelFolderGetFileUrl1, viewModelPlaceholderId, viewModelFolderChildrenType1);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView6, viewModelFolderGetFileUrl2, viewModelPlaceholderId, viewModelFolderChildrenType2);
            ViewAdapter.setRoundedCornersImageFolderUri(this.mboundView7, viewModelFolderGetFileUrl3, viewModelPlaceholderId, viewModelFolderChildrenType3);
            // The text is set even when the view is hidden.
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringExtraViewModelFolderFileCount);
                    // Shown only when fileCount is greater than 3, so 4 files shows it and 3 files
                    // hides it.
                    this.mboundView8.setVisibility(mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE1);
                        // With no folder this still writes "0" followed by the suffix string.
                        TextViewBindingAdapter.setText(this.tvAuthor, stringValueOfViewModelFolderFileCountTvAuthorAndroidStringFile);
                        // The title is null when there is no folder value.
                        TextViewBindingAdapter.setText(this.tvTitle, viewModelFolderGetTitle);
        }
    }
}
