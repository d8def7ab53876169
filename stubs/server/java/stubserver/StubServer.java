// Stand-in for the app's own server (base URL https://api.example/ in ApiModule, which can't be had): a small
// working replacement on the JDK's HTTP server. Form-encoded POST in, JSON out in the shapes the app's beans read,
// over an in-memory store seeded from seed.json. Endpoints are in Api.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class StubServer {

    /** One endpoint: the request in, the whole JSON answer out. */
    interface Handler {
        JsonObject on(Req q);
    }

    /** The form fields of one call and the user its token names (null on the public calls). */
    static class Req {
        Map<String, String> f = new HashMap<>();
        JsonObject user;

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int uid() {
            return user.get("id").getAsInt();
        }
    }

    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("/pjapi/user/mobilelogin", "/pjapi/user/login",
            "/api/user/login_bak", "/pjapi/user/register", "/pjapi/user/resetpwd", "/pjapi/sms/send", "/pjapi/index/banner"));
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** The last SMS code sent to each mobile, as its phone shows it. */
    public final Map<String, String> sms = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The mails the app asked to send ("file names -> address"); none is sent. */
    public final List<String> mails = new ArrayList<>();
    JsonObject db;
    HttpServer http;

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer();
            s.load();
            new Api(s).register();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.createContext("/traffic", new Traffic(s)::serve);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data: every session, code and upload forgotten. */
    public void reset() {
        try {
            load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        codes.clear();
        sms.clear();
        files.clear();
        mails.clear();
    }

    /** The GPS buckets uploaded to the traffic service since the last reset, oldest first. */
    public JsonArray gpsBuckets() {
        synchronized (this) {
            all("gps_buckets");
            return db.getAsJsonArray("gps_buckets").deepCopy();
        }
    }

    /** A copy of a stored row, for tests that check what a call changed (taken while no request is served). */
    public synchronized JsonObject row(String table, int id) {
        return byId(table, id).deepCopy();
    }

    String base() {
        return "http://127.0.0.1:" + port();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + s.base() + "/  (run the app with -Dapi.base.url=" + s.base() + "/)");
        System.out.println("Traffic service on " + s.base() + "/traffic  (-Dnavi.traffic.url=" + s.base() + "/traffic)");
    }

    // ---- store ----

    void load() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        byte[] b = in != null ? in.readAllBytes() : Files.readAllBytes(new File("stubs/server/resources/seed.json").toPath());
        db = JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject def = db.getAsJsonObject("task_defaults");
        for (JsonObject t : all("tasks")) {
            for (String k : def.keySet()) {
                if (!t.has(k)) t.add(k, def.get(k));
            }
        }
        List<String> times = Arrays.asList("work_starttime", "createtime", "accept_time", "jinchang_time",
                "jinchang_two_time", "finish_time", "start_time", "end_time", "send_time");
        for (String c : new String[]{"tasks", "orders", "overtimes", "pass_cards", "messages"}) {
            for (JsonObject o : all(c)) {
                for (String k : times) {
                    if (o.has(k) && Math.abs(o.get(k).getAsLong()) < 100000) o.addProperty(k, now() + o.get(k).getAsLong() * 3600);
                }
            }
        }
    }

    /** For tests: the stored rows of one collection, to read or change in place. */
    public synchronized JsonArray table(String c) {
        all(c);
        return db.getAsJsonArray(c);
    }

    List<JsonObject> all(String c) {
        List<JsonObject> r = new ArrayList<>();
        if (!db.has(c)) db.add(c, new JsonArray());
        for (JsonElement e : db.getAsJsonArray(c)) r.add(e.getAsJsonObject());
        return r;
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : all(c)) {
            if (p.test(o)) r.add(o);
        }
        return r;
    }

    JsonObject find(String c, Predicate<JsonObject> p) {
        List<JsonObject> r = where(c, p);
        return r.isEmpty() ? null : r.get(0);
    }

    JsonObject byId(String c, int id) {
        return find(c, o -> num(o, "id") == id);
    }

    /** Adds a row with the next free id. */
    JsonObject insert(String c, JsonObject o) {
        int max = 0;
        for (JsonObject x : all(c)) max = Math.max(max, num(x, "id"));
        o.addProperty("id", max + 1);
        db.getAsJsonArray(c).add(o);
        return o;
    }

    void remove(String c, JsonObject o) {
        db.getAsJsonArray(c).remove(o);
    }

    static int num(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return 0;
        try {
            return (int) o.get(k).getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v == null ? null : v.toString());
    }

    static String fmt(long sec) {
        return sec <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sec * 1000));
    }

    // ---- wrappers ----

    static JsonObject ok(String msg, Object data) {
        return obj("code", 1, "msg", msg, "data", data);
    }

    static JsonObject got(Object data) {
        return ok("获取成功", data);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject err(String msg) {
        return obj("code", 0, "msg", msg, "data", null);
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** One page of a list by the page and per_page fields, with its totals. */
    static JsonObject page(List<JsonObject> l, Req q) {
        int per = q.i("per_page") > 0 ? q.i("per_page") : 20;
        int p = Math.max(q.i("page"), 1);
        int from = Math.min((p - 1) * per, l.size());
        return obj("total", l.size(), "current_page", p, "per_page", per, "last_page", Math.max(1, (l.size() + per - 1) / per),
                "data", arr(l.subList(from, Math.min(from + per, l.size()))));
    }

    /** ResultDataBean: code as the String "1". */
    static JsonObject okPageS(List<JsonObject> l, Req q) {
        return obj("code", "1", "msg", "获取成功", "data", page(l, q));
    }

    // ---- HTTP ----

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req q = new Req();
            parse(ex.getRequestURI().getRawQuery(), q.f);
            if ("POST".equals(ex.getRequestMethod())) parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), q.f);
            synchronized (this) {
                if (path.startsWith("/static/")) {
                    String n = path.substring(8);
                    byte[] b = files.get(n);
                    send(ex, 200, n.endsWith(".html") ? "text/html; charset=utf-8" : "image/png",
                            b != null ? b : n.endsWith(".html") ? "<html><body><h1>资讯</h1></body></html>".getBytes(StandardCharsets.UTF_8) : PNG);
                    return;
                }
                if (path.equals("/pjapi/project_settle/viewFile") && "GET".equals(ex.getRequestMethod())) {
                    byte[] b = tokens.containsKey(q.s("token")) ? files.get(q.s("file_name")) : null;
                    if (b == null) send(ex, 404, "text/plain; charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "text/csv; charset=utf-8", b);
                    return;
                }
                Handler h = routes.get(path);
                JsonObject r;
                if (h == null) {
                    r = err("接口不存在");
                } else if (!PUBLIC.contains(path)) {
                    Integer id = tokens.get(q.s("token"));
                    q.user = id == null ? null : byId("users", id);
                    r = q.user == null ? obj("code", 401, "msg", "登录已失效，请重新登录", "data", null) : h.on(q);
                } else {
                    r = h.on(q);
                }
                String json = gson.toJson(r).replace("\"/static/", "\"" + base() + "/static/");
                send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(err("服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void parse(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
