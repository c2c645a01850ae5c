/*
 * Forwards each verification-code call unchanged to the VerifyCodeApi it holds, as one shared
 * instance that getInstance creates and destroyInstance drops.
 */
package unnamed;

import android.content.Context;

import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.VerifyCodeResponse;

import io.reactivex.Observable;

/**
 * Verification codes over VerifyCodeApi. The calls need no session, so no token refresh proxy.
 */
public class VerifyCodeRepository implements VerifyCodeService {
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a
     * half-built repository.
     */
    private static volatile VerifyCodeRepository instance;
    private final VerifyCodeApi api;

    private VerifyCodeRepository(VerifyCodeApi api) {
        this.api = api;
    }

    /**
     * Not synchronized; the next getInstance builds a new repository from its api, while
     * references already returned keep the old one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The api is taken only when the instance is first created; later calls return the existing
     * repository until destroyInstance.
     */
    public static VerifyCodeRepository getInstance(Context context, VerifyCodeApi api) {
        if (instance == null) {
            synchronized (VerifyCodeRepository.class) {
                if (instance == null) {
                    instance = new VerifyCodeRepository(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<VerifyCodeResponse> nextVerifySms(String code, String content) {
        return api.nextVerifySms(code, content);
    }

    @Override
    public Observable<VerifyCodeResponse> getVerifyCode(VerifyCodeRequest request) {
        return api.getVerifyCode(request);
    }

    @Override
    public Observable<VerifyCodeResponse> getEmailVerifyCode(VerifyCodeRequest request) {
        return api.getEmailVerifyCode(request);
    }

    @Override
    public Observable<VerifyCodeResponse> getMobileVerifyCode(VerifyCodeRequest request) {
        return api.getMobileVerifyCode(request);
    }
}
