/*
 * A single repository that serves both the local user store and the remote handler interfaces,
 * routing each call to one side. Stored phone and user-info reads and writes go to localSource,
 * while login, registration, tokens, permissions, passwords and update checks go to mRemoteSource.
 * One instance is shared through getInstance, and destroyInstance clears it so the next
 * getInstance builds a new one. logout is the one call that touches both sides, chaining a local
 * clear after the remote call.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.TokenRefreshProxy;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.AppUpdateRequest;
import com.solmerio.yunyue.request.BindLoginMobileRequest;
import com.solmerio.yunyue.request.Login3rdRequest;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.RegisterRequest;
import com.solmerio.yunyue.request.RetrievePwdRequest;
import com.solmerio.yunyue.response.AppUpdateResponse;
import com.solmerio.yunyue.response.BindLoginMobileRespone;
import com.solmerio.yunyue.response.Login3redResponse;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.response.UserInfoResponse;
import com.solmerio.yunyue.response.UserPermissionResponse;

import java.util.List;
import io.reactivex.functions.Function;

public class UserModel extends me.goldze.mvvmhabit.base.BaseModel implements UserLocalDataSource, DataSourceHandler {

	/**
	 * Used as given, with no wrapping; it backs clearUserInfo and the phone and user-info calls.
	 */
	private final UserLocalDataSource localSource;
	/**
	 * Set once in the constructor and never reassigned in this class, though it is not declared
	 * final.
	 */
	private DataSourceHandler mRemoteSource;

	/**
	 * volatile so that a thread seeing a non-null instance in the unsynchronized check also sees a
	 * fully constructed object.
	 */
	private volatile static UserModel instance = null;

	//use cacheSource & hostRemoteSource to initrepositoryDataSource
    private UserModel(Context context, UserLocalDataSource cacheSource, DataSourceHandler hostRemoteSource) {
        this.localSource = cacheSource;
        // remote calls go through a proxy built around the given source
        this.mRemoteSource = (DataSourceHandler) TokenRefreshProxy.newInstance(context, hostRemoteSource);
    }

    //同步对该实例进行初始化
    public static UserModel getInstance(Context context, UserLocalDataSource cacheSource, DataSourceHandler hostRemoteSource) {
        // The first check skips locking once the instance is built. Only the arguments of the call
        // that creates the instance are used, and later arguments are ignored.
        if (instance == null) {
            //同步
            synchronized (UserModel.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    //do init
                    instance = new UserModel(context, cacheSource, hostRemoteSource);
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the static reference. Callers holding the old object keep using it, and the next
     * getInstance builds a fresh one from its new arguments.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public io.reactivex.Observable<BindLoginMobileRespone> bindLoginMobile(BindLoginMobileRequest request) {
        return mRemoteSource.bindLoginMobile(request);
    }

    @Override
    public io.reactivex.Observable<Boolean> clearUserInfo() {
        return localSource.clearUserInfo();
    }

    @Override
    public String getCurrentUserPhone() {
        return localSource.getCurrentUserPhone();
    }

    @Override
    public io.reactivex.Observable<UserInfoResponse> getRemoteUserInfo() {
        return mRemoteSource.getRemoteUserInfo();
    }

    @Override
    public io.reactivex.Observable<List<MTUser>> getUserInfo() {
        return localSource.getUserInfo();
    }

    @Override
    public io.reactivex.Observable<UserPermissionResponse> getUserPermissions() {
        return mRemoteSource.getUserPermissions();
    }

    @Override
    public io.reactivex.Observable<Boolean> initFIoSystem() {
        return mRemoteSource.initFIoSystem();
    }

    @Override
    public io.reactivex.Observable<LoginResponse> login(LoginRequest body) {
        return mRemoteSource.login(body);
    }

    @Override
    public io.reactivex.Observable<Boolean> logout() {
        // Local data is cleared only after the remote logout emits, once per emitted value,
        // whether that value is true or false. If the remote call errors, clearUserInfo is never
        // reached and the error passes downstream.
        return mRemoteSource.logout().flatMap(new Function<Boolean, io.reactivex.ObservableSource<Boolean>>() {
            @Override
            public io.reactivex.ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                return localSource.clearUserInfo();
            }
        });
    }

    @Override
    public io.reactivex.Observable<LoginResponse> refreshToken() {
        return mRemoteSource.refreshToken();
    }

    @Override
    public io.reactivex.Observable<Boolean> register(RegisterRequest body) {
        return mRemoteSource.register(body);
    }

    @Override
    public io.reactivex.Observable<Object> retrieveEmail(RetrievePwdRequest body) {
        return mRemoteSource.retrieveEmail(body);
    }

    @Override
    public io.reactivex.Observable<Object> retrieveMobile(RetrievePwdRequest body) {
        return mRemoteSource.retrieveMobile(body);
    }

    @Override
    public void saveCurrentUserPhone(String phone) {
        localSource.saveCurrentUserPhone(phone);
    }

    @Override
    public io.reactivex.Observable<MTUser> saveUserInfo(MTUser user) {
        return localSource.saveUserInfo(user);
    }

    @Override
    public io.reactivex.Observable<Boolean> setPassword(String oldPwd, String newPwd) {
        return mRemoteSource.setPassword(oldPwd, newPwd);
    }

    @Override
    public io.reactivex.Observable<AppUpdateResponse> update(AppUpdateRequest body) {
        return mRemoteSource.update(body);
    }

    /**
     * Looks up a single user by phone, unlike getUserInfo() with no argument, which returns a
     * list.
     */
    @Override
    public io.reactivex.Observable<MTUser> getUserInfo(String currentUserPhone) {
        return localSource.getUserInfo(currentUserPhone);
    }

    /**
     * Overload of login for a Login3rdRequest that returns a Login3redResponse instead of a
     * LoginResponse; both overloads go to the remote source.
     */
    @Override
    public io.reactivex.Observable<Login3redResponse> login(Login3rdRequest body) {
        return mRemoteSource.login(body);
    }
}
