// Stand-in for MVVMHabit's download ProgressCallBack (me.goldze:mvvmhabit, not served): saves a
// downloaded body to a file and reports progress, success and error.
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class ProgressCallBack<T> {
    private final String tag;
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this(null, destFileDir, destFileName);
    }

    /**
     * @param tag what the download is known by, for example its task id
     */
    public ProgressCallBack(String tag, String destFileDir, String destFileName) {
        this.tag = tag;
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getTag() {
        return tag;
    }

    public abstract void onSuccess(T t);

    /**
     * Called on the main thread with the bytes written so far and the body's length (-1 when
     * unknown).
     */
    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * Writes the body to destFileDir/destFileName on the calling thread, reporting progress on the
     * main thread each time another percent is written.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can not create " + dir);
        }
        final long total = body.contentLength();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        byte[] buf = new byte[8192];
        long written = 0;
        long lastPercent = -1;
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(new File(dir, destFileName))) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                written += len;
                long percent = total > 0 ? written * 100 / total : written;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final long done = written;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progress(done, total);
                        }
                    });
                }
            }
            fos.flush();
        }
    }
}
