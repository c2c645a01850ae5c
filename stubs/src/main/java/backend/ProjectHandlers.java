// Stand-in for the app's backend (not available): m/project-service projects, their members and roles, and the app's version.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Projects of a team: the user sees those he belongs to and the team's unlocked ones. Members
 * join by invitation (accepted through user-service/invite); roles are admin, member and viewer.
 */
class ProjectHandlers {
    static final String[] NOTIFY = {"new_comment_o", "new_media_upload_o", "new_person_joins_o", "media_status_update_o",
            "my_new_comment", "my_new_media_upload", "my_new_person_joins", "my_media_status_update"};

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "m/project-service/clipProject/createProject", true, r -> {
            Store.Project p = new Store.Project();
            p.id = st.nextId++;
            p.name = r.need("project_name");
            p.companyId = r.user.companyId;
            p.ownerId = r.user.id;
            p.created = st.now();
            settings(r, p);
            p.members.put(r.user.id, 1);
            Store.Asset root = AssetHandlers.newAsset(st, p, null, "folder", p.name, r.user);
            p.rootUuid = root.uuid;
            st.projects.put(p.id, p);
            return true;
        });
        s.route("GET", "m/project-service/clipProject/getProjectList", true, r -> {
            String search = r.str("search_box", "").trim();
            List<Object> records = new ArrayList<>();
            List<Store.Project> visible = new ArrayList<>();
            for (Store.Project p : st.projects.values()) {
                if (p.companyId == r.user.companyId && (p.members.containsKey(r.user.id) || p.viewPermissionTeam == 0)
                        && p.name.contains(search)) {
                    visible.add(p);
                }
            }
            int size = r.num("page_size", 20);
            for (Store.Project p : BackendServer.page(visible, r.num("page_num", 1), size)) {
                records.add(projectJson(st, p, r.user));
            }
            return obj("total", visible.size(), "size", size, "current", r.num("page_num", 1), "search_count", true,
                    "pages", BackendServer.pages(visible.size(), size), "records", records);
        });
        s.route("GET", "m/project-service/clipProject/getLastUpdateProject", true, r -> {
            List<Store.Project> used = new ArrayList<>();
            for (Store.Project p : st.projects.values()) {
                if (p.companyId == r.user.companyId && visible(p, r.user)) {
                    used.add(p);
                }
            }
            used.sort(Comparator.comparing((Store.Project p) -> changed(st, p, r.user)).reversed());
            List<Object> out = new ArrayList<>();
            for (Store.Project p : used.subList(0, Math.min(10, used.size()))) {
                out.add(projectJson(st, p, r.user));
            }
            return out;
        });
        s.route("POST", "m/project-service/clipProject/updateLastTime", true, r -> {
            Store.Project p = project(st, r.str("project_uuid"));
            if (!visible(p, r.user)) {
                throw new ApiError(403, "没有权限");
            }
            p.lastUsed.put(r.user.id, st.now());
            return true;
        });
        s.route("GET", "m/project-service/clipProject/deleteProjectVc", true, r -> {
            Store.Project p = admin(st, r, r.str("project_id"));
            for (Store.Asset a : st.assets.values()) {
                a.deleted |= a.projectId == p.id;
            }
            st.links.values().removeIf(l -> l.projectId == p.id);
            st.slides.values().removeIf(l -> l.projectId == p.id);
            st.invites.removeIf(i -> i.projectId == p.id);
            st.projects.remove(p.id);
            return true;
        });
        s.route("GET", "m/project-service/clipProject/getProjectPermission", true, r -> {
            Store.Project p = member(st, r, r.str("project_id"));
            Map<String, Object> out = obj("project_id", p.id, "project_name", p.name, "project_status", p.status,
                    "view_permission_team", p.viewPermissionTeam, "upload_file", p.uploadFile, "invite_person", p.invitePerson,
                    "owner_id", p.ownerId, "is_create_user", p.ownerId == r.user.id ? 1 : 0, "invite_status", p.invitePerson,
                    "invite_url", r.base() + "invite?project=" + p.id);
            for (String key : NOTIFY) {
                out.put(key, p.notify.getOrDefault(key, 0));
            }
            return out;
        });
        s.route("POST", "m/project-service/clipProject/updateProjectPermissionVc", true, r -> {
            Store.Project p = admin(st, r, r.str("project_id"));
            if (r.str("project_name") != null && !r.str("project_name").trim().isEmpty()) {
                p.name = r.str("project_name").trim();
                st.assets.get(p.rootUuid).name = p.name;
            }
            settings(r, p);
            return true;
        });
        s.route("GET", "m/project-service/clipProjectUserManager/getClipRoles", true, r -> {
            List<Object> roles = new ArrayList<>();
            for (String[] role : Store.ROLES) {
                roles.add(obj("role_id", Integer.parseInt(role[0]), "role_title", role[1], "role_type", role[2]));
            }
            return roles;
        });
        BackendServer.Handler add = r -> {
            Store.Project p = member(st, r, r.str("project_id"));
            if (p.members.get(r.user.id) != 1 && p.invitePerson != 1) {
                throw new ApiError(403, "没有邀请成员的权限");
            }
            Store.User to = st.users.get(r.num("user_id", 0));
            if (to == null && r.str("mobile") != null && !r.str("mobile").isEmpty()) {
                to = AccountHandlers.find(st, r.str("mobile"));
            }
            if (to == null) {
                throw new ApiError(1004, "用户不存在");
            }
            if (p.members.containsKey(to.id)) {
                throw new ApiError(1011, to.realName + " 已是项目成员");
            }
            for (Store.Invite i : st.invites) {
                if (i.projectId == p.id && i.toId == to.id && i.status == 0) {
                    throw new ApiError(1012, "已邀请 " + to.realName);
                }
            }
            int role = r.num("role_id", 2);
            Store.Invite invite = new Store.Invite();
            invite.id = st.nextId++;
            invite.projectId = p.id;
            invite.fromId = r.user.id;
            invite.toId = to.id;
            invite.roleId = role >= 1 && role <= 3 ? role : 2;
            invite.message = r.str("invite_message", "");
            invite.created = st.now();
            st.invites.add(invite);
            AccountHandlers.message(st, to.id, r.user.id, 5, p.id, r.user.realName + " 邀请你加入项目 " + p.name, "");
            return true;
        };
        s.route("POST", "m/project-service/clipProjectUserManager/addNewUserIntoProject", true, add);
        s.route("POST", "m/project-service/clipProjectUserManager/deleteProjectUser", true, r -> {
            Store.Project p = admin(st, r, r.str("project_id"));
            Store.User user = st.users.get(r.num("user_id", 0));
            if (user == null && r.str("email") != null) {
                user = AccountHandlers.find(st, r.str("email"));
            }
            if (user == null || !p.members.containsKey(user.id)) {
                throw new ApiError(1004, "不是项目成员");
            }
            if (user.id == p.ownerId) {
                throw new ApiError(1013, "不能移除项目创建者");
            }
            p.members.remove(user.id);
            return true;
        });
        s.route("POST", "m/project-service/clipProjectUserManager/leaveTeam", true, r -> {
            Store.Project p = member(st, r, r.str("project_id"));
            if (p.ownerId == r.user.id) {
                throw new ApiError(1013, "项目创建者不能退出项目");
            }
            p.members.remove(r.user.id);
            return true;
        });
        s.route("GET", "m/project-service/clipProjectUserManager/getTeamUser", true, r -> {
            Store.Project p = member(st, r, r.str("project_id"));
            String search = r.str("search_box", "").trim();
            List<Store.User> found = new ArrayList<>();
            for (int id : st.companies.get(p.companyId).members) {
                Store.User u = st.users.get(id);
                if (matches(u, search)) {
                    found.add(u);
                }
            }
            int size = r.num("page_size", 20);
            List<Object> records = new ArrayList<>();
            for (Store.User u : BackendServer.page(found, r.num("page_num", 1), size)) {
                Store.Invite invite = null;
                for (Store.Invite i : st.invites) {
                    invite = i.projectId == p.id && i.toId == u.id ? i : invite;
                }
                records.add(obj("user_id", u.id, "real_name", u.realName, "avatar", u.avatar, "email", u.email,
                        "last_login_date", st.date(u.created), "is_project_user", p.members.containsKey(u.id) ? 1 : 0,
                        "is_invite", invite == null ? 0 : 1, "invite_status", invite == null ? 0 : invite.status,
                        "invite_id", invite == null ? 0 : invite.id));
            }
            return obj("total", found.size(), "size", size, "current", r.num("page_num", 1), "search_count", true,
                    "pages", BackendServer.pages(found.size(), size), "records", records);
        });
        s.route("GET", "m/project-service/clipProjectUserManager/getProjectUserList", true, r -> {
            Store.Project p = member(st, r, r.str("project_id"));
            String search = r.str("search_box", "").trim();
            List<Integer> ids = new ArrayList<>();
            for (int id : p.members.keySet()) {
                if (matches(st.users.get(id), search)) {
                    ids.add(id);
                }
            }
            int size = r.num("page_size", 20);
            List<Object> records = new ArrayList<>();
            Store.Company company = st.companies.get(p.companyId);
            for (int id : BackendServer.page(ids, r.num("page_num", 1), size)) {
                Store.User u = st.users.get(id);
                String[] role = Store.ROLES[p.members.get(id) - 1];
                records.add(obj("user_id", u.id, "real_name", u.realName, "email", u.email, "avatar", u.avatar,
                        "role_id", p.members.get(id), "role_title", role[1], "role_type", role[2],
                        "ownerd", u.id == p.ownerId ? 1 : 0, "is_company_super", company.adminId == u.id ? 1 : 0,
                        "is_common_user", p.members.get(id) == 1 ? 0 : 1, "activated", 1, "last_login_date", st.date(u.created)));
            }
            return obj("total", ids.size(), "size", size, "current", r.num("page_num", 1), "search_count", true,
                    "pages", BackendServer.pages(ids.size(), size), "records", records);
        });
        s.route("POST", "m/project-service/version/update", false, r -> {
            int version = r.num("version", 0);
            boolean update = version < st.app.version;
            return obj("update", update, "force", update && version < st.app.minVersion, "msg", st.app.notes,
                    "url", update && st.app.apk != null ? r.base() + "files/app.apk" : "");
        });
    }

    private static void settings(Req r, Store.Project p) {
        p.status = r.num("project_status", p.status);
        p.viewPermissionTeam = r.num("view_permission_team", p.viewPermissionTeam);
        p.uploadFile = r.num("upload_file", p.uploadFile);
        p.invitePerson = r.num("invite_person", p.invitePerson);
        for (String key : NOTIFY) {
            p.notify.put(key, r.num(key, p.notify.getOrDefault(key, 0)));
        }
    }

    private static boolean matches(Store.User u, String search) {
        return search.isEmpty() || u.realName.contains(search) || (u.mobile != null && u.mobile.contains(search))
                || (u.email != null && u.email.contains(search));
    }

    /** When the project last changed: made, a file or folder added or uploaded, or marked by updateLastTime. */
    private static long changed(Store st, Store.Project p, Store.User user) {
        long last = Math.max(p.created, p.lastUsed.getOrDefault(user.id, 0L));
        for (Store.Asset a : st.assets.values()) {
            last = a.projectId == p.id ? Math.max(last, Math.max(a.created, a.completed)) : last;
        }
        return last;
    }

    static boolean visible(Store.Project p, Store.User user) {
        return p.members.containsKey(user.id) || (p.viewPermissionTeam == 0 && p.companyId == user.companyId);
    }

    /** The project named by its id (its uuid is the same number). */
    static Store.Project project(Store st, String id) {
        Store.Project p = null;
        try {
            p = id == null ? null : st.projects.get((int) Double.parseDouble(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) {
            throw new ApiError(1014, "项目不存在");
        }
        return p;
    }

    /** The project, when the user may see it. */
    static Store.Project member(Store st, Req r, String id) {
        Store.Project p = project(st, id);
        if (!visible(p, r.user)) {
            throw new ApiError(403, "没有权限");
        }
        return p;
    }

    /** The project, when the user is its admin. */
    static Store.Project admin(Store st, Req r, String id) {
        Store.Project p = project(st, id);
        Integer role = p.members.get(r.user.id);
        if (role == null || role != 1) {
            throw new ApiError(403, "只有项目管理员可以操作");
        }
        return p;
    }

    static Map<String, Object> projectJson(Store st, Store.Project p, Store.User user) {
        int files = 0;
        for (Store.Asset a : st.assets.values()) {
            files += a.projectId == p.id && !a.deleted && "file".equals(a.kind) ? 1 : 0;
        }
        return obj("project_id", p.id, "uuid", String.valueOf(p.id), "project_name", p.name, "project_status", p.status,
                "view_permission_team", p.viewPermissionTeam, "is_locked", p.viewPermissionTeam, "upload_file", p.uploadFile,
                "is_project_user", p.members.containsKey(user.id) ? 1 : 0, "root_asset_id", p.rootUuid, "file_count", files,
                "image_url", "");
    }
}
