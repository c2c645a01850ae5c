/*
 * Each load keys a fresh Task by url in tasks and runs upload on the cached thread pool, so
 * uploads to different urls can run at once. The worker reads each part with RandomAccessFile,
 * sends it through the shared OkHttpClient, and posts progress and the result to mainHandler.
 * stopLoad, called from any thread, reaches the worker only through the Task's two volatile
 * fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The download service's uploader: sends a file's raw bytes to the upload url that uploadPre
 * returned, in parts of PART_SIZE bytes, each a PUT to the url with ?part=n&parts=m (parts count
 * from 1). It starts at the stored current part, so an interrupted upload resumes there. After
 * each part, progress(parts sent, next part, all parts); then onSuccess, or onError on the first
 * failure; all on the main thread. stopLoad stops the url's upload, which then ends through
 * onError.
 */
public class Uploader {

    /**
     * Also the divisor that turns the file length into the part count, so changing it changes
     * which byte offsets a resumed part number points at.
     */
    static final int PART_SIZE = 1024 * 1024;

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static Uploader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by worker threads and read by stopLoad on its caller's thread, hence a concurrent
     * map.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private static class Task {
        /**
         * Set by stopLoad and checked by the worker before each part's call is made and again
         * right after.
         */
        volatile boolean stopped;
        volatile Call call;
    }

    private Uploader() {
    }

    public static synchronized Uploader getInstance() {
        if (instance == null) {
            instance = new Uploader();
        }
        return instance;
    }

    /**
     * The asset ids and the hash name the upload for the caller; the url alone names it here.
     */
    public void load(final String url, final String filePath, String assetId, String assetRootId, String md5,
                     final int currentPart, final ProgressSubscriber<Object> subscriber) {
        final Task task = new Task();
        // A second load for the same url replaces the earlier Task here, so stopLoad then reaches
        // only the newer upload.
        tasks.put(url, task);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    upload(url, filePath, currentPart, task, subscriber);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onSuccess(null);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onError(e);
                        }
                    });
                } finally {
                    // The two-argument remove drops the entry only while it still maps to this
                    // task, so a newer load for the url keeps its entry.
                    tasks.remove(url, task);
                }
            }
        });
    }

    private void upload(String url, String filePath, int currentPart, Task task, final ProgressSubscriber<Object> subscriber)
            throws IOException {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            throw new IOException("invalid upload url: " + url);
        }
        if (filePath == null) {
            throw new FileNotFoundException("no file to upload");
        }
        try (RandomAccessFile file = new RandomAccessFile(filePath, "r")) {
            long length = file.length();
            // Rounds up: a 2621440-byte file gives (2621440 + 1048575) / 1048576 = 3 parts; an
            // empty file still gives 1 part, sent with no bytes.
            final int parts = (int) Math.max(1, (length + PART_SIZE - 1) / PART_SIZE);
            // Clamps the resume point: 0 becomes 1, and 5 with 3 parts becomes 3, so at least the
            // last part is always sent.
            int first = Math.min(Math.max(1, currentPart), parts);
            for (int part = first; part <= parts; part++) {
                long start = (long) (part - 1) * PART_SIZE;
                // Only the last part is short: part 3 of the 2621440-byte file starts at 2097152
                // and holds 524288 bytes.
                byte[] bytes = new byte[(int) Math.min(PART_SIZE, length - start)];
                file.seek(start);
                file.readFully(bytes);
                Request request = new Request.Builder()
                        .url(base.newBuilder()
                                .addQueryParameter("part", String.valueOf(part))
                                .addQueryParameter("parts", String.valueOf(parts))
                                .build())
                        .put(RequestBody.create(OCTET_STREAM, bytes))
                        .build();
                if (task.stopped) {
                    throw new IOException("Canceled");
                }
                task.call = client.newCall(request);
                // Covers a stopLoad that ran after the first check but before call was set, when
                // it found no call to cancel.
                if (task.stopped) {
                    task.call.cancel();
                }
                try (Response response = task.call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("upload failed: HTTP " + response.code());
                    }
                }
                final int sent = part;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For the last of 3 parts this posts (3, 4, 3), so the next part can
                        // exceed the part count.
                        subscriber.progress(sent, sent + 1, parts);
                    }
                });
            }
        }
    }

    public void stopLoad(String url) {
        Task task = url == null ? null : tasks.get(url);
        if (task != null) {
            task.stopped = true;
            Call call = task.call;
            if (call != null) {
                call.cancel();
            }
        }
    }
}
