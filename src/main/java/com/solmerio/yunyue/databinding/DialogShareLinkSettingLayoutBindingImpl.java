/*
 * Maps fourteen views out of the inflated settings layout, passes thirteen of them to the base
 * class and keeps the root itself. Only three views carry binding expressions. The project-name
 * field shows the title of the view model's ShareSettingDataBind, and the cancel and submit texts
 * run the view model's cancel and confirm commands. Changes arrive as bits in mDirtyFlags from
 * setViewModel, from a change notification on the observed ObservableField, or from invalidateAll.
 * executeBindings clears the bits and updates only the views they cover.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkSettingViewModel;

import unnamed.ReplyCommand;
import unnamed.CommandBindingAdapter;

public class DialogShareLinkSettingLayoutBindingImpl extends DialogShareLinkSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and placed at the given slot of the bindings array.
        // Slots 0 to 3 are left for the tagged views: the root, cancel, submit and project name.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.mtSwitchCanDownload, 5);
        sViewsWithIds.put(R.id.mtSwitchCanStatus, 6);
        sViewsWithIds.put(R.id.mtSwitchShowVersion, 7);
        sViewsWithIds.put(R.id.mtSwitchExpiryDate, 8);
        sViewsWithIds.put(R.id.ll_expiry_date, 9);
        sViewsWithIds.put(R.id.editExpiryDate, 10);
        sViewsWithIds.put(R.id.mtSwitchPassword, 11);
        sViewsWithIds.put(R.id.ll_password, 12);
        sViewsWithIds.put(R.id.editPassword, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogShareLinkSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the four tagged slots plus the ten id slots, 4 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogShareLinkSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, for the view model's ShareSettingDataBind
        // holder. The casts follow the slot numbers, e.g. bindings[10] is editExpiryDate and
        // bindings[13] is editPassword.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[3]
            , (TextView) bindings[10]
            , (ClearEditText) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (MTCustomLabelSwitch) bindings[5]
            , (MTCustomLabelSwitch) bindings[6]
            , (MTCustomLabelSwitch) bindings[8]
            , (MTCustomLabelSwitch) bindings[11]
            , (MTCustomLabelSwitch) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the id-mapped views keep their ids.
        this.edProjectName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancal.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which lies inside both the 0x6 and 0x7 masks, so the
                // first pass applies the title and both commands.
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
        if (BR.viewModel == variableId) {
            setViewModel((ShareLinkSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareLinkSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new view model reassigns both commands and re-reads the
            // title through its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareSettingField((ObservableField<ShareSettingDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareSettingField(ObservableField<ShareSettingDataBind> ViewModelShareSettingField, int fieldId) {
        // A change notification with BR._all marks bit 0; any other field id returns false.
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
        synchronized(this) {
            // Flags are swapped to zero under the lock, so a change made while the views update
            // marks new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelCancel = null;
        ReplyCommand viewModelConfirm = null;
        ShareLinkSettingViewModel viewModel = mViewModel;
        ObservableField<ShareSettingDataBind> viewModelShareSettingField = null;
        ShareSettingDataBind viewModelShareSettingFieldGet = null;
        String viewModelShareSettingFieldGetTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a change on the field alone leaves 0x1, which fails 0x6, so the commands
            // are not reassigned and only the title is re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancel
                        viewModelCancel = viewModel.cancelCommand;
                        // read viewModel.confirm
                        viewModelConfirm = viewModel.confirmCommand;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareSettingField
                        viewModelShareSettingField = viewModel.shareSettingData;
                    }
                    // Re-points observed slot 0 at the view model's current field before reading
                    // it, so a replaced field object is the one listened to.
                    updateRegistration(0, viewModelShareSettingField);


                    // Each step of shareSettingData.get().getTitle() is null-checked. A null
                    // anywhere leaves the title null, and edProjectName is then given null text.
                    if (viewModelShareSettingField != null) {
                        // read viewModel.shareSettingField.get()
                        viewModelShareSettingFieldGet = viewModelShareSettingField.get();
                    }


                    if (viewModelShareSettingFieldGet != null) {
                        // read viewModel.shareSettingField.get().title
                        viewModelShareSettingFieldGetTitle = viewModelShareSettingFieldGet.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.edProjectName, viewModelShareSettingFieldGetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model gives both texts null commands.
            CommandBindingAdapter.onClickCommand(this.tvCancal, viewModelCancel, false);
            CommandBindingAdapter.onClickCommand(this.tvSubmit, viewModelConfirm, false);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareSettingField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
