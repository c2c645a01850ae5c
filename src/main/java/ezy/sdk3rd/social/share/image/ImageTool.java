package ezy.sdk3rd.social.share.image;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ezy.sdk3rd.social.http.HttpUtils;

/**
 * Loads the pictures of a share.
 */
public class ImageTool {

    /**
     * The bytes at the address (GET, 5 s to connect), or null when it can't be read or doesn't
     * answer 200.
     */
    public static byte[] loadNetImage(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            return HttpUtils.read(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
