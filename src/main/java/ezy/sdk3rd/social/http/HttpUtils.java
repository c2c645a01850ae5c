/*
 * Performs a blocking GET and reads the whole response body into memory: getHttp opens the
 * connection and, only on status 200, passes the stream to read, then decodes the collected bytes
 * as UTF-8; any other status returns null.
 */
package ezy.sdk3rd.social.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Http相关工具类
 */
public class HttpUtils {

    /**
     * get方式请求
     */
    public static String getHttp(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Only the connect timeout is set, at 5000 ms; reading the body has no timeout set here.
        connection.setConnectTimeout(5 * 1000);
        connection.setRequestMethod("GET");
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = connection.getInputStream();
            byte[] data = read(inputStream);
            return new String(data, "UTF-8");
        }
        return null;
    }

    public static byte[] read(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        inputStream.close();
        return outputStream.toByteArray();
    }
}
