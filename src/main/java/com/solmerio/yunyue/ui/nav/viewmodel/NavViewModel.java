package com.solmerio.yunyue.ui.nav.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.app.YunYueApplication;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.utils.DataCleanManager;
import com.solmerio.yunyue.utils.VersionUtils;

import io.reactivex.disposables.Disposable;

import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.SpManager;
import unnamed.UserModel;

/**
 * View model for the navigation menu. It gives bindings the user, the cache size and the version,
 * and turns menu clicks into commands that the view observes.
 */
public class NavViewModel extends BaseYYViewModel<UserModel> {
    //下载模块
    private MaterialDataSource localRepository;

    //UI
    public ObservableField<MTUser> user = new ObservableField<>();
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableField<String> version = new ObservableField<>();

    //UI事件
    public NavCommands commands = new NavCommands();

    //菜单点击
    //清除缓存
    public ReplyCommand clearCacheClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each menu click only forwards to its matching command, so the view decides what to
            // open.
            commands.clearCacheCommand.call();
        }
    });

    //注销
    public ReplyCommand logoutClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            commands.logoutCommand.call();
        }
    });

    //下载设置
    public ReplyCommand downloadSettingClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            commands.downloadSettingCommand.call();
        }
    });

    //主题设置
    public ReplyCommand themeSettingClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            commands.themeSettingCommand.call();
        }
    });

    //指纹解锁
    public ReplyCommand fingerprintClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            commands.fingerprintCommand.call();
        }
    });

    //关闭界面
    public ReplyCommand closeClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Close is sent through Messenger rather than a command, so it reaches whoever
            // registered for this token, not only this view.
            Messenger.getDefault().sendNoMsg("UI_NAVIGATION_CLOSECLICK");
        }
    });

    //空事件
    public ReplyCommand emptyClick = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * This constructor sets no local repository, version, cache size or user. Only the
     * three-argument constructor fills those.
     */
    public NavViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注册用户信息刷新消息
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, "UI_REFRESH_USER_INFO", new BindingAction() {
            @Override
            public void call() {
                MTUser currentUser = UserSession.currentUser;
                if (currentUser != null){
                    user.set(currentUser);
                }
                // refreshCommand fires even when no user is signed in; user then keeps its earlier
                // value.
                commands.refreshCommand.call();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops every Messenger registration made with this object, so the refresh handler
        // stops running after destroy.
        Messenger.getDefault().unregister(this);
    }

    public NavViewModel(@NonNull Application application, UserModel model, MaterialDataSource localRepository) {
        super(application, model);
        this.localRepository = localRepository;
        // Example: a version name of 2.3.1 shows as "V 2.3.1".
        version.set("V " + VersionUtils.getVerName(CommonApplication.application));
        // If reading the cache size throws, the error is only printed and cacheSize stays unset.
        try {
            cacheSize.set(DataCleanManager.getTotalCacheSize(CommonApplication.application));
        } catch (Exception e) {
            e.printStackTrace();
        }

        MTUser currentUser = UserSession.currentUser;
        // Falls back to an empty MTUser, so right after construction the bindings never read a
        // null user.
        if(currentUser != null){
            user.set(currentUser);
        }else {
            user.set(new MTUser());
        }
    }

    public void clearDownload(){
        // Nothing here reacts to the result or an error of the delete.
        wrap(localRepository.deleteAllDownloadItem()).subscribe();
    }


    /**
     * 注销
     */
    public void requestNetLogout(){
        // The local logout runs the same way whether the server call succeeds or fails: clear the
        // per-phone biometric flag, log out, then go to login.
        model.logout()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The request is added to this view model's subscriptions, and the dialog
                        // shows as soon as it starts.
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(NavViewModel.this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // The key is built from the phone before YunYueApplication.logout runs.
                        // For example, phone 123 gives the key "123_BIOMETRICPROMPT_FLAG".
                        SpManager.getInstance().commit(getCurrentUserPhone() + "_BIOMETRICPROMPT_FLAG", false);
                        YunYueApplication.logout();
                        gotoLogin();
                        return true;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        SpManager.getInstance().commit(getCurrentUserPhone() + "_BIOMETRICPROMPT_FLAG", false);
                        YunYueApplication.logout();
                        gotoLogin();
                    }
                });
    }

    public String getCurrentUserPhone(){
        return model.getCurrentUserPhone();
    }

    /**
     * UI和ViewModel之间的所有事件交互，全部经过此command
     */
    public class NavCommands {
        /**
         * 清除缓存
         */
        public SingleLiveEvent clearCacheCommand = new SingleLiveEvent<>();

        /**
         * 注销
         */
        public SingleLiveEvent logoutCommand = new SingleLiveEvent<>();

        /**
         * 下载设置
         */
        public SingleLiveEvent downloadSettingCommand = new SingleLiveEvent<>();

        /**
         * 指纹解锁
         */
        public SingleLiveEvent fingerprintCommand = new SingleLiveEvent<>();

        /**
         * 主题设置
         */
        public SingleLiveEvent themeSettingCommand = new SingleLiveEvent<>();

        //刷新
        public SingleLiveEvent refreshCommand = new SingleLiveEvent<>();

    }


}
