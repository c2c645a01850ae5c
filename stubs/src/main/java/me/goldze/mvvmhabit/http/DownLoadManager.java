// Stand-in for MVVMHabit's DownLoadManager (me.goldze:mvvmhabit, not served): downloads a file with
// OkHttp and answers through the ProgressCallBack on the main thread.
package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadManager {
    private static DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient();

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * Downloads downUrl in the background into the callback's file; progress, then onSuccess or
     * onError, arrive on the main thread.
     */
    public void load(String downUrl, final ProgressCallBack<ResponseBody> callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(downUrl).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            postError(mainHandler, callBack, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(mainHandler, callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ResponseBody body = response.body();
                try {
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
                    postError(mainHandler, callBack, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postError(Handler mainHandler, final ProgressCallBack<ResponseBody> callBack, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
            }
        });
    }
}
