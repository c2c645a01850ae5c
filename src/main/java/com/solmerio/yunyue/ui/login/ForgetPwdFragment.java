/*
 * Shows one page of a password and phone flow, whose mode comes from the ForgetPwdDataBind passed
 * under "FRAGMENT_CONTENT". initParam reads that mode into contentType, which both
 * initViewObservable and initData rely on. initViewObservable sets the title, hands the data to
 * the view model and then reacts to its events. These events run a countdown on the verify-code
 * button, push another instance of this fragment with new data, switch the two password fields
 * between hidden and plain text, and close the page through the container activity.
 */
package com.solmerio.yunyue.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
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
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.ForgetPwdDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueForgetPwdBinding;
import com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel;

import java.io.Serializable;

import me.jessyan.autosize.internal.CustomAdapt;

public class ForgetPwdFragment extends BaseYunYueFragment<FragmentYunyueForgetPwdBinding, ForgetPwdViewModel> implements CustomAdapt {

    /**
     * 内容类型
     * 1 找回密码
     * 2 绑定手机号
     * 3 设置密码
     * 其他 修改密码
     */
    private int                contentType;
    public  ForgetPwdDataBind  forgetPwdDataBind;

    @Override
    public void initData() {
        viewModel.step.set(contentType);
    }

    @Override
    public void initParam() {
        // The arguments bundle must be present; a missing "FRAGMENT_CONTENT" entry only leads to
        // contentType 0.
        Serializable assetDataBind = getArguments().getSerializable("FRAGMENT_CONTENT");
        forgetPwdDataBind = (ForgetPwdDataBind) assetDataBind;
        if(forgetPwdDataBind == null)
            contentType = 0;
        else
            contentType = forgetPwdDataBind.getType();
    }

    @Override
    public void initViewObservable() {
        // Every mode except 1 also clears the account field.
        if(contentType == 1){

            binding.cabTitle.setTitle("找回密码");
        }else if(contentType == 2){
            binding.cabTitle.setTitle("绑定手机号");
            viewModel.account.set("");
        }else if(contentType == 3){
            binding.cabTitle.setTitle("设置密码");
            viewModel.account.set("");
        }else{
            //修改密码
            binding.cabTitle.setTitle("修改密码");
            viewModel.account.set("");
        }
        // The view model gets the same data bind the fragment read, which may be null.
        viewModel.forgetPwdDataBind = forgetPwdDataBind;
        binding.cabTitle.setBackOnClickListener(this);

        viewModel.uiEvents.countDownEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                // The label counts down from 60: a value of 0 shows "重发60" and a value of 59 shows
                // "重发1".
                binding.uiTvVerifyCode.setText(String.format("重发%d",60-aLong));

                // At tick 59 the last count stays visible for one more second before the button is
                // re-enabled and relabelled; every other tick keeps it disabled.
                if(aLong == 59){
                    CommonApplication.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.uiTvVerifyCode.setEnabled(true);
                            binding.uiTvVerifyCode.setText("发送验证码");
                        }
                    },1000);
                }else
                    binding.uiTvVerifyCode.setEnabled(false);
            }
        });
        viewModel.uiEvents.dataBindEvent.observe(this, new Observer<ForgetPwdDataBind>() {
            @Override
            public void onChanged(@Nullable ForgetPwdDataBind forgetPwdDataBind) {
                // A null value is ignored, and nothing happens while the fragment has no activity.
                if(forgetPwdDataBind != null){
                    if(getActivity() != null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FRAGMENT_CONTENT",forgetPwdDataBind);
                        if(getArguments() != null){
                            // "WEB_CONTENT" is copied along so the next page in the flow still has
                            // it.
                            Serializable webContent = getArguments().getSerializable("WEB_CONTENT");
                            if(webContent != null) {
                                bundle.putSerializable("WEB_CONTENT", webContent);
                            }
                        }
                        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(),ForgetPwdFragment.this, FragmentType.ForgetPwd,true,bundle);
                    }
                }


            }
        });

        viewModel.uiEvents.confirmPwdVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The event's stored value is read rather than the aBoolean parameter; true shows
                // plain text and the open-eye icon.
                if(viewModel.uiEvents.confirmPwdVisibleEvent.getValue()){

                    binding.ivSwichPasswrod1.setImageResource(R.drawable.ic_eye_light_open);
                    binding.edPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            else {

                    binding.ivSwichPasswrod1.setImageResource(R.drawable.ic_eye_light_close);
                    binding.edPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // The cursor is put back at the end of the text after the transformation method
                // changes.
                binding.edPwd1.setSelection(binding.edPwd1.getText().length());
            }
        });

        viewModel.uiEvents.pwdVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // This works like the first toggle, but for edPwd2 and its own icon.
                if(viewModel.uiEvents.pwdVisibleEvent.getValue()){

                    binding.ivSwichPasswrod2.setImageResource(R.drawable.ic_eye_light_open);
                    binding.edPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {

                    binding.ivSwichPasswrod2.setImageResource(R.drawable.ic_eye_light_close);
                    binding.edPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                binding.edPwd2.setSelection(binding.edPwd2.getText().length());
            }
        });


        viewModel.uiEvents.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The page is closed only when the host is a BaseContainerActivity; other hosts
                // ignore the event.
                if(getActivity() != null) {
                    if(getActivity() instanceof BaseContainerActivity)
                        ((BaseContainerActivity)getActivity()).onBackPressed(true);
                }
            }
        });

    }

    @Override
    public ForgetPwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The shared factory builds the view model, and ViewModelProviders scopes it to this
        // fragment.
        return ViewModelProviders.of(this, factory).get(ForgetPwdViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_forget_pwd;
    }

    // 绑定的 ViewModel 变量 id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Needs a non-empty string of at least 8 characters, so "abc12345" passes while "abc1234",
     * empty and null fail.
     */
    private boolean isVaild(String str) {
        return !TextUtils.isEmpty(str) && str.length() >= 8;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * false tells the screen-adaptation library to scale by screen height rather than width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}
