/*
 * Fetches a url on OkHttp's background threads and hands the body to the callback's saveFile on
 * that same background thread. It then posts onSuccess or onError to the main looper. The one
 * shared instance maps each url to its running Call so that stopLoad can find it. A call that
 * finishes or fails removes only its own entry, so a newer load of the same url stays registered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download service's downloader: fetches a url with OkHttp into the file that the callback
 * names (ProgressCallBack.saveFile), one transfer per url. Progress, then onSuccess or onError,
 * arrive on the main thread in that order. stopLoad cancels the url's transfer, which then ends
 * through onError.
 */
public class Downloader {

    private static Downloader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    private Downloader() {
    }

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public void load(final String url, final ProgressCallBack<ResponseBody> callBack) {
        final Call call;
        try {
            // A malformed or null url makes building the request throw. The error still reaches
            // onError on the main thread, and nothing is put in the map.
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException | NullPointerException e) {
            postError(callBack, e);
            return;
        }
        // A second load of the same url replaces this entry, so stopLoad then cancels only the
        // newer call.
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                calls.remove(url, call);
                postError(callBack, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                final ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same onError path as a write failure inside saveFile.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    callBack.saveFile(body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body);
                        }
                    });
                } catch (IOException e) {
                    postError(callBack, e);
                } finally {
                    // The response is closed whether saveFile returned or threw, and the map entry
                    // goes only if it still belongs to this call.
                    response.close();
                    calls.remove(url, call);
                }
            }
        });
    }

    public void stopLoad(String url) {
        // The entry is removed before the cancel, so the cancelled call's own cleanup finds
        // nothing to remove. OkHttp reports the cancel through onFailure, which posts onError.
        Call call = url == null ? null : calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    private void postError(final ProgressCallBack<ResponseBody> callBack, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
            }
        });
    }
}
