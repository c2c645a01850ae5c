/*
 * Carries one third-party sign-in: the platform string, the code and at most one filled info bean
 * per platform. Each field stays null until its setter runs, so a request normally carries only
 * the bean of the platform it names. The nested beans are setter-only holders that copy their
 * fields unchanged.
 */
package com.solmerio.yunyue.request;

/**
 * A sign-in through WeChat, Weibo, QQ or DingTalk: the platform and what that platform's
 * authorisation returned (user info, or DingTalk's code).
 */
public class Login3rdRequest {
    private String platform;
    /**
     * Left null for platforms that send a user-info bean instead of a code.
     */
    private String code;
    private WechatUserInfoBean wechatUserInfo;
    private WeiboUserInfoBean weiboUserInfo;
    private QqUserInfoBean qqUserInfo;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setWechatUserInfo(WechatUserInfoBean wechatUserInfo) {
        this.wechatUserInfo = wechatUserInfo;
    }

    public void setWeiboUserInfo(WeiboUserInfoBean weiboUserInfo) {
        this.weiboUserInfo = weiboUserInfo;
    }

    public void setQqUserInfo(QqUserInfoBean qqUserInfo) {
        this.qqUserInfo = qqUserInfo;
    }

    /**
     * Profile fields from a WeChat authorisation, kept as their setters receive them.
     */
    public static class WechatUserInfoBean {
        private String openid;
        private String unionid;
        private String country;
        private String city;
        private String nickname;
        private String headimgurl;
        /**
         * An int, unlike the QQ bean's gender string, so it reads 0 when it is never set.
         */
        private int sex;

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * Only the account id and its token, with no profile fields.
     */
    public static class WeiboUserInfoBean {
        private String uid;
        private String token;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Profile fields from a QQ authorisation; each figure URL field is kept separately, and none
     * is chosen over another here.
     */
    public static class QqUserInfoBean {
        private String openid;
        private String unionid;
        private String nickname;
        /**
         * A string as received, not converted to a number like the WeChat sex field.
         */
        private String gender;
        private String figureurl;
        private String figureurl_1;
        private String figureurl_2;
        private String figureurl_qq_1;
        private String figureurl_qq_2;

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setFigureurl(String figureurl) {
            this.figureurl = figureurl;
        }

        public void setFigureurl_1(String figureurl_1) {
            this.figureurl_1 = figureurl_1;
        }

        public void setFigureurl_2(String figureurl_2) {
            this.figureurl_2 = figureurl_2;
        }

        public void setFigureurl_qq_1(String figureurl_qq_1) {
            this.figureurl_qq_1 = figureurl_qq_1;
        }

        public void setFigureurl_qq_2(String figureurl_qq_2) {
            this.figureurl_qq_2 = figureurl_qq_2;
        }
    }
}
