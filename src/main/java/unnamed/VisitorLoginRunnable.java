/*
 * Runs a blocking visitor login and writes its aid into the given WeiboAuthHelper; a failure
 * leaves the aid unchanged and prints the stack trace.
 */
package unnamed;

import com.weibo.ssosdk.WeiboSsoSdk;

public final class VisitorLoginRunnable implements Runnable {
    final WeiboAuthHelper helper;

    public VisitorLoginRunnable(WeiboAuthHelper weiboAuthHelper) {
        this.helper = weiboAuthHelper;
    }

    @Override
    public final void run() {
        try {
            this.helper.aid = WeiboSsoSdk.getInstance().visitorLogin().getAid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
