/*
 * Two-way binds a two-step password-reset form to its view model. Four edit texts push their text
 * into the model's observable fields through inverse listeners, and executeBindings pulls those
 * fields, the step field and the commands back into the views. The step value switches which rows,
 * hints and labels show. The account text enables the verify-code button when it passes the phone
 * or e-mail check, and all four texts decide whether the submit button is enabled. Setters and
 * field callbacks set bits in mDirtyFlags under the lock and request a rebind, and executeBindings
 * works from a snapshot of those bits.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class FragmentYunyueForgetPwdBindingImpl extends FragmentYunyueForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps cab_title to slot 14 of the fifteen-slot array that mapBindings fills; the
        // constructor reads slots 0 to 14 from it.
        sViewsWithIds.put(R.id.cab_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edPhoneNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when edPhoneNum's text changes and copies it into the model's account field.
        // Writing the field fires onFieldChange with local id 2, and the rebind that follows calls
        // setText with the same string; TextViewBindingAdapter.setText leaves the view alone when
        // the text is unchanged, so the two directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edPhoneNum);
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;

            // With no model, or no account field, the typed text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.account;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edPwd1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for edPwd1: its text goes into newPassword, registered as local id 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel.password1
            android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword1 = viewModel.newPassword;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {

                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edPwd2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for edPwd2: its text goes into confirmPassword, registered as local id 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.confirmPassword;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edVerifyCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for edVerifyCode: its text goes into verifyCode, registered as local id 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edVerifyCode);
            // viewModel
            com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.verifyCode;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentYunyueForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of tracked observable fields, local ids 0 to 4 as used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[14]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[5]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[3]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[8]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            );
        this.edPhoneNum.setTag(null);
        this.edPwd1.setTag(null);
        this.edPwd2.setTag(null);
        this.edVerifyCode.setTag(null);
        this.ivSwichPasswrod1.setTag(null);
        this.ivSwichPasswrod2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.uiTvVerifyCode.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x40 set, which is the one bit that installs the four text
        // watchers, so they are attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70, 0x7d), so one call rebinds every view and also reinstalls the text
                // watchers.
                mDirtyFlags = 0x40L;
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
        // Any id other than BR.viewModel is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also inside every mask except the watcher-only 0x40 test, so a new model
            // rebinds all views and commands but keeps the existing watchers; those read
            // mViewModel when they fire, so they follow the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 verifyCode, 1 step, 2 account, 3
        // confirmPassword, 4 newPassword; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelForgetPwdType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other property ids are ignored without
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetPwdType(android.databinding.ObservableField<java.lang.Integer> ViewModelForgetPwdType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(android.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so changes during this pass set bits for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelForgetPwdType = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPassword1Get = null;
        java.lang.Integer viewModelForgetPwdTypeGet = null;
        boolean viewModelForgetPwdTypePasswordPage = false;
        boolean viewModelUserNameMobileExact = false;
        boolean viewModelUserNameEmail = false;
        boolean viewModelUserNameMobileExactOrEmail = false;
        boolean verificationUtilsCanEnableForgetPwd = false;
        java.lang.String viewModelForgetPwdTypeTitleText = null;
        java.lang.String viewModelForgetPwdTypePhoneHint = null;
        java.lang.String viewModelForgetPwdTypePwd1Hint = null;
        java.lang.String viewModelForgetPwdTypeSubmitText = null;
        java.lang.String viewModelForgetPwdTypeLabelText = null;
        int viewModelForgetPwdTypePhoneVisibility = 0;
        int viewModelForgetPwdTypePasswordVisibility = 0;
        unnamed.ReplyCommand viewModelGetCodeCommand = null;
        unnamed.ReplyCommand viewModelVisCommand = null;
        unnamed.ReplyCommand viewModelChangeval2Command = null;

        // 0x7f covers bits 0 to 6, the only bits callers set; bits from 0x80 up exist only in this
        // local copy and are added during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is model change or full refresh; a field change cannot replace the commands, so
            // they are not re-read for it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeCommand
                        viewModelGetCodeCommand = viewModel.getVerifyCodeCommand;
                        // read viewModel.visCommand
                        viewModelVisCommand = viewModel.togglePwdVisibleCommand;
                        // read viewModel.changeval2Command
                        viewModelChangeval2Command = viewModel.submitCommand;
                    }
            }
            // 0x7d leaves out only 0x2, so a change to any one text field re-reads all four,
            // because canEnableForgetPwd needs all of them together.
            if ((dirtyFlags & 0x7dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.verifyCode;
                        // read viewModel.userName
                        viewModelUserName = viewModel.account;
                        // read viewModel.password
                        viewModelPassword = viewModel.confirmPassword;
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.newPassword;
                    }
                    // Registering a null field drops the listener on the field taken from a
                    // previous model.
                    updateRegistration(0, viewModelCode);
                    updateRegistration(2, viewModelUserName);
                    updateRegistration(3, viewModelPassword);
                    updateRegistration(4, viewModelPassword1);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
                if (viewModelPassword1 != null) {
                    // read viewModel.password1.get()
                    viewModelPassword1Get = viewModelPassword1.get();
                }

                // 0x64 is account change, model change or full refresh. The isMobileExact result
                // selects a local bit: true sets 0x100, false sets 0x80, and only 0x80 lets
                // isEmail run further down.
                if ((dirtyFlags & 0x64L) != 0) {
                    // read PhoneValidator.isMobileExact(viewModel.userName.get())
                    viewModelUserNameMobileExact = unnamed.PhoneValidator.isMobileExact(viewModelUserNameGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelUserNameMobileExact) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // read VerificationUtils.canEnableForgetPwd(viewModel.userName.get(), viewModel.password1.get(), viewModel.password.get(), viewModel.code.get())
                verificationUtilsCanEnableForgetPwd = com.solmerio.yunyue.utils.VerificationUtils.canEnableForgetPwd(viewModelUserNameGet, viewModelPassword1Get, viewModelPasswordGet, viewModelCodeGet);
            }
            // 0x62 is step change, model change or full refresh; the step decides every hint,
            // label, title and visibility below.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgetPwdType
                        viewModelForgetPwdType = viewModel.step;
                    }
                    updateRegistration(1, viewModelForgetPwdType);


                if (viewModelForgetPwdType != null) {
                    // read viewModel.forgetPwdType.get()
                    viewModelForgetPwdTypeGet = viewModelForgetPwdType.get();
                }


                // read VerificationUtils.passwordPage(ViewDataBinding.safeUnbox(viewModel.forgetPwdType.get()))
                viewModelForgetPwdTypePasswordPage = com.solmerio.yunyue.utils.VerificationUtils.passwordPage(android.databinding.ViewDataBinding.safeUnbox(viewModelForgetPwdTypeGet));

                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelForgetPwdTypePasswordPage) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Each value picks one of two choices from passwordPage. Example: true gives
                // edPhoneNum and mboundView10 GONE, mboundView2 and mboundView7 VISIBLE, submit
                // text R.string.confirm, title and label R.string.label_new_password; false gives
                // the reverse visibility, R.string.forget_pwd_next,
                // R.string.forget_pwd_title_phone and R.string.label_code.
                viewModelForgetPwdTypePwd1Hint = ((viewModelForgetPwdTypePasswordPage) ? (this.edPwd1.getResources().getString(R.string.hint_new_password)) : (this.edPwd1.getResources().getString(R.string.hint_phone)));
                viewModelForgetPwdTypePhoneVisibility = ((viewModelForgetPwdTypePasswordPage) ? (View.GONE) : (View.VISIBLE));
                viewModelForgetPwdTypeSubmitText = ((viewModelForgetPwdTypePasswordPage) ? (this.mboundView13.getResources().getString(R.string.confirm)) : (this.mboundView13.getResources().getString(R.string.forget_pwd_next)));
                viewModelForgetPwdTypePhoneHint = ((viewModelForgetPwdTypePasswordPage) ? (this.edPhoneNum.getResources().getString(R.string.hint_new_password)) : (this.edPhoneNum.getResources().getString(R.string.hint_phone)));
                viewModelForgetPwdTypePasswordVisibility = ((viewModelForgetPwdTypePasswordPage) ? (View.VISIBLE) : (View.GONE));
                viewModelForgetPwdTypeLabelText = ((viewModelForgetPwdTypePasswordPage) ? (this.mboundView6.getResources().getString(R.string.label_new_password)) : (this.mboundView6.getResources().getString(R.string.label_code)));
                viewModelForgetPwdTypeTitleText = ((viewModelForgetPwdTypePasswordPage) ? (this.mboundView1.getResources().getString(R.string.label_new_password)) : (this.mboundView1.getResources().getString(R.string.forget_pwd_title_phone)));
            }
        }
        // 0x80 is set earlier in this pass only when isMobileExact returned false, so isEmail runs
        // only for an account that is not a mobile number; otherwise viewModelUserNameEmail stays
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read PhoneValidator.isEmail(viewModel.userName.get())
            viewModelUserNameEmail = unnamed.PhoneValidator.isEmail(viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // the verify code button is enabled for a mobile number or an e-mail address
            viewModelUserNameMobileExactOrEmail = ((viewModelUserNameMobileExact) ? (true) : (viewModelUserNameEmail));
        }
        // One visibility value drives edPhoneNum and mboundView10, the opposite value drives
        // mboundView2 and mboundView7, so the two pairs are never visible together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.edPhoneNum.setHint(viewModelForgetPwdTypePhoneHint);
            this.edPhoneNum.setVisibility(viewModelForgetPwdTypePhoneVisibility);
            this.edPwd1.setHint(viewModelForgetPwdTypePwd1Hint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelForgetPwdTypeTitleText);
            this.mboundView10.setVisibility(viewModelForgetPwdTypePhoneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelForgetPwdTypeSubmitText);
            this.mboundView2.setVisibility(viewModelForgetPwdTypePasswordVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelForgetPwdTypeLabelText);
            this.mboundView7.setVisibility(viewModelForgetPwdTypePasswordVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Pushes the account text back into edPhoneNum; equal text is left alone by setText,
            // which keeps the inverse listener from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPhoneNum, viewModelUserNameGet);
            this.uiTvVerifyCode.setEnabled(viewModelUserNameMobileExactOrEmail);
        }
        // Only a full invalidation installs the watchers; each call passes just the inverse
        // listener and null for the other three callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwd1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwd2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edVerifyCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edVerifyCodeandroidTextAttrChanged);
        }
        // 0x70 is newPassword change, model change or full refresh.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd1, viewModelPassword1Get);
        }
        // 0x68 is confirmPassword change, model change or full refresh.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd2, viewModelPasswordGet);
        }
        // 0x61 is verifyCode change, model change or full refresh.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edVerifyCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both visibility toggles share one command and are told apart by the parameter "1" or
            // "2".
            unnamed.CommandBindingAdapter.onClickParameterCommand(this.ivSwichPasswrod1, viewModelVisCommand, "1");
            unnamed.CommandBindingAdapter.onClickParameterCommand(this.ivSwichPasswrod2, viewModelVisCommand, "2");
            unnamed.CommandBindingAdapter.onClickCommand(this.mboundView13, viewModelChangeval2Command, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.uiTvVerifyCode, viewModelGetCodeCommand, false);
        }
        if ((dirtyFlags & 0x7dL) != 0) {

            // Recomputed on any text field change, model change or full refresh; a step change
            // alone (0x2) does not touch the submit button's enabled state.
            this.mboundView13.setEnabled(verificationUtilsCanEnableForgetPwd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.forgetPwdType
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.password1
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): PhoneValidator.isMobileExact(viewModel.userName.get()) is false
        flag 8 (0x100L): PhoneValidator.isMobileExact(viewModel.userName.get()) is true
        flags 9 - 22: VerificationUtils.passwordPage(viewModel.forgetPwdType.get()) false / true
    flag mapping end*/
}
