package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the backend both programs call under /V2/public/ (com.rensalia and
 * com.alrovik.partner1), which can't be had here. JDK HttpServer on this machine's loopback address;
 * in-memory data seeded from the class-path file /stubserver/seed.json.
 *
 * Transport as the programs' NetworkInterceptor classes expect it: login answers carry the token
 * pair in the x-token / x-refresh-token headers and later requests send them back under the same
 * names (an unknown x-token with a known x-refresh-token gets a new pair); every 200 body is
 * encrypted by EasyAES and widened with filler where the interceptors cut; error bodies are plain
 * JSON {"message": ...}; 401 for a missing or unknown token, 403 for a business the user does not
 * hold.
 *
 * Stripe's REST calls (the Stripe stand-ins') are served at the root /v1/ by StripeRoutes.
 *
 * Start alone: {@code java -cp <test class path> stubserver.BackendServer} with
 * -Dbackend.port=N (0 = a free port; default 8080).
 */
public final class BackendServer {
    public static final String PREFIX = "/V2/public/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An answer other than 200: plain JSON {message}. */
    static final class ApiException extends RuntimeException {
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** A raw answer that goes out as it is (exports, printable pages, opened outside the programs). */
    static final class Raw {
        final String contentType;
        final String text;

        Raw(String contentType, String text) {
            this.contentType = contentType;
            this.text = text;
        }
    }

    static final class Session {
        final JsonObject user;
        final String app;
        String token;
        String refresh;

        Session(JsonObject user, String app) {
            this.user = user;
            this.app = app;
        }
    }

    /** One request: path parameters, query, body fields (form, multipart fields or JSON) and the session. */
    public static final class Req {
        final String method;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, String> query;
        final Map<String, String> body;
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonElement json;
        Session session;

        Req(String method, Map<String, String> query, Map<String, String> body) {
            this.method = method;
            this.query = query;
            this.body = body;
        }

        String p(String name) {
            return path.get(name);
        }

        /** A body field, else a query parameter. */
        String f(String name) {
            String v = body.get(name);
            return v != null ? v : query.get(name);
        }

        String need(String name) {
            String v = f(name);
            if (v == null || v.trim().isEmpty()) throw new ApiException(400, "The " + name.replace('_', ' ') + " field is required.");
            return v.trim();
        }

        JsonObject user() {
            return session.user;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.open = open;
            this.handler = handler;
        }

        boolean match(String method, String[] segs, Map<String, String> out) {
            if (!this.method.equals(method) || segs.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) out.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                else if (!parts[i].equals(segs[i])) return false;
            }
            return true;
        }
    }

