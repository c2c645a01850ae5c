// Stand-in for the QQ open SDK's sign-in token class (QQToken, named QqContext in this code; not served):
// the app id, and the openid of the user QQ signed in.
package unnamed;

public class QqContext {
    private final String appId;
    private String openId;

    public QqContext(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
