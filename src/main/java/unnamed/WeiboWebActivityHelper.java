/*
 * Adapts the Weibo SDK's WebActivity to the shared web activity helper, passing null as the second
 * constructor argument.
 */
package unnamed;

import com.sina.weibo.sdk.web.WebActivity;

public final class WeiboWebActivityHelper extends BaseWebActivityHelper {
    public WeiboWebActivityHelper(WebActivity activity, BaseFragment fragment) {
        super(activity, null, fragment);
    }
}
