/*
 * Keeps the login screen and a LoginViewModel in sync in both directions. Each pending change is a
 * bit in mDirtyFlags: the four observable fields own bits 0x1 to 0x8 through updateRegistration,
 * the model itself owns 0x10, and a full refresh owns 0x20. Setters and change callbacks set bits
 * and request a rebind, and executeBindings later takes and clears the bits under the lock, then
 * writes only the affected values into the views. Edits go back through three
 * InverseBindingListeners that copy edit-text contents into the matching ObservableField, while
 * the integer loginType switches the screen between two sets of texts and visibilities.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.login.viewmodel.LoginViewModel;
import com.solmerio.yunyue.utils.VerificationUtils;

import unnamed.CommandBindingAdapter;
import unnamed.PhoneValidator;
import unnamed.ReplyCommand;

public class FragmentYunyueLoginBindingImpl extends FragmentYunyueLoginBinding {

    /**
     * Both are null, so mapBindings has no included layouts to expand and no extra id-only views
     * to collect; every bound view is found by its tag index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener edPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhoneNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userName
            ObservableField<java.lang.String> viewModelUserName = null;

            // Copies the current edPhoneNum text into viewModel.phone; with no model, or a null
            // phone field, the edit is dropped without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserName = viewModel.phone;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    // set notifies listeners, which sets bit 0x2 and schedules a rebind that
                    // writes the same text back; TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so typing does not loop.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;

            // Same pattern for the password box: its text goes into viewModel.password, and the
            // resulting 0x4 change refreshes the login button's enabled state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            // Same pattern for the code box: its text goes into viewModel.verifyCode and marks bit
            // 0x1.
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

    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.loginType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-17 (0x40L-0x20000L): branches of viewModel.loginType.get() == 0
    flag mapping end*/
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 22 views into an array by tag index; the private
     * constructor then casts each slot to the type it is known to have.
     */
    public FragmentYunyueLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots registered later (verifyCode, phone, password and
        // loginType as slots 0 to 3); bindings[3], [6], [9], [14], [7] and [10] become the
        // parent's public fields.
        super(bindingComponent, root, 4
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[3]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[6]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each view.
        this.edPhoneNum.setTag(null);
        this.edPwd.setTag(null);
        this.edVerifyCode.setTag(null);
        this.flLogin.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.uiTvVerifyCode.setTag(null);
        // Attaches this binding to root, so a later bind on that view returns this instance
        // instead of binding again.
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer; invalidateAll narrows it to 0x20 and
        // schedules the first executeBindings, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes
                // 0x20, so every value is recomputed and the watchers are attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views; executeBindings
            // clears all the bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false, and an object of
        // the wrong type for viewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is assigned before 0x10 is marked, so the rebind reads the new model; the old
        // model's fields stay registered until executeBindings calls updateRegistration with the
        // new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; any slot
        // other than 0 to 3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginType((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the field;
        // returning true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Bit 0x2 reaches the masks 0x32 and 0x37, so the phone text, the code-request view's
        // enabled state and the login button are all redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x4 reaches the masks 0x34 and 0x37: the password text and the login button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(ObservableField<java.lang.Integer> ViewModelLoginType, int fieldId) {
        // Bit 0x8 reaches only the mask 0x38, which covers the mode texts and visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.backCommand
        ReplyCommand viewModelBackCommand = null;
        // viewModel.verifyCodeCommand
        ReplyCommand viewModelVerifyCodeCommand = null;
        // viewModel.loginTypeCommand
        ReplyCommand viewModelLoginTypeCommand = null;
        // viewModel.nextCommand
        ReplyCommand viewModelNextCommand = null;
        // viewModel.loginCommand
        ReplyCommand viewModelLoginCommand = null;
        // viewModel.registerCommand
        ReplyCommand viewModelRegisterCommand = null;
        // viewModel.socialLoginCommand
        ReplyCommand<java.lang.String> viewModelSocialLoginCommand = null;
        // viewModel.policyCommand
        ReplyCommand<java.lang.String> viewModelPolicyCommand = null;
        // viewModel.switchPasswordCommand
        ReplyCommand viewModelSwitchPasswordCommand = null;
        // viewModel.code
        ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.userName
        ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.password
        ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.loginType
        ObservableField<java.lang.Integer> viewModelLoginType = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // PhoneValidator.isMobileExact(viewModel.userName.get())
        boolean viewModelUserNameIsMobileExact = false;
        // VerificationUtils.canEnable(viewModel.userName.get(), viewModel.password.get(), viewModel.code.get())
        boolean isValid = false;
        // viewModel.loginType.get() == 0
        boolean loginTypeEq0 = false;
        // loginType == 0 ? View.VISIBLE : View.GONE
        int loginTypeEq0ViewVISIBLEViewGONE = 0;
        // loginType == 0 ? View.GONE : View.VISIBLE
        int loginTypeEq0ViewGONEViewVISIBLE = 0;
        // text of mboundView4
        java.lang.String textValue = null;
        // text of mboundView2
        java.lang.String titleText = null;
        // text of mboundView12
        java.lang.String loginTypeText = null;
        // text of mboundView11
        java.lang.String loginButtonText = null;

        // Nothing is computed unless one of the six change bits (0x1 to 0x20) is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands change only with the model itself (0x10) or a full refresh (0x20); with a
            // null model all nine stay null and the click bindings below receive null commands.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelVerifyCodeCommand = viewModel.verifyCodeCommand;
                    viewModelLoginTypeCommand = viewModel.toggleLoginTypeCommand;
                    viewModelSocialLoginCommand = viewModel.socialLoginCommand;
                    viewModelPolicyCommand = viewModel.policyCommand;
                    viewModelBackCommand = viewModel.emptyCommand;
                    viewModelSwitchPasswordCommand = viewModel.togglePwdVisibleCommand;
                    viewModelNextCommand = viewModel.openPageCommand;
                    viewModelLoginCommand = viewModel.loginCommand;
                    viewModelRegisterCommand = viewModel.registerCommand;
                }
            }
            // 0x37 means verifyCode, phone, password, the model or a full refresh changed; all
            // three strings are read together because the login button depends on all of them.
            if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.verifyCode;
                    // read viewModel.userName
                    viewModelUserName = viewModel.phone;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }

                // Registration runs even with null fields: a null clears the slot's old listener,
                // and a new field gets a listener that reports to onFieldChange with this slot
                // number.
                updateRegistration(0, viewModelCode);
                updateRegistration(1, viewModelUserName);
                updateRegistration(2, viewModelPassword);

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

                // The phone check reruns only when the phone text may have changed (0x2, 0x10 or
                // 0x20), not after code or password edits.
                if ((dirtyFlags & 0x32L) != 0) {
                    viewModelUserNameIsMobileExact = PhoneValidator.isMobileExact(viewModelUserNameGet);
                }

                // Example: typing in the code box sets only 0x1, so isValid is recomputed from all
                // three current strings while the phone check above is skipped.
                isValid = VerificationUtils.canEnable(viewModelUserNameGet, viewModelPasswordGet, viewModelCodeGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }

                // Slot 3 links loginType changes to onChangeViewModelLoginType and bit 0x8.
                updateRegistration(3, viewModelLoginType);

                // read viewModel.loginType.get() == 0
                loginTypeEq0 = (ViewDataBinding.safeUnbox(viewModelLoginType != null ? viewModelLoginType.get() : null)) == (0);

                if ((dirtyFlags & 0x38L) != 0) {
                    if (loginTypeEq0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Both visibility values come from one test, so mboundView5 and mboundView8 are
                // never shown together: type 0 shows mboundView5 and mboundView13, and any other
                // value shows mboundView8.
                loginTypeEq0ViewVISIBLEViewGONE = (loginTypeEq0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Each string is looked up through the Resources of the view that will show it.
                textValue = ((loginTypeEq0) ? (mboundView4.getResources().getString(R.string.label_password)) : (mboundView4.getResources().getString(R.string.label_code)));
                titleText = ((loginTypeEq0) ? (mboundView2.getResources().getString(R.string.login_title_password)) : (mboundView2.getResources().getString(R.string.login_title_code)));
                loginTypeText = ((loginTypeEq0) ? (mboundView12.getResources().getString(R.string.login_switch_to_code)) : (mboundView12.getResources().getString(R.string.login_switch_to_password)));
                loginButtonText = ((loginTypeEq0) ? (mboundView11.getResources().getString(R.string.login_button_password)) : (mboundView11.getResources().getString(R.string.login_button_code)));
                loginTypeEq0ViewGONEViewVISIBLE = (loginTypeEq0) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.edPhoneNum, viewModelUserNameGet);
            // The code-request view is enabled only when PhoneValidator.isMobileExact accepts the
            // phone text; with a null model it is set to disabled.
            this.uiTvVerifyCode.setEnabled(viewModelUserNameIsMobileExact);
        }
        // Text watchers go on only with 0x20, which only invalidateAll sets; each watcher reports
        // to the InverseBindingListener that copies text into the model.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edPhoneNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.edPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.edVerifyCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // flLogin and mboundView11 share loginCommand, so a tap on either runs the same
            // command.
            CommandBindingAdapter.onClickCommand(this.flLogin, viewModelLoginCommand, false);
            CommandBindingAdapter.onClickCommand(this.ivSwichPasswrod, viewModelSwitchPasswordCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView11, viewModelLoginCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView12, viewModelLoginTypeCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView13, viewModelNextCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView15, viewModelRegisterCommand, false);
            // All four images feed the same socialLoginCommand and differ only in the string each
            // passes, so the command must branch on that string.
            CommandBindingAdapter.onClickParameterCommand(this.mboundView16, viewModelSocialLoginCommand, "WX");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView17, viewModelSocialLoginCommand, "QQ");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView18, viewModelSocialLoginCommand, "WB");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView19, viewModelSocialLoginCommand, "DD");
            // The two policy texts share policyCommand and differ only in their string argument.
            CommandBindingAdapter.onClickParameterCommand(this.mboundView20, viewModelPolicyCommand, "User_Policy");
            CommandBindingAdapter.onClickParameterCommand(this.mboundView21, viewModelPolicyCommand, "Privacy_Policy");
            CommandBindingAdapter.onClickCommand(this.uiTvVerifyCode, viewModelVerifyCodeCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The mode's texts and visibilities are written in one step, so the screen does not
            // mix labels from both modes.
            TextViewBindingAdapter.setText(this.mboundView11, loginButtonText);
            TextViewBindingAdapter.setText(this.mboundView12, loginTypeText);
            this.mboundView13.setVisibility(loginTypeEq0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            TextViewBindingAdapter.setText(this.mboundView4, textValue);
            this.mboundView5.setVisibility(loginTypeEq0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(loginTypeEq0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // mboundView11 follows VerificationUtils.canEnable on phone, password and code; it is
            // refreshed when any of those three, the model, or everything changes.
            this.mboundView11.setEnabled(isValid);
        }
    }
}
