/*
 * Concrete binding for the folder-settings dialog. The constructor maps nine slots, hands five
 * views to the superclass, keeps the root and the three row layouts itself, and queues a first
 * pass. The setters for projectFolder and viewModel each store the value, set their own dirty bit
 * under the lock, notify property observers and request a rebind. executeBindings takes a snapshot
 * of the flags and reads the folder's time and title, and the model's icon and commands, only for
 * the groups whose bits are set. It then writes those values to the views, so a change to one
 * variable leaves the other's views untouched.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;

/**
 * Binds projectFolder to the two texts, and the view model to the folder icon and to the click
 * commands of the exit icon and the three rows a folder offers (share, rename, delete).
 */
public class DialogFolderSettingLayoutBindingImpl extends DialogFolderSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cardview has an id but no bound expression; it takes slot 8, after the tagged views 0
        // to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    public DialogFolderSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the tagged slots 0 to 7 plus cardview's slot 8; every index the
        // constructor reads must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFolderSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not in number order: 8, 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivProjectExit.setTag(null);
        this.ivProjectImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once its reference is kept, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the unnamed bit and falls in both masks used in executeBindings (0x4
                // & 0x5 and 0x4 & 0x6 are both 4), so a full pass rewrites every bound view.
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
        // Other variable ids return false; a value of the wrong class fails the cast here.
        if (BR.projectFolder == variableId) {
            setProjectFolder((ProjectFolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DocSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectFolder(@Nullable ProjectFolder ProjectFolder) {
        this.mProjectFolder = ProjectFolder;
        // The bit is set under the same lock that executeBindings takes, so a set made during a
        // pass lands in the next pass's flags instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectFolder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DocSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone selects only the icon and command group: 0x2 & 0x6 is 2, while 0x2 &
            // 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared at once, so later setters start a fresh set of
            // bits.
            mDirtyFlags = 0;
        }
        ProjectFolder projectFolder = mProjectFolder;
        DocSettingViewModel viewModel = mViewModel;
        String projectFolderTime = null;
        String projectFolderTitle = null;
        Drawable viewModelThemeIcon = null;
        ReplyCommand viewModelDismissCommand = null;
        ReplyCommand viewModelShareCommand = null;
        ReplyCommand viewModelRenameCommand = null;
        ReplyCommand viewModelDeleteCommand = null;

        // Mask 0x5 matches projectFolder's bit or the full-pass bit; with a null folder, both
        // texts stay null and are written as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (projectFolder != null) {
                // read projectFolder.time
                projectFolderTime = projectFolder.getTime();
                // read projectFolder.title
                projectFolderTitle = projectFolder.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 matches viewModel's bit or the full-pass bit; a null model leaves the icon
            // and all four commands null, and those nulls are still passed to the adapters.
            if (viewModel != null) {
                // read viewModel.themeIcon
                viewModelThemeIcon = viewModel.themeIcon;
                // read viewModel.dismissCommand
                viewModelDismissCommand = viewModel.dismissCommand;
                // read viewModel.shareCommand
                viewModelShareCommand = viewModel.shareCommand;
                // read viewModel.renameCommand
                viewModelRenameCommand = viewModel.renameCommand;
                // read viewModel.deleteCommand
                viewModelDeleteCommand = viewModel.deleteCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The exit icon, then the share, rename and delete rows (slots 5, 6 and 7), get their
            // commands.
            CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelDismissCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelThemeIcon);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelShareCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelRenameCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView7, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvProjectTime, projectFolderTime);
            TextViewBindingAdapter.setText(this.tvProjectTitle, projectFolderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectFolder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
