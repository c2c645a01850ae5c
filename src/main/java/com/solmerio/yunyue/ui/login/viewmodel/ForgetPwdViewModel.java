/*
 * Drives password recovery, mobile binding and password setting from one view model, where the
 * integer step decides what the two commands do. With step 1, the code button requests a retrieval
 * code for a phone or email and submit checks that code. With step 2, the same two commands
 * request a code and bind a mobile. Step 0 submits a reset password and step 3 sets a password.
 * Input arrives through the bound observable fields, and results go back through the single-shot
 * events in UiChangeEvents. Each network call runs through the RxSchedulers transformer and is
 * registered with addSubscribe.
 */
package com.solmerio.yunyue.ui.login.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.databinding.ForgetPwdDataBind;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.BindLoginMobileRequest;
import com.solmerio.yunyue.request.RetrievePwdRequest;
import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.BindLoginMobileRespone;
import com.solmerio.yunyue.response.VerifyCodeResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Messenger;
import io.reactivex.functions.Function;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.PhoneValidator;
import unnamed.RxSchedulers;
import unnamed.SpManager;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import unnamed.UserModel;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.VerifyCodeRepository;

public class ForgetPwdViewModel extends BaseViewModel<UserModel> {

    /**
     * Created in both constructors, so the view can observe these events whichever constructor
     * built the model.
     */
    public UiChangeEvents uiEvents;
    /**
     * Has no initial value, so the view must set it before either command fires; the comparisons
     * in the commands unbox it.
     */
    public ObservableField<Integer> step = new ObservableField<>();
    /**
     * The phone number or email typed by the user; the three-argument constructor pre-fills it
     * with the model's stored phone.
     */
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Only the three-argument constructor assigns this; every code request and code check goes
     * through it.
     */
    private VerifyCodeRepository verifyCodeRepository;
    /**
     * Replaced on each retrieval-code request in getVerifyCode; the bind-mobile path builds its
     * own local request instead.
     */
    public VerifyCodeRequest verifyCodeRequest;
    /**
     * Set from outside; requestNetForgetPwd reads its name and code, and requestNetBindMobile
     * reads its openid and later fills and re-emits it.
     */
    public ForgetPwdDataBind forgetPwdDataBind;

    public ForgetPwdViewModel(@NonNull Application application) {
        super(application);
        uiEvents = new UiChangeEvents();
    }


    /**
     * Reads the current user phone from the model once, at construction, so later changes to the
     * stored phone do not reach account.
     */
    public ForgetPwdViewModel(@NonNull Application application, UserModel model, VerifyCodeRepository verifyCodeRepository) {
        super(application, model);
        this.verifyCodeRepository = verifyCodeRepository;
        uiEvents = new UiChangeEvents();
        String phone = model.getCurrentUserPhone();
        account.set(phone);
    }

    /**
     * Each SingleLiveEvent carries one outcome to the view: closing the screen, a countdown tick,
     * the data for the next stage, or the visibility of each of the two password fields.
     */
    public class UiChangeEvents {
        public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> countDownEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ForgetPwdDataBind> dataBindEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> pwdVisibleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> confirmPwdVisibleEvent = new SingleLiveEvent<>();
    }

