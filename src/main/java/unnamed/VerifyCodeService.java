package unnamed;

import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.VerifyCodeResponse;

public interface VerifyCodeService {

    /**
     * nextVerifySms takes two raw strings, while the other three calls take a VerifyCodeRequest.
     */
    io.reactivex.z<VerifyCodeResponse> nextVerifySms(String reg_email,
                                                     String sms_code);

    io.reactivex.z<VerifyCodeResponse> getVerifyCode(VerifyCodeRequest request);

    io.reactivex.z<VerifyCodeResponse> getEmailVerifyCode(VerifyCodeRequest request);

    io.reactivex.z<VerifyCodeResponse> getMobileVerifyCode(VerifyCodeRequest request);
}
