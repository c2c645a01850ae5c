/*
 * Drives splash navigation from a four-tick, one-second timer. On the second tick it sends a
 * logged-in user to MainActivity and anyone else to the login fragment, attaching any deep-link
 * WebLinkParameter under WEB_CONTENT. On the last tick it finishes the splash. The hosting
 * activity fills webLinkParameter and calls startGotoAppTimer.
 */
package com.solmerio.yunyue.ui;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.databinding.WebLinkParameter;
import com.solmerio.yunyue.ui.login.LoginFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseModel;

import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.SpManager;

public class SplashViewModel extends BaseViewModel {
    public SplashViewModel(@NonNull Application application) {
        super(application);
        new SplashInnerHolder();
    }

    public SplashViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
        new SplashInnerHolder();
    }

    /**
     * Set by the splash activity from a link launch and read only when the timer reaches tick 1; a
     * null value means plain navigation without a bundle.
     */
    public WebLinkParameter webLinkParameter;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void startGotoAppTimer() {
        // interval(0, 1, SECONDS).take(4) emits 0, 1, 2 and 3 at roughly 0, 1, 2 and 3 seconds;
        // tick 1 navigates and tick 3 finishes, which leaves two seconds for the next screen to
        // appear. addSubscribe registers the subscription with the base view model.
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (aLong == 1) {
                        // Login state comes from the LOGIN_FLAG boolean in SpManager, and both
                        // branches use the same WEB_CONTENT bundle key for the link data.
                        if (SpManager.getInstance().getBoolean("LOGIN_FLAG")) {
                            if (webLinkParameter != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("WEB_CONTENT", webLinkParameter);
                                startActivity(MainActivity.class, bundle);
                            } else {
                                startActivity(MainActivity.class);
                            }
                        } else {
                            if (webLinkParameter != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("WEB_CONTENT", webLinkParameter);
                                startContainerActivity(LoginFragment.class.getCanonicalName(), bundle);
                            } else {
                                startContainerActivity(LoginFragment.class.getCanonicalName());
                            }
                        }
                    }
                    if (aLong == 3) {
                        finish();
                    }
                }
            }));
    }


    public class SplashInnerHolder {
        public SplashInnerHolder() {
            new SingleLiveEvent<>();
        }
    }
}
