package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the session's access token on every request ("token"), and the refresh token on the token
 * refresh ("refreshToken", the refresh call has no body). Both are read when the request is sent,
 * so a call retried after a refresh carries the new token.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = SpManager.getInstance("pref_name_mtyy").getString("pref_key_access_token", "");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        if (request.url().encodedPath().endsWith("account-service/refresh")) {
            builder.header("refreshToken", SpManager.getInstance("pref_name_mtyy").getString("pref_key_refresh_token", ""));
        }
        return chain.proceed(builder.build());
    }
}
