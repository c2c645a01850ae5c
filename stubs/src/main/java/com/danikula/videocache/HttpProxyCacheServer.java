// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served): no caching proxy; the player streams the url itself.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }
}
