/*
 * Maps the inflated download-settings views, keeps the DownloadSettingViewModel, and pushes the
 * voice, video and picture quality strings and two commands into the cells. Pending work lives in
 * mDirtyFlags, one bit per source as in the flag mapping at the end. setViewModel, invalidateAll
 * and the field-change handlers set bits under the object lock and request a rebind.
 * executeBindings later takes and clears all bits at once and updates only the cells whose masks
 * they hit. The three quality ObservableFields are watched through local slots 0 to 2,
 * re-registered on each pass that reads them.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

import unnamed.ReplyCommand;
import unnamed.CommandBindingAdapter;

public class FragmentYunyueDownloadSettingBindingImpl extends FragmentYunyueDownloadSettingBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, with their slots in the bindings array;
        // slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cab_title, 5);
        sViewsWithIds.put(R.id.mtSwitchNetwork, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4 cell with no public field; executeBindings gives it clearDownloadCommand.
     */
    @NonNull
    private final com.solmerio.yunyue.common.ui.MTCustomLabelCell mboundView4;

    public FragmentYunyueDownloadSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 7-element array, one entry per view in slots 0 to 6, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDownloadSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration. The casts take cabTitle
        // from slot 5, cellPicture from 2, cellVideo from 3, cellVoice from 1 and mtSwitchNetwork
        // from 6, so these indices must stay in step with the layout mapping.
        super(bindingComponent, root, 3
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[5]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[3]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[1]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[6]
            );
        // Clears the tags these views carried for mapBindings; cabTitle and mtSwitchNetwork were
        // found by id and are left alone.
        this.cellPicture.setTag(null);
        this.cellVideo.setTag(null);
        this.cellVoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so DataBindingUtil can find this binding from it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 meets every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18), so a
                // full pass reads every field and rebinds every cell.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one left by a field change since the last pass, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known; any other id returns false and the value is ignored, while a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.download.viewmodel.DownloadSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.download.viewmodel.DownloadSettingViewModel ViewModel) {
        // Assigned before the bit is set, so the pass requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 meets all four masks, for example 0x8 & 0x19 = 0x8, so swapping the model, or
            // setting null, re-reads and re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 voiceQuality, 1 videoQuality, 2
        // pictureQuality. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoiceField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrctureField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrctureField(android.databinding.ObservableField<java.lang.String> ViewModelPrcture, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField sends on set) marks bit
        // 0x4. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the picture handler, setting 0x2 for videoQuality.
     */
    private boolean onChangeViewModelVideoField(android.databinding.ObservableField<java.lang.String> ViewModelVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x1 for voiceQuality.
     */
    private boolean onChangeViewModelVoiceField(android.databinding.ObservableField<java.lang.String> ViewModelVoice, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPictureQualityGet = null;
        java.lang.String viewModelVoiceQualityGet = null;
        java.lang.String viewModelVideoQualityGet = null;
        ReplyCommand viewModelParameterCommand = null;
        ReplyCommand viewModelNetworkCommand = null;
        com.solmerio.yunyue.ui.download.viewmodel.DownloadSettingViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelVoiceQuality = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoQuality = null;
        android.databinding.ObservableField<java.lang.String> viewModelPictureQuality = null;

        // 0x1f covers all five bits; when none is set nothing is read and no adapter below runs.
        if ((dirtyFlags & 0x1f) != 0) {

            // 0x19 means voiceQuality, the model or a full refresh. For example, a videoQuality
            // change alone (0x2) skips this block and leaves the voice cell untouched.
            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voiceQuality
                        viewModelVoiceQuality = viewModel.voiceQuality;
                    }
                    // Registers slot 0 on the field just read, or on null when the model is null,
                    // so the listener follows the current object.
                    updateRegistration(0, viewModelVoiceQuality);

                    if (viewModelVoiceQuality != null) {
                        // read viewModel.voiceQuality.get()
                        viewModelVoiceQualityGet = viewModelVoiceQuality.get();
                    }
            }
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoQuality
                        viewModelVideoQuality = viewModel.videoQuality;
                    }
                    updateRegistration(1, viewModelVideoQuality);

                    if (viewModelVideoQuality != null) {
                        // read viewModel.videoQuality.get()
                        viewModelVideoQualityGet = viewModelVideoQuality.get();
                    }
            }
            // openPageCommand is read on every pass that gets this far, with no mask, so whichever
            // quality cell rebinds receives the current command.
            if (viewModel != null) {
                    // read viewModel.openPageCommand
                    viewModelParameterCommand = viewModel.openPageCommand;
            }
            // clearDownloadCommand has no observable slot, so only bits 0x8 and 0x10 can change
            // it.
            if ((dirtyFlags & 0x18) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearDownloadCommand
                        viewModelNetworkCommand = viewModel.clearDownloadCommand;
                    }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureQuality
                        viewModelPictureQuality = viewModel.pictureQuality;
                    }
                    // Slot 2 follows pictureQuality the same way slot 0 follows voiceQuality.
                    updateRegistration(2, viewModelPictureQuality);

                    if (viewModelPictureQuality != null) {
                        // read viewModel.pictureQuality.get()
                        viewModelPictureQualityGet = viewModelPictureQuality.get();
                    }
            }
        }

        // Each cell rebinds for its own bit plus 0x8 or 0x10; with a null model both the command
        // and the string passed are null.
        if ((dirtyFlags & 0x1c) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.cellPicture, viewModelParameterCommand, viewModelPictureQualityGet);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.cellVideo, viewModelParameterCommand, viewModelVideoQualityGet);
        }
        if ((dirtyFlags & 0x19) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.cellVoice, viewModelParameterCommand, viewModelVoiceQualityGet);
        }
        // The slot 4 cell gets clearDownloadCommand with false; mtSwitchNetwork and cabTitle
        // receive nothing in this pass.
        if ((dirtyFlags & 0x18) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView4, viewModelNetworkCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.voiceQuality
        flag 1 (0x2L): viewModel.videoQuality
        flag 2 (0x4L): viewModel.pictureQuality
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
