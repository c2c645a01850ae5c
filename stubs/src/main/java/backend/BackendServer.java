// Stand-in for the app's backend (its REST gateway is not available): a small working server on JDK com.sun.net.httpserver + Gson.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's REST API (account-service, auth-service, user-service, message-service,
 * m/project-service) on 127.0.0.1, with in-memory state. Every answer is the envelope
 * {"code", "msg", "data"}: code 200 carries the result in data, 401 a refused or expired token,
 * anything else an error with its message. Uploaded bytes go to upload/&lt;asset&gt; and come back
 * from files/&lt;asset&gt;; a share link (share?source=..&amp;uuid=..) redirects to the app's
 * yunyue: scheme. Verification codes are printed on the console and kept for tests (lastCode).
 *
 * Start: java backend.BackendServer [port] [--apk file --version n [--min-version n]]
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req req);
    }

    static class Route {
        final String method;
        final boolean auth;
        final Handler handler;

        Route(String method, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An error answer: the code and message go into the envelope. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters from the query, a form or a JSON body, and its signed-in user. */
    class Req {
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();
        JsonObject json;
        byte[] raw;
        Store.User user;
        Store.Session session;

        Req(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String base() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String str(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return params.get(name);
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        /** A required text parameter. */
        String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(400, "缺少参数 " + name);
            }
            return v.trim();
        }

        int num(String name, int def) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + name + " 不是数字");
            }
        }

        long lng(String name, long def) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + name + " 不是数字");
            }
        }

        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            if (json != null && json.has(name) && json.get(name).isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray(name)) {
                    out.add(e.getAsString());
                }
            } else if (str(name) != null) {
                for (String s : str(name).split(",")) {
                    if (!s.trim().isEmpty()) {
                        out.add(s.trim());
                    }
                }
            }
            return out;
        }
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();
    private final Map<String, String> lastQueries = new HashMap<>();
    private HttpServer server;
    private int refusedUploadPart;
    private final Object downloadHold = new Object();
    private boolean downloadsHeld;
    private volatile java.util.concurrent.Semaphore uploadSteps;

    public BackendServer() {
        AccountHandlers.register(this);
        ProjectHandlers.register(this);
        AssetHandlers.register(this);
        ShareHandlers.register(this);
    }

    void route(String method, String path, boolean auth, Handler handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last verification code sent to this phone number or e-mail address, or null. */
    public String lastCode(String phoneOrEmail) {
        synchronized (store) {
            return store.codes.get(phoneOrEmail);
        }
    }

    /** How many requests the endpoint (its path, e.g. "account-service/refresh") has answered. */
    public int requests(String path) {
        synchronized (store) {
            return requests.getOrDefault(path, 0);
        }
    }

    /** The query string of the endpoint's last request, or null when it had none. */
    public String lastQuery(String path) {
        synchronized (store) {
            return lastQueries.get(path);
        }
    }

    /** Moves the server's clock on (tokens, codes and share links expire by it). */
    public void advanceClock(long millis) {
        synchronized (store) {
            store.clockOffset += millis;
        }
    }

    /** The storage host refuses the next upload of this part number (HTTP 503), as when it is briefly unavailable. */
    public void refuseUploadPart(int part) {
        synchronized (store) {
            refusedUploadPart = part;
        }
    }

    /**
     * From now on each upload part is answered only once a step is allowed for it (see
     * {@link #allowUploadStep()}), so that each answer reaches the app on its own.
     */
    public void stepUploads() {
        uploadSteps = new java.util.concurrent.Semaphore(0);
    }

    /** Lets the next waiting (or next arriving) upload part be answered. */
    public void allowUploadStep() {
        uploadSteps.release();
    }

    private void awaitUploadStep() throws IOException {
        java.util.concurrent.Semaphore steps = uploadSteps;
        if (steps != null) {
            steps.acquireUninterruptibly();
        }
    }

    /** While held, a file download gets half its bytes and the rest only on release, as over a slow link. */
    public void holdDownloads(boolean held) {
        synchronized (downloadHold) {
            downloadsHeld = held;
            downloadHold.notifyAll();
        }
    }

    private boolean heldDownloads() {
        synchronized (downloadHold) {
            return downloadsHeld;
        }
    }

    private void sendHalfThenWait(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, 0, body.length / 2);
            out.flush();
            synchronized (downloadHold) {
                while (downloadsHeld) {
                    downloadHold.wait();
                }
            }
            out.write(body, body.length / 2, body.length - body.length / 2);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Publishes a version of the app: clients below version get an update, below minVersion a forced one. */
    public void publishApp(int version, int minVersion, String notes, byte[] apk) {
        synchronized (store) {
            store.app.version = version;
            store.app.minVersion = minVersion;
            store.app.notes = notes;
            store.app.apk = apk;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
            Req req = new Req(exchange);
            parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
            req.raw = readAll(exchange.getRequestBody());
            if (path.startsWith("upload/") || path.startsWith("files/")) {
                serveFile(exchange, path, req);
                return;
            }
            if (path.equals("share")) {
                // a share link's web page sends the browser on to the app, with the link's source and uuid
                String app = "yunyue://open?" + exchange.getRequestURI().getRawQuery();
                exchange.getResponseHeaders().set("Location", app);
                send(exchange, 302, "text/plain", app.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(req.raw, StandardCharsets.UTF_8), req.params);
            } else if (req.raw.length > 0) {
                JsonElement body = new JsonParser().parse(new String(req.raw, StandardCharsets.UTF_8));
                if (body.isJsonObject()) {
                    req.json = body.getAsJsonObject();
                }
            }
            Route route = routes.get(path);
            if (route == null || !route.method.equals(exchange.getRequestMethod())) {
                send(exchange, 404, "text/plain", ("no route " + exchange.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (store) {
                    requests.merge(path, 1, Integer::sum);
                    lastQueries.put(path, exchange.getRequestURI().getRawQuery());
                    if (route.auth) {
                        signIn(req);
                    }
                    data = route.handler.handle(req);
                }
                envelope.put("code", 200);
                envelope.put("msg", "success");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
            }
            send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The session of the request's "token" header; 401 when it is missing, unknown or expired. */
    private void signIn(Req req) {
        String token = req.header("token");
        Store.Session session = token == null ? null : store.sessions.get(token);
        if (session == null || session.expires < store.now()) {
            throw new ApiError(401, "登录已过期，请重新登录");
        }
        req.session = session;
        req.user = store.users.get(session.userId);
    }

    /** The signed-in user of a request that does not need one, or null. */
    Store.User viewer(Req req) {
        Store.Session session = req.header("token") == null ? null : store.sessions.get(req.header("token"));
        return session == null || session.expires < store.now() ? null : store.users.get(session.userId);
    }

    /** upload/&lt;asset&gt; takes a file's bytes (in parts with ?part=n&amp;parts=m), files/&lt;asset&gt; gives them back. */
    private void serveFile(HttpExchange exchange, String path, Req req) throws IOException {
        byte[] out = null;
        String type = "application/octet-stream";
        if (path.startsWith("upload/") && !exchange.getRequestMethod().equals("GET")) {
            awaitUploadStep();
        }
        synchronized (store) {
            if (path.equals("files/app.apk") && store.app.apk != null) {
                out = store.app.apk;
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("files/")) {
                Store.Asset asset = store.assets.get(path.substring("files/".length()));
                if (asset != null && !asset.deleted && asset.completed > 0) {
                    out = asset.bytes;
                    type = asset.mime.isEmpty() ? type : asset.mime;
                }
            } else if (!exchange.getRequestMethod().equals("GET") && refusedUploadPart == req.num("part", 1)) {
                refusedUploadPart = 0;
                send(exchange, 503, "text/plain", "storage unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            } else if (!exchange.getRequestMethod().equals("GET")) {
                Store.Asset asset = store.assets.get(path.substring("upload/".length()));
                if (asset != null && "file".equals(asset.kind) && asset.completed == 0) {
                    int part = req.num("part", 1);
                    int parts = req.num("parts", 1);
                    byte[] before = part <= 1 || asset.bytes == null ? new byte[0] : asset.bytes;
                    byte[] joined = new byte[before.length + req.raw.length];
                    System.arraycopy(before, 0, joined, 0, before.length);
                    System.arraycopy(req.raw, 0, joined, before.length, req.raw.length);
                    asset.bytes = joined;
                    if (part >= parts) {
                        asset.size = joined.length;
                        asset.completed = store.now();
                    }
                    Map<String, Object> envelope = new LinkedHashMap<>();
                    envelope.put("code", 200);
                    envelope.put("msg", "success");
                    envelope.put("data", true);
                    out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
                    type = "application/json;charset=utf-8";
                }
            }
        }
        if (out != null && path.startsWith("files/") && heldDownloads()) {
            sendHalfThenWait(exchange, type, out);
        } else if (out == null) {
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, out);
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON object from key, value pairs (values as Gson writes them). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** One page of a list, 1-based. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            size = 20;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int total, int size) {
        return size <= 0 ? 1 : (total + size - 1) / size;
    }

    public static void main(String[] args) throws IOException {
        int port = 18080;
        BackendServer backend = new BackendServer();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--apk":
                    backend.store.app.apk = Files.readAllBytes(Paths.get(args[++i]));
                    break;
                case "--version":
                    backend.store.app.version = Integer.parseInt(args[++i]);
                    break;
                case "--min-version":
                    backend.store.app.minVersion = Integer.parseInt(args[++i]);
                    break;
                default:
                    port = Integer.parseInt(args[i]);
            }
        }
        backend.start(port);
        System.out.println("YunYue backend stand-in on http://127.0.0.1:" + backend.getPort() + "/");
    }
}
