// Stand-in for the app's backend (not available): m/project-service assets (folders, files, versions, review labels) and comments.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * A project's assets form a tree under its root folder. Uploading a file whose name is taken in
 * its folder stacks it as a new version ("version_stack", the latest version on its cover; a file
 * outside a stack is version 0, which shows no mark);
 * uploading the same bytes (same hash) again uploads nothing. Comments hang off a file version,
 * replies off a comment; likes toggle per user.
 */
class AssetHandlers {

    /** The app's file states: 4 uploading, 3 ready; a folder or version stack 0. */
    static int status(Store.Asset a) {
        return !"file".equals(a.kind) ? 0 : a.completed > 0 ? 3 : 4;
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "m/project-service/asset/children", true, r -> {
            Store.Project p = ProjectHandlers.member(st, r, r.str("project_id"));
            String parent = r.str("asset_id", "").isEmpty() ? p.rootUuid : r.str("asset_id");
            asset(st, parent, p);
            List<Store.Asset> children = children(st, parent);
            boolean asc = "Asc".equalsIgnoreCase(r.str("order", "Desc"));
            children.sort(Comparator.comparing((Store.Asset a) -> !"folder".equals(a.kind))
                    .thenComparing(a -> asc ? a.created : -a.created));
            int size = r.num("page_size", 20);
            List<Object> list = new ArrayList<>();
            Map<String, Object> users = new LinkedHashMap<>();
            long storage = 0;
            for (Store.Asset a : children) {
                storage += storage(st, a);
            }
            for (Store.Asset a : BackendServer.page(children, r.num("page_num", 1), size)) {
                list.add(json(st, r, a, true));
                users.put(String.valueOf(a.creatorId), user(st, a.creatorId));
            }
            return obj("list", list, "user", users, "count", children.size(), "item_count", children.size(),
                    "page_num", r.num("page_num", 1), "page_size", size, "page_count", BackendServer.pages(children.size(), size),
                    "storage", storage);
        });
        s.route("GET", "m/project-service/asset/getAssetLatestList", true, r -> {
            int team = r.num("team_id", r.user.companyId);
            List<Store.Asset> files = new ArrayList<>();
            for (Store.Asset a : st.assets.values()) {
                Store.Project p = st.projects.get(a.projectId);
                if (p != null && p.companyId == team && ProjectHandlers.visible(p, r.user) && listed(st, a)
                        && "file".equals(a.kind)) {
                    Store.Asset parent = st.assets.get(a.parentUuid);
                    files.add(parent != null && "version_stack".equals(parent.kind) ? parent : a);
                }
            }
            files.sort(Comparator.comparing((Store.Asset a) -> -a.created));
            int size = r.num("page_size", 20);
            Map<String, List<Store.Asset>> byDay = new LinkedHashMap<>();
            for (Store.Asset a : BackendServer.page(files, r.num("page_num", 1), size)) {
                byDay.computeIfAbsent(st.date(a.created).substring(0, 10), k -> new ArrayList<>()).add(a);
            }
            List<Object> dataList = new ArrayList<>();
            for (Map.Entry<String, List<Store.Asset>> day : byDay.entrySet()) {
                List<Object> list = new ArrayList<>();
                Map<String, Object> users = new LinkedHashMap<>();
                for (Store.Asset a : day.getValue()) {
                    list.add(json(st, r, a, true));
                    users.put(String.valueOf(a.creatorId), user(st, a.creatorId));
                }
                long days = (st.now() - day.getValue().get(0).created) / 86_400_000L;
                dataList.add(obj("date", day.getKey(), "one_day_count", list.size(), "data", obj("date_str", day.getKey(),
                        "before_days", days, "list", list, "user", users, "count", list.size(), "page_num", 1,
                        "page_size", list.size(), "page_count", 1)));
            }
            return obj("data_list", dataList, "count", files.size(), "page_num", r.num("page_num", 1), "page_size", size,
                    "page_count", BackendServer.pages(files.size(), size));
        });
        s.route("POST", "m/project-service/asset/delete", true, r -> {
            Store.Project p = writer(st, r);
            for (String uuid : r.list("asset_ids")) {
                Store.Asset a = asset(st, uuid, p);
                if (a.uuid.equals(p.rootUuid)) {
                    throw new ApiError(1016, "不能删除项目根目录");
                }
                delete(st, a);
            }
            return true;
        });
        s.route("GET", "m/project-service/asset/info", true, r -> {
            Store.Asset a = asset(st, r.need("asset_id"), null);
            ProjectHandlers.member(st, r, String.valueOf(a.projectId));
            a.viewCount++;
            return obj("info", json(st, r, a, true), "user", obj(String.valueOf(a.creatorId), user(st, a.creatorId)),
                    "can_edit_description", a.creatorId == r.user.id, "meta_data", obj("size", a.size, "mime", a.mime));
        });
        s.route("POST", "m/project-service/asset/rename", true, r -> {
            Store.Project p = writer(st, r);
            asset(st, r.need("asset_id"), p).name = r.need("name");
            return true;
        });
        s.route("GET", "m/project-service/asset/versionList", true, r -> {
            Store.Asset a = asset(st, r.need("asset_id"), null);
            if (!ShareHandlers.opened(st, r.user, a.uuid)) {
                ProjectHandlers.member(st, r, String.valueOf(a.projectId));
            }
            List<Store.Asset> versions = versions(st, a);
            List<Object> list = new ArrayList<>();
            Map<String, Object> users = new LinkedHashMap<>();
            long storage = 0;
            for (Store.Asset v : versions) {
                list.add(json(st, r, v, false));
                users.put(String.valueOf(v.creatorId), user(st, v.creatorId));
                storage += v.size;
            }
            return obj("list", list, "user", users, "item_count", versions.size(), "storage", storage);
        });
        s.route("POST", "m/project-service/asset/uploadPre", true, r -> {
            Store.Project p = writer(st, r);
            if (p.uploadFile == 0 && p.members.get(r.user.id) != 1) {
                throw new ApiError(403, "项目不允许上传");
            }
            String parentUuid = r.str("asset_id", "").isEmpty() ? p.rootUuid : r.str("asset_id");
            Store.Asset parent = asset(st, parentUuid, p);
            if (!"folder".equals(parent.kind)) {
                throw new ApiError(1017, "只能上传到文件夹");
            }
            String name = r.need("name");
            Store.Asset same = null;
            for (Store.Asset c : children(st, parentUuid)) {
                same = c.name.equals(name) ? c : same;
            }
            if ("folder".equals(r.str("type"))) {
                if (same != null && "folder".equals(same.kind)) {
                    throw new ApiError(1015, "文件夹已存在");
                }
                Store.Asset folder = newAsset(st, p, parentUuid, "folder", name, r.user);
                return obj("current_asset_id", folder.uuid, "root_asset_id", folder.uuid, "file_exist", false,
                        "upload_url", "", "upload_url_releases", "");
            }
            String hash = r.str("hash", "");
            if (same != null && !"folder".equals(same.kind)) {
                for (Store.Asset v : versions(st, same)) {
                    if (!hash.isEmpty() && hash.equals(v.hash) && v.completed > 0) {
                        return obj("current_asset_id", v.uuid, "root_asset_id", same.uuid, "file_exist", true,
                                "upload_url", "", "upload_url_releases", "");
                    }
                }
            }
            Store.Asset stack = null;
            if (same != null && "file".equals(same.kind)) {
                stack = newAsset(st, p, parentUuid, "version_stack", name, r.user);
                same.parentUuid = stack.uuid;
                same.version = 1;
            } else if (same != null && "version_stack".equals(same.kind)) {
                stack = same;
            }
            Store.Asset file = newAsset(st, p, stack == null ? parentUuid : stack.uuid, "file", name, r.user);
            file.mime = r.str("file_type", "");
            file.hash = hash;
            file.size = r.lng("file_size", 0);
            file.version = stack == null ? 0 : children(st, stack.uuid).size();
            for (int member : p.members.keySet()) {
                if (member != r.user.id) {
                    AccountHandlers.message(st, member, r.user.id, 1, p.id, r.user.realName + " 上传了 " + name, file.uuid);
                }
            }
            return obj("current_asset_id", file.uuid, "root_asset_id", stack == null ? file.uuid : stack.uuid,
                    "file_exist", false, "upload_url", r.base() + "upload/" + file.uuid, "upload_url_releases", "");
        });
        s.route("POST", "m/project-service/asset/label", true, r -> {
            Store.Project p = writer(st, r);
            String label = r.str("label", "");
            for (String uuid : r.list("asset_ids")) {
                Store.Asset a = asset(st, uuid, p);
                a.label = label;
                if (a.creatorId != r.user.id) {
                    AccountHandlers.message(st, a.creatorId, r.user.id, 3, p.id,
                            r.user.realName + " 将 " + a.name + " 标记为 " + label, a.uuid);
                }
            }
            return true;
        });
        s.route("GET", "m/project-service/asset/detail", false, r -> {
            Store.Asset a = asset(st, r.need("asset_id"), null);
            int files = 0, folders = 0, comments = 0;
            for (Store.Asset c : children(st, a.uuid)) {
                files += "folder".equals(c.kind) ? 0 : 1;
                folders += "folder".equals(c.kind) ? 1 : 0;
            }
            for (Store.Comment c : st.comments.values()) {
                comments += c.assetUuid.equals(a.uuid) ? 1 : 0;
            }
            Store.Asset cover = cover(st, a);
            return obj("asset_type", assetType(st, a), "comment_count", comments, "cover_asset_id", cover.uuid,
                    "created_at", st.date(a.created), "creator_id", a.creatorId, "current_file_count", files,
                    "current_folder_count", folders, "deleted", a.deleted ? 1 : 0);
        });
        s.route("GET", "m/project-service/comment/list", true, r -> {
            Store.Asset a = commentable(st, r, r.need("material_uuid"));
            String search = r.str("search", "");
            List<Store.Comment> top = new ArrayList<>();
            int total = 0;
            for (Store.Comment c : st.comments.values()) {
                if (c.assetUuid.equals(a.uuid)) {
                    total++;
                    if (c.pid == 0 && c.content.contains(search)) {
                        top.add(c);
                    }
                }
            }
            boolean desc = r.num("trend", 1) == 1;
            top.sort(Comparator.comparing((Store.Comment c) -> desc ? -c.created : c.created).thenComparing(c -> desc ? -c.id : c.id));
            int size = r.num("page_size", 20);
            List<Object> list = new ArrayList<>();
            for (Store.Comment c : BackendServer.page(top, r.num("page", 1), size)) {
                List<Object> replies = new ArrayList<>();
                for (Store.Comment reply : st.comments.values()) {
                    if (reply.pid == c.id) {
                        replies.add(0, comment(st, r, reply));
                    }
                }
                list.add(obj("comment_info_d_t_o", comment(st, r, c), "comment_info_d_t_o_s", replies));
            }
            return obj("comment_total", total, "total", top.size(), "page", BackendServer.pages(top.size(), size),
                    "page_size", size, "comment_list_info_d_t_o_s", list);
        });
        s.route("POST", "m/project-service/comment/add", true, r -> {
            Store.Asset a = commentable(st, r, r.need("material_uuid"));
            Store.Comment c = new Store.Comment();
            c.id = st.nextId++;
            c.pid = r.num("comment_pid", 0);
            Store.Comment parent = st.comments.get(c.pid);
            if (c.pid != 0 && (parent == null || !parent.assetUuid.equals(a.uuid))) {
                throw new ApiError(1018, "回复的评论不存在");
            }
            c.assetUuid = a.uuid;
            c.userId = r.user.id;
            c.content = r.need("comment_content");
            c.duration = r.num("duration", 0);
            c.isAnnotation = r.num("is_annotation", 0);
            c.graffitiAddr = r.str("graffiti_addr", "");
            c.graffitiCoordinate = r.str("graffiti_coordinate", "");
            c.timecode = r.str("timecode", "");
            c.timecodeIn = r.str("timecode_in", "");
            c.timecodeOut = r.str("timecode_out", "");
            c.timecodeSource = r.str("timecode_source", "");
            c.timecodeSourceIn = r.str("timecode_source_in", "");
            c.timecodeSourceOut = r.str("timecode_source_out", "");
            c.created = st.now();
            st.comments.put(c.id, c);
            int told = parent == null ? a.creatorId : parent.userId;
            if (told != r.user.id) {
                AccountHandlers.message(st, told, r.user.id, 0, a.projectId, r.user.realName + "：" + c.content, a.uuid);
            }
            for (int member : st.projects.get(a.projectId).members.keySet()) {
                if (member != r.user.id && c.content.contains("@" + st.users.get(member).realName)) {
                    AccountHandlers.message(st, member, r.user.id, 0, a.projectId, r.user.realName + " 提到了你：" + c.content, a.uuid);
                    st.messages.get(st.messages.size() - 1).atUser = true;
                }
            }
            return comment(st, r, c);
        });
        s.route("GET", "m/project-service/comment/edit", true, r -> {
            Store.Comment c = own(st, r);
            c.content = r.need("comment_content");
            return comment(st, r, c);
        });
        s.route("POST", "m/project-service/comment/like", true, r -> {
            Store.Comment c = st.comments.get(r.num("comment_id", 0));
            if (c == null) {
                throw new ApiError(1018, "评论不存在");
            }
            commentable(st, r, c.assetUuid);
            if (!c.likes.remove(r.user.id)) {
                c.likes.add(r.user.id);
            }
            return true;
        });
        s.route("POST", "m/project-service/comment/delete", true, r -> {
            Store.Comment c = own(st, r);
            st.comments.values().removeIf(x -> x.id == c.id || x.pid == c.id);
            return true;
        });
        s.route("GET", "m/project-service/comment/timeline", true, r -> {
            Store.Asset a = commentable(st, r, r.need("material_uuid"));
            List<Store.Comment> timed = new ArrayList<>();
            for (Store.Comment c : st.comments.values()) {
                if (c.assetUuid.equals(a.uuid) && !c.timecode.isEmpty()) {
                    timed.add(c);
                }
            }
            timed.sort(Comparator.comparing((Store.Comment c) -> c.timecode));
            List<Object> out = new ArrayList<>();
            for (Store.Comment c : timed) {
                out.add(comment(st, r, c));
            }
            return out;
        });
    }

    static Store.Asset newAsset(Store st, Store.Project p, String parentUuid, String kind, String name, Store.User by) {
        Store.Asset a = new Store.Asset();
        a.uuid = st.uuid();
        a.projectId = p.id;
        a.parentUuid = parentUuid;
        a.kind = kind;
        a.name = name;
        a.creatorId = by.id;
        a.created = st.now();
        a.completed = "file".equals(kind) ? 0 : a.created;
        st.assets.put(a.uuid, a);
        return a;
    }

    /** The asset, in the given project when one is given. */
    static Store.Asset asset(Store st, String uuid, Store.Project p) {
        Store.Asset a = uuid == null ? null : st.assets.get(uuid);
        if (a == null || a.deleted || (p != null && a.projectId != p.id)) {
            throw new ApiError(1019, "文件不存在");
        }
        return a;
    }

    static List<Store.Asset> children(Store st, String parentUuid) {
        List<Store.Asset> out = new ArrayList<>();
        for (Store.Asset a : st.assets.values()) {
            if (parentUuid.equals(a.parentUuid) && !a.deleted) {
                out.add(a);
            }
        }
        return out;
    }

    /** A file as the lists show it: a top-level file, or the latest version of a stack. */
    private static boolean listed(Store st, Store.Asset a) {
        if (a.deleted || a.completed == 0) {
            return false;
        }
        Store.Asset parent = st.assets.get(a.parentUuid);
        return parent == null || !"version_stack".equals(parent.kind) || cover(st, parent) == a;
    }

    /** The versions of a file, newest first (a file outside a stack is its only version). */
    static List<Store.Asset> versions(Store st, Store.Asset a) {
        Store.Asset parent = st.assets.get(a.parentUuid);
        Store.Asset stack = "version_stack".equals(a.kind) ? a : parent != null && "version_stack".equals(parent.kind) ? parent : null;
        List<Store.Asset> out = new ArrayList<>();
        if (stack == null) {
            out.add(a);
        } else {
            out.addAll(children(st, stack.uuid));
            out.sort(Comparator.comparing((Store.Asset v) -> -v.version));
        }
        return out;
    }

    static Store.Asset cover(Store st, Store.Asset a) {
        return "version_stack".equals(a.kind) ? versions(st, a).get(0) : a;
    }

    private static void delete(Store st, Store.Asset a) {
        a.deleted = true;
        for (Store.Asset c : children(st, a.uuid)) {
            delete(st, c);
        }
    }

    private static long storage(Store st, Store.Asset a) {
        long total = a.size;
        for (Store.Asset c : children(st, a.uuid)) {
            total += storage(st, c);
        }
        return total;
    }

    static String assetType(Store st, Store.Asset a) {
        if ("folder".equals(a.kind) || "version_stack".equals(a.kind)) {
            return a.kind;
        }
        String mime = cover(st, a).mime;
        if (mime.startsWith("image")) {
            return "image";
        }
        if (mime.startsWith("video") || mime.startsWith("audio")) {
            return "stream";
        }
        if (mime.startsWith("text") || mime.contains("pdf") || mime.contains("document") || mime.contains("msword")) {
            return "document";
        }
        return "other";
    }

    static String url(Req r, Store.Asset a) {
        return a.completed > 0 && "file".equals(a.kind) ? r.base() + "files/" + a.uuid : "";
    }

    /** An asset as CoverAssetBean reads it; folders bring their first children, stacks their cover. */
    static Map<String, Object> json(Store st, Req r, Store.Asset a, boolean deep) {
        Store.Project p = st.projects.get(a.projectId);
        int files = 0, folders = 0, comments = 0;
        List<Store.Asset> children = children(st, a.uuid);
        for (Store.Asset c : children) {
            files += "folder".equals(c.kind) ? 0 : 1;
            folders += "folder".equals(c.kind) ? 1 : 0;
        }
        for (Store.Comment c : st.comments.values()) {
            comments += c.assetUuid.equals(a.uuid) ? 1 : 0;
        }
        String url = url(r, a);
        String type = assetType(st, a);
        Map<String, Object> out = obj("uuid", a.uuid, "name", a.name, "type", a.kind, "asset_type", type,
                "file_type", a.mime, "label", a.label, "description", a.description, "creator_id", a.creatorId,
                "created_at", st.date(a.created), "project_uuid", String.valueOf(a.projectId),
                "project_name", p == null ? "" : p.name, "parent_uuid", a.parentUuid, "version", a.version,
                "storage", storage(st, a), "status", status(a), "comment_count", comments,
                "view_count", a.viewCount, "item_count", children.size(), "current_file_count", files,
                "current_folder_count", folders, "privated", false, "original_url", url,
                "upload_completed_at", a.completed > 0 ? st.date(a.completed) : "");
        if ("image".equals(type) && "file".equals(a.kind)) {
            for (String key : new String[]{"image_full", "image_high", "image_small", "thumb", "thumb_540", "cover"}) {
                out.put(key, url);
            }
        }
        if ("stream".equals(type) && "file".equals(a.kind)) {
            Map<String, Object> downloads = new LinkedHashMap<>();
            // no transcoding here: each rendition is the uploaded file, under its own address
            for (String key : new String[]{"h264_360", "h264_540", "h264_720", "h264_1080_best"}) {
                String rendition = url.isEmpty() ? "" : url + "?rendition=" + key;
                out.put(key, rendition);
                downloads.put(key, rendition);
            }
            out.put("downloads", downloads);
            out.put("duration", duration(a.bytes));
        }
        if ("version_stack".equals(a.kind)) {
            Store.Asset cover = cover(st, a);
            out.put("cover_asset_id", cover.uuid);
            out.put("label", cover.label);
            out.put("version", cover.version);
            out.put("file_type", cover.mime);
            out.put("cover_asset", json(st, r, cover, false));
            out.put("thumb", json(st, r, cover, false).get("thumb"));
        }
        if ("folder".equals(a.kind) && deep) {
            List<Object> first = new ArrayList<>();
            for (Store.Asset c : children.subList(0, Math.min(3, children.size()))) {
                first.add(json(st, r, c, false));
            }
            out.put("children", first);
        }
        return out;
    }

    /**
     * A file's length as its own header gives it (an MP4's movie header, moov/mvhd: timescale and
     * duration), as HH:mm:ss.SSS; null when it has none.
     */
    static String duration(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes == null ? new byte[0] : bytes);
        for (int end = in.limit(); in.position() + 8 <= end; ) {
            int at = in.position();
            long size = in.getInt(at) & 0xFFFFFFFFL;
            String type = new String(bytes, at + 4, 4, StandardCharsets.ISO_8859_1);
            in.position(at + 8);
            size = size == 1 && at + 16 <= end ? in.getLong() : size == 0 ? end - at : size;
            if (size < 8 || at + size > end) {
                return null;
            }
            if ("moov".equals(type)) {
                end = (int) (at + size);
                continue;
            }
            if ("mvhd".equals(type) && size >= 40) {
                boolean wide = in.get() == 1;
                in.position(in.position() + 3 + (wide ? 16 : 8));
                long scale = in.getInt() & 0xFFFFFFFFL;
                long ms = (wide ? in.getLong() : in.getInt() & 0xFFFFFFFFL) * 1000 / Math.max(scale, 1);
                return String.format("%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
            }
            in.position((int) (at + size));
        }
        return null;
    }

    static Map<String, Object> user(Store st, int id) {
        Store.User u = st.users.get(id);
        return obj("user_id", id, "real_name", u.realName, "avatar", u.avatar, "email", u.email);
    }

    /** The request's project, when the user may change it (not a viewer). */
    private static Store.Project writer(Store st, Req r) {
        Store.Project p = ProjectHandlers.member(st, r, r.str("project_id"));
        Integer role = p.members.get(r.user.id);
        if (role == null || role == 3) {
            throw new ApiError(403, "没有修改权限");
        }
        return p;
    }

    /** The asset, when the user sees it: in a project of his, or shared by a link he has opened. */
    private static Store.Asset commentable(Store st, Req r, String uuid) {
        Store.Asset a = asset(st, uuid, null);
        if (!ShareHandlers.opened(st, r.user, a.uuid)) {
            ProjectHandlers.member(st, r, String.valueOf(a.projectId));
        }
        return a;
    }

    /** The request's comment, when the user wrote it. */
    private static Store.Comment own(Store st, Req r) {
        Store.Comment c = st.comments.get(r.num("comment_id", 0));
        if (c == null) {
            throw new ApiError(1018, "评论不存在");
        }
        if (c.userId != r.user.id) {
            throw new ApiError(403, "只能修改自己的评论");
        }
        return c;
    }

    static Map<String, Object> comment(Store st, Req r, Store.Comment c) {
        Store.User u = st.users.get(c.userId);
        return obj("comment_id", c.id, "comment_pid", c.pid, "comment_content", c.content, "commentator_id", c.userId,
                "comment_user_name", u.realName, "comment_user_avatar", u.avatar,
                "create_time", st.date(c.created).substring(0, 16), // yyyy-MM-dd HH:mm, as TimeUtils reads it
                "comment_status", 0, "material_uuid", c.assetUuid, "timecode", c.timecode, "timecode_in", c.timecodeIn,
                "timecode_out", c.timecodeOut, "timecode_source", c.timecodeSource, "timecode_source_in", c.timecodeSourceIn,
                "timecode_source_out", c.timecodeSourceOut, "graffiti_addr", c.graffitiAddr,
                "graffiti_coordinate", c.graffitiCoordinate, "duration", c.duration, "is_annotation", c.isAnnotation,
                "is_edit_or_del", c.userId == r.user.id ? 1 : 0, "like_count", c.likes.size(),
                "is_like", c.likes.contains(r.user.id) ? 1 : 0);
    }
}
