/*
 * An OkHttp CookieJar that passes cookie loading and saving straight to a required CookieStore.
 * Both calls synchronise on this jar, so a load never runs at the same time as a save.
 */
package unnamed;

import java.util.List;

import me.goldze.mvvmhabit.http.cookie.store.CookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private CookieStore cookieStore;

    public PersistentCookieJar(CookieStore cookieStore) {
        // Rejecting null here means the later calls can always dereference the store.
        if (cookieStore == null) throw new IllegalArgumentException("cookieStore can not be null!");
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }


    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }
}
