package com.solmerio.yunyue.app;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.common.base.BaseContainerActivity;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.RxSchedulers;

/**
 * Base of the app's screen ViewModels. The model is any repository or service (not only a
 * BaseModel, so it is kept here rather than in BaseViewModel's field); wrap runs a request off the
 * main thread with its result on it; gotoLogin ends the session's screens and opens the login
 * screen, as after logout or a refused token refresh.
 */
public class BaseYYViewModel<M> extends BaseViewModel<BaseModel> {

    /**
     * The login screen's fragment (ui.login.LoginFragment), by name as the container activity
     * takes it.
     */
    private static final String LOGIN_FRAGMENT = "com.solmerio.yunyue.ui.login.LoginFragment";

    public M model;

    public BaseYYViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseYYViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * The request is subscribed on the io scheduler and observed on the main thread.
     */
    protected <T> Observable<T> wrap(Observable<T> observable) {
        return observable.compose(RxSchedulers.<T>schedulersTransformer());
    }

    /**
     * Opens LoginFragment in a new container task, closing every screen of the old one.
     */
    public void gotoLogin() {
        Intent intent = new Intent(getApplication(), BaseContainerActivity.class);
        intent.putExtra("fragment", LOGIN_FRAGMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
    }
}
