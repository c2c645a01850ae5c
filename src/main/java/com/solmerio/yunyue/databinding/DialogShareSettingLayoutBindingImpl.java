/*
 * Binds the share-setting dialog layout to two variables, a ProjectShare item and a
 * ShareSettingViewModel. The constructor maps the inflated views once. After that, each setter,
 * and each change to the observed status field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs are covered by the set bits. The share item drives the image URI, the title and the
 * count text. The view model supplies the click commands, the status icon and the status text. The
 * status text is the only observable value watched, in local slot 0.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class DialogShareSettingLayoutBindingImpl extends DialogShareSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the card view is located by resource id, at index 12 of the binding array; the other
     * indexes are the ones the constructor casts below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 13-element array, indexes 0 to 12, which the private
     * constructor then casts into view fields.
     */
    public DialogShareSettingLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShareSettingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; slot 0 later holds the view model's status field
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag cleared once mapping is done, so the markers used to find it
        // are not left on the view.
        this.ivProjectExit.setTag(null);
        this.ivProjectImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        // invalidateAll must come last: it sets the full-rebind bit, so the first binding pass
        // fills every view even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, a bit that every mask in executeBindings
     * includes, so one pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.shareItem == variableId) {
            setShareItem((ProjectShare) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.share.viewmodel.ShareSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItem(@Nullable ProjectShare ShareItem) {
        this.mShareItem = ShareItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.share.viewmodel.ShareSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; other field ids return false and leave the
     * flags as they were.
     */
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectShare shareItem = mShareItem;
        java.lang.String shareItemTitle = null;
        java.lang.String shareItemCount = null;
        ReplyCommand viewModelRefreshShareLinkCommand = null;
        com.solmerio.yunyue.ui.share.viewmodel.ShareSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusGetValue = null;
        java.lang.String shareItemUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        android.graphics.drawable.Drawable viewModelStatusIconDrawableValue = null;
        java.lang.String shareItemCountTvProjectTimeResourcesGetStringIdString = null;
        ReplyCommand viewModelCopyLinkCommand = null;
        ReplyCommand viewModelShareLinkCommand = null;
        ReplyCommand viewModelOpenProjectCommand = null;
        ReplyCommand viewModelFinishCommand = null;
        ReplyCommand viewModelOpenShareLinkCommand = null;
        ReplyCommand viewModelTooggleShareStatusCommand = null;

        // Mask 0xa is the share-item bit or the full bit. Example: after only setShareItem the
        // flags are 0x2, so this block runs, while 0x2 & 0xd is 0 and the view-model block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves url, count and title null; Java string concatenation then
                // turns the null count into the text "null" followed by the suffix.
                if (shareItem != null) {
                    // read ShareItem.url
                    shareItemUrl = shareItem.getUrl();
                    // read ShareItem.count
                    shareItemCount = shareItem.getCount();
                    // read ShareItem.title
                    shareItemTitle = shareItem.getTitle();
                }


                // read (ShareItem.count + suffix string resource)
                shareItemCountTvProjectTimeResourcesGetStringIdString = shareItemCount + tvProjectTime.getResources().getString(R.string.file_count_suffix);
        }
        // Mask 0xd adds the status bit to the view-model and full bits. A status-only change (0x1)
        // enters here but fails the 0xc test below, so only the status text is reread.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.copyLinkCommand
                        viewModelCopyLinkCommand = viewModel.copyLinkCommand;
                        // read ViewModel.statusIconDrawable
                        viewModelStatusIconDrawableValue = viewModel.statusIcon;
                        // read ViewModel.shareLinkCommand
                        viewModelShareLinkCommand = viewModel.deleteCommand;
                        // read ViewModel.openProjectCommand
                        viewModelOpenProjectCommand = viewModel.openProjectCommand;
                        // read ViewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read ViewModel.openShareLinkCommand
                        viewModelOpenShareLinkCommand = viewModel.openLinkCommand;
                        // read ViewModel.refreshShareLinkCommand
                        viewModelRefreshShareLinkCommand = viewModel.editCommand;
                        // read ViewModel.tooggleShareStatusCommand
                        viewModelTooggleShareStatusCommand = viewModel.toggleStatusCommand;
                    }
                }

                // The status field is read whenever this block runs, because updateRegistration
                // below needs the current field even when only its value changed.
                if (viewModel != null) {
                    // read ViewModel.status
                    viewModelStatus = viewModel.linkStatusText;
                }
                // Registers slot 0 on the current status field, so its later changes come back
                // through onFieldChange with local id 0.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read ViewModel.status.get()
                    viewModelStatusGetValue = viewModelStatus.get();
                }
        }
        // Commands and the status icon are applied only on a view-model change or a full rebind;
        // with a null view model every command passed here is null.
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelFinishCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelStatusIconDrawableValue);
            CommandBindingAdapter.onClickCommand(this.mboundView10, viewModelOpenShareLinkCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView11, viewModelShareLinkCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelCopyLinkCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelTooggleShareStatusCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelRefreshShareLinkCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView9, viewModelOpenProjectCommand, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // ivProjectImg gets a drawable in the block above and a URI here; when both blocks
            // run, the URI load is applied after the drawable.
            ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, shareItemUrl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTime, shareItemCountTvProjectTimeResourcesGetStringIdString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTitle, shareItemTitle);
        }
        // Runs for status, view-model or full changes, so the status text follows the observed
        // field without a rebind of the commands.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): ShareItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
