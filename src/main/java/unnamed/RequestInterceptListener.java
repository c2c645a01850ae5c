/*
 * Callback pair that lets code inspect or replace an OkHttp request before it is sent and its
 * response afterward.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestInterceptListener {
    Request onBeforeRequest(Request request, Interceptor.Chain chain);
    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
