/*
 * Binds the status layout: the document supplies text and a rounded image, and the view model
 * supplies a close command, a drawable and one status command shared by four rows. Each row sends
 * that same command with a fixed string argument, so a single handler learns which row was tapped.
 * Setters each raise one bit and schedule a rebind. executeBindings takes and clears the bits
 * under a lock and refreshes only the affected group, and bit 0x4 from invalidateAll covers both
 * groups.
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
import com.solmerio.yunyue.ui.main.viewmodel.DocStatusSettingViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class DialogDocStatusSettingLayoutBindingImpl extends DialogDocStatusSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The untagged card view is found by id and placed in slot 9; tagged views take slots 0 to
        // 8.
        sViewsWithIds.put(R.id.cardview, 9);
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
    @NonNull
    private final LinearLayout mboundView8;

    public DialogDocStatusSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in the bindings array: nine tagged views plus the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDocStatusSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Removes the binding tags mapBindings relied on to locate the views.
        this.ivProjectExit.setTag(null);
        this.ivProjectImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        // Marks both groups dirty, so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks 0x5 and 0x6, so this one bit refreshes the
                // document views and the command views alike.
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
        // An unknown id returns false and changes nothing; a known id with a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.updatedDoc == variableId) {
            setUpdatedDoc((UpdatedDoc) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DocStatusSettingViewModel) variable);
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
            // Only bit 0x1 is raised, so the next pass skips rebinding the commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updatedDoc);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DocStatusSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone: 0x2 & 0x5 is 0, so a view model change does not rebind the document
            // text or image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the setters' lock keeps a concurrent setter's bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseProject updatedDoc = mUpdatedDoc;
        DocStatusSettingViewModel viewModel = mViewModel;
        String updatedDocUrl = null;
        String updatedDocSize = null;
        String updatedDocTitle = null;
        ReplyCommand viewModelLCommand = null;
        ReplyCommand viewModelKCommand = null;
        Drawable viewModelI = null;

        // Example: invalidateAll leaves 0x4; 0x4 & 0x5 is 4, so the document is read even though
        // neither setter ran.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null document is not an error: all three strings stay null and are still set on
            // the views.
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
            // With a null view model the status command, the close command and the drawable stay
            // null and are passed on as null.
            if (viewModel != null) {
                // read viewModel.l
                viewModelLCommand = viewModel.statusCommand;
                // read viewModel.k
                viewModelKCommand = viewModel.dismissCommand;
                // read viewModel.i
                viewModelI = viewModel.placeholderDrawable;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelKCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelI);
            // All four rows get the same command and differ only in the argument string, which is
            // the only value that tells the handler which row was tapped.
            CommandBindingAdapter.onClickParameterCommand(this.mboundView5, viewModelLCommand, "needs_review");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView6, viewModelLCommand, "in_progress");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView7, viewModelLCommand, "approved");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView8, viewModelLCommand, "none");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after setImageDrawable above whenever both bits are set, so the url request for
            // this image view is made last.
            ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, updatedDocUrl, 0);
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
