package ezy.sdk3rd.social.authorize;

/**
 * 外部分享方式
 */
public class AuthorizeVia {

    /**
     * QQ空间
     */
    public static final String QQ = "qq";

    /**
     * 微信
     */
    public static final String Weixin = "weixin";

    /**
     * 微博
     */
    public static final String Weibo = "weibo";

    /**
     * 滴滴
     */
    public static final String DD = "dd";
}
