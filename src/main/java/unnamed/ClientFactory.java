/*
 * Builds the single Retrofit client used app-wide and hands out service proxies from it. The
 * OkHttp client adds fixed app headers and a token interceptor, keeps cookies in a CookieStore,
 * decodes responses with ResponseConverterFactory over Gson, and returns RxJava2 types.
 * getInstance creates it lazily with double-checked locking on a volatile field. destroyInstance
 * drops it, so the next call rebuilds everything, reading the base URL again and starting a new
 * cookie store.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import me.goldze.mvvmhabit.http.cookie.store.CookieStore;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ClientFactory implements ClientDataSource {
    private static volatile ClientDataSource instance = null;
    private final Retrofit retrofit;

    private ClientFactory(Context context) {
        // The app's fixed identity goes on every request, the session's tokens are read per request.
        Map<String, String> headers = new HashMap<>();
        headers.put("appId", "1010");
        headers.put("appClientType", "ANDROID");
        // OkHttp runs application interceptors in the order they are added, so HeaderInterceptor
        // sees each request before TokenInterceptor does.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(headers))
                .addInterceptor(new TokenInterceptor())
                .cookieJar(new PersistentCookieJar(new CookieStore()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .client(client)
                .addConverterFactory(new ResponseConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The backend's address: the system property "yunyue.base_url" when set, otherwise "base_url"
     * of the asset server.properties.
     */
    static String baseUrl(Context context) {
        // A non-empty system property overrides the asset at runtime; an empty string counts as
        // unset.
        String url = System.getProperty("yunyue.base_url");
        if (url != null && url.length() > 0) {
            return url;
        }
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("server.properties")) {
            properties.load(in);
        } catch (IOException e) {
            // A missing asset aborts construction, and the exception propagates out of
            // getInstance. A missing key returns null, which Retrofit's baseUrl rejects.
            throw new IllegalStateException("assets/server.properties can not be read", e);
        }
        return properties.getProperty("base_url");
    }

    public static void destroyInstance() {
        instance = null;
    }


    /**
     * The context is used only on the first successful call; later calls return the existing
     * client unchanged.
     */
    public static ClientDataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (ClientFactory.class) {
                if (instance == null) {
                    instance = new ClientFactory(context);
                }
            }
        }
        return instance;
    }

    @Override
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
