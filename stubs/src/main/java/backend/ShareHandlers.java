// Stand-in for the app's backend (not available): share links and share slides of m/project-service, and their e-mail/SMS invitations.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Share links and slides: a set of a project's assets behind a uuid, optionally with a password
 * and an expiry time, counting their views. Managing them needs a session; reading them (info,
 * password check, view count, contents) does not, as a visitor opens them.
 */
class ShareHandlers {

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "m/project-service/sharelink/list", true, r -> {
            Store.Project p = ProjectHandlers.member(st, r, r.str("project_uuid"));
            List<Store.Link> mine = new ArrayList<>();
            for (Store.Link l : st.links.values()) {
                if (l.projectId == p.id && !l.deleted) {
                    mine.add(l);
                }
            }
            boolean desc = r.num("trend", 1) == 1;
            mine.sort(Comparator.comparing((Store.Link l) -> desc ? -l.created : l.created).thenComparing(l -> desc ? -l.id : l.id));
            int size = r.num("page_size", 20);
            List<Object> list = new ArrayList<>();
            for (Store.Link l : BackendServer.page(mine, r.num("page", 1), size)) {
                Store.Asset first = l.materials.isEmpty() ? null : st.assets.get(l.materials.get(0));
                list.add(obj("id", l.id, "uuid", l.uuid, "link_title", l.title, "link_content", link(r, l),
                        "link_status", l.status, "share_type", l.shareType, "batch", l.batch, "view_count", l.viewCount,
                        "material_count", l.materials.size(), "material_uuid", first == null ? "" : first.uuid,
                        "material_version", l.materialVersion, "creator_name", st.users.get(l.creatorId).realName,
                        "created_at", st.date(l.created), "list_image", first == null ? "" : AssetHandlers.url(r, first),
                        "effective", effective(st, l.expired, l.expiredTime) ? 1 : 0, "expired_time", l.expiredTime));
            }
            return obj("page", r.num("page", 1), "page_size", size, "total", mine.size(), "share_link_d_t_o_s", list);
        });
        s.route("POST", "m/project-service/sharelink/add", true, r -> {
            Store.Link l = new Store.Link();
            l.projectId = ProjectHandlers.member(st, r, r.str("project_uuid")).id;
            l.materials.addAll(materials(st, r, l.projectId));
            l.id = st.nextId++;
            l.uuid = st.uuid();
            l.creatorId = r.user.id;
            l.title = r.str("link_title", st.assets.get(l.materials.get(0)).name);
            l.shareType = r.num("share_type", 0);
            l.batch = r.num("batch", 0);
            l.materialVersion = r.num("material_version", 0);
            l.parentUuid = r.str("parent_uuid", "");
            l.created = l.updated = st.now();
            st.links.put(l.uuid, l);
            return obj("uuid", l.uuid, "share_link", link(r, l));
        });
        s.route("POST", "m/project-service/sharelink/edit", true, r -> {
            Store.Link l = ownLink(st, r);
            l.title = r.str("link_title", l.title);
            l.status = r.num("link_status", l.status);
            l.download = r.num("download", l.download);
            l.approve = r.num("approve", l.approve);
            l.materialVersion = r.num("version", l.materialVersion);
            l.hasPassword = r.num("password", l.hasPassword ? 1 : 0) == 1;
            l.password = r.str("link_password", l.password);
            if (l.hasPassword && l.password.isEmpty()) {
                throw new ApiError(1020, "请设置访问密码");
            }
            l.expired = r.num("expired", l.expired ? 1 : 0) == 1;
            l.expiredTime = time(r.str("expired_time"), l.expiredTime);
            l.deleted = r.num("deleted", 0) == 1;
            l.updated = st.now();
            return obj("uuid", l.uuid, "share_link", link(r, l));
        });
        s.route("POST", "m/project-service/sharelink/delete", true, r -> {
            ownLink(st, r).deleted = true;
            return true;
        });
        s.route("POST", "m/project-service/sharelink/copy", true, r -> {
            Store.Link from = ownLink(st, r);
            Store.Link l = new Store.Link();
            l.id = st.nextId++;
            l.uuid = st.uuid();
            l.projectId = from.projectId;
            l.creatorId = r.user.id;
            l.title = from.title;
            l.shareType = from.shareType;
            l.batch = from.batch;
            l.materialVersion = from.materialVersion;
            l.parentUuid = from.parentUuid;
            l.materials.addAll(from.materials);
            l.created = l.updated = st.now();
            st.links.put(l.uuid, l);
            return obj("id", l.id, "batch", l.batch, "created_at", st.date(l.created), "creator_name", r.user.realName,
                    "effective", 1, "expired_time", 0, "link_content", link(r, l), "link_status", l.status,
                    "link_title", l.title, "list_image", "", "material_uuid", String.join(",", l.materials),
                    "material_version", l.materialVersion, "share_type", l.shareType, "view_count", 0);
        });
        s.route("POST", "m/project-service/sharelink/check", false, r -> {
            Store.Link l = link(st, r.need("uuid"));
            return !l.hasPassword || l.password.equals(r.str("password"));
        });
        s.route("GET", "m/project-service/sharelink/info", false, r -> {
            Store.Link l = link(st, r.need("uuid"));
            Map<String, Object> info = linkInfo(st, r, l);
            if (!manages(st, s.viewer(r), l.projectId)) {
                info.remove("link_password");
            }
            return info;
        });
        s.route("POST", "m/project-service/sharelink/inc", false, r -> {
            link(st, r.need("uuid")).viewCount++;
            return true;
        });
        s.route("GET", "m/project-service/asset/sharelink/children", false, r -> {
            Store.Link l = open(st, link(st, r.need("uuid")));
            if (s.viewer(r) != null) {
                l.openedBy.add(s.viewer(r).id);
            }
            List<Store.Asset> items = new ArrayList<>();
            String from = r.str("from", "");
            // "0" (as the app asks for the top level) or none: the link's own files and folders
            if (from.isEmpty() || "0".equals(from)) {
                for (String uuid : l.materials) {
                    items.add(AssetHandlers.asset(st, uuid, null));
                }
            } else {
                if (!within(st, l, from)) {
                    throw new ApiError(403, "不在分享范围内");
                }
                items.addAll(AssetHandlers.children(st, from));
            }
            List<Object> list = new ArrayList<>();
            Map<String, Object> users = new LinkedHashMap<>();
            long storage = 0;
            for (Store.Asset item : items) {
                // a stacked file as its latest version, whose parent_uuid is the stack the app asks the versions of
                Store.Asset a = AssetHandlers.cover(st, item);
                Map<String, Object> json = AssetHandlers.json(st, r, a, true);
                if ("folder".equals(a.kind)) {
                    // the app lists an opened shared folder from these: all of them, each stack as its latest version
                    List<Object> children = new ArrayList<>();
                    for (Store.Asset c : AssetHandlers.children(st, a.uuid)) {
                        children.add(AssetHandlers.json(st, r, AssetHandlers.cover(st, c), false));
                    }
                    json.put("children", children);
                }
                if (l.download == 0) {
                    json.remove("downloads");
                }
                list.add(json);
                users.put(String.valueOf(a.creatorId), AssetHandlers.user(st, a.creatorId));
                storage += (long) json.get("storage");
            }
            Map<String, Object> info = linkInfo(st, r, l);
            info.remove("link_password");
            info.put("creator_id", l.creatorId);
            info.put("view_count", l.viewCount);
            info.put("created_at", st.date(l.created));
            return obj("share_link", info, "share_user", AssetHandlers.user(st, l.creatorId), "user", users,
                    "list", list, "count", list.size(), "item_count", list.size(), "storage", storage,
                    "page_num", 1, "page_size", list.size(), "page_count", 1);
        });
        s.route("GET", "m/project-service/asset/sharelink/info", false, r -> {
            Store.Link l = open(st, link(st, r.need("uuid")));
            String version = r.need("version_uuid");
            if (!within(st, l, version)) {
                throw new ApiError(403, "不在分享范围内");
            }
            AssetHandlers.asset(st, version, null).viewCount++;
            return true;
        });
        s.route("POST", "auth-service/email/sendShareLinkEmailMobile", true, r -> send(st, r, "分享链接"));
        s.route("POST", "auth-service/email/sendShareSlideEmailMobile", true, r -> send(st, r, "幻灯片"));

        s.route("GET", "m/project-service/shareslide/list", true, r -> {
            Store.Project p = ProjectHandlers.member(st, r, r.str("project_uuid"));
            List<Store.Slide> mine = new ArrayList<>();
            for (Store.Slide sl : st.slides.values()) {
                if (sl.projectId == p.id && !sl.deleted) {
                    mine.add(sl);
                }
            }
            boolean desc = r.num("trend", 1) == 1;
            mine.sort(Comparator.comparing((Store.Slide sl) -> desc ? -sl.created : sl.created));
            int size = r.num("page_size", 20);
            List<Object> list = new ArrayList<>();
            for (Store.Slide sl : BackendServer.page(mine, r.num("page", 1), size)) {
                Store.Asset first = sl.materials.isEmpty() ? null : st.assets.get(sl.materials.get(0));
                list.add(obj("uuid", sl.uuid, "slide_title", sl.title, "slide_link", slideLink(r, sl),
                        "slide_status", sl.status, "share_type", sl.shareType, "view_count", sl.viewCount,
                        "material_count", sl.materials.size(), "material_uuid", first == null ? "" : first.uuid,
                        "creator_name", st.users.get(sl.creatorId).realName, "create_at", st.date(sl.created),
                        "thumb", first == null ? "" : AssetHandlers.url(r, first),
                        "effective", effective(st, sl.expired, sl.expiredTime) ? 1 : 0));
            }
            return obj("page", r.num("page", 1), "page_size", size, "total", mine.size(), "share_slide_list_info_d_t_o_s", list);
        });
        s.route("POST", "m/project-service/shareslide/add", true, r -> {
            Store.Slide sl = new Store.Slide();
            sl.projectId = ProjectHandlers.member(st, r, r.str("project_uuid")).id;
            sl.materials.addAll(materials(st, r, sl.projectId));
            sl.uuid = st.uuid();
            sl.creatorId = r.user.id;
            sl.title = r.str("slideTitle", st.assets.get(sl.materials.get(0)).name);
            sl.shareType = r.num("share_type", 0);
            sl.parentUuid = r.str("parent_uuid", "");
            sl.created = st.now();
            st.slides.put(sl.uuid, sl);
            return obj("uuid", sl.uuid, "share_link", slideLink(r, sl));
        });
        s.route("POST", "m/project-service/shareslide/edit", true, r -> {
            Store.Slide sl = ownSlide(st, r);
            sl.layout = r.num("layout", sl.layout);
            sl.download = r.num("download", sl.download);
            sl.link = r.num("link", sl.link);
            sl.fileExt = r.num("file_ext", sl.fileExt);
            sl.status = r.num("slide_status", sl.status);
            sl.hasPassword = r.num("password", sl.hasPassword ? 1 : 0) == 1;
            sl.password = r.str("slide_password", sl.password);
            if (sl.hasPassword && sl.password.isEmpty()) {
                throw new ApiError(1020, "请设置访问密码");
            }
            sl.expired = r.num("expired", sl.expired ? 1 : 0) == 1;
            sl.expiredTime = r.lng("expired_time", sl.expiredTime);
            sl.fontColor = r.str("font_color", sl.fontColor);
            sl.buttonColor = r.str("button_color", sl.buttonColor);
            sl.backgroundColor = r.str("background_color", sl.backgroundColor);
            sl.email = r.str("share_email", sl.email);
            sl.deleted = r.num("deleted", 0) == 1;
            return true;
        });
        s.route("POST", "m/project-service/shareslide/editEnable", true, r -> {
            Store.Slide sl = ownSlide(st, r);
            sl.status = r.num("slide_status", sl.status);
            sl.deleted = r.num("deleted", 0) == 1;
            return true;
        });
        s.route("POST", "m/project-service/shareslide/check", false, r -> {
            Store.Slide sl = slide(st, r.need("uuid"));
            return !sl.hasPassword || sl.password.equals(r.str("password"));
        });
        s.route("GET", "m/project-service/shareslide/info", false, r -> {
            Store.Slide sl = slide(st, r.need("uuid"));
            Map<String, Object> info = slideInfo(st, r, sl);
            if (!manages(st, s.viewer(r), sl.projectId)) {
                info.remove("slide_password");
            }
            return info;
        });
        s.route("GET", "m/project-service/shareslide/presentations", false, r -> {
            Store.Slide sl = slide(st, r.need("uuid"));
            if (sl.status == 0 || !effective(st, sl.expired, sl.expiredTime)) {
                throw new ApiError(1021, "幻灯片已失效");
            }
            Map<String, Object> info = slideInfo(st, r, sl);
            info.remove("slide_password");
            return info;
        });
        s.route("POST", "m/project-service/shareslide/inc", false, r -> {
            slide(st, r.need("uuid")).viewCount++;
            return true;
        });
    }

    private static String link(Req r, Store.Link l) {
        return r.base() + "share?source=shareList&uuid=" + l.uuid;
    }

    private static String slideLink(Req r, Store.Slide sl) {
        return r.base() + "share?source=SharePresentationPage&uuid=" + sl.uuid;
    }

    private static boolean effective(Store st, boolean expired, long expiredTime) {
        return !expired || st.now() <= expiredTime;
    }

    /** Epoch milliseconds, or a day (yyyy-MM-dd, valid through its end). */
    private static long time(String value, long def) {
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        if (value.trim().matches("\\d+")) {
            return Long.parseLong(value.trim());
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(value.trim()).getTime() + 86_400_000L - 1000;
        } catch (ParseException e) {
            throw new ApiError(400, "无效的日期 " + value);
        }
    }

    private static List<String> materials(Store st, Req r, int projectId) {
        List<String> uuids = r.list("material_uuid");
        if (uuids.isEmpty()) {
            throw new ApiError(1022, "请选择要分享的文件");
        }
        for (String uuid : uuids) {
            AssetHandlers.asset(st, uuid, st.projects.get(projectId));
        }
        return uuids;
    }

    /** Whether the user may see the project's share passwords (one of its members). */
    private static boolean manages(Store st, Store.User user, int projectId) {
        Store.Project p = st.projects.get(projectId);
        return user != null && p != null && p.members.containsKey(user.id);
    }

    private static Store.Link link(Store st, String uuid) {
        Store.Link l = st.links.get(uuid);
        if (l == null || l.deleted) {
            throw new ApiError(1023, "分享链接不存在");
        }
        return l;
    }

    /** The link, when it may be viewed (on, link_status 0, and not expired). */
    private static Store.Link open(Store st, Store.Link l) {
        if (l.status == 1 || !effective(st, l.expired, l.expiredTime)) {
            throw new ApiError(1021, "分享链接已失效");
        }
        return l;
    }

    private static Store.Link ownLink(Store st, Req r) {
        Store.Link l = link(st, r.need("uuid"));
        ProjectHandlers.member(st, r, String.valueOf(l.projectId));
        return l;
    }

    private static Store.Slide slide(Store st, String uuid) {
        Store.Slide sl = st.slides.get(uuid);
        if (sl == null || sl.deleted) {
            throw new ApiError(1024, "幻灯片不存在");
        }
        return sl;
    }

    private static Store.Slide ownSlide(Store st, Req r) {
        Store.Slide sl = slide(st, r.need("uuid"));
        ProjectHandlers.member(st, r, String.valueOf(sl.projectId));
        return sl;
    }

    /**
     * Whether the user has opened a link, still open, that shares the asset or one held in it (the
     * app asks for the versions of a shared file by its parent).
     */
    static boolean opened(Store st, Store.User user, String uuid) {
        for (Store.Link l : st.links.values()) {
            if (!l.deleted && l.status == 0 && effective(st, l.expired, l.expiredTime) && l.openedBy.contains(user.id)
                    && (within(st, l, uuid)
                    || l.materials.stream().anyMatch(m -> uuid.equals(st.assets.get(m).parentUuid)))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the asset is one of the link's, or inside one of its folders. */
    private static boolean within(Store st, Store.Link l, String uuid) {
        for (Store.Asset a = st.assets.get(uuid); a != null; a = a.parentUuid == null ? null : st.assets.get(a.parentUuid)) {
            if (l.materials.contains(a.uuid)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> linkInfo(Store st, Req r, Store.Link l) {
        return obj("id", l.id, "uuid", l.uuid, "link_title", l.title, "link_content", link(r, l), "link_status", l.status,
                "link_password", l.password, "password", l.hasPassword ? 1 : 0, "expired", l.expired ? 1 : 0,
                "expired_time", l.expiredTime, "download", l.download, "approve", l.approve, "version", l.materialVersion,
                "share_type", l.shareType, "material_count", l.materials.size(), "material_uuid_list", l.materials,
                "parent_uuid", l.parentUuid, "project_uuid", String.valueOf(l.projectId));
    }

    private static Map<String, Object> slideInfo(Store st, Req r, Store.Slide sl) {
        List<Object> items = new ArrayList<>();
        for (String uuid : sl.materials) {
            Store.Asset a = st.assets.get(uuid);
            if (a == null || a.deleted) {
                continue;
            }
            Store.Asset file = AssetHandlers.cover(st, a);
            Map<String, Object> json = AssetHandlers.json(st, r, file, false);
            String url = AssetHandlers.url(r, file);
            Map<String, Object> item = obj("uuid", a.uuid, "name", a.name, "file_type", file.mime,
                    "ext", a.name.contains(".") ? a.name.substring(a.name.lastIndexOf('.') + 1) : "",
                    "created_at", st.date(a.created), "original_url", url, "thumb", json.getOrDefault("thumb", ""),
                    "cover", json.getOrDefault("cover", ""), "image_full", json.getOrDefault("image_full", ""));
            for (String key : new String[]{"h264_360", "h264_540", "h264_720", "h264_1080_best"}) {
                item.put(key, json.getOrDefault(key, ""));
                item.put("download_" + key, sl.download == 1 ? json.getOrDefault(key, "") : "");
            }
            items.add(item);
        }
        return obj("uuid", sl.uuid, "slide_title", sl.title, "slide_content", slideLink(r, sl), "created_at", st.date(sl.created),
                "slide_status", sl.status, "layout", sl.layout, "link", sl.link, "download", sl.download,
                "password", sl.hasPassword ? 1 : 0, "slide_password", sl.password, "expired", sl.expired ? 1 : 0,
                "expired_time", sl.expiredTime, "upload_time", 0, "file_ext", sl.fileExt, "share_email", sl.email,
                "font_color", sl.fontColor, "button_color", sl.buttonColor, "background_color", sl.backgroundColor,
                "material_count", items.size(), "material_info_list", items);
    }

    /** Sends a share to e-mail addresses or phone numbers: kept in the outbox, and a message to each user found. */
    private static Object send(Store st, Req r, String what) {
        String url = r.need("activeUrl");
        List<String> to = r.list("emails");
        if (to.isEmpty()) {
            throw new ApiError(1025, "请输入邮箱或手机号");
        }
        for (String address : to) {
            st.outbox.computeIfAbsent(address, k -> new ArrayList<>()).add(url);
            Store.User user = AccountHandlers.find(st, address);
            if (user != null) {
                AccountHandlers.message(st, user.id, r.user.id, 5, 0, r.user.realName + " 给你分享了" + what + "：" + url, "");
            }
            System.out.println(what + " sent to " + address + ": " + url);
        }
        return true;
    }
}
