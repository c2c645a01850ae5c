/*
 * Drives the login screen: the phone, password and code fields are bound to the layout, taps
 * arrive as ReplyCommands, and results go back to the view through the SingleLiveEvents in
 * LoginUiChange. A phone login runs model.login, then saves the tokens, the phone and an MTUser,
 * then calls model.initFIoSystem(), and only after all three steps either asks for the
 * password-change page or opens MainActivity and finishes. A third-party login turns an AuthResult
 * into a per-platform request, and the bindFlag and loginVO in the reply decide between a fragment
 * event and entering MainActivity. The three-argument constructor sets the verify-code service and
 * a default loginType of 1, which the commands and login() read; the one-argument form sets
 * neither.
 */
package com.solmerio.yunyue.ui.login.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.app.ShareSDKManager;
import com.solmerio.yunyue.databinding.ForgetPwdDataBind;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.Login3rdRequest;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.Login3redResponse;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.response.VerifyCodeResponse;

import ezy.sdk3rd.social.result.AuthResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import unnamed.Messenger;
import io.reactivex.functions.Function;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SpManager;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import unnamed.UserModel;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.VerifyCodeRepository;

public class LoginViewModel extends BaseYYViewModel<UserModel> {
    /**
     * login() and the toggle unbox this with no null check, so it must hold a value before either
     * runs.
     */
    public ObservableField<Integer> loginType = new ObservableField<>();//0是密码登录 1是手机号登录
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Holds a View visibility constant. Only the focus consumer above writes it, setting VISIBLE
     * on focus and INVISIBLE on blur.
     */
    public ObservableInt passwordVisibility = new ObservableInt();
    /**
     * Set from outside this class. While it is false, login() returns at once and shows no toast.
     */
    public boolean agreed = false;
    /**
     * Reset at the start of each login(), filled from the LoginResponse inside the chain and read
     * in onNext; the value 2 sends the user to the password-change page instead of MainActivity.
     */
    private int passwordFlag;

