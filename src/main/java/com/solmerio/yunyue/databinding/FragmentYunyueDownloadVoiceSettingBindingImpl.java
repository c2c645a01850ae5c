/*
 * Binds a view model's two String observable fields and its click command to two label cells, so
 * each cell's click passes the command its own option text. Setting the view model, or a change in
 * either field, sets a bit in mDirtyFlags under the lock and asks for a rebind. executeBindings
 * then takes and clears the mask, re-reads only what the set bits cover, re-registers listeners on
 * the current fields and rebinds the affected cells. The constructor ends with invalidateAll,
 * which forces the first full pass.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class FragmentYunyueDownloadVoiceSettingBindingImpl extends FragmentYunyueDownloadVoiceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id cab_title to slot 3 of the four-slot array that mapBindings fills;
        // the constructor reads slots 0 to 3 from that array.
        sViewsWithIds.put(R.id.cab_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYunyueDownloadVoiceSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDownloadVoiceSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching registration ids
        // 0 and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[3]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[1]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[2]
            );
        // Clears the tags on these views once they have been placed in the bindings array.
        this.cellHigh.setTag(null);
        this.cellMedium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both masks tested in executeBindings (0xd and 0xe)
                // include, so the next pass rebinds both cells.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to the mask, so a bit set by a field
        // callback is seen here.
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
        // Any id other than BR.viewModel leaves the binding untouched and returns false, telling
        // the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.download.viewmodel.DownloadVoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.download.viewmodel.DownloadVoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model, null included, refreshes
            // both cells and moves the field registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the field taken from secondOption and id 1 the one from firstOption, per
        // the updateRegistration calls in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeddiuField((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHighField((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighField(android.databinding.ObservableField<String> ViewModelHigh, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the cell
        // dirty; any other property id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeddiuField(android.databinding.ObservableField<String> ViewModelMeddiu, int fieldId) {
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
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHighGet = null;
        java.lang.String viewModelMeddiuGet = null;
        com.solmerio.yunyue.ui.download.viewmodel.DownloadVoiceSettingViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelHigh = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeddiu = null;
        unnamed.ReplyCommand viewModelItemClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the medium field changed, the model changed, or everything was
            // invalidated. Example: a change to secondOption alone sets 0x1, which passes here but
            // fails 0xe below, so only cellMedium is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meddiuField
                        viewModelMeddiu = viewModel.secondOption;
                    }
                    // Called even when viewModelMeddiu is null, which drops the listener on a
                    // previously bound field after the model is cleared.
                    updateRegistration(0, viewModelMeddiu);


                if (viewModelMeddiu != null) {
                    // read viewModel.meddiuField.get()
                    viewModelMeddiuGet = viewModelMeddiu.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highField
                        viewModelHigh = viewModel.firstOption;
                    }
                    updateRegistration(1, viewModelHigh);


                if (viewModelHigh != null) {
                    // read viewModel.highField.get()
                    viewModelHighGet = viewModelHigh.get();
                }
            }
        // The command is read on every pass with any bit set, so whichever cell binding runs below
        // gets the current command.
        if (viewModel != null) {
            // read viewModel.itemClickCommand
            viewModelItemClickCommand = viewModel.voiceCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes cellHigh, the command and the high option's text to onClickParameterCommand;
            // with no view model both the command and the text are null.
            unnamed.CommandBindingAdapter.onClickParameterCommand(this.cellHigh, viewModelItemClickCommand, viewModelHighGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.CommandBindingAdapter.onClickParameterCommand(this.cellMedium, viewModelItemClickCommand, viewModelMeddiuGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meddiuField
        flag 1 (0x2L): viewModel.highField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
