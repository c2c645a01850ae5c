/*
 * Fetches image bytes for a path on the AsyncTask worker thread through ImageTool.loadNetImage,
 * then on the main thread only prints a marker, so callers read the bytes through the task's
 * get().
 */
package ezy.sdk3rd.social.http;

import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;

import ezy.sdk3rd.social.share.image.ImageTool;

/**
 * 下载pic
 */
@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
public class DownloadBitmapAsyn extends AsyncTask<Void, Void, byte[]> {
    private String path = null;

    public DownloadBitmapAsyn(String path) {
        super();
        this.path = path;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        return ImageTool.loadNetImage(path);
    }

    @Override
    protected void onPostExecute(byte[] bitmap) {
        super.onPostExecute(bitmap);
        System.out.println("onPostExecute");
    }
}
