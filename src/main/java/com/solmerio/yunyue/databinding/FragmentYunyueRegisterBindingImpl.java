/*
 * Keeps the registration form's views and a RegisterViewModel in step in both directions.
 * executeBindings copies the fields of the RegisterDataBind held in viewModel.registerData into
 * five MTCustomTitleEditText views and the protocol check box, and it sets the register button's
 * enabled state from the checked value. Six InverseBindingListener objects write user edits back
 * into that same RegisterDataBind. setViewModel, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose masks match. Click commands are rebound only for a
 * new view model or a full invalidation, and the inverse listeners are attached only on a full
 * invalidation.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel;

import unnamed.ReplyCommand;
import unnamed.CommandBindingAdapter;

public class FragmentYunyueRegisterBindingImpl extends FragmentYunyueRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 17 of the bindings array are located by view ID through this table, so they
        // are only exposed to the base class and never receive bound values; slots 0 to 8 are the
        // views the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_tv_title, 9);
        sViewsWithIds.put(R.id.edVerifyCode, 10);
        sViewsWithIds.put(R.id.ui_iv_right_icon, 11);
        sViewsWithIds.put(R.id.ui_tv_verify_code, 12);
        sViewsWithIds.put(R.id.ui_view_divider, 13);
        sViewsWithIds.put(R.id.ll_verify_code_error_msg, 14);
        sViewsWithIds.put(R.id.iv_error_icon, 15);
        sViewsWithIds.put(R.id.tv_error_msg, 16);
        sViewsWithIds.put(R.id.tv_protocol, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView8;

    public FragmentYunyueRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: nine slots found by tag (0 to 8) plus the nine
        // ID-mapped slots (9 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 sizes the observed-field table for the single slot that
        // executeBindings fills with updateRegistration(0, registerData).
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[7]
            , (com.solmerio.yunyue.common.ui.MTCustomTitleEditText) bindings[2]
            , (com.solmerio.yunyue.common.ui.MTCustomTitleEditText) bindings[3]
            , (com.solmerio.yunyue.common.ui.MTCustomTitleEditText) bindings[1]
            , (com.solmerio.yunyue.common.ui.MTCustomTitleEditText) bindings[4]
            , (com.solmerio.yunyue.common.ui.MTCustomTitleEditText) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[10]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags that mapBindings used to find these views leaves their tag free for
        // other code.
        this.btnRegister.setTag(null);
        this.edEmail.setTag(null);
        this.edName.setTag(null);
        this.edPhoneNum.setTag(null);
        this.edPwd.setTag(null);
        this.edPwdAgain.setTag(null);
        this.ivCheckProtocol.setTag(null);
        // The root layout and the back-to-login text view get private fields because the base
        // class exposes no field for them; mboundView8 receives the back-login click command.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the binding to its root view, so the binding can later be found from that view
        // through DataBindingUtil.
        setRootTag(root);
        // Schedules the first full pass, in which every view is filled and every listener
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 lies inside every mask
                // executeBindings tests (0x7, 0x6 and 0x4), so every block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those of the initial all-ones value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException, while null is accepted and clears
            // the view model.
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The view model is stored before the flag is set, so the pass that bit 0x2 triggers reads
        // the new object. Under mask 0x7 that pass re-reads both commands and registerData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports the change to observers of the @Bindable viewModel
        // property, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registerData ObservableField that executeBindings registers. Any
        // other id returns false, which the base class reads as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterDataBindObservableField((android.databinding.ObservableField<RegisterDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterDataBindObservableField(android.databinding.ObservableField<RegisterDataBind> ViewModelRegisterDataBind, int fieldId) {
        // 0: change of the whole object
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
        // The flags are copied and cleared under the lock before any view is touched, so a bit set
        // while views are updating starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterDataPassword = null;
        java.lang.String viewModelRegisterDataEmail = null;
        ReplyCommand viewModelBackLoginCommand = null;
        java.lang.String viewModelRegisterDataName = null;
        java.lang.String viewModelRegisterDataPassword2 = null;
        java.lang.String viewModelRegisterDataMobile = null;
        ReplyCommand viewModelRegisterCommand = null;
        // When the view model, its registerData or the held object is null, checked stays false:
        // the register button is disabled and the box is unchecked.
        boolean viewModelRegisterDataChecked = false;
        com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
        android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = null;
        RegisterDataBind viewModelRegisterDataGet = null;

        // 0x7 matches any of the three bits. For example, a lone registerData change (0x1) passes
        // here but fails the 0x6 test, so the commands are not re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are read only for a new view model (0x2) or a full invalidation (0x4),
            // because a new registerData value cannot change them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backLoginCommand
                    viewModelBackLoginCommand = viewModel.backLoginCommand;
                    // read viewModel.registerCommand
                    viewModelRegisterCommand = viewModel.registerCommand;
                }
            }

            // registerData is read on every dirty pass, since a new view model brings a different
            // field.
            if (viewModel != null) {
                // read viewModel.registerData
                viewModelRegisterData = viewModel.registerData;
            }
            // Re-registering on every pass moves slot 0's listener onto the current field and
            // drops the one on a previous view model's field. Passing null when there is no view
            // model just unregisters the slot.
            updateRegistration(0, viewModelRegisterData);

            if (viewModelRegisterData != null) {
                // read viewModel.registerData.get()
                viewModelRegisterDataGet = viewModelRegisterData.get();
            }

            // When the field holds null, all five strings stay null, and null is what the edit
            // texts receive.
            if (viewModelRegisterDataGet != null) {
                // read viewModel.registerData.password
                viewModelRegisterDataPassword = viewModelRegisterDataGet.getPassword();
                // read viewModel.registerData.email
                viewModelRegisterDataEmail = viewModelRegisterDataGet.getEmail();
                // read viewModel.registerData.name
                viewModelRegisterDataName = viewModelRegisterDataGet.getName();
                // read viewModel.registerData.password2
                viewModelRegisterDataPassword2 = viewModelRegisterDataGet.getPassword2();
                // read viewModel.registerData.mobile
                viewModelRegisterDataMobile = viewModelRegisterDataGet.getMobile();
                // read viewModel.registerData.checked
                viewModelRegisterDataChecked = viewModelRegisterDataGet.isChecked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button is enabled exactly when the protocol box's bound value is true.
            this.btnRegister.setEnabled(viewModelRegisterDataChecked);
            com.solmerio.yunyue.binding.mtcustomtitleedittext.ViewAdapter.setMtEditText(this.edEmail, viewModelRegisterDataEmail);
            com.solmerio.yunyue.binding.mtcustomtitleedittext.ViewAdapter.setMtEditText(this.edName, viewModelRegisterDataName);
            com.solmerio.yunyue.binding.mtcustomtitleedittext.ViewAdapter.setMtEditText(this.edPhoneNum, viewModelRegisterDataMobile);
            com.solmerio.yunyue.binding.mtcustomtitleedittext.ViewAdapter.setMtEditText(this.edPwd, viewModelRegisterDataPassword);
            com.solmerio.yunyue.binding.mtcustomtitleedittext.ViewAdapter.setMtEditText(this.edPwdAgain, viewModelRegisterDataPassword2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCheckProtocol, viewModelRegisterDataChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.btnRegister, viewModelRegisterCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelBackLoginCommand, false);
        }
        // The listener objects are fixed fields that read mViewModel each time they fire, so a new
        // view model needs no re-attach. Only the full-invalidation bit attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edEmail.setMtEditTextAttrChanged(edEmailandroidMtEditTextAttrChanged);
            this.edName.setMtEditTextAttrChanged(edNameandroidMtEditTextAttrChanged);
            this.edPhoneNum.setMtEditTextAttrChanged(edPhoneNumandroidMtEditTextAttrChanged);
            this.edPwd.setMtEditTextAttrChanged(edPwdandroidMtEditTextAttrChanged);
            this.edPwdAgain.setMtEditTextAttrChanged(edPwdAgainandroidMtEditTextAttrChanged);
                // The null OnCheckedChangeListener means no extra check listener; only the inverse
                // listener is installed to report check changes.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivCheckProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, ivCheckProtocolandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener edEmailandroidMtEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when edEmail reports an edit. It reads mViewModel at call time, so it writes into
        // whatever RegisterDataBind is current at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.email
            //         is viewModel.registerData.get().setEmail(callbackArg_0)
            java.lang.String callbackArg_0 = edEmail.getMtEditText();
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model, its registerData field or the held object is null, the edit is
            // dropped without error.
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;

                boolean viewModelRegisterDataJavaLangObjectNull = (viewModelRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {
                    RegisterDataBind viewModelRegisterDataGet = viewModelRegisterData.get();
                    if (viewModelRegisterDataGet != null) {
                        // The setter writes into the held object without calling registerData.set,
                        // so no dirty bit is set and no rebind follows from this write.
                        viewModelRegisterDataGet.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, but it reads edName and stores the value with setName.
     */
    private android.databinding.InverseBindingListener edNameandroidMtEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.name
            //         is viewModel.registerData.get().setName(callbackArg_0)
            java.lang.String callbackArg_0 = edName.getMtEditText();
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;

                boolean viewModelRegisterDataJavaLangObjectNull = (viewModelRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {
                    RegisterDataBind viewModelRegisterDataGet = viewModelRegisterData.get();
                    if (viewModelRegisterDataGet != null) {
                        viewModelRegisterDataGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads edPhoneNum and stores the text as mobile through setMobile, dropping it if any link in
     * the chain is null.
     */
    private android.databinding.InverseBindingListener edPhoneNumandroidMtEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.mobile
            //         is viewModel.registerData.get().setMobile(callbackArg_0)
            java.lang.String callbackArg_0 = edPhoneNum.getMtEditText();
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;

                boolean viewModelRegisterDataJavaLangObjectNull = (viewModelRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {
                    RegisterDataBind viewModelRegisterDataGet = viewModelRegisterData.get();
                    if (viewModelRegisterDataGet != null) {
                        viewModelRegisterDataGet.setMobile(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads edPwd and stores the text through setPassword on the current RegisterDataBind.
     */
    private android.databinding.InverseBindingListener edPwdandroidMtEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.password
            //         is viewModel.registerData.get().setPassword(callbackArg_0)
            java.lang.String callbackArg_0 = edPwd.getMtEditText();
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;

                boolean viewModelRegisterDataJavaLangObjectNull = (viewModelRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {
                    RegisterDataBind viewModelRegisterDataGet = viewModelRegisterData.get();
                    if (viewModelRegisterDataGet != null) {
                        viewModelRegisterDataGet.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads edPwdAgain and stores the text through setPassword2, the field executeBindings shows
     * in the same view.
     */
    private android.databinding.InverseBindingListener edPwdAgainandroidMtEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.password2
            //         is viewModel.registerData.get().setPassword2(callbackArg_0)
            java.lang.String callbackArg_0 = edPwdAgain.getMtEditText();
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;

                boolean viewModelRegisterDataJavaLangObjectNull = (viewModelRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {
                    RegisterDataBind viewModelRegisterDataGet = viewModelRegisterData.get();
                    if (viewModelRegisterDataGet != null) {
                        viewModelRegisterDataGet.setPassword2(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Takes the check box's boolean rather than text and stores it through setChecked. The
     * button's enabled state reads that value only on a later rebind.
     */
    private android.databinding.InverseBindingListener ivCheckProtocolandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.checked
            //         is viewModel.registerData.get().setChecked(callbackArg_0)
            boolean callbackArg_0 = ivCheckProtocol.isChecked();
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                android.databinding.ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;

                boolean viewModelRegisterDataJavaLangObjectNull = (viewModelRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {
                    RegisterDataBind viewModelRegisterDataGet = viewModelRegisterData.get();
                    if (viewModelRegisterDataGet != null) {
                        viewModelRegisterDataGet.setChecked(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registerData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
