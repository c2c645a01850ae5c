/*
 * Binds one layout: the document supplies a title, a size text and a rounded image, and the view
 * model supplies a close command, a drawable and five row commands. Each setter stores its
 * variable, raises one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears
 * the bits under a lock and refreshes only the view groups whose bits are set. invalidateAll sets
 * a third bit that falls in both groups, which is how the first pass after construction fills
 * every view.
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
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class DialogDocSettingLayoutBindingImpl extends DialogDocSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view has an id but no binding tag, so its id is mapped to slot 10; the tagged
        // views fill slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 10);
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
    @NonNull
    private final LinearLayout mboundView9;

    public DialogDocSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in the bindings array: indices 0 to 9 for tagged views and 10 for the card
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDocSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, so no binding markers stay on the
        // views.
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
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Starts with both groups dirty, so the first pass fills every view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside both masks 0x5 and 0x6 used by
                // executeBindings, so it forces both view groups to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell whether the
        // variable was taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.updatedDoc == variableId) {
            setUpdatedDoc((UpdatedDoc) variable);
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
    public void setUpdatedDoc(@Nullable UpdatedDoc UpdatedDoc) {
        this.mUpdatedDoc = UpdatedDoc;
        synchronized(this) {
            // Bit 0x1 marks only the document group; the view model group is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updatedDoc);
        // Schedules executeBindings instead of running it now, so setting both variables in a row
        // leads to a single pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DocSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock the setters use means a bit set by another thread
        // after this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseProject updatedDoc = mUpdatedDoc;
        DocSettingViewModel viewModel = mViewModel;
        String updatedDocUrl = null;
        String updatedDocSize = null;
        String updatedDocTitle = null;
        ReplyCommand viewModelPCommand = null;
        ReplyCommand viewModelQCommand = null;
        ReplyCommand viewModelOCommand = null;
        Drawable viewModelI = null;
        ReplyCommand viewModelNCommand = null;
        ReplyCommand viewModelLCommand = null;
        ReplyCommand viewModelMCommand = null;

        // Example: after setUpdatedDoc alone the flags are 0x1; 0x1 & 0x5 is 1, so the document is
        // read, while 0x1 & 0x6 is 0 and the commands are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null document leaves url, size and title null, and those nulls are still passed to
            // the views below.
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
            // With a null view model every command and the drawable stay null and are passed on as
            // null.
            if (viewModel != null) {
                // read viewModel.p
                viewModelPCommand = viewModel.shareCommand;
                // read viewModel.q
                viewModelQCommand = viewModel.statusCommand;
                // read viewModel.o
                viewModelOCommand = viewModel.dismissCommand;
                // read viewModel.i
                viewModelI = viewModel.themeIcon;
                // read viewModel.n
                viewModelNCommand = viewModel.deleteCommand;
                // read viewModel.l
                viewModelLCommand = viewModel.downloadCommand;
                // read viewModel.m
                viewModelMCommand = viewModel.renameCommand;
            }
        }
        // Uses the same mask as the read block, so commands are rebound only when the view model
        // changed or after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelOCommand, false);
            // The same image view also gets a url load in the document block; when both groups are
            // dirty this drawable is set first and the url request comes after it.
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelI);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelPCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelMCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView7, viewModelNCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelLCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView9, viewModelQCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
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
