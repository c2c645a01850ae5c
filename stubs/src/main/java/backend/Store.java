// Stand-in for the app's backend (not available): the in-memory state behind BackendServer.
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the server knows, in memory. All access goes through the server's single lock.
 */
class Store {
    static final long ACCESS_TTL = 2 * 3600_000L;
    static final long REFRESH_TTL = 30 * 24 * 3600_000L;

    final SecureRandom random = new SecureRandom();
    long clockOffset;
    int nextId = 1;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> codeCounts = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Integer> openids = new HashMap<>();
    final Map<Integer, Company> companies = new LinkedHashMap<>();
    final Map<Integer, Project> projects = new LinkedHashMap<>();
    final Map<String, Asset> assets = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    final Map<String, Link> links = new LinkedHashMap<>();
    final Map<String, Slide> slides = new LinkedHashMap<>();
    /** Share invitations sent by e-mail or SMS: address -> the links sent to it. */
    final Map<String, List<String>> outbox = new LinkedHashMap<>();
    final App app = new App();

    static final String[][] ROLES = {{"1", "管理员", "admin"}, {"2", "成员", "member"}, {"3", "访客", "viewer"}};

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    static class User {
        int id;
        String mobile, email, password, realName, avatar = "";
        int companyId;
        boolean fioInitialized;
        long created;
    }

    static class Session {
        String token, refreshToken;
        int userId;
        long expires, refreshExpires;
    }

    static class Company {
        int id, adminId;
        String title, logo = "";
        long created;
        final Set<Integer> members = new HashSet<>();
    }

    static class Project {
        int id, companyId, ownerId, status, viewPermissionTeam, uploadFile = 1, invitePerson;
        String name, rootUuid;
        boolean locked;
        /** Notification switches, by the names of the request fields. */
        final Map<String, Integer> notify = new LinkedHashMap<>();
        /** member id -> role id */
        final Map<Integer, Integer> members = new LinkedHashMap<>();
        final Map<Integer, Long> lastUsed = new HashMap<>();
        long created;
    }

    static class Asset {
        String uuid, parentUuid, kind, name, mime = "", hash = "", label = "none", description = "";
        int projectId, creatorId, version = 1;
        long size, created, completed;
        byte[] bytes;
        boolean deleted;
        int viewCount;
    }

    static class Comment {
        int id, pid, userId, duration, isAnnotation;
        String assetUuid, content, graffitiAddr, graffitiCoordinate, timecode, timecodeIn, timecodeOut,
                timecodeSource, timecodeSourceIn, timecodeSourceOut;
        long created;
        final Set<Integer> likes = new HashSet<>();
    }

    static class Message {
        /** As the app's notice list reads them: 0 comment, 1 upload, 2 member joined, 3 review label, 5 invitation or share */
        int id, userId, fromId, type, projectId, status;
        String content, assetUuid = "";
        boolean atUser;
        long created;
    }

    static class Invite {
        int id, projectId, fromId, toId, roleId;
        /** 0 waiting, 1 accepted, 2 refused, 3 closed (left out of the pop-up, still open to an answer) */
        int status;
        String message;
        long created;
    }

    static class Link {
        /** status: 0 on, 1 off (link_status as the app sends and reads it) */
        int id, projectId, creatorId, shareType, batch, materialVersion, viewCount, status, download = 1, approve;
        String uuid, title, parentUuid, password = "", email = "";
        boolean hasPassword, expired, deleted;
        long expiredTime, created, updated;
        final List<String> materials = new ArrayList<>();
        /** The users who have opened the link. */
        final Set<Integer> openedBy = new HashSet<>();
    }

    static class Slide {
        int projectId, creatorId, shareType, status = 1, layout, download = 1, link = 1, fileExt, viewCount;
        String uuid, title, parentUuid, password = "", email = "", fontColor = "#FFFFFF",
                buttonColor = "#3D7EFF", backgroundColor = "#000000";
        boolean hasPassword, expired, deleted;
        long expiredTime, created;
        final List<String> materials = new ArrayList<>();
    }

    static class App {
        int version, minVersion;
        String notes = "";
        byte[] apk;
    }
}
