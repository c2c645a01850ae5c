/*
 * Wraps an interface-backed object so that each Observable-returning call it makes gets one token
 * refresh and retry when it fails. invoke forwards the call to target and attaches
 * GenericRefreshErrorHandler. That handler acts when the stream fails with RefrshTokenException or
 * with an MTCodedException carrying code 401. It asks tokenService for new tokens, and the retry
 * function stores them in preferences and calls the same method again on target with the original
 * arguments. Other errors pass through unchanged, and the replayed stream has no handler, so a
 * second failure is not refreshed.
 */
package com.solmerio.yunyue;

import android.content.Context;

import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.solmerio.yunyue.common.net.Exception.MTCodedException;
import com.solmerio.yunyue.common.net.Exception.RefrshTokenException;

import io.reactivex.ObservableSource;

import unnamed.DataSourceHandler;
import unnamed.LogUtils;
import unnamed.RxSchedulers;
import unnamed.SpManager;
import io.reactivex.functions.Function;

import com.solmerio.yunyue.response.LoginResponse;

/**
 * 使用JDK动态代理实现刷新令牌
 */
public class GenericTokenRefreshProxy<T> implements InvocationHandler {

    /**
     * The real object that receives every proxied call, both the first attempt and the retry.
     */
    T target;
    /**
     * Only refreshToken() is used from it. If the refresh stream fails, that error ends the chain,
     * because the flatMap retry never runs.
     */
    DataSourceHandler tokenService;

    private GenericTokenRefreshProxy(Context context, T target, DataSourceHandler tokenService) {
        this.target = target;
        this.tokenService = tokenService;
    }

    /**
     * The proxy implements only the interfaces declared directly by target's class, since
     * getInterfaces leaves out superclass interfaces, so callers must cast it to one of those.
     * target must be non-null, or getClass throws.
     */
    public static Object newInstance(Context context, Object target, DataSourceHandler tokenService) {
        return Proxy.newProxyInstance(target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                new GenericTokenRefreshProxy<>(context, target, tokenService));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every proxied method must return a value castable to Observable. Only errors emitted by that
        // stream are handled; an exception thrown by the call itself escapes wrapped in
        // InvocationTargetException.
        return ((Observable) method.invoke(target, args))
                .onErrorResumeNext(new GenericRefreshErrorHandler(this, method, args));
    }

    /**
     * One instance is built per proxied call and holds its Method and argument array, so the
     * failed call can be replayed exactly. args is null for no-argument methods, which
     * Method.invoke accepts.
     */
    class GenericRefreshErrorHandler implements Function<Throwable, ObservableSource> {
        final GenericTokenRefreshProxy proxy;
        final Method method;
        final Object[] args;

        GenericRefreshErrorHandler(GenericTokenRefreshProxy proxy, Method method, Object[] args) {
            this.proxy = proxy;
            this.method = method;
            this.args = args;
        }

        @Override
        public ObservableSource apply(Throwable t) throws Exception {
            // RefrshTokenException and a coded 401 take the same refresh path and differ only in
            // which retry class is attached.
            if (t instanceof RefrshTokenException) {
                LogUtils.d("Token is expired, try to refresh token......");
                return proxy.tokenService.refreshToken()
                        .compose(RxSchedulers.schedulersTransformer())
                        .flatMap(new GenericExpiredTokenRetry(this));
            } else if (t instanceof MTCodedException) {
                int code = ((MTCodedException) t).getCode();
                // Only exact code 401 triggers a refresh. Any other code, such as 500, is
                // re-emitted as it is, and the tokens are left alone.
                if (code == 401) {
                    LogUtils.d("Token is expired, try to refresh token......");
                    return proxy.tokenService.refreshToken()
                            .compose(RxSchedulers.schedulersTransformer())
                            .flatMap(new GenericUnauthorizedTokenRetry(this));
                } else {
                    return Observable.error(t);
                }
            } else {
                // Errors of any other type reach the subscriber unchanged.
                return Observable.error(t);
            }
        }

        /**
         * Receives the refreshed LoginResponse, saves its tokens and replays the original call.
         */
        class GenericExpiredTokenRetry implements Function<LoginResponse, ObservableSource<?>> {
            final GenericRefreshErrorHandler handler;

            GenericExpiredTokenRetry(GenericRefreshErrorHandler handler) {
                this.handler = handler;
            }

            @Override
            public ObservableSource<?> apply(LoginResponse loginResponse) throws Exception {
                Observable retried;
                try {
                    // Both tokens are written before the replay, so these keys already hold the
                    // new values when the retried request runs. If getToken or commit throws here,
                    // the catch below handles it.
                    SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", loginResponse.getToken());
                    SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", loginResponse.getRefreshToken());
                    LogUtils.d("Token has been refreshed, retry previous request......");
                    // The catch receives reflective failures and any exception the target method
                    // throws, wrapped in InvocationTargetException. Errors the retried stream
                    // emits later never reach it.
                    retried = (Observable) handler.method.invoke(handler.proxy.target, handler.args);
                } catch (Exception e) {
                    // Sets LOGIN_FLAG to false through the no-argument SpManager instance, then
                    // fails the stream with the caught exception.
                    SpManager.getInstance().commit("LOGIN_FLAG", false);
                    return Observable.error(e);
                }
                // Returned without onErrorResumeNext, so this is the only retry the call gets.
                return retried.compose(RxSchedulers.schedulersTransformer());
            }
        }

        /**
         * Follows the same steps as GenericExpiredTokenRetry and is created only by the 401
         * branch.
         */
        class GenericUnauthorizedTokenRetry implements Function<LoginResponse, ObservableSource<?>> {
            final GenericRefreshErrorHandler handler;

            GenericUnauthorizedTokenRetry(GenericRefreshErrorHandler handler) {
                this.handler = handler;
            }

            @Override
            public ObservableSource<?> apply(LoginResponse loginResponse) throws Exception {
                Observable retried;
                try {
                    SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", loginResponse.getToken());
                    SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", loginResponse.getRefreshToken());
                    LogUtils.d("Token has been refreshed, retry previous request......");
                    retried = (Observable) handler.method.invoke(handler.proxy.target, handler.args);
                } catch (Exception e) {
                    SpManager.getInstance().commit("LOGIN_FLAG", false);
                    return Observable.error(e);
                }
                return retried.compose(RxSchedulers.schedulersTransformer());
            }
        }
    }
}
