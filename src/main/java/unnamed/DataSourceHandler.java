/*
 * Declares the account operations as RxJava streams: password or third-party sign-in, session
 * upkeep, user details and permissions, password and registration calls, and the app update check.
 * Each call hands back an Observable that the caller subscribes to, and nothing here fixes when
 * the work starts or on which thread it runs.
 */
package unnamed;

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

import io.reactivex.Observable;

/**
 * The account and user calls; refreshToken is the one the token refresh proxies use.
 */
public interface DataSourceHandler {
    Observable<LoginResponse> login(LoginRequest request);

    /**
     * This overload is picked by the request's static type, and it yields a Login3redResponse
     * rather than a LoginResponse.
     */
    Observable<Login3redResponse> login(Login3rdRequest request);

    /**
     * It takes no request, so whatever it renews must come from state that the implementation
     * holds itself.
     */
    Observable<LoginResponse> refreshToken();

    Observable<BindLoginMobileRespone> bindLoginMobile(BindLoginMobileRequest request);

    Observable<Boolean> logout();

    Observable<UserPermissionResponse> getUserPermissions();

    Observable<Boolean> initFIoSystem();

    Observable<UserInfoResponse> getRemoteUserInfo();

    Observable<Boolean> setPassword(String password, String passwordAgain);

    Observable<Object> retrieveMobile(RetrievePwdRequest request);

    Observable<Object> retrieveEmail(RetrievePwdRequest request);

    Observable<AppUpdateResponse> update(AppUpdateRequest request);

    Observable<Boolean> register(RegisterRequest request);
}
