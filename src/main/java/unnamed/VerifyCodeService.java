/*
 * Declares verification code calls, each returning an RxJava Observable of VerifyCodeResponse;
 * nextVerifySms takes an email and an SMS code, the other three a VerifyCodeRequest.
 */
package unnamed;

import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.VerifyCodeResponse;

public interface VerifyCodeService {

    io.reactivex.Observable<VerifyCodeResponse> nextVerifySms(String reg_email,
                                                     String sms_code);

    io.reactivex.Observable<VerifyCodeResponse> getVerifyCode(VerifyCodeRequest request);

    io.reactivex.Observable<VerifyCodeResponse> getEmailVerifyCode(VerifyCodeRequest request);

    io.reactivex.Observable<VerifyCodeResponse> getMobileVerifyCode(VerifyCodeRequest request);
}
