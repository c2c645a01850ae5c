/*
 * Fills the document download dialog from two plain variables. updatedDoc supplies the image URI,
 * size text and title text; viewModel supplies the theme icon and the dismiss and download
 * commands. Nothing is observed, so views change only when a setter or invalidateAll marks bits in
 * mDirtyFlags, and executeBindings then re-reads the group each set bit covers. Both groups write
 * the image view: the theme drawable first, then the rounded-corner URI.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class DialogDocDownloadSettingLayoutBindingImpl extends DialogDocDownloadSettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardview is located by id, at slot 6; slots 0 to 5 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // 0x1: updatedDoc, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public DialogDocDownloadSettingLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the tagged views and 6 for the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDocDownloadSettingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: neither variable is watched for changes inside it.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProjectExit.setTag(null);
        this.ivProjectImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects both groups, since masks 0x5 and 0x6 each include it.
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
        // Two variables are accepted; the casts throw on a value of the wrong type, and unknown
        // ids return false.
        if (BR.updatedDoc == variableId) {
            setUpdatedDoc((UpdatedDoc) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatedDoc(@Nullable UpdatedDoc UpdatedDoc) {
        this.mUpdatedDoc = UpdatedDoc;
        synchronized(this) {
            // Bit 0x1 re-runs only the 0x5 group (URI, size and title); the icon and click
            // commands stay as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updatedDoc);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs only the 0x6 group: the icon and both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered. A change inside updatedDoc or
        // viewModel needs the setter called again or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updatedDocUrl = null;
        java.lang.String updatedDocTotalSize = null;
        java.lang.String updatedDocName = null;
        UpdatedDoc updatedDoc = mUpdatedDoc;
        com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel viewModelRef = mViewModel;
        unnamed.ReplyCommand viewModelDownloadCommand = null;
        unnamed.ReplyCommand viewModelDismissCommand = null;
        android.graphics.drawable.Drawable viewModelThemeIcon = null;

        // Mask 0x5 means updatedDoc or full rebind. A null updatedDoc leaves all three strings
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (updatedDoc != null) {
                    updatedDocUrl = updatedDoc.getUrl();
                    updatedDocTotalSize = updatedDoc.getSize();
                    updatedDocName = updatedDoc.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // All three view-model values stay null when viewModel is null and are passed on
                // as null below.
                if (viewModelRef != null) {
                    // read viewModel.downloadCommand
                    viewModelDownloadCommand = viewModelRef.downloadCommand;
                    // read viewModel.dismissCommand
                    viewModelDismissCommand = viewModelRef.dismissCommand;
                    // read viewModel.themeIcon
                    viewModelThemeIcon = viewModelRef.themeIcon;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            unnamed.CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelDismissCommand, false);
            // On a full rebind (0x4), this drawable is set before the 0x5 block passes the URI to
            // setRoundedCornersImageUri for the same view; when only viewModel changes (0x2), only
            // the drawable is written.
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelThemeIcon);
            // The whole inner LinearLayout, not a single child, runs downloadCommand on click.
            unnamed.CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelDownloadCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            unnamed.ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, updatedDocUrl, 0);
            // Size and title come from getSize and getTitle; a null value sets the text to null.
            TextViewBindingAdapter.setText(this.tvProjectTime, updatedDocTotalSize);
            TextViewBindingAdapter.setText(this.tvProjectTitle, updatedDocName);
        }
    }

}
