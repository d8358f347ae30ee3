// Stand-in for the app's backend (the server behind URLConst.BASE_URL, which can't be had here).
// This file: the HTTP server on 127.0.0.1, routing, login check, JSON helpers, state seeded from
// backend-seed.json, placeholder images, uploads, and the staff-side admin path and console.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers the app's HTTP calls on the loopback address by routing each request on its path prefix:
 * generated placeholder PNGs under /img/, stored upload bytes under /uploads/, article HTML under
 * /article/, staff commands under /admin/ (loopback callers only), and every other path to an
 * endpoint that AccountApi, ServiceApi and ShopApi register in the routes map. Each endpoint call
 * and each staff command runs while holding this object's lock. The handler acts on the single
 * shared JSON state that reset() reloads from the seed. A call to a path not marked open first
 * needs a known token header, else it gets 401. Results are wrapped as {code, msg, data}, and
 * {BASE} in the text is replaced by the real base URL.
 */
public class BackendServer {

    /** One endpoint: returns the answer's data; throws Refused for a code-400 answer. */
    interface Api {
        JsonElement handle(Req r);
    }

    /** A refusal: answered as code 400 with this (Chinese) message. */
    static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Refused(String msg) {
            super(msg);
        }
    }

    /** One request: form fields and the logged-in user (null on open paths). */
    static class Req {
        final Map<String, List<String>> params;
        final String token;
        JsonObject user;

        Req(Map<String, List<String>> params, String token) {
            this.params = params;
            this.token = token;
        }

        String str(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** A field that must be non-empty, else refused with msg. */
        String need(String key, String msg) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new Refused(msg);
            return v.trim();
        }

        int num(String key, int def) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Refused("参数错误：" + key);
            }
        }

        int uid() {
            return user.get("id").getAsInt();
        }
    }

    interface AdminCmd {
        String run(String[] args);
    }

    private static class AdminEntry {
        final String[] argNames;
        final String help;
        final AdminCmd cmd;

        AdminEntry(String[] argNames, String help, AdminCmd cmd) {
            this.argNames = argNames;
            this.help = help;
            this.cmd = cmd;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Boolean> openPaths = new HashMap<>();
    private final Map<String, AdminEntry> admins = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The whole state: the seed's collections plus tokens, carts, orders... (see reset()). */
    JsonObject db;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        registerAdmin();
        AccountApi.register(this);
        ServiceApi.register(this);
        ShopApi.register(this);
        reset();
    }

    // ---------------------------------------------------------------- public API

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops all state (tokens, orders, uploads...) and loads the seed again. */
    public synchronized void reset() {
        try (InputStream in = seedStream()) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read backend-seed.json", e);
        }
        for (String k : new String[]{"fees", "repairs", "cleanings", "advisories", "carts", "orders"}) {
            if (!db.has(k)) db.add(k, new JsonArray());
        }
        db.add("tokens", new JsonObject());
        db.add("seq", new JsonObject());
        relativeTimes(db);
        uploads.clear();
    }

    /** The last SMS code "sent" to mobile (the stand-in also prints it), or null. */
    public static String lastSmsCode(String mobile) {
        return SMS.get(mobile);
    }

    /** Runs a staff-side command, e.g. admin("quote", "repair", "3", "5000"); see "help". */
    public synchronized String admin(String action, String... args) {
        AdminEntry e = admins.get(action);
        if (e == null) throw new IllegalArgumentException("未知命令：" + action + "（help 查看命令）");
        try {
            return e.cmd.run(args);
        } catch (Refused | IndexOutOfBoundsException | NumberFormatException ex) {
            throw new IllegalArgumentException(
                    (ex instanceof Refused ? ex.getMessage() : "参数错误") + "；用法：" + action + " " + e.help, ex);
        }
    }

    /** For tests: the payment platform's notice that an order (fee|repair|clean|shop) was paid. */
    public synchronized void paymentArrived(String kind, String id) {
        ServiceApi.paymentArrived(this, kind, id);
    }

    /** Port argument (default 8086); then reads admin commands from standard input, one a line. */
    public static void main(String[] argv) throws IOException {
        BackendServer s = start(argv.length > 0 ? Integer.parseInt(argv[0]) : 8086);
        System.out.println("backend stand-in listening on " + s.baseUrl() + " (type help for staff commands)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            if (w[0].equals("quit") || w[0].equals("exit")) break;
            try {
                System.out.println(s.admin(w[0], Arrays.copyOfRange(w, 1, w.length)));
            } catch (IllegalArgumentException e) {
                System.out.println("错误：" + e.getMessage());
            }
        }
        // Stdin closed (e.g. started in the background): keep serving until killed.
        if (line == null) return;
        s.stop();
    }

    // ---------------------------------------------------------------- registration

    /** An endpoint that needs a login (token header). */
    void on(String path, Api api) {
        routes.put(path, api);
    }

    /** An endpoint that needs no login. */
    void open(String path, Api api) {
        routes.put(path, api);
        openPaths.put(path, true);
    }

    /** A staff command; argNames are its arguments (also the form fields of POST /admin/NAME). */
    void command(String name, String argNames, String help, AdminCmd cmd) {
        admins.put(name, new AdminEntry(argNames.isEmpty() ? new String[0] : argNames.split(" "), help, cmd));
    }

    private void registerAdmin() {
        command("help", "", "", a -> {
            StringBuilder b = new StringBuilder("命令（控制台一行一条；或 POST /admin/命令 带同名表单参数）：");
            for (Map.Entry<String, AdminEntry> e : admins.entrySet()) {
                b.append("\n  ").append(e.getKey()).append(' ').append(e.getValue().help);
            }
            return b.toString();
        });
        command("reset", "", "— 重新载入种子数据", a -> {
            reset();
            return "已重置";
        });
        command("sms", "mobile", "MOBILE — 显示最近发送的验证码", a -> "验证码：" + lastSmsCode(a[0]));
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
            } else if (method.equals("GET") && path.startsWith("/uploads/")) {
                byte[] b;
                synchronized (this) {
                    b = uploads.get(path.substring(9));
                }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, imageType(b), b);
            } else if (method.equals("GET") && path.startsWith("/article/")) {
                send(ex, 200, "text/html; charset=utf-8", article(path.substring(9)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/admin/")) {
                adminHttp(ex, path.substring(7));
            } else {
                api(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, answer(500, "服务器错误：" + e, JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Api api = routes.get(path);
        if (api == null) {
            json(ex, 404, answer(404, "接口不存在：" + path, JsonNull.INSTANCE));
            return;
        }
        Req r = new Req(form(ex), ex.getRequestHeaders().getFirst("token"));
        int code = 200;
        String msg;
        JsonElement data = JsonNull.INSTANCE;
        synchronized (this) {
            if (!openPaths.containsKey(path) && (r.user = userOf(r.token)) == null) {
                json(ex, 401, answer(401, "登录已过期，请重新登录", JsonNull.INSTANCE));
                return;
            }
            try {
                JsonElement d = api.handle(r);
                if (d != null) data = d;
                msg = "操作成功";
                if (data.isJsonObject() && data.getAsJsonObject().has("_msg")) {
                    msg = data.getAsJsonObject().remove("_msg").getAsString();
                }
            } catch (Refused e) {
                code = 400;
                msg = e.getMessage();
            }
        }
        json(ex, code, answer(code, msg, data));
    }

    private void adminHttp(HttpExchange ex, String action) throws IOException {
        if (!ex.getRemoteAddress().getAddress().isLoopbackAddress()) {
            json(ex, 403, answer(403, "仅限本机", JsonNull.INSTANCE));
            return;
        }
        Map<String, List<String>> f = form(ex);
        AdminEntry e = admins.get(action);
        List<String> args = new ArrayList<>();
        if (f.containsKey("args")) {
            for (String w : f.get("args").get(0).trim().split("\\s+")) if (!w.isEmpty()) args.add(w);
        } else if (e != null) {
            for (String n : e.argNames) {
                if (!f.containsKey(n)) break;
                args.add(f.get(n).get(0));
            }
        }
        try {
            String out = admin(action, args.toArray(new String[0]));
            json(ex, 200, answer(200, out, JsonNull.INSTANCE));
        } catch (IllegalArgumentException err) {
            json(ex, 400, answer(400, err.getMessage(), JsonNull.INSTANCE));
        }
    }

    private static Map<String, List<String>> form(HttpExchange ex) throws IOException {
        Map<String, List<String>> m = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((q == null ? "" : q) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        // Seeded picture URLs are written "{BASE}img/x.png"; the port is known only now.
        String text = GSON.toJson(body).replace("{BASE}", baseUrl());
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private String article(String id) {
        JsonObject a;
        synchronized (this) {
            a = byId(arr("articles"), id);
        }
        if (a == null) return "<html><body>文章不存在</body></html>";
        return "<html><head><meta charset=\"utf-8\"><title>" + s(a, "title") + "</title></head><body><h3>"
                + s(a, "title") + "</h3><p>" + s(a, "content") + "</p></body></html>";
    }

    // ---------------------------------------------------------------- auth

    JsonObject userOf(String token) {
        if (token == null || !db.getAsJsonObject("tokens").has(token)) return null;
        return byId(arr("users"), db.getAsJsonObject("tokens").get(token).getAsString());
    }

    String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        db.getAsJsonObject("tokens").addProperty(t, user.get("id").getAsInt());
        return t;
    }

    /** Logs out every session of a user (after cancellation). */
    void dropTokens(int uid) {
        JsonObject t = db.getAsJsonObject("tokens");
        for (String k : new ArrayList<>(t.keySet())) if (t.get(k).getAsInt() == uid) t.remove(k);
    }

    /** "Sends" an SMS: makes a code, remembers it, prints it on the console. */
    String sendSms(String mobile) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        SMS.put(mobile, code);
        System.out.println("[短信] " + mobile + " 验证码：" + code);
        return code;
    }

    /** Checks and uses up the code last sent to mobile. */
    void checkSms(String mobile, String code) {
        if (code == null || !code.equals(SMS.get(mobile))) throw new Refused("验证码错误");
        SMS.remove(mobile);
    }

    // ---------------------------------------------------------------- JSON helpers

    JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    static JsonObject byId(JsonArray a, Object id) {
        if (id == null) return null;
        for (JsonElement e : a) {
            if (s(e.getAsJsonObject(), "id").equals(String.valueOf(id).trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The row with this id that belongs to the user (user_id), else refused with msg. */
    static JsonObject mine(JsonArray a, String id, Req r, String msg) {
        JsonObject o = byId(a, id);
        if (o == null || i(o, "user_id") != r.uid()) throw new Refused(msg);
        return o;
    }

    static List<JsonObject> where(JsonArray a, Function<JsonObject, Boolean> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (f.apply(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Builds an object from key, value pairs (values through Gson). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** Copies an object without the keys given (e.g. user_id). */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    /**
     * {itemList, total, page, limit} for page (1-based) and limit (-1 = all on page 1); rows are
     * copies without user_id.
     */
    static JsonObject page(List<JsonObject> items, Req r, int defLimit) {
        int page = Math.max(1, r.num("page", 1));
        int limit = r.num("limit", defLimit);
        JsonArray a = new JsonArray();
        int from = limit <= 0 ? (page == 1 ? 0 : items.size()) : (page - 1) * limit;
        int to = limit <= 0 ? items.size() : Math.min(items.size(), page * limit);
        for (int k = from; k < to; k++) a.add(without(items.get(k), "user_id"));
        return obj("itemList", a, "total", items.size(), "page", page, "limit", limit);
    }

    /** Newest first (by create_time, then id). */
    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort((a, b) -> {
            long ta = s(a, "create_time").isEmpty() ? 0 : Long.parseLong(s(a, "create_time"));
            long tb = s(b, "create_time").isEmpty() ? 0 : Long.parseLong(s(b, "create_time"));
            return ta != tb ? Long.compare(tb, ta) : i(b, "id") - i(a, "id");
        });
        return l;
    }

    int nextId(String coll) {
        JsonObject seq = db.getAsJsonObject("seq");
        int n = seq.has(coll) ? seq.get(coll).getAsInt() : 0;
        if (db.has(coll)) for (JsonElement e : arr(coll)) n = Math.max(n, i(e.getAsJsonObject(), "id"));
        seq.addProperty(coll, n + 1);
        return n + 1;
    }

    /** Gives o the next id of coll and adds it there. */
    JsonObject insert(String coll, JsonObject o) {
        o.addProperty("id", nextId(coll));
        arr(coll).add(o);
        return o;
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Adds the message to a response: shown by screens that toast the server's msg. */
    static JsonObject withMsg(JsonObject data, String msg) {
        data.addProperty("_msg", msg);
        return data;
    }

    /** Seed times written "-3600" mean "an hour before the stand-in started". */
    private static void relativeTimes(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) relativeTimes(c);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : o.keySet()) {
            JsonElement v = o.get(k);
            if (k.endsWith("_time") && v.isJsonPrimitive() && v.getAsString().startsWith("-")) {
                o.addProperty(k, String.valueOf(System.currentTimeMillis() / 1000 + Long.parseLong(v.getAsString())));
            } else {
                relativeTimes(v);
            }
        }
    }

    // ---------------------------------------------------------------- points (积分)

    static BigDecimal points(JsonObject user) {
        return new BigDecimal(s(user, "can_integral").isEmpty() ? "0" : s(user, "can_integral"));
    }

    /** Changes a user's points balance and records it for agent/Integral/index. */
    void addPoints(JsonObject user, BigDecimal delta, String title) {
        user.addProperty("can_integral", points(user).add(delta).stripTrailingZeros().toPlainString());
        String d = delta.stripTrailingZeros().toPlainString();
        arr("integral_records").add(obj("id", nextId("integral_records"), "user_id", user.get("id").getAsInt(),
                "title", title, "integral", delta.signum() > 0 ? "+" + d : d,
                "balance", s(user, "can_integral"), "create_time", now()));
    }

    /** A service reminder for the user (agent/MessageCenter/index). */
    void message(int uid, String title, String content) {
        arr("messages").add(obj("id", nextId("messages"), "user_id", uid, "title", title,
                "content", content, "create_time", now()));
    }

    // ---------------------------------------------------------------- files and images

    private static InputStream seedStream() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json");
        if (in != null) return in;
        // Run from sources: the seed sits beside java/ in stubs/backend/resources.
        for (String p : new String[]{"stubs/backend/resources/backend-seed.json", "resources/backend-seed.json",
                "../resources/backend-seed.json"}) {
            java.io.File f = new java.io.File(p);
            if (f.isFile()) return new java.io.FileInputStream(f);
        }
        throw new IOException("backend-seed.json not on the class path");
    }

    /** Stores an uploaded picture and returns its URL. */
    String store(byte[] bytes) {
        String ext = imageType(bytes).substring(6).replace("jpeg", "jpg").replace("octet-stream", "bin");
        String name = "u" + nextId("uploads") + "." + ext;
        uploads.put(name, bytes);
        return baseUrl() + "uploads/" + name;
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return "application/octet-stream";
    }

    /** A 96x96 placeholder PNG, one colour per name, with a lighter frame. */
    static byte[] png(String name) throws IOException {
        int w = 96, h = 96, c = name.hashCode();
        int r = 80 + (c & 0x7f), g = 80 + ((c >> 8) & 0x7f), b = 80 + ((c >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean edge = x < 4 || y < 4 || x >= w - 4 || y >= h - 4;
                raw.write(edge ? 230 : r);
                raw.write(edge ? 230 : g);
                raw.write(edge ? 230 : b);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
