/*
 * Backs the registration form: a RegisterDataBind holds the entries, and registerCommand runs
 * chcek() and then sends a RegisterRequest through the UserModel repository. On success it saves
 * the mobile as the current user phone, sends TOKEN_LOGINVIEWMODEL_REFRESH so the login screen
 * reloads its phone field, and fires finishEvent. Only the two-argument constructor creates the
 * RegisterDataBind, and register() and chcek() read it through Objects.requireNonNull, which
 * throws when it is unset.
 */
package com.solmerio.yunyue.ui.login.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.databinding.RegisterDataBind;
import com.solmerio.yunyue.request.RegisterRequest;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Messenger;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.PhoneValidator;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import unnamed.UserModel;
import io.reactivex.functions.Consumer;

public class RegisterViewModel extends BaseViewModel<UserModel> {
    public ObservableField<RegisterDataBind> registerData = new ObservableField<>();
    public ReplyCommand registerCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            register();
        }
    });
    public ReplyCommand backLoginCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            backLogin();
        }
    });
    public RegisterUiChange uiChange = new RegisterUiChange();

    public RegisterViewModel(@NonNull Application application, UserModel repository) {
        super(application, repository);
        RegisterDataBind registerDataBind = new RegisterDataBind();
        registerData.set(registerDataBind);
    }

    public RegisterViewModel(@NonNull Application application){
        super(application);
    }
    private void backLogin() {
        // The back button and a successful registration both post true here.
        uiChange.finishEvent.setValue(true);
    }

    private void register() {
       // Nothing is sent when any check fails; chcek() has already posted the error texts.
       if (chcek()){
           RegisterRequest registerRequest =  new RegisterRequest();
           registerRequest.setEmail(Objects.requireNonNull(registerData.get()).getEmail());
           registerRequest.setMobile(Objects.requireNonNull(registerData.get()).getMobile());
           registerRequest.setPassword(Objects.requireNonNull(registerData.get()).getPassword());
           registerRequest.setReal_name(Objects.requireNonNull(registerData.get()).getName());
           model.register(registerRequest)
           .compose(RxSchedulers.schedulersTransformer())
                   .doOnSubscribe(new Consumer<Disposable>() {
                       @Override
                       public void accept(Disposable disposable) throws Exception {
                           addSubscribe(disposable);
                       }
                   })
                   .subscribe(new ResponseObserver<Boolean>(this) {
               @Override
               public void onNext(Boolean registerResponse) {
                   dismissDialog();
                   ToastUtils.showLong("注册成功");
                   // The phone is saved before the refresh message goes out, because the login
                   // screen's handler reads the number back from the repository.
                   RegisterViewModel.this.model.saveCurrentUserPhone(registerRequest.getMobile());
                   Messenger.getDefault().sendNoMsg("TOKEN_LOGINVIEWMODEL_REFRESH");
                   backLogin();
               }
           });
       }
    }

    /**
     * Runs every check instead of stopping at the first failure, so one pass sets or clears each
     * field's error event; a field that passes gets null posted to clear its message. Returns true
     * only when no check failed.
     */
    public boolean chcek(){
        boolean pass = true;
        if (!PhoneValidator.isMobileExact(Objects.requireNonNull(registerData.get()).getMobile())){
            uiChange.mobileError.setValue("手机格式不正确");
            pass = false;
        }else {
            uiChange.mobileError.setValue(null);
        }
        if (!PhoneValidator.isEmail(Objects.requireNonNull(registerData.get()).getEmail())){
            uiChange.emailError.setValue("email格式不正确");
            pass = false;
        }else {
            uiChange.emailError.setValue(null);
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(registerData.get()).getName())){
            uiChange.nameError.setValue("请输入真实姓名");
            pass = false;
        }else {
            uiChange.nameError.setValue(null);
        }
        // The password must be 6 to 10 ASCII letters or digits: "abc123" passes, while "abc12"
        // (five characters) and "abc_123" fail.
        if (!PhoneValidator.isMatch("^[a-zA-Z0-9]{6,10}$", Objects.requireNonNull(registerData.get()).getPassword())){
            uiChange.passwordError.setValue("请设置6-18位登录密码");
            pass = false;
        }else {
            uiChange.passwordError.setValue(null);
        }
        // Reuses passwordError after the format check, so a mismatch message replaces the format
        // message. When the two passwords match, nothing is posted here and the result of the
        // format check stays.
        if (!TextUtils.equals(Objects.requireNonNull(registerData.get()).getPassword(), Objects.requireNonNull(registerData.get()).getPassword2())){
            uiChange.passwordError.setValue("2次密码输入不一致");
            pass = false;
        }
        return pass;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public class RegisterUiChange{
        public SingleLiveEvent<String> mobileError = new SingleLiveEvent<>();
        public SingleLiveEvent<String> emailError = new SingleLiveEvent<>();
        public SingleLiveEvent<String> passwordError = new SingleLiveEvent<>();
        public SingleLiveEvent<String> nameError = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    }
}