    {
        // 焦点变化命令，实例未被保存
        new ReplyCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean hasFocus) {//得到焦点事件
                if (hasFocus) {
                    passwordVisibility.set(View.VISIBLE);
                } else {

                    passwordVisibility.set(View.INVISIBLE);
                }
            }
        });
    }

    public ReplyCommand emptyCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ReplyCommand verifyCodeCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            getVerifyCode();
        }
    });

    /**
     * Sets loginType to 1 when it is 0 and to 0 for any other value, then fires loginTypeEvent
     * with no payload; the view reads the new mode from loginType itself.
     */
    public ReplyCommand toggleLoginTypeCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (loginType.get() == 0) {
                loginType.set(1);
            } else {
                loginType.set(0);
            }
            uiChange.loginTypeEvent.call();
        }
    });

    public ReplyCommand openPageCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same pageEvent carries 3 from login() when a password change is required, so
            // observers tell the pages apart by the integer.
            uiChange.pageEvent.setValue(1);
        }
    });

    public ReplyCommand loginCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    public ReplyCommand registerCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            register();
        }
    });

    /**
     * The string is passed on unchanged; login(AuthResult) handles the platform keys "weixin",
     * "weibo", "qq" and "dd".
     */
    public ReplyCommand<String> socialLoginCommand = new ReplyCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            System.out.println(s);
            uiChange.socialLoginEvent.setValue(s);
        }
    });

    public ReplyCommand<String> policyCommand = new ReplyCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            uiChange.policyEvent.setValue(s);
        }
    });

    public ReplyCommand togglePwdVisibleCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as hidden, so the first tap sets true and later taps flip
            // it.
            uiChange.pwdVisibleEvent.setValue(!(uiChange.pwdVisibleEvent.getValue() != null && uiChange.pwdVisibleEvent.getValue()));

        }
    });


    /**
     * Set only by the three-argument constructor; getVerifyCode() is its only user.
     */
    private VerifyCodeRepository verifyCodeService;
    public LoginUiChange uiChange = new LoginUiChange();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LoginViewModel(@NonNull Application application, UserModel repository, VerifyCodeRepository verifyCodeRepository) {
        super(application, repository);
        verifyCodeService = verifyCodeRepository;

        // Pre-fills the field with the phone saved by an earlier phone login or registration;
        // after a third-party login that value is an empty string.
        String currentUserPhone = repository.getCurrentUserPhone();//抓取已经登录的用户的手机号
        phone.set(currentUserPhone);//初始化的时候绑定手机号
        loginType.set(1);//默认的登录方式是验证码登录

    }

    /**
     * 验证码倒计时
     */
    private void codeTime() {
        // interval(0, 1s) emits 0 at once and then 1, 2, … each second, and take(60) stops after
        // 59, so the view gets 60 ticks over about 59 seconds. The values count up, e.g. tick 10
        // means ten seconds have passed.
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        uiChange.countdownEvent.setValue(aLong);
                    }
                }));
    }


    private void getVerifyCode() {

        // Only emptiness is checked here, not the number's format.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }

        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.setMobile(phone.get());
        verifyCodeRequest.setOperation("without");
        verifyCodeRequest.setAppClientType("ANDROID");
        verifyCodeRequest.setAppId("1010");
        // The disposable is registered through addSubscribe as soon as the request is subscribed,
        // and a success response starts the 60-tick countdown.
        verifyCodeService.getVerifyCode(verifyCodeRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<VerifyCodeResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return super.onUIOperate(throwable);
                    }

                    @Override
                    public void onNext(VerifyCodeResponse verifyCodeResponse) {
                        ToastUtils.showShort("获取验证码成功！");
                        codeTime();
                    }

                });
    }

    /**
     * 前往注册页面
     */
    private void register() {
        uiChange.registerEvent.call();
    }

    /**
     * 账号登录
     */
    public void login() {
        // Cleared before the early returns, so the value onNext reads always comes from this
        // attempt's response.
        passwordFlag = 0;
        if (!agreed) {
           return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }


        LoginRequest loginRequest = new LoginRequest();
        // Mode 0 sends only the password and any other mode sends only the code; an empty password
        // or code is not checked here and goes to the server as it is.
        if (loginType.get() == 0) {
            loginRequest.setPassword(password.get());
        } else {
            loginRequest.setCode(verifyCode.get());
        }
        loginRequest.setUsername(phone.get());
        loginRequest.setAppClientType("ANDROID");
        loginRequest.setAppId("1010");

        //先登录网关 再登录FIO
        model.login(loginRequest)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        // The progress dialog opens when the chain is subscribed, before the
                        // network call runs.
                        showDialog();
                    }
                }).flatMap(new Function<LoginResponse, ObservableSource<MTUser>>() {
            // Runs only after the gateway login succeeds. It stores both tokens under
            // pref_name_mtyy, records the phone and passwordFlag, and continues with saving an
            // MTUser built from the same response. An error in any step ends the chain, and onNext
            // is never reached.
            @Override
            public ObservableSource<MTUser> apply(LoginResponse loginResponse) throws Exception {
                //保存token信息
                SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", loginResponse.getToken());
                SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", loginResponse.getRefreshToken());

                // Saved here, before the later steps, so the phone stays stored even if
                // saveUserInfo or initFIoSystem fails afterwards.
                LoginViewModel.this.model.saveCurrentUserPhone(loginRequest.getUsername());
                passwordFlag = loginResponse.getPasswordFlag();
                MTUser mtUser = new MTUser();
                mtUser.setPhoneNo(loginRequest.getUsername());
                mtUser.setEpirationDate(loginResponse.getEpirationDate());
                mtUser.setRefreshToken(loginResponse.getRefreshToken());
                mtUser.setToken(loginResponse.getToken());

                return LoginViewModel.this.model.saveUserInfo(mtUser);
            }
        }).flatMap(new Function<MTUser, ObservableSource<Boolean>>() {
            // Runs only after saveUserInfo emits, and the emitted MTUser is not used. The
            // initFIoSystem stream gets the scheduler transformer once more before its Boolean
            // reaches the observer.
            @Override
            public ObservableSource<Boolean> apply(MTUser mtUser) throws Exception {
                //以上都成功了
                return LoginViewModel.this.model.initFIoSystem().compose(RxSchedulers.schedulersTransformer());

            }

        }).subscribe(new ResponseObserver<Boolean>(this) {

            @Override
            public boolean onUIOperate(Throwable throwable) {
                // A failed login clears the password field whatever the login mode.
                password.set("");
                return super.onUIOperate(throwable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                ToastUtils.showShort("登录成功！");
                // Example: passwordFlag 2 posts page 3, leaves this screen open and does not set
                // LOGIN_FLAG. Any other value, including the 0 set at the start, sets LOGIN_FLAG,
                // opens MainActivity and finishes.
                if (passwordFlag == 2) {//需要修改密码，成功后，跳转到修改密码
                    uiChange.pageEvent.setValue(3);
                } else {
                    SpManager.getInstance().commit("LOGIN_FLAG", true);
                    // When e is non-null, it is handed to MainActivity as extras.
                    Bundle bundle = LoginViewModel.this.e;
                    if (bundle!=null){
                        startActivity(MainActivity.class, bundle);
                    }else {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // RegisterViewModel sends this token after a successful registration, once it has saved
        // the new mobile. The handler reloads phone from the repository, so the login form shows
        // the number just registered.
        Messenger.getDefault().register(this, "TOKEN_LOGINVIEWMODEL_REFRESH", new BindingAction() {//注册
            @Override
            public void call() {
                phone.set(LoginViewModel.this.model.getCurrentUserPhone());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        Messenger.getDefault().unregister(this);
    }

    /**
     * 第三方登录
     */
    public void login(AuthResult authResult) {

        // The platform name goes through ShareSDKManager's translation, and the switch copies the
        // provider's profile fields into the matching bean. If the result has an unexpected type
        // or the platform matches no case, only the platform is set, and the request is still
        // sent.
        Login3rdRequest login3rdRequest = new Login3rdRequest();
        login3rdRequest.setPlatform(ShareSDKManager.translationForLogin(authResult.getPlatform()));
        Object o = authResult.getResult();
        switch (authResult.getPlatform()) {
            case "weixin":
                if (o instanceof AuthResult.WeiXin) {
                    AuthResult.WeiXin weiXin = (AuthResult.WeiXin) o;
                    Login3rdRequest.WechatUserInfoBean wechatUserInfoBean = new Login3rdRequest.WechatUserInfoBean();
                    wechatUserInfoBean.setOpenid(weiXin.getOpenid());
                    wechatUserInfoBean.setUnionid(weiXin.getUnionid());
                    wechatUserInfoBean.setCountry(weiXin.getCountry());
                    wechatUserInfoBean.setCity(weiXin.getCity());
                    wechatUserInfoBean.setNickname(weiXin.getNickname());
                    wechatUserInfoBean.setHeadimgurl(weiXin.getHeadimgurl());
                    wechatUserInfoBean.setSex(weiXin.getSex());
                    login3rdRequest.setWechatUserInfo(wechatUserInfoBean);
                }
                break;
            case "weibo":
                if (o instanceof AuthResult.WeiBo) {
                    AuthResult.WeiBo weiBo = (AuthResult.WeiBo) o;
                    Login3rdRequest.WeiboUserInfoBean weiboUserInfoBean = new Login3rdRequest.WeiboUserInfoBean();
                    weiboUserInfoBean.setUid(weiBo.getUid());
                    weiboUserInfoBean.setToken(weiBo.getToken());
                    login3rdRequest.setWeiboUserInfo(weiboUserInfoBean);
                }
                break;
            case "qq":
                if (o instanceof AuthResult.QQ) {
                    AuthResult.QQ qq = (AuthResult.QQ) o;
                    Login3rdRequest.QqUserInfoBean qqUserInfoBean = new Login3rdRequest.QqUserInfoBean();
                    qqUserInfoBean.setOpenid(qq.getOpenid());
                    qqUserInfoBean.setUnionid(qq.getUnionid());
                    qqUserInfoBean.setNickname(qq.getNickname());
                    qqUserInfoBean.setGender(qq.getGender());
                    qqUserInfoBean.setFigureurl(qq.getFigureurl());
                    qqUserInfoBean.setFigureurl_1(qq.getFigureurl_1());
                    qqUserInfoBean.setFigureurl_2(qq.getFigureurl_2());
                    qqUserInfoBean.setFigureurl_qq_1(qq.getFigureurl_qq_1());
                    qqUserInfoBean.setFigureurl_qq_2(qq.getFigureurl_qq_2());
                    login3rdRequest.setQqUserInfo(qqUserInfoBean);
                }

                break;
            case "dd":
                // For "dd" the result is a plain string and is sent as the request's code.
                if (o instanceof String) {
                    login3rdRequest.setCode((String) authResult.getResult());
                }
                break;

        }

        model.login(login3rdRequest)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // As in the phone login, the subscription is registered and the dialog
                        // opens on subscribe.
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<Login3redResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        // Clears the password field on failure, as the phone login does, although
                        // this flow never reads the field.
                        password.set("");
                        return super.onUIOperate(throwable);
                    }

                    @Override
                    public void onNext(Login3redResponse login3redResponse) {
                        // Cases: bindFlag 1 with no loginVO opens the type-3 fragment and saves no
                        // tokens; bindFlag 1 with passwordFlag other than 1 saves the tokens and
                        // opens the type-3 fragment; bindFlag 1 with passwordFlag 1 saves the
                        // tokens and enters MainActivity; any other bindFlag opens the type-2
                        // fragment.
                        if (login3redResponse.getBindFlag() == 1) {
                            //已经绑定
                            if (login3redResponse.getLoginVO() == null || login3redResponse.getLoginVO().getPasswordFlag() != 1) {
                                // 需要修改密码，不进系统
                                if (login3redResponse.getLoginVO() != null) {
                                    SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", login3redResponse.getLoginVO().getToken());
                                    SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", login3redResponse.getLoginVO().getRefreshToken());
                                }
                                Bundle bundle = new Bundle();
                                ForgetPwdDataBind loginDataBind = new ForgetPwdDataBind();
                                loginDataBind.setType(3);
                                loginDataBind.setOpenid(login3redResponse.getOpenid());
                                bundle.putSerializable("FRAGMENT_CONTENT", loginDataBind);
                                // The fragment's data goes under FRAGMENT_CONTENT; the openid is
                                // the one returned by this response.
                                uiChange.fragmentEvent.setValue(bundle);

                            } else {
                                SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", login3redResponse.getLoginVO().getToken());
                                SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", login3redResponse.getLoginVO().getRefreshToken());
                                // A third-party login has no phone number, so the stored phone is
                                // cleared and the next login screen starts with an empty phone
                                // field.
                                LoginViewModel.this.model.saveCurrentUserPhone("");
                                ToastUtils.showShort("登录成功！");
                                SpManager.getInstance().commit("LOGIN_FLAG", true);
                                Bundle bundle = LoginViewModel.this.e;
                                if (bundle != null) {
                                    startActivity(MainActivity.class, bundle);
                                } else {
                                    startActivity(MainActivity.class);
                                }
                                finish();
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            ForgetPwdDataBind loginDataBind = new ForgetPwdDataBind();
                            loginDataBind.setType(2);//第三方手机号设置
                            loginDataBind.setOpenid(login3redResponse.getOpenid());
                            bundle.putSerializable("FRAGMENT_CONTENT", loginDataBind);
                            // When e holds a WEB_CONTENT extra, it is copied into the type-2
                            // fragment's bundle next to FRAGMENT_CONTENT.
                            Bundle extras = LoginViewModel.this.e;
                            if (extras != null) {
                                Serializable webFlag = extras.getSerializable("WEB_CONTENT");//判断是否是来自网页的打开
                                if (webFlag != null) {
                                    bundle.putSerializable("WEB_CONTENT", webFlag);
                                }
                            }
                            uiChange.fragmentEvent.setValue(bundle);
                        }
                    }
                });
    }


    /**
     * Single-fire events the view observes for navigation, countdown ticks and taps.
     */
    public class LoginUiChange {
        public SingleLiveEvent<Boolean> pwdVisibleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> countdownEvent = new SingleLiveEvent<>();
        /**
         * Fired only through call() from toggleLoginTypeCommand, with no value of its own.
         */
        public SingleLiveEvent<Integer> loginTypeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> socialLoginEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> policyEvent = new SingleLiveEvent<>();
        /**
         * Carries a Bundle whose FRAGMENT_CONTENT is a ForgetPwdDataBind of type 2 or 3 from the
         * third-party flow.
         */
        public SingleLiveEvent<Bundle> fragmentEvent = new SingleLiveEvent<>();

        {
            new SingleLiveEvent<>();
        }

        /**
         * Fired only by register(), with no payload.
         */
        public SingleLiveEvent<Void> registerEvent = new SingleLiveEvent<>();
        /**
         * Page ids: 1 from openPageCommand and 3 when login() requires a password change.
         */
        public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    }


}
