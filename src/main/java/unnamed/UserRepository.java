/*
 * A process-wide singleton that carries out the user and account data calls by delegating to an
 * ApiService. Most methods pass their arguments straight through. bindLoginMobile and register
 * first copy fields from their request objects into string maps. The instance is created lazily
 * with double-checked locking and can be cleared with destroyInstance.
 */
package unnamed;

import android.content.Context;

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

import java.util.HashMap;

public class UserRepository implements DataSourceHandler {
    /**
     * The field is volatile so that, under double-checked locking, other threads never see a
     * partly constructed instance.
     */
    private static volatile DataSourceHandler instance;
    private ApiService userApi;

    private UserRepository(Context context, ApiService userApi) {
        this.userApi = userApi;
    }

    /**
     * After this call, the next getInstance builds a new repository with whatever ApiService it is
     * given.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Only the arguments of the call that creates the instance are used. Later calls get the
     * existing repository and their arguments are ignored.
     */
    public static DataSourceHandler getInstance(Context context, ApiService userApi) {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository(context, userApi);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BindLoginMobileRespone> bindLoginMobile(BindLoginMobileRequest bindLoginMobileRequest) {
        // The request fields are sent under the keys mobile, openid and code. A null getter result
        // is stored as a null value, because HashMap permits that.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", bindLoginMobileRequest.getMobile());
        hashMap.put("openid", bindLoginMobileRequest.getOpenid());
        hashMap.put("code", bindLoginMobileRequest.getCode());
        return userApi.bindLoginMobile(hashMap);
    }

    @Override
    public io.reactivex.Observable<Boolean> initFIoSystem() {
        return userApi.initFIoSystem();
    }

    @Override
    public io.reactivex.Observable<UserInfoResponse> getRemoteUserInfo() {
        return userApi.getRemoteUserInfo();
    }

    @Override
    public io.reactivex.Observable<UserPermissionResponse> getUserPermissions() {
        return userApi.getUesrPermissions();
    }

    @Override
    public io.reactivex.Observable<LoginResponse> login(LoginRequest loginRequest) {
        return userApi.login(loginRequest);
    }

    @Override
    public io.reactivex.Observable<LoginResponse> refreshToken() {
        return userApi.refreshToken();
    }

    @Override
    public io.reactivex.Observable<Boolean> logout() {
        return userApi.logout();
    }

    @Override
    public io.reactivex.Observable<Boolean> register(RegisterRequest request) {
        // The getter is named getReal_name, and its value is stored under the key real_name.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", request.getEmail());
        map.put("password", request.getPassword());
        map.put("mobile", request.getMobile());
        map.put("real_name", request.getReal_name());
        return userApi.register(map);
    }

    @Override
    public io.reactivex.Observable<Object> retrieveEmail(RetrievePwdRequest retrievePwdRequest) {
        return userApi.retrieveEmail(retrievePwdRequest);
    }

    @Override
    public io.reactivex.Observable<Object> retrieveMobile(RetrievePwdRequest retrievePwdRequest) {
        return userApi.retrieveMobile(retrievePwdRequest);
    }

    @Override
    public io.reactivex.Observable<Boolean> setPassword(String password, String comfirmpassword) {
        return userApi.setPassword(password, comfirmpassword);
    }

    @Override
    public io.reactivex.Observable<AppUpdateResponse> update(AppUpdateRequest appUpdateRequest) {
        return userApi.update(appUpdateRequest);
    }

    /**
     * Java picks this overload because the argument is a Login3rdRequest, while LoginRequest calls
     * go to the other login.
     */
    @Override
    public io.reactivex.Observable<Login3redResponse> login(Login3rdRequest request) {

        return userApi.login(request);
    }
}
