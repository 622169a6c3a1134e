/*
 * Stand-in for the app's server (outside code that can't be had here): a small HTTP server on 127.0.0.1.
 * It keeps its state in memory, seeded from seed.json, and computes every answer from that state and the
 * request. Answers use the app's envelope {CODE, MSG, data}: CODE "0" on success, "-1" with MSG on bad
 * input or unknown ids. A missing or unknown token gets HTTP 403. Routes are added by the *Routes classes.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request: its query and form (or multipart text) fields, and the logged-in user, if any. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public String body = "";
        public JsonObject user;

        public String get(String name) {
            return params.get(name);
        }

        public String get(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to answer with the error envelope. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        state = seed();
        UserRoutes.register(this);
        HomeRoutes.register(this);
        ProfileRoutes.register(this);
        OrderRoutes.register(this);
        MatterRoutes.register(this);
        EquipmentRoutes.register(this);
        PatrolRoutes.register(this);
        FireRoutes.register(this);
        DoorRoutes.register(this);
        LogRoutes.register(this);
        SignRoutes.register(this);
        BookRoutes.register(this);
        ExamRoutes.register(this);
        VisitorRoutes.register(this);
        RoomRoutes.register(this);
        HouseRoutes.register(this);
        MailRoutes.register(this);
        StepRoutes.register(this);
    }

    private static JsonObject seed() {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Back to the seeded state with no sessions, as a fresh start. */
    public void reset() {
        JsonObject fresh = seed();
        synchronized (state) {
            for (String key : new java.util.ArrayList<>(state.keySet())) {
                state.remove(key);
            }
            for (Map.Entry<String, JsonElement> e : fresh.entrySet()) {
                state.add(e.getKey(), e.getValue());
            }
        }
        synchronized (sessions) {
            sessions.clear();
        }
    }

    /** Adds a route that needs a valid token; path as in ApiService, e.g. "ovu-base/api/user/getDeptList". */
    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    /** The route's handler, so that a test can put it back after replacing it. */
    public Handler route(String path) {
        return routes.get("/" + path);
    }

    /** Adds a route that answers without a token. */
    public void openRoute(String path, Handler handler) {
        route(path, handler);
        open.put("/" + path, true);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A new session for this user; returns its token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (sessions) {
            sessions.put(token, user);
        }
        return token;
    }

    public void logout(String token) {
        synchronized (sessions) {
            sessions.remove(token);
        }
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("CODE", "0");
        envelope.addProperty("MSG", "成功");
        envelope.add("data", data);
        return envelope;
    }

    public static JsonObject fail(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("CODE", "-1");
        envelope.addProperty("MSG", message);
        return envelope;
    }

    public JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** The element of the named list whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        parse(ex.getRequestURI().getRawQuery(), req.params);
        byte[] raw = readAll(ex.getRequestBody());
        req.body = new String(raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(req.body, req.params);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(req.body, type, req.params);
        }
        int status = 200;
        Object answer;
        Handler handler = routes.get(req.path);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = req.get("token");
        }
        synchronized (sessions) {
            req.user = token == null ? null : sessions.get(token);
        }
        if (handler == null) {
            status = 404;
            answer = fail("no such path");
        } else if (req.user == null && !open.containsKey(req.path)) {
            status = 403;
            answer = fail("token invalid");
        } else {
            try {
                answer = handler.handle(req);
            } catch (Refused e) {
                answer = fail(e.getMessage());
            } catch (Exception e) {
                answer = fail("bad request: " + e);
            }
        }
        byte[] out = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become params; file parts are recorded by name with their file name. */
    private static void parseMultipart(String body, String type, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String head = part.substring(0, headEnd);
            int fileAt = head.indexOf("filename=\"");
            String value = fileAt >= 0 ? head.substring(fileAt + 10, head.indexOf('"', fileAt + 10))
                    : part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            into.put(name, value);
        }
    }

    /** Runs the server until the process is stopped: `StubServer [port]`. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server at " + server.url());
    }
}