    final Store store;
    /** Told of each order event ("new", "status", "time") with the order: the order feed stand-in (OrderFeed). */
    volatile java.util.function.BiConsumer<String, JsonObject> orderFeed = (event, order) -> { };
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefresh = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        store = Store.seeded();
        // -Dorderfeed.url: the order feed stand-in's address, given to the businesses as their socket_url.
        String feed = System.getProperty("orderfeed.url");
        if (feed != null) store.all("businesses").forEach(b -> b.addProperty("socket_url", feed));
        RensaliaRoutes.register(this, PartnerRoutes.register(this));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::serve);
        http.createContext("/v1/", new StripeRoutes(store)::serve);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the programs are given: -Drensalia.baseUrl / -Dpartner1.baseUrl. */
    public String baseUrl() {
        return "http://localhost:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in at " + server.baseUrl());
        System.out.println("Programs: -Drensalia.baseUrl=" + server.baseUrl() + " -Dpartner1.baseUrl=" + server.baseUrl());
    }

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, false, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, false, h));
    }

    void put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, false, h));
    }

    void delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, false, h));
    }

    /** A route that needs no token (login, OTP, links opened outside the programs). */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    /** Starts a session for this user: the token pair goes out in the answer's headers. */
    Session login(Req r, JsonObject user, String app) {
        Session s = new Session(user, app);
        issue(s);
        r.session = s;
        return s;
    }

    private void issue(Session s) {
        if (s.token != null) byToken.remove(s.token);
        if (s.refresh != null) byRefresh.remove(s.refresh);
        s.token = UUID.randomUUID().toString();
        s.refresh = UUID.randomUUID().toString();
        byToken.put(s.token, s);
        byRefresh.put(s.refresh, s);
    }

    /** Ends the request's session: its tokens answer 401 from now on. */
    void logout(Req r) {
        byToken.remove(r.session.token);
        byRefresh.remove(r.session.refresh);
    }

    /** Ids the session's user may act on: its businesses and their BaaS, finance-user and restaurant ids. */
    Set<String> scope(Req r) {
        Set<String> ids = new HashSet<>();
        for (JsonObject b : store.all("businesses")) {
            if (!Store.str(b, "owner_id").equals(Store.str(r.user(), "id"))) continue;
            for (String k : new String[]{"id", "baas_id", "default_baas_id", "finance_user_id", "restaurant_id"}) {
                if (!Store.str(b, k).isEmpty()) ids.add(Store.str(b, k));
            }
        }
        return ids;
    }

    /** 403 unless the id (when given) belongs to the session's user. */
    void own(Req r, String id) {
        if (id != null && !id.isEmpty() && !scope(r).contains(id)) {
            throw new ApiException(403, "This business is not yours.");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String pkg = ex.getRequestHeaders().getFirst("package-name");
        try {
            String method = ex.getRequestMethod();
            String[] segs = split(ex.getRequestURI().getRawPath().substring(PREFIX.length()));
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            Req r = new Req(method, parseForm(ex.getRequestURI().getRawQuery()), new LinkedHashMap<>());
            readBody(ex, r);
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            Route route = null;
            for (Route candidate : routes) {
                r.path.clear();
                if (candidate.match(method, segs, r.path)) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) throw new ApiException(404, "No route " + method + " " + String.join("/", segs));
            if (!route.open) authenticate(r);
            Object result = route.handler.handle(r);
            if (r.session != null && byToken.containsKey(r.session.token)) {
                ex.getResponseHeaders().set("x-token", r.session.token);
                ex.getResponseHeaders().set("x-refresh-token", r.session.refresh);
            }
            if (result instanceof Raw) {
                send(ex, 200, ((Raw) result).contentType, ((Raw) result).text);
            } else {
                JsonElement json = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                send(ex, 200, "application/json", encode(GSON.toJson(json), pkg));
            }
        } catch (ApiException e) {
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            err.addProperty("code", e.status);
            send(ex, e.status, "application/json", GSON.toJson(err));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{\"message\":\"" + String.valueOf(e).replace('"', '\'') + "\"}");
        }
    }

    private void authenticate(Req r) {
        String token = r.headers.get("x-token");
        String auth = r.headers.get("authorization");
        if (token == null && auth != null) token = auth.replaceFirst("(?i)^bearer ", "");
        Session s = token == null ? null : byToken.get(token);
        if (s == null) {
            String refresh = r.headers.get("x-refresh-token");
            s = refresh == null ? null : byRefresh.get(refresh);
            if (s == null) throw new ApiException(401, "Unauthenticated.");
            issue(s);
        }
        r.session = s;
    }

    /**
     * The cipher text of the JSON, with filler put where NetworkInterceptor cuts when the body is
     * longer than 87 characters: its cuts, undone in reverse order, put the cipher text back.
     */
    static String encode(String json, String pkg) {
        String c = "com.rensalia".equals(pkg)
                ? com.rensalia.utils.EasyAES.encryptString(json)
                : com.alrovik.partner1.utils.EasyAES.encryptString(json);
        if (c.length() <= 87) return c;
        StringBuilder s = new StringBuilder(c);
        s.insert(s.length() - 3, "~".repeat(15));
        s.insert(28, "~".repeat(7));
        s.insert(22, "~".repeat(6));
        s.insert(14, "~".repeat(8));
        s.insert(8, "~".repeat(7));
        s.insert(0, "~".repeat(15));
        return s.toString();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> out = r.body;
        if (text.isEmpty()) return;
        if (type.startsWith("application/json")) {
            r.json = JsonParser.parseString(text);
            if (!r.json.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonNull()) continue;
                out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) continue;
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                // a file part keeps its file name only
                int file = part.indexOf("filename=\"");
                out.put(key, file >= 0 && file < head ? part.substring(file + 10, part.indexOf('"', file + 10)) : value);
            }
        } else {
            out.putAll(parseForm(text));
        }
    }
}
