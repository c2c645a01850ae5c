package unnamed;

import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.VerifyCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for verification codes. Paths are relative to the client's base URL, and each
 * call returns an io.reactivex.Observable of the parsed response.
 */
public interface VerifyCodeApi {


    /**
     * 验证码获取
     */
    @POST("auth-service/mobile/loginRegisterSend")
    io.reactivex.Observable<VerifyCodeResponse> getVerifyCode(@Body VerifyCodeRequest request);

    /**
     * 验证码获取 邮箱
     */
    @POST("auth-service/email/send")
    io.reactivex.Observable<VerifyCodeResponse> getEmailVerifyCode(@Body VerifyCodeRequest request);

    /**
     * 手机号的验证码 获取
     */
    @POST("auth-service/mobile/send")
    io.reactivex.Observable<VerifyCodeResponse> getMobileVerifyCode(@Body VerifyCodeRequest request);


    /**
     * 下一步短信验证
     */
    @POST("auth-service/mobile/nextVerifySms")
    io.reactivex.Observable<VerifyCodeResponse> nextVerifySms(@Query("code") String code, @Query("content") String content);
}
