/*
 * Carries a sign-in's outcome: the platform name given at construction, an untyped payload set
 * afterwards, and one holder class for each platform's user. Readers cast getResult according to
 * getPlatform: WBAuth stores a WeiBo, QQAuth a QQ and DDAuth the code String, while WeChatAuthAsyn
 * fills a WeiXin.
 */
package ezy.sdk3rd.social.result;

/**
 * What a sign-in gives: the platform's name and its user data (WeiXin, WeiBo or QQ, or for
 * DingTalk the authorisation code as a String).
 */
public class AuthResult {

    /**
     * Fixed at construction; the sign-ins pass AuthorizeVia constants.
     */
    private final String platform;
    /**
     * Null until setResult; typed Object so that any platform's holder fits.
     */
    private Object result;

    public AuthResult(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public Object getResult() {
        return result;
    }

    /**
     * Each sign-in shown calls this once, after constructing the result.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The payload prints with its own toString; the nested holders don't override it, so they
        // print as class name and hash.
        return "AuthResult{platform=" + platform + ", result=" + result + "}";
    }

    /**
     * A WeChat user: the access token and ids from the code exchange, then the profile.
     */
    public static class WeiXin {
        /**
         * Field names follow the keys of WeChat's JSON. WeChatAuthAsyn sets access_token, and it
         * reads openid and unionid with optString, so those two are "" when absent.
         */
        private String access_token;
        private String openid;
        private String unionid;
        private String nickname;
        /**
         * An int, so it reads 0 until set.
         */
        private int sex;
        private String province;
        private String city;
        private String country;
        /**
         * Profile fields stay null until something sets them; the code exchange does not.
         */
        private String headimgurl;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }

    /**
     * A Weibo user: its uid and access token.
     */
    public static class WeiBo {
        /**
         * Set once, from the uid and access token of WBAuth's Oauth2AccessToken.
         */
        private final String uid;
        private final String token;

        public WeiBo(String uid, String token) {
            this.uid = uid;
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * A QQ user: ids and the profile that QQ's user-info request gives.
     */
    public static class QQ {
        /**
         * Names follow the keys of QQ's JSON. QQAuth takes openid from the login answer and the
         * profile fields from the user-info answer.
         */
        private String openid;
        /**
         * QQAuth does not set this field, so it stays null after a QQ sign-in.
         */
        private String unionid;
        private String nickname;
        private String gender;
        /**
         * Read with a null default, so it is null when QQ leaves the key out.
         */
        private String figureurl;
        private String figureurl_1;
        private String figureurl_2;
        private String figureurl_qq_1;
        private String figureurl_qq_2;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getFigureurl() {
            return figureurl;
        }

        public void setFigureurl(String figureurl) {
            this.figureurl = figureurl;
        }

        public String getFigureurl_1() {
            return figureurl_1;
        }

        public void setFigureurl_1(String figureurl_1) {
            this.figureurl_1 = figureurl_1;
        }

        public String getFigureurl_2() {
            return figureurl_2;
        }

        public void setFigureurl_2(String figureurl_2) {
            this.figureurl_2 = figureurl_2;
        }

        public String getFigureurl_qq_1() {
            return figureurl_qq_1;
        }

        public void setFigureurl_qq_1(String figureurl_qq_1) {
            this.figureurl_qq_1 = figureurl_qq_1;
        }

        public String getFigureurl_qq_2() {
            return figureurl_qq_2;
        }

        public void setFigureurl_qq_2(String figureurl_qq_2) {
            this.figureurl_qq_2 = figureurl_qq_2;
        }
    }
}
