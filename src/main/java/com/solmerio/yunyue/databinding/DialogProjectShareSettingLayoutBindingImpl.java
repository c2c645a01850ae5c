/*
 * Keeps the share dialog in step with two variables: updatedDoc, a BaseProject, and a
 * DocShareSettingViewModel. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits and updates only the views that depend
 * on them: 0x1 for updatedDoc, 0x2 for the view model and 0x4 for a full pass. The constructor
 * calls invalidateAll, so the first pass covers every view. Because nothing observable is watched,
 * a change inside either object appears only after its setter is called again or invalidateAll
 * runs.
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
import com.solmerio.yunyue.ui.main.viewmodel.DocShareSettingViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

/**
 * Binds updatedDoc (the first selected file) to the picture and the two texts, and the view model
 * to the default picture (themeIcon) and the click commands: the share-slide row takes
 * slideCommand, the share-link row linkCommand, and the exit icon dismissCommand.
 */
public class DialogProjectShareSettingLayoutBindingImpl extends DialogProjectShareSettingLayoutBinding {

    /**
     * No included binding layouts, so mapBindings receives no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives id-only views their slot in the bindings array; here only cardview is found this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cardview has an id but no bound expression; it takes slot 7, after the tagged views 0
        // to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * mapBindings fills 8 slots: slots 0 to 6 come from the binding tags, and slot 7 holds
     * cardview, found by its id.
     */
    public DialogProjectShareSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogProjectShareSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slot 4 holds the exit icon, 1 the picture, 3 the size text shown in
        // tvProjectTime and 2 the title.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each view was found through its tag during mapBindings; the tag is cleared now that the
        // view is held in a field.
        this.ivProjectExit.setTag(null);
        this.ivProjectImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass that fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x4, which lies in both 0x5 and 0x6, so every block of
                // the next pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.updatedDoc == variableId) {
            setUpdatedDoc((BaseProject) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DocShareSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatedDoc(@Nullable BaseProject UpdatedDoc) {
        // The value is stored before its bit is set, so any pass that sees 0x1 already reads it.
        this.mUpdatedDoc = UpdatedDoc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updatedDoc);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DocShareSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets only 0x2, so the next pass redoes the commands and the default picture but leaves
        // the texts alone.
        synchronized(this) {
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
            // Takes and resets the bits in one locked step, so a setter racing with this pass
            // marks its change for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseProject updatedDoc = mUpdatedDoc;
        DocShareSettingViewModel viewModel = mViewModel;
        // Null defaults mean a null updatedDoc or view model clears the texts, the picture and the
        // click commands.
        String updatedDocUrl = null;
        String updatedDocSize = null;
        String updatedDocTitle = null;
        Drawable viewModelThemeIcon = null;
        ReplyCommand viewModelDismissCommand = null;
        ReplyCommand viewModelSlideCommand = null;
        ReplyCommand viewModelLinkCommand = null;

        // 0x5 means updatedDoc changed or a full pass. For example, after setUpdatedDoc alone the
        // bits are 0x1; 0x1 & 0x5 = 0x1, so this block and the final one run, and the view-model
        // blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (updatedDoc != null) {
                // read updatedDoc.url
                updatedDocUrl = updatedDoc.getUrl();
                // read updatedDoc.size
                updatedDocSize = updatedDoc.getSize();
                // read updatedDoc.title
                updatedDocTitle = updatedDoc.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.themeIcon
                viewModelThemeIcon = viewModel.themeIcon;
                // read viewModel.dismissCommand
                viewModelDismissCommand = viewModel.dismissCommand;
                // read viewModel.slideCommand
                viewModelSlideCommand = viewModel.slideCommand;
                // read viewModel.linkCommand
                viewModelLinkCommand = viewModel.linkCommand;
            }
        }
        // 0x6 means the view model changed or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelDismissCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelThemeIcon);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelSlideCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelLinkCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied after the default picture, so a file with a picture url shows it.
            ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, updatedDocUrl, 0);
            // The size string is shown in the time view; a null value leaves it empty.
            TextViewBindingAdapter.setText(this.tvProjectTime, updatedDocSize);
            TextViewBindingAdapter.setText(this.tvProjectTitle, updatedDocTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updatedDoc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
