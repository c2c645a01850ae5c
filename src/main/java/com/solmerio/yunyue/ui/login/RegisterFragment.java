/*
 * Drives the registration form by keeping RegisterViewModel.registerData in step with five edit
 * fields and enabling the register button only when all of them are filled and the agreement is
 * checked. Each field gets the shared text watcher and an observer on its error event, added
 * through observeEditText in initViewObservable. The agreement checkbox repeats the same
 * copy-and-check on click, and the view model's finishEvent closes the page.
 */
package com.solmerio.yunyue.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.ui.MTCustomTitleEditText;
import com.solmerio.yunyue.databinding.FragmentYunyueRegisterBinding;
import com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.SimpleTextWatcher;
import unnamed.SingleLiveEvent;

public class RegisterFragment extends BaseYunYueFragment<FragmentYunyueRegisterBinding, RegisterViewModel> implements CustomAdapt {

    /**
     * Copies all five fields into registerData on every edit, before the check, so the view model
     * always holds the current text. The button is enabled only when every field is non-empty and
     * the stored checked flag is set; with no registerData the watcher does nothing.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (viewModel.registerData.get() == null) {
                return;
            }
            viewModel.registerData.get().setEmail(binding.edEmail.getText().toString());
            viewModel.registerData.get().setMobile(binding.edPhoneNum.getText().toString());
            viewModel.registerData.get().setName(binding.edName.getText().toString());
            viewModel.registerData.get().setPassword(binding.edPwd.getText().toString());
            viewModel.registerData.get().setPassword2(binding.edPwdAgain.getText().toString());
            if (!TextUtils.isEmpty(binding.edPhoneNum.getText()) && !TextUtils.isEmpty(binding.edEmail.getText())
                    && !TextUtils.isEmpty(binding.edName.getText()) && !TextUtils.isEmpty(binding.edPwdAgain.getText())
                    && !TextUtils.isEmpty(binding.edPwd.getText()) && viewModel.registerData.get().isChecked()) {
                // commitEnable in registerData mirrors the button's enabled state.
                viewModel.registerData.get().setCommitEnable(true);
                binding.btnRegister.setEnabled(true);
            } else {
                viewModel.registerData.get().setCommitEnable(false);
                binding.btnRegister.setEnabled(false);
            }
        }
    };

    /**
     * Attaches the shared watcher to the field and shows the event's message as the field's error;
     * a null or empty message clears the error.
     */
    private void observeEditText(SingleLiveEvent<String> singleLiveEvent
            , final MTCustomTitleEditText editText) {
        editText.addTextWatcher(textWatcher);

        singleLiveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    editText.setError(msg);
                } else {
                    editText.clearError();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChange.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Closes this page when the view model signals that registration has finished; the
                // delivered value is ignored.
                onBackPressed(false);
            }
        });
        observeEditText(viewModel.uiChange.mobileError, binding.edPhoneNum);
        observeEditText(viewModel.uiChange.emailError, binding.edEmail);
        observeEditText(viewModel.uiChange.nameError, binding.edName);
        observeEditText(viewModel.uiChange.passwordError, binding.edPwd);
        // Both password fields observe the same passwordError event, so one message marks both
        // fields.
        observeEditText(viewModel.uiChange.passwordError, binding.edPwdAgain);

        // Ticking the agreement changes no text and so does not fire the watcher. This listener
        // therefore repeats the copy and check itself, reading the checked state from the view
        // instead of from registerData.
        binding.ivCheckProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.registerData.get() == null) {
                    return;
                }
                viewModel.registerData.get().setEmail(binding.edEmail.getText().toString());
                viewModel.registerData.get().setMobile(binding.edPhoneNum.getText().toString());
                viewModel.registerData.get().setName(binding.edName.getText().toString());
                viewModel.registerData.get().setPassword(binding.edPwd.getText().toString());
                viewModel.registerData.get().setPassword2(binding.edPwdAgain.getText().toString());
                if (!TextUtils.isEmpty(binding.edPhoneNum.getText()) && !TextUtils.isEmpty(binding.edEmail.getText())
                        && !TextUtils.isEmpty(binding.edName.getText()) && !TextUtils.isEmpty(binding.edPwdAgain.getText())
                        && !TextUtils.isEmpty(binding.edPwd.getText()) && binding.ivCheckProtocol.isChecked()) {
                    viewModel.registerData.get().setCommitEnable(true);
                    binding.btnRegister.setEnabled(true);
                } else {
                    viewModel.registerData.get().setCommitEnable(false);
                    binding.btnRegister.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_register;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // Scoped to this fragment and built by the shared application factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public boolean isBaseOnWidth() {
        // As on the login page, AndroidAutoSize adapts this screen by height and uses the default
        // design size.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void initParam() {

    }
}