    /**
     * Step 1 sends a code for password retrieval and step 2 sends one for mobile binding; any
     * other step does nothing.
     */
    public ReplyCommand getVerifyCodeCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (step.get() == 1)
                getVerifyCode();
             else if (step.get() == 2)
                getVerifyCodeForBindMobile();
        }
    });

    /**
     * Emits tick values 0 through 59, the first at once and then one per second, so the last
     * arrives about 59 seconds after the start. Each tick is passed to countDownEvent. The
     * subscription is registered with addSubscribe so it is disposed together with the view model.
     */
    private void codeTime() {
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxSchedulers.<Long>schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        uiEvents.countDownEvent.setValue(aLong);
                    }
                }));
    }


    /**
     * Checks for an email first and only then for a mobile number. An input matching neither gets
     * an error toast and no request. Both branches share the operation, client type and app id,
     * and each starts the countdown only after a successful response.
     */
    private void getVerifyCode() {
        String mobile = account.get();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号或邮箱地址！");
            return;
        }

        verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.setOperation("retrieve");
        verifyCodeRequest.setAppClientType("ANDROID");
        verifyCodeRequest.setAppId("1010");

        // An email gets the email endpoint and a matching phone gets the SMS endpoint; only one of
        // setEmail or setMobile is ever filled.
        if (PhoneValidator.isEmail(mobile)) {
            verifyCodeRequest.setEmail(mobile);
            verifyCodeRepository.getEmailVerifyCode(verifyCodeRequest)
                    .compose(RxSchedulers.<VerifyCodeResponse>schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<VerifyCodeResponse>(this) {
                        @Override
                        public boolean onUIOperate(Throwable e) {
                            return super.onUIOperate(e);
                        }

                        @Override
                        public void onNext(VerifyCodeResponse bindLoginMobileRespone) {
                            ToastUtils.showShort("获取验证码成功！");
                            codeTime();
                        }
                    });
        } else if (PhoneValidator.isMobileSimple(mobile)) {
            verifyCodeRequest.setMobile(mobile);
            verifyCodeRepository.getMobileVerifyCode(verifyCodeRequest)
                    .compose(RxSchedulers.<VerifyCodeResponse>schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<VerifyCodeResponse>(this) {
                        @Override
                        public boolean onUIOperate(Throwable e) {
                            return super.onUIOperate(e);
                        }

                        @Override
                        public void onNext(VerifyCodeResponse bindLoginMobileRespone) {
                            ToastUtils.showShort("获取验证码成功！");
                            codeTime();
                        }
                    });
        } else {
            ToastUtils.showShort("手机号或邮箱地址不合法！");
            return;
        }
    }

    /**
     * Unlike getVerifyCode, this does not check the format of the account, always treats it as a
     * mobile, and uses operation "without" on the general getVerifyCode endpoint.
     */
    private void getVerifyCodeForBindMobile() {
        String mobile = account.get();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setMobile(mobile);
        request.setOperation("without");
        request.setAppClientType("ANDROID");
        request.setAppId("1010");

        verifyCodeRepository.getVerifyCode(request)
                .compose(RxSchedulers.<VerifyCodeResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<VerifyCodeResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return super.onUIOperate(e);
                    }

                    @Override
                    public void onNext(VerifyCodeResponse bindLoginMobileRespone) {
                        ToastUtils.showShort("获取验证码成功！");
                        codeTime();
                    }
                });

    }

    /**
     * Accepts only a code of at least four characters; for example "123" is rejected before any
     * request. On success it packs the code and account into a new ForgetPwdDataBind for the view,
     * which later hands it back as forgetPwdDataBind for step 0.
     */
    private void verifyCodeForPwd() {
        String mobile = account.get();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号或邮箱地址！");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.get()) || verifyCode.get().length() < 4) {
            ToastUtils.showShort("请输入验证码！");
            return;

        }
        verifyCodeRepository.nextVerifySms(verifyCode.get(), mobile).compose(RxSchedulers.<VerifyCodeResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<VerifyCodeResponse>(this) {
            @Override
            public boolean onUIOperate(Throwable e) {
                return super.onUIOperate(e);
            }

            @Override
            public void onNext(VerifyCodeResponse bindLoginMobileRespone) {
                ForgetPwdDataBind dataBind = new ForgetPwdDataBind();
                dataBind.setCode(verifyCode.get());
                dataBind.setName(account.get());
                uiEvents.dataBindEvent.setValue(dataBind);
            }
        });

    }


    /**
     * @des 重置密码
     */
    public void requestNetForgetPwd() {
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort("请输入新密码！");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort("请再次确认输入新密码！");
            return;
        }
        if (!TextUtils.equals(confirmPassword.get(), newPassword.get())) {
            ToastUtils.showShort("两次输入密码不一致！");
            return;
        }
        RetrievePwdRequest request = new RetrievePwdRequest();
        request.setCode(forgetPwdDataBind.getCode());
        request.setPassword(newPassword.get());
        request.setRepeat_password(confirmPassword.get());
        request.setAppClientType("ANDROID");
        request.setAppId("1010");
        // A name that is not an email is sent as a mobile without further checking.
        if (PhoneValidator.isEmail(forgetPwdDataBind.getName())) {
            request.setEmail(forgetPwdDataBind.getName());
            model.retrieveEmail(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<Object>(this) {
                        @Override
                        public void onNext(Object o) {
                            // Stores the recovered account as the current user phone so the login
                            // screen can show it after the refresh message.
                            ForgetPwdViewModel.this.model.saveCurrentUserPhone(forgetPwdDataBind.getName());
                            ToastUtils.showLong("修改成功");
                            dismissDialog();
                            // Tells the login view model to refresh before this screen closes
                            // through closeEvent.
                            Messenger.getDefault().sendNoMsg("TOKEN_LOGINVIEWMODEL_REFRESH");
                            uiEvents.closeEvent.call();
                        }
                    });
        } else {
            request.setMobile(forgetPwdDataBind.getName());
            model.retrieveMobile(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<Object>(this) {
                        @Override
                        public void onNext(Object o) {
                            ForgetPwdViewModel.this.model.saveCurrentUserPhone(forgetPwdDataBind.getName());
                            // In step 3 a successful mobile reset counts as a completed login: it
                            // sets LOGIN_FLAG, opens MainActivity and finishes this screen instead
                            // of just closing it.
                            if (step.get() == 3) {
                                SpManager.getInstance().commit("LOGIN_FLAG", true);
                                // When the inherited bundle e is not null it is forwarded to
                                // MainActivity; otherwise MainActivity starts without extras.
                                Bundle bundle = ForgetPwdViewModel.this.e;
                                if (bundle != null) {
                                    startActivity(MainActivity.class, bundle);
                                } else {
                                    startActivity(MainActivity.class);
                                }
                                finish();
                            } else {
                                ToastUtils.showLong("修改成功");
                                dismissDialog();
                                Messenger.getDefault().sendNoMsg("TOKEN_LOGINVIEWMODEL_REFRESH");
                                uiEvents.closeEvent.call();
                            }
                        }
                    });
        }

    }


    /**
     * Written in the first flatMap of requestNetBindMobile and read in its onNext, so it carries
     * the server's password flag from one stage of the chain to the next.
     */
    private int passwordFlag;

    /**
     * Binds the account as login mobile using the typed code and the openid from
     * forgetPwdDataBind. It then saves the tokens and user, initialises the FIO system, and either
     * enters the app or moves on to setting a password.
     */
    public void requestNetBindMobile() {
        String mobile = account.get();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }

        if (TextUtils.isEmpty(verifyCode.get()) || verifyCode.get().length() < 4) {
            ToastUtils.showShort("请输入验证码！");
            return;

        }
        BindLoginMobileRequest request = new BindLoginMobileRequest();
        request.setCode(verifyCode.get());
        request.setMobile(account.get());
        request.setOpenid(forgetPwdDataBind.getOpenid());

        model.bindLoginMobile(request)
                .compose(RxSchedulers.<BindLoginMobileRespone>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .flatMap(new Function<BindLoginMobileRespone, ObservableSource<MTUser>>() {
                    @Override
                    public ObservableSource<MTUser> apply(BindLoginMobileRespone response) throws Exception {
                        SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", response.getToken());
                        SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", response.getRefreshToken());
                        ForgetPwdViewModel.this.model.saveCurrentUserPhone(account.get());
                        passwordFlag = response.getPasswordFlag();
                        //登录成功保存用户信息
                        MTUser user = new MTUser();
                        user.setPhoneNo(account.get());
                        //需要保存用户Token和刷新时间Token
                        user.setEpirationDate(response.getEpirationDate());
                        user.setRefreshToken(response.getRefreshToken());
                        user.setToken(response.getToken());
                        return ForgetPwdViewModel.this.model.saveUserInfo(user);
                    }
                })
                .flatMap(new Function<MTUser, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(MTUser user) throws Exception {
                        //这里其实是获取了用户信息后做的操作
                        return ForgetPwdViewModel.this.model
                                //初始化FIO
                                .initFIoSystem()
                                .compose(RxSchedulers.<Boolean>schedulersTransformer());
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // Clears the typed code on any failure in the chain, so the user has to
                        // enter a fresh code.
                        verifyCode.set("");
                        return super.onUIOperate(e);
                    }

                    @Override
                    public void onNext(final Boolean b) {
                        ToastUtils.showShort("绑定成功！");
                        // A password flag of 1 means the flow ends here and the app opens with
                        // LOGIN_FLAG set. Any other value reuses forgetPwdDataBind with type 3 and
                        // the bound account and code, and emits it so the view can move to setting
                        // a password.
                        if(passwordFlag==1){
                            SpManager.getInstance().commit("LOGIN_FLAG", true);
                            Bundle bundle = ForgetPwdViewModel.this.e;
                            if (bundle != null) {
                                startActivity(MainActivity.class, bundle);
                            } else {
                                startActivity(MainActivity.class);
                            }
                            finish();
                        }else{
                            forgetPwdDataBind.setType(3);
                            forgetPwdDataBind.setName(account.get());
                            forgetPwdDataBind.setCode(verifyCode.get());
                            uiEvents.dataBindEvent.setValue(forgetPwdDataBind);
                        }

                    }

                });
    }

    /**
     * Key "2" toggles the new-password field and any other key toggles the confirmation field. An
     * unset value counts as hidden, so the first toggle gives true, the next false, and so on.
     */
    public ReplyCommand togglePwdVisibleCommand = new ReplyCommand(new BindingConsumer<String>() {
        @Override
        public void call(String key) {
            if (TextUtils.equals(key, "2")) {
                uiEvents.pwdVisibleEvent.setValue(uiEvents.pwdVisibleEvent.getValue() == null ||
                        !uiEvents.pwdVisibleEvent.getValue());
            } else {
                uiEvents.confirmPwdVisibleEvent.setValue(uiEvents.confirmPwdVisibleEvent.getValue() == null ||
                        !uiEvents.confirmPwdVisibleEvent.getValue());
            }

        }
    });

    /**
     * Step 0 resets, step 1 checks the retrieval code, step 2 binds the mobile and step 3 sets a
     * password; any other step value does nothing.
     */
    public ReplyCommand submitCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (step.get() == 0)
                requestNetForgetPwd();
            else if(step.get() == 1)
                verifyCodeForPwd();
            else if(step.get() == 2)
                requestNetBindMobile();
            else if(step.get() == 3)
                setPassword();
        }
    });

    /**
     * Uses the same three checks in the same order as requestNetForgetPwd, but sends only the two
     * passwords, with no account or code. On success it sets LOGIN_FLAG, opens MainActivity,
     * forwarding e when that bundle is not null, and finishes this screen.
     */
    public void setPassword() {
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort("请输入新密码！");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort("请再次确认输入新密码！");
            return;
        }
        if (!TextUtils.equals(confirmPassword.get(), newPassword.get())) {
            ToastUtils.showShort("两次输入密码不一致！");
            return;
        }

        model.setPassword(newPassword.get(), confirmPassword.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("设置密码成功！");
                        SpManager.getInstance().commit("LOGIN_FLAG", true);
                        Bundle bundle = ForgetPwdViewModel.this.e;
                        if (bundle != null) {
                            startActivity(MainActivity.class, bundle);
                        } else {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }
                });
    }
}
