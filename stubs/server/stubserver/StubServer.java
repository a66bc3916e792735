/*
 * A stand-in for the app's server, for runs and tests here (not part of the app). It answers the
 * HTTP calls the app's services make (api/services/*, util/ApiServiceUtil, the assistant's
 * endpoints) on 127.0.0.1 with JSON computed from what it holds in memory, seeded from seed.json
 * beside this file. Sign-in is a plain stand-in: the seeded user's email and password give a
 * session id that later calls carry as: Authorization: WeldaTraAuth sessionId="<id>".
 *
 * Run: mvn -B -ntp test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 *      (port: first argument or -Dstub.port, default 8089). In a test: StubServer.start(port) / stop().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One call as the handlers see it. */
    static final class Req {
        String method, path, sessionId, user;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] raw = new byte[0];
        Matcher m;
        private JsonObject json;

        String g(int i) { return m.group(i); }
        String q(String k) { return query.get(k); }
        String body() { return new String(raw, StandardCharsets.UTF_8); }

        /** The body as JSON, or the text fields of a multipart body, or {} for anything else. */
        JsonObject json() {
            if (json == null) {
                String type = headers.getOrDefault("content-type", "");
                json = type.startsWith("multipart/") ? Multipart.fields(raw, type) : parseObject(body());
            }
            return json;
        }

        String s(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A reply: a status and a JSON value, bytes, or nothing; and any further headers. */
    static final class Res {
        final int status; final Object body; final String type;
        final Map<String, String> headers = new HashMap<>();
        Res(int status, Object body, String type) { this.status = status; this.body = body; this.type = type; }
    }

    private record Route(String method, Pattern pattern, boolean auth, Function<Req, Object> handler) {}

    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String base;
    static boolean log;

    static void route(String method, String regex, boolean auth, Function<Req, Object> handler) {
        ROUTES.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        log = true;
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        start(port);
        System.out.println("Stand-in server on " + base + " (user " + Routes.store.seedUser() + ")");
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1:port with fresh seed data; returns the base url. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return base;
        base = "http://127.0.0.1:" + port;
        ROUTES.clear();
        Routes.install(base);
        return listen(port);
    }

    /** Listens on 127.0.0.1:port again after stop(), with what it held then (the network back); returns the base url. */
    public static synchronized String listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String baseUrl() { return base; }

    /** The link in the last email the server sent to this address (a password reset, an email confirmation), or null. */
    public static String lastLink(String email) { return Routes.store.mail.get(email); }

    private static void handle(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                req.query.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        try (InputStream in = ex.getRequestBody()) { req.raw = in.readAllBytes(); }
        Res res;
        try {
            res = dispatch(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = error(500, "500", "Server error: " + e);
        }
        if (log) System.out.println(req.method + " " + ex.getRequestURI() + " -> " + res.status);
        byte[] out = res.body instanceof byte[] b ? b
                : res.body == null ? new byte[0] : GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(res.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Res dispatch(Req req) {
        String path = decode(req.path.replaceAll("/{2,}", "/"));
        boolean pathMatched = false;
        for (Route r : ROUTES) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!r.method.equals(req.method)) continue;
            req.m = m;
            synchronized (Routes.store) {
                req.sessionId = sessionIdOf(req.headers.get("authorization"));
                req.user = Routes.store.sessions.get(req.sessionId);
                if (r.auth && req.user == null) return error(401, "401", "You need to sign in to continue.");
                Object body = r.handler.apply(req);
                return body instanceof Res res ? res : new Res(200, body == null ? new JsonObject() : body,
                        "application/vnd.api+json; charset=utf-8");
            }
        }
        return pathMatched ? error(405, "405", "Method not allowed") : error(404, "404", "Not found: " + path);
    }

    /** The id in: WeldaTraAuth sessionId="<id>", as ApiRequest and NetworkUtil write it. */
    static String sessionIdOf(String header) {
        if (header == null) return null;
        Matcher m = Pattern.compile("WeldaTraAuth sessionId=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    /** The app's error form: {"errors":[{"code","title"}]} with a status. */
    static Res error(int status, String code, String title) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("title", title);
        JsonObject body = new JsonObject();
        body.add("errors", GSON.toJsonTree(List.of(e)));
        return new Res(status, body, "application/vnd.api+json; charset=utf-8");
    }

    static Res bytes(byte[] data, String type) { return new Res(200, data, type); }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    /** Just enough multipart/form-data reading for the app's avatar and article uploads. */
    static final class Multipart {
        static JsonObject fields(byte[] raw, String contentType) {
            JsonObject out = new JsonObject();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!b.find()) return out;
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                if (head.contains("filename=")) {
                    String key = "parts/" + Routes.store.newId() + "-" + name.group(1);
                    Routes.store.uploads.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                    out.addProperty(name.group(1) + "_file", key);
                } else {
                    out.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return out;
        }
    }

    private StubServer() {}
}
