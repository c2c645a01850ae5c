// Stand-in for the app's backend (not available): account-service, auth-service, user-service and message-service.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Accounts (sign-in by password or verification code, third-party sign-in bound to a phone),
 * tokens and their refresh, verification codes, profiles and teams, invitations and messages.
 */
class AccountHandlers {

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "auth-service/mobile/loginRegisterSend", false, r -> sendCode(st, r.need("mobile"), r.str("operation", ""), true));
        s.route("POST", "auth-service/mobile/send", false, r -> sendCode(st, r.need("mobile"), r.str("operation", ""), true));
        s.route("POST", "auth-service/email/send", false, r -> sendCode(st, r.need("email"), r.str("operation", ""), false));
        s.route("POST", "auth-service/mobile/nextVerifySms", false, r -> {
            String target = r.need("content");
            // only a check: the code stays for the step that uses it (retrieve)
            if (!r.need("code").equals(st.codes.get(target))) {
                throw new ApiError(1009, "验证码错误");
            }
            return obj("codeNum", st.codeCounts.getOrDefault(target, 0));
        });
        s.route("POST", "account-service/loginRegister", false, r -> {
            String name = r.need("username");
            Store.User user = find(st, name);
            if (r.str("code") != null && !r.str("code").isEmpty()) {
                checkCode(st, name, r.str("code"));
                if (user == null) {
                    user = newUser(st, name.contains("@") ? null : name, name.contains("@") ? name : null, null, name);
                }
            } else if (user == null || user.password == null || !user.password.equals(r.str("password"))) {
                throw new ApiError(1001, "账号或密码错误");
            }
            return tokens(st, user);
        });
        s.route("POST", "account-service/refresh", false, r -> {
            String refresh = r.header("refreshToken");
            Store.Session old = null;
            for (Store.Session session : st.sessions.values()) {
                if (session.refreshToken.equals(refresh)) {
                    old = session;
                }
            }
            if (old == null || old.refreshExpires < st.now()) {
                throw new ApiError(401, "登录已过期，请重新登录");
            }
            st.sessions.remove(old.token);
            return tokens(st, st.users.get(old.userId));
        });
        s.route("POST", "account-service/thirdpartys/mobileLogin", false, r -> {
            String openid = openid(r);
            Integer userId = st.openids.get(openid);
            if (userId == null) {
                return obj("bindFlag", 0, "openid", openid);
            }
            return obj("bindFlag", 1, "openid", openid, "loginVO", tokens(st, st.users.get(userId)));
        });
        s.route("POST", "account-service/thirdpartys/bind", false, r -> {
            String mobile = r.need("mobile");
            checkCode(st, mobile, r.need("code"));
            Store.User user = find(st, mobile);
            if (user == null) {
                user = newUser(st, mobile, null, null, mobile);
            }
            st.openids.put(r.need("openid"), user.id);
            return tokens(st, user);
        });
        s.route("GET", "account-service/logout", true, r -> {
            st.sessions.remove(r.session.token);
            return true;
        });
        s.route("POST", "account-service/setPassword", true, r -> {
            String password = r.need("password");
            if (!password.equals(r.str("passwordAgain"))) {
                throw new ApiError(1002, "两次输入的密码不一致");
            }
            if (password.length() < 6) {
                throw new ApiError(1003, "密码至少6位");
            }
            r.user.password = password;
            return true;
        });
        s.route("POST", "auth-service/retrieve/mobile", false, r -> retrieve(st, r, r.need("mobile")));
        s.route("POST", "auth-service/retrieve/email", false, r -> retrieve(st, r, r.need("email")));
        s.route("GET", "auth-service/permission/system/info", true, r -> {
            Store.Company company = st.companies.get(r.user.companyId);
            return obj("user_id", r.user.id, "company_id", r.user.companyId,
                    "is_company_super", company != null && company.adminId == r.user.id ? 1 : 0);
        });
        s.route("GET", "auth-service/init/system/initFIoSystem", true, r -> {
            r.user.fioInitialized = true;
            return true;
        });
        s.route("POST", "user-service/user/register", false, r -> {
            String mobile = r.str("mobile", "").trim();
            String email = r.str("email", "").trim();
            if (mobile.isEmpty() && email.isEmpty()) {
                throw new ApiError(400, "请输入手机号或邮箱");
            }
            if ((!mobile.isEmpty() && find(st, mobile) != null) || (!email.isEmpty() && find(st, email) != null)) {
                throw new ApiError(1005, "该账号已注册");
            }
            newUser(st, mobile.isEmpty() ? null : mobile, email.isEmpty() ? null : email, r.need("password"), r.str("real_name", ""));
            return true;
        });
        s.route("GET", "user-service/person/info", true, r -> {
            Store.Company company = st.companies.get(r.user.companyId);
            String title = company == null ? "" : company.title;
            return obj("user_id", r.user.id, "real_name", r.user.realName, "avatar", r.user.avatar,
                    "mobile", r.user.mobile, "email", r.user.email, "company_id", r.user.companyId,
                    "company_name", title, "team_name", title);
        });
        s.route("GET", "user-service/user/getTeamList", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Company c : st.companies.values()) {
                if (c.members.contains(r.user.id)) {
                    int projects = 0;
                    for (Store.Project p : st.projects.values()) {
                        projects += p.companyId == c.id ? 1 : 0;
                    }
                    list.add(obj("company_id", c.id, "company_title", c.title, "company_logo", c.logo, "avatar", c.logo,
                            "create_time", st.date(c.created), "user_num", c.members.size(), "project_num", projects,
                            "admin_user_id", c.adminId, "admin_user_name", st.users.get(c.adminId).realName));
                }
            }
            return obj("list", list);
        });
        s.route("POST", "user-service/user/switchCompanyMobile", true, r -> {
            Store.Company company = st.companies.get(r.num("company_id", 0));
            if (company == null || !company.members.contains(r.user.id)) {
                throw new ApiError(1006, "不是该团队的成员");
            }
            r.user.companyId = company.id;
            return true;
        });
        s.route("GET", "user-service/user/getUserInfoByVariableField", true, r -> {
            Store.User user = find(st, r.need("mobile"));
            if (user == null) {
                throw new ApiError(1004, "用户不存在");
            }
            return userJson(st, user);
        });
        s.route("POST", "user-service/invite/getInviteRecordList", true, r -> {
            String only = r.str("projectId", "");
            List<Object> list = new ArrayList<>();
            for (Store.Invite invite : st.invites) {
                if (invite.toId == r.user.id && invite.status == 0 && (only.isEmpty() || only.equals(String.valueOf(invite.projectId)))) {
                    list.add(obj("invite_to_id", String.valueOf(invite.id), "invite_name", st.users.get(invite.fromId).realName,
                            "project_id", invite.projectId, "project_name", st.projects.get(invite.projectId).name));
                }
            }
            return list;
        });
        s.route("POST", "user-service/invite/operationInviteRecord", true, r -> {
            int projectId = r.num("projectId", 0);
            String operation = r.need("operation");
            Store.Invite found = null;
            for (Store.Invite invite : st.invites) {
                if (invite.toId == r.user.id && invite.projectId == projectId && (invite.status == 0 || invite.status == 3)) {
                    found = invite;
                }
            }
            if (found == null) {
                throw new ApiError(1007, "邀请不存在或已处理");
            }
            if (operation.equals("1")) {
                found.status = 1;
                Store.Project project = st.projects.get(projectId);
                project.members.put(r.user.id, found.roleId);
                st.companies.get(project.companyId).members.add(r.user.id);
                // The app refreshes its projects as after a team switch: the project's team is now the current one.
                r.user.companyId = project.companyId;
                message(st, found.fromId, r.user.id, 2, projectId, r.user.realName + " 加入了项目 " + project.name, "");
            } else if (operation.equals("2")) {
                found.status = 2;
            } else {
                throw new ApiError(400, "operation 只能是 1 或 2");
            }
            return true;
        });
        s.route("POST", "user-service/invite/closeInviteRecord", true, r -> {
            List<String> ids = r.list("projectIds");
            for (Store.Invite invite : st.invites) {
                if (invite.toId == r.user.id && invite.status == 0 && ids.contains(String.valueOf(invite.projectId))) {
                    invite.status = 3;
                }
            }
            return true;
        });
        s.route("GET", "message-service/io/message/getIoMessageList", true, r -> {
            List<Object> records = new ArrayList<>();
            List<Store.Message> mine = new ArrayList<>();
            String status = r.str("status");
            for (int i = st.messages.size() - 1; i >= 0; i--) {
                Store.Message m = st.messages.get(i);
                if (m.userId == r.user.id && (r.str("messageType") == null || m.type == r.num("messageType", 0))
                        && (status == null || m.status == r.num("status", 0))
                        && (!"true".equals(r.str("isAtUser")) || m.atUser)) {
                    mine.add(m);
                }
            }
            int size = r.num("pageSize", 20);
            for (Store.Message m : BackendServer.page(mine, r.num("page", 1), size)) {
                Store.User from = st.users.get(m.fromId);
                Store.Project p = st.projects.get(m.projectId);
                Store.Asset a = st.assets.get(m.assetUuid);
                records.add(obj("id", m.id, "message_type", m.type, "status", m.status, "content", m.content,
                        "create_time", st.date(m.created), "user_id", m.fromId, "user_name", from == null ? "" : from.realName,
                        "avatar", from == null ? "" : from.avatar, "project_id", m.projectId,
                        "project_uuid", String.valueOf(m.projectId), "project_name", p == null ? "" : p.name,
                        "asset_id", m.assetUuid, "file_name", a == null ? "" : a.name, "mime_type", a == null ? "" : a.mime,
                        "thumb_url", a == null ? "" : AssetHandlers.url(r, a), "source_id", m.fromId, "processing_state", answered(st, m)));
            }
            return obj("total", mine.size(), "size", size, "current", r.num("page", 1), "search_count", true,
                    "pages", BackendServer.pages(mine.size(), size), "records", records);
        });
        s.route("POST", "message-service/io/message/tagReadMobile", true, r -> markRead(st, r, 1));
        s.route("POST", "message-service/io/message/tagUnReadMobile", true, r -> markRead(st, r, 0));
        s.route("POST", "message-service/io/message/tagReadAll", true, r -> {
            for (Store.Message m : st.messages) {
                if (m.userId == r.user.id) {
                    m.status = 1;
                }
            }
            return true;
        });
        s.route("GET", "message-service/io/message/mobile/getUserUnReadMessageCount", true, r -> {
            int count = 0;
            for (Store.Message m : st.messages) {
                count += m.userId == r.user.id && m.status == 0 ? 1 : 0;
            }
            return obj("count", count);
        });
    }

    /** A new code for a phone or e-mail; a "retrieve" needs an account, a "register" none. */
    private static Object sendCode(Store st, String target, String operation, boolean phone) {
        if (phone && !target.matches("1\\d{10}")) {
            throw new ApiError(1008, "手机号格式不正确");
        }
        if (!phone && !target.contains("@")) {
            throw new ApiError(1008, "邮箱格式不正确");
        }
        if (operation.equals("retrieve") && find(st, target) == null) {
            throw new ApiError(1004, "用户不存在");
        }
        if (operation.equals("register") && find(st, target) != null) {
            throw new ApiError(1005, "该账号已注册");
        }
        String code = st.code();
        st.codes.put(target, code);
        st.codeCounts.merge(target, 1, Integer::sum);
        // This stub only prints the code to standard output; it sends no SMS or e-mail, as a real
        // verification service would.
        System.out.println("verification code for " + target + ": " + code);
        return obj("codeNum", st.codeCounts.get(target));
    }

    private static void checkCode(Store st, String target, String code) {
        if (code == null || !code.equals(st.codes.get(target))) {
            throw new ApiError(1009, "验证码错误");
        }
        st.codes.remove(target);
    }

    private static Object retrieve(Store st, Req r, String target) {
        checkCode(st, target, r.need("code"));
        Store.User user = find(st, target);
        if (user == null) {
            throw new ApiError(1004, "用户不存在");
        }
        String password = r.need("password");
        if (!password.equals(r.str("repeat_password", password))) {
            throw new ApiError(1002, "两次输入的密码不一致");
        }
        user.password = password;
        return true;
    }

    /** An invitation message's answer: 1 accepted, 2 refused, otherwise 0 (still open). */
    private static int answered(Store st, Store.Message m) {
        int state = 0;
        for (Store.Invite invite : st.invites) {
            if (m.type == 5 && invite.toId == m.userId && invite.projectId == m.projectId && invite.fromId == m.fromId) {
                state = invite.status == 1 || invite.status == 2 ? invite.status : 0;
            }
        }
        return state;
    }

    private static Object markRead(Store st, Req r, int status) {
        int id = r.num("message_id", 0);
        for (Store.Message m : st.messages) {
            if (m.id == id && m.userId == r.user.id) {
                m.status = status;
                return true;
            }
        }
        throw new ApiError(1010, "消息不存在");
    }

    /** The platform's id of a third-party account: WeChat or QQ openid, Weibo uid, DingTalk code. */
    private static String openid(Req r) {
        String platform = r.need("platform");
        String[] keys = {"wechatUserInfo", "openid", "qqUserInfo", "openid", "weiboUserInfo", "uid"};
        for (int i = 0; i < keys.length; i += 2) {
            if (r.json != null && r.json.has(keys[i]) && r.json.getAsJsonObject(keys[i]).has(keys[i + 1])) {
                return platform + ":" + r.json.getAsJsonObject(keys[i]).get(keys[i + 1]).getAsString();
            }
        }
        return platform + ":" + r.need("code");
    }

    static Store.User find(Store st, String mobileOrEmail) {
        for (Store.User u : st.users.values()) {
            if (mobileOrEmail.equals(u.mobile) || mobileOrEmail.equalsIgnoreCase(String.valueOf(u.email))) {
                return u;
            }
        }
        return null;
    }

    /** A new account, with its own team to work in. */
    static Store.User newUser(Store st, String mobile, String email, String password, String name) {
        Store.User u = new Store.User();
        u.id = st.nextId++;
        u.mobile = mobile;
        u.email = email;
        u.password = password;
        u.realName = name == null || name.isEmpty() ? (mobile != null ? mobile : email) : name;
        u.created = st.now();
        st.users.put(u.id, u);
        Store.Company c = new Store.Company();
        c.id = st.nextId++;
        c.adminId = u.id;
        c.title = u.realName + "的团队";
        c.created = st.now();
        c.members.add(u.id);
        st.companies.put(c.id, c);
        u.companyId = c.id;
        return u;
    }

    /** A new session: access token, refresh token and when the access token expires. */
    static Map<String, Object> tokens(Store st, Store.User user) {
        Store.Session session = new Store.Session();
        session.token = st.uuid();
        session.refreshToken = st.uuid();
        session.userId = user.id;
        session.expires = st.now() + Store.ACCESS_TTL;
        session.refreshExpires = st.now() + Store.REFRESH_TTL;
        st.sessions.put(session.token, session);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", session.token);
        out.put("refreshToken", session.refreshToken);
        out.put("epirationDate", st.date(session.expires));
        out.put("passwordFlag", user.password == null ? 2 : 1);
        return out;
    }

    static Map<String, Object> userJson(Store st, Store.User u) {
        return obj("user_id", u.id, "member_id", u.id, "account_id", String.valueOf(u.id), "mobile", u.mobile,
                "email", u.email, "real_name", u.realName, "member_name", u.realName, "avatar", u.avatar,
                "status", 1, "deleted", 0, "is_init_fio", u.fioInitialized ? 1 : 0, "last_login_company_id", u.companyId,
                "last_login_mobile_company_id", u.companyId, "letter", u.realName.isEmpty() ? "" : u.realName.substring(0, 1));
    }

    static void message(Store st, int to, int from, int type, int projectId, String content, String assetUuid) {
        Store.Message m = new Store.Message();
        m.id = st.nextId++;
        m.userId = to;
        m.fromId = from;
        m.type = type;
        m.projectId = projectId;
        m.content = content;
        m.assetUuid = assetUuid;
        m.created = st.now();
        st.messages.add(m);
    }
}
