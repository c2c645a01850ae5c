/*
 * Retrofit service interface whose methods each describe one HTTP call to account, auth, user and
 * project endpoints: login and token refresh, third-party binding, logout, permissions, system
 * init, user info, passwords, account retrieval, app update and registration. Each call comes back
 * as an RxJava Observable that carries the parsed response body. Methods marked @Body send a
 * serialized request object, and those marked @FormUrlEncoded send form fields.
 */
package unnamed;

import com.solmerio.yunyue.request.AppUpdateRequest;
import com.solmerio.yunyue.request.Login3rdRequest;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.RetrievePwdRequest;
import com.solmerio.yunyue.response.AppUpdateResponse;
import com.solmerio.yunyue.response.BindLoginMobileRespone;
import com.solmerio.yunyue.response.Login3redResponse;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.response.UserInfoResponse;
import com.solmerio.yunyue.response.UserPermissionResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @POST("account-service/loginRegister")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * Takes no arguments, so the caller adds nothing to this request.
     */
    @POST("account-service/refresh")
    Observable<LoginResponse> refreshToken();

    @FormUrlEncoded
    @POST("account-service/thirdpartys/bind")
    Observable<BindLoginMobileRespone> bindLoginMobile(@FieldMap Map<String, String> params);

    /**
     * Third-party mobile login, reached by passing a Login3rdRequest to login.
     */
    @POST("account-service/thirdpartys/mobileLogin")
    Observable<Login3redResponse> login(@Body Login3rdRequest request);

    @GET("account-service/logout")
    Observable<Boolean> logout();

    @GET("auth-service/permission/system/info")
    Observable<UserPermissionResponse> getUesrPermissions();

    @GET("auth-service/init/system/initFIoSystem")
    Observable<Boolean> initFIoSystem();

    @GET("user-service/person/info")
    Observable<UserInfoResponse> getRemoteUserInfo();

    /**
     * Both values go as form fields in the POST body, so the password stays out of the URL.
     */
    @FormUrlEncoded
    @POST("account-service/setPassword")
    Observable<Boolean> setPassword(@Field("password") String password, @Field("passwordAgain") String passwordAgain);

    /**
     * Both retrieve calls take the same RetrievePwdRequest and leave the response untyped as
     * Object.
     */
    @POST("auth-service/retrieve/mobile")
    Observable<Object> retrieveMobile(@Body RetrievePwdRequest request);

    @POST("auth-service/retrieve/email")
    Observable<Object> retrieveEmail(@Body RetrievePwdRequest request);

    @POST("m/project-service/version/update")
    Observable<AppUpdateResponse> update(@Body AppUpdateRequest request);

    /**
     * Registration data goes as form fields built from the map entries, the same way as
     * bindLoginMobile.
     */
    @FormUrlEncoded
    @POST("user-service/user/register")
    Observable<Boolean> register(@FieldMap Map<String, String> params);
}
