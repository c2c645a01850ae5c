/*
 * Maps the inflated video-quality views, keeps the DownloadVideoSettingViewModel, and hands each
 * of the high, medium and low cells the model's qualityCommand together with that cell's current
 * quality string. setViewModel, invalidateAll and the field-change handlers record requests as
 * bits in mDirtyFlags, following the flag mapping. Each sets its bits under the object lock and
 * then requests a rebind. executeBindings takes and clears the bits in one step and rebinds only
 * the cells whose masks they hit. The three ObservableFields are watched through local slots 0 to
 * 2, re-registered whenever they are read.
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

public class FragmentYunyueDownloadVideoSettingBindingImpl extends FragmentYunyueDownloadVideoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cab_title is found by id, into slot 4; slots 0 to 3 are the views whose binding
        // tags the constructor clears.
        sViewsWithIds.put(R.id.cab_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYunyueDownloadVideoSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-element array covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDownloadVideoSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots. cabTitle comes from slot 4, cellHigh from 1, cellLow from 3 and
        // cellMedium from 2, so these indices must stay in step with the layout mapping.
        super(bindingComponent, root, 3
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[4]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[1]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[3]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[2]
            );
        this.cellHigh.setTag(null);
        this.cellLow.setTag(null);
        this.cellMedium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 meets every mask in executeBindings (0x19, 0x1a, 0x1c), so all three fields
                // are read and all three cells rebound.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.viewModel returns false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.download.viewmodel.DownloadVideoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.download.viewmodel.DownloadVideoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 meets all three cell masks, so a new model, or null, reaches every cell and
            // re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration below: 0 mediumQuality, 1 highQuality, 2
        // lowQuality. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeddiuField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHighField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLowField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeddiuField(android.databinding.ObservableField<java.lang.String> ViewModelMeddiu, int fieldId) {
        // Only a whole-value change (BR._all) marks medium dirty; true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighField(android.databinding.ObservableField<java.lang.String> ViewModelHigh, int fieldId) {
        // Same rule for highQuality, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowField(android.databinding.ObservableField<java.lang.String> ViewModelLow, int fieldId) {
        // Same rule for lowQuality, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a field change landing mid-pass sets new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediumQualityGet = null;
        java.lang.String viewModelLowQualityGet = null;
        java.lang.String viewModelHighQualityGet = null;
        ReplyCommand viewModelParameterCommand = null;
        com.solmerio.yunyue.ui.download.viewmodel.DownloadVideoSettingViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelHigh = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeddiu = null;
        android.databinding.ObservableField<java.lang.String> viewModelLow = null;

        if ((dirtyFlags & 0x1f) != 0) {

            // 0x19 means mediumQuality, the model or a full refresh. A lowQuality change alone
            // (0x4) skips this and leaves the medium cell untouched.
            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediumQuality
                        viewModelMeddiu = viewModel.mediumQuality;
                    }
                    // Registers slot 0 on the field just read, or on null when the model is null,
                    // so the listener follows the current object.
                    updateRegistration(0, viewModelMeddiu);

                    if (viewModelMeddiu != null) {
                        // read viewModel.mediumQuality.get()
                        viewModelMediumQualityGet = viewModelMeddiu.get();
                    }
            }
            // qualityCommand has no slot and no mask; it is read on any pass, so whichever cell
            // rebinds receives the current command.
            if (viewModel != null) {
                    // read viewModel.qualityCommand
                    viewModelParameterCommand = viewModel.qualityCommand;
            }
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highQuality
                        viewModelHigh = viewModel.highQuality;
                    }
                    updateRegistration(1, viewModelHigh);

                    if (viewModelHigh != null) {
                        // read viewModel.highQuality.get()
                        viewModelHighQualityGet = viewModelHigh.get();
                    }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowQuality
                        viewModelLow = viewModel.lowQuality;
                    }
                    updateRegistration(2, viewModelLow);

                    if (viewModelLow != null) {
                        // read viewModel.lowQuality.get()
                        viewModelLowQualityGet = viewModelLow.get();
                    }
            }
        }

        // Each cell rebinds for its own bit plus 0x8 or 0x10; with a null model both command and
        // value are null.
        if ((dirtyFlags & 0x1a) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.cellHigh, viewModelParameterCommand, viewModelHighQualityGet);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.cellLow, viewModelParameterCommand, viewModelLowQualityGet);
        }
        if ((dirtyFlags & 0x19) != 0) {
            CommandBindingAdapter.onClickParameterCommand(this.cellMedium, viewModelParameterCommand, viewModelMediumQualityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediumQuality
        flag 1 (0x2L): viewModel.highQuality
        flag 2 (0x4L): viewModel.lowQuality
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
