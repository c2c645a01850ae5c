/*
 * Drives the login screen by turning the LoginViewModel's uiChange events into navigation,
 * third-party authorization, web pages and widget changes. Observers are registered in initData
 * and initViewObservable, and one shared text watcher on the phone, password and code fields
 * recomputes viewModel.agreed and the login button background on every edit. Social login goes
 * through ShareSDKManager, and both activity-result entry points hand results to AuthorizeSDK. The
 * goto3rdLogin flag, set by social login and by onPause, lets onResume close the progress dialog
 * opened when authorization starts.
 */
package com.solmerio.yunyue.ui.login;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.FragmentUtils;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.ShareSDKManager;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.ActivityResultListener;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.ForgetPwdDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueLoginBinding;
import com.solmerio.yunyue.ui.WebViewFragment;
import com.solmerio.yunyue.ui.login.viewmodel.LoginViewModel;
import com.solmerio.yunyue.utils.PropertiesUtils;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.AppManager;
import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.Logger;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtils;

public class LoginFragment extends BaseYunYueFragment<FragmentYunyueLoginBinding, LoginViewModel> implements CustomAdapt, ActivityResultListener {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long backClickTime = 0;
    /**
     * Set when a social login starts and on every pause; onResume dismisses the progress dialog
     * when it is set and then clears it.
     */
    boolean goto3rdLogin = false;
    /**
     * Shared by the phone, password and code fields, so an edit in any one of them re-evaluates
     * all three.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 手机号和密码有效，或验证码有效时，才可登录
            if (!isVaild(binding.edPhoneNum.getText().toString()) || !isVaild(binding.edPwd.getText().toString())) {
                // Reached when the phone or the password is shorter than 8 characters; a code of 4
                // or more characters still enables login. Example: an 11-digit phone, password
                // "abc" and code "1234" give agreed = true and the blue background.
                if (!isVaildCode(binding.edVerifyCode.getText().toString())) {
                    viewModel.agreed = false;
                    binding.flLogin.setBackgroundResource(R.drawable.bg_round_50_gray);
                    return;
                }
            }
            viewModel.agreed = true;
            binding.flLogin.setBackgroundResource(R.drawable.bg_round_50_blue);
        }
    };

    /**
     * Accepts strings of 8 or more characters; null and empty both fail. The same check is used
     * for the phone number and the password.
     */
    private boolean isVaild(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 8) {
            return false;
        }
        return true;
    }

    /**
     * Same check with a minimum of 4 characters, used for the verification code.
     */
    private boolean isVaildCode(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 4) {
            return false;
        }
        return true;
    }


    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        //注册界面
        viewModel.uiChange.registerEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (getActivity() != null) {
                    // Opens the register page in the host activity's fragment manager; nothing
                    // happens while the fragment is detached.
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), LoginFragment.this, FragmentType.Register);
                }
            }
        });
        viewModel.uiChange.pageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                if (getActivity() != null) {
                    // Passes the requested page type to the forgot-password page. WEB_CONTENT from
                    // this fragment's own arguments is forwarded when present, so that page
                    // receives it too.
                    Bundle bundle = new Bundle();
                    ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                    forgetPwdDataBind.setType(type);
                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);
                    Bundle oldBundle = getArguments();
                    if (oldBundle != null) {
                        Serializable serializable = oldBundle.getSerializable("WEB_CONTENT");
                        if (serializable != null) {
                            bundle.putSerializable("WEB_CONTENT", serializable);
                        }
                    }
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), LoginFragment.this, FragmentType.ForgetPwd, false, bundle);
                }
            }
        });

        viewModel.uiChange.socialLoginEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String name) {
                // Marked before authorization so that the dialog shown in onStarted is also
                // dismissed when the fragment resumes.
                goto3rdLogin = true;
                ShareSDKManager.getInstance().authorize(getActivity(), name, new OnCallback<AuthResult>() {
                    @Override
                    public void onCompleted(Activity self) {
                        dismissDialog();
                        Logger.debug("authorize", "onCompleted");
                    }

                    @Override
                    public void onFailed(Activity self, int error, String message) {
                        dismissDialog();
                        Logger.debug("authorize", "onFailed = " + message);
                        ToastUtils.showLong(message);
                    }

                    @Override
                    public void onStarted(Activity self) {
                        showDialog("");
                        Logger.debug("authorize", "start");
                    }

                    @Override
                    public void onSucceed(Activity self, AuthResult result) {
                        dismissDialog();
                        Logger.debug("authorize", "onSucceed = " + result);
                        // Only a successful authorization reaches the view model; a failure shows
                        // the SDK message as a long toast instead.
                        viewModel.login(result);
                    }
                });
            }
        });

        viewModel.uiChange.policyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String type) {
                Bundle bundle = new Bundle();

                // Chooses which URL to pass to the web page; any other type still starts
                // WebViewFragment, but with no WEB_URL in the bundle.
                switch (type) {
                    case "Privacy_Policy":
                        bundle.putString("WEB_URL", PropertiesUtils.instance(getContext()).getPrivacyPolicyUrl());
                        break;
                    case "User_Policy":
                        bundle.putString("WEB_URL", PropertiesUtils.instance(getContext()).getUserPolicyUrl());
                        break;
                }

                startContainerActivity(WebViewFragment.class.getCanonicalName(),
                        bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        binding.edPhoneNum.addTextChangedListener(textWatcher);
        binding.edPwd.addTextChangedListener(textWatcher);
        binding.edVerifyCode.addTextChangedListener(textWatcher);

        //监听按钮的点击事件的业务逻辑在ViewModel中，这里只观察它的变化，然后显示隐藏密码
        viewModel.uiChange.pwdVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean input) {
                // Reads the event's current value rather than the delivered argument. True shows
                // plain text with the open-eye icon, and false masks the password.
                if (viewModel.uiChange.pwdVisibleEvent.getValue()) {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.yunyue_ic_eye_on);
                    binding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.yunyue_ic_eye);
                    binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret at the end of the text after the display change.
                binding.edPwd.setSelection(binding.edPwd.getText().length());
            }
        });

        viewModel.uiChange.countdownEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long input) {
                // input counts elapsed seconds, so 0 shows 重发60 and 59 shows 重发1.
                binding.uiTvVerifyCode.setText(String.format("重发%d", 60 - input));
                // On the last tick the button is re-enabled and its label reset one second later,
                // which completes the 60-second wait; every earlier tick keeps it disabled.
                if (input == 59) {
                    CommonApplication.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.uiTvVerifyCode.setEnabled(true);
                            binding.uiTvVerifyCode.setText("发送验证码");
                        }
                    }, 1000);

                } else {
                    binding.uiTvVerifyCode.setEnabled(false);
                }
            }
        });

        viewModel.uiChange.loginTypeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Switching login type clears both secret fields. This fires the text watcher,
                // which sets agreed to false because both the password and the code are now empty.
                binding.edVerifyCode.setText("");
                binding.edPwd.setText("");
            }
        });

        //忘记密码界面
        viewModel.uiChange.fragmentEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {

                if (getActivity() != null) {
                    // Unlike pageEvent, here the view model supplies the whole argument bundle.
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), LoginFragment.this, FragmentType.ForgetPwd, false, bundle);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result paths forward to AuthorizeSDK, so a third-party authorization can finish
        // whichever way the result reaches this fragment.
        AuthorizeSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        // Entry point from ActivityResultListener; it makes the same hand-off without the super
        // call.
        AuthorizeSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_login;
    }

    @Override
    public LoginViewModel initViewModel() {
        // Scoped to this fragment and built by the shared application factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(LoginViewModel.class);
    }

    @Override
    public boolean isBaseOnWidth() {
        // For AndroidAutoSize, false adapts this screen by height, and the 0 from getSizeInDp
        // selects the default design size.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within one second exit the app. A press at 5000 ms after one at 4200 ms
        // exits, while a press at 5300 ms after 4200 ms only shows the hint again and restarts the
        // window.
        if ((currentTime - backClickTime) > 1000) {
            backClickTime = currentTime;
            ToastUtils.showShort("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public void onPause() {
        // Any pause, such as leaving for the authorization app, arms the dialog dismissal in
        // onResume.
        goto3rdLogin = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (goto3rdLogin) {
            dismissDialog();
        }
        goto3rdLogin = false;
    }
}
