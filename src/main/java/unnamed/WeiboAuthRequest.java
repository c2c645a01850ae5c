/*
 * A request fragment built from an AuthInfo, a token and a URL, with 2 passed to the base
 * constructor. getUrl reads from the inherited request, and nothing is saved to or loaded from a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WeiboAuthRequest extends BaseFragment {
    @Override
    public final String getUrl() {
        return request.getUrl();
    }

    public WeiboAuthRequest() {
    }

    public WeiboAuthRequest(AuthInfo authInfo, String token, String url) {
        super(authInfo, 2, token, url);
    }

    @Override
    protected final void loadFromBundle(Bundle bundle) {}

    @Override
    protected final void saveToBundle(Bundle bundle) {}
}
