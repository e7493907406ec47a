// Stand-in for the app's backend, which cannot be had here: an in-memory HTTP server with the app's
// endpoints and {code, msg, data} envelope. It prints each SMS code on stdout instead of sending it,
// keeps users, tokens and bindings in memory, and knows only the child phones of /backend/children.json
// (or seeded by a test), since it cannot reach a real child phone.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    static final long TOKEN_LIFETIME = 7 * 24 * 3600;  // seconds

    static class User {
        int ID;
        String uuid, nickName, headerImg = "", phone;
        int enable = 1;
    }

    static class Strategy {
        int ID;
        String appList = "[]", appWhiteList = "[]";
        long start, end;
    }

    static class Usage {
        int daysAgo, minutes;
    }

    // A child phone. parentUuid and strategy are set by parents; the rest is what the phone reports (the seed).
    static class Child {
        int ID;
        String uuid, parentUuid = "", deviceId, nickName = "", headerImg = "";
        int enable = 1, online, lockScreen;
        long onlineTime;
        String appList = "[]";
        Strategy strategy = new Strategy();
        List<Usage> usage = new ArrayList<>();
    }

    static class Session {
        User user;
        long expiresAt;
    }

    static class Failure extends RuntimeException {
        final int code;
        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Child> children = new LinkedHashMap<>();  // by deviceId
    private int nextId = 1;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        loadSeed();
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code issued for this phone (also after it was used), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /**
     * Adds a child, or replaces what an existing child (same deviceId) reports: online, lockScreen,
     * minutesSinceOnline, appList, usage, headerImg. Its uuid, binding, nickName and strategy stay.
     * Same form as one entry of children.json.
     */
    public synchronized void seedChild(String json) {
        seedChild(JsonParser.parseString(json).getAsJsonObject());
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8901;
        StandInServer server = start(port);
        System.out.println("stand-in backend listening on http://127.0.0.1:" + server.port());
    }

    private void loadSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/backend/children.json")) {
            if (in == null) {
                System.out.println("[seed] /backend/children.json not found, no children");
                return;
            }
            JsonArray list = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement e : list) {
                seedChild(e.getAsJsonObject());
            }
        }
    }

    private void seedChild(JsonObject o) {
        String deviceId = o.get("deviceId").getAsString();
        Child c = children.get(deviceId);
        if (c == null) {
            c = new Child();
            c.ID = nextId++;
            c.uuid = UUID.randomUUID().toString();
            c.deviceId = deviceId;
            c.strategy.ID = nextId++;
            children.put(deviceId, c);
            if (o.has("nickName")) c.nickName = o.get("nickName").getAsString();
        }
        if (o.has("headerImg")) c.headerImg = o.get("headerImg").getAsString();
        if (o.has("enable")) c.enable = o.get("enable").getAsInt();
        c.online = o.has("online") ? o.get("online").getAsInt() : 0;
        c.lockScreen = o.has("lockScreen") ? o.get("lockScreen").getAsInt() : 0;
        c.onlineTime = now() - (o.has("minutesSinceOnline") ? o.get("minutesSinceOnline").getAsLong() * 60 : 0);
        if (o.has("appList")) {
            JsonElement apps = o.get("appList");
            c.appList = apps.isJsonPrimitive() ? apps.getAsString() : apps.toString();
        }
        c.strategy.appList = c.appList;
        c.usage = new ArrayList<>();
        if (o.has("usage")) {
            for (JsonElement e : o.getAsJsonArray("usage")) {
                c.usage.add(gson.fromJson(e, Usage.class));
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> p = params(ex);
            Object data;
            synchronized (this) {
                data = route(ex, path, p);
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "成功");
            answer.add("data", gson.toJsonTree(data));
        } catch (Failure f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
            answer.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器内部错误");
            answer.add("data", null);
        }
        send(ex, gson.toJson(answer));
    }

    private Object route(HttpExchange ex, String path, Map<String, String> p) {
        switch (path) {
            case "/base/sendCode": return sendCode(p.get("phone"));
            case "/base/loginByPhone": return login(p.get("phone"), p.get("captcha"));
            case "/base/cs": return csUrl(ex, p.get("uuid"));
        }
        if (!path.startsWith("/user/")) throw new Failure(404, "接口不存在");
        String token = ex.getRequestHeaders().getFirst("token");
        User user = userOf(token);
        switch (path) {
            case "/user/getUserInfo": return userEntity(user, token.trim());
            case "/user/logoff": logoff(user); return null;
            case "/user/getDeviceList": return deviceList(user);
            case "/user/bindDevice": return bind(user, p.get("deviceId"), p.get("nickName"));
            case "/user/unbindDevice": unbind(user, p.get("childUuid")); return null;
            case "/user/setAppWhiteList": setWhiteList(user, p.get("childUuid"), p.get("appWhiteList")); return null;
            case "/user/setLockStrategy": setLock(user, p.get("childUuid"), p.get("duration")); return null;
            default: throw new Failure(404, "接口不存在");
        }
    }

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) throw new Failure(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[sms] " + phone + " -> " + code);
        return null;
    }

    private Object login(String phone, String captcha) {
        if (phone == null || !phone.matches("\\d{11}")) throw new Failure(400, "手机号格式不正确");
        String code = pendingCodes.get(phone);
        if (code == null || captcha == null || !code.equals(captcha.trim())) {
            throw new Failure(1001, "验证码错误");
        }
        pendingCodes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.ID = nextId++;
            user.uuid = UUID.randomUUID().toString();
            user.phone = phone;
            user.nickName = "家长" + phone.substring(7);
            usersByPhone.put(phone, user);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session s = new Session();
        s.user = user;
        s.expiresAt = now() + TOKEN_LIFETIME;
        sessions.put(token.toString(), s);
        return userEntity(user, token.toString());
    }

    private Object csUrl(HttpExchange ex, String uuid) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) host = "127.0.0.1:" + port();
        return "http://" + host + "/static/cs.html?uuid=" + URLEncoder.encode(uuid == null ? "" : uuid, StandardCharsets.UTF_8);
    }

    private void logoff(User user) {
        usersByPhone.remove(user.phone);
        sessions.values().removeIf(s -> s.user == user);
        for (Child c : children.values()) {
            if (c.parentUuid.equals(user.uuid)) release(c);
        }
    }

    private Object deviceList(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Child c : children.values()) {
            if (c.parentUuid.equals(user.uuid)) list.add(deviceJson(c));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("systemTimestamp", now());
        return data;
    }

    private Object bind(User user, String deviceId, String nickName) {
        Child c = deviceId == null ? null : children.get(deviceId.trim());
        if (c == null) throw new Failure(404, "设备不存在");
        if (!c.parentUuid.isEmpty() && !c.parentUuid.equals(user.uuid)) throw new Failure(403, "该设备已被其他账号绑定");
        c.parentUuid = user.uuid;
        if (nickName != null && !nickName.isBlank()) c.nickName = nickName.trim();
        return c.uuid;
    }

    private void unbind(User user, String childUuid) {
        release(myChild(user, childUuid));
    }

    private void setWhiteList(User user, String childUuid, String appWhiteList) {
        Child c = myChild(user, childUuid);
        try {
            if (appWhiteList == null || !JsonParser.parseString(appWhiteList).isJsonArray()) throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            throw new Failure(400, "白名单格式错误");
        }
        c.strategy.appWhiteList = appWhiteList;
    }

    private void setLock(User user, String childUuid, String duration) {
        Child c = myChild(user, childUuid);
        long minutes;
        try {
            minutes = Long.parseLong(duration == null ? "" : duration.trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, "锁定时长格式错误");
        }
        if (minutes < 0) throw new Failure(400, "锁定时长格式错误");
        if (minutes == 0) {
            c.strategy.start = 0;
            c.strategy.end = 0;
        } else {
            c.strategy.start = now();
            c.strategy.end = now() + minutes * 60;
        }
    }

    private User userOf(String token) {
        Session s = token == null ? null : sessions.get(token.trim());
        if (s == null || s.expiresAt < now()) {
            if (s != null) sessions.remove(token.trim());
            throw new Failure(401, "登录已失效，请重新登录");
        }
        return s.user;
    }

    private Child myChild(User user, String childUuid) {
        for (Child c : children.values()) {
            if (c.uuid.equals(childUuid)) {
                if (!c.parentUuid.equals(user.uuid)) throw new Failure(403, "无权操作该设备");
                return c;
            }
        }
        throw new Failure(404, "设备不存在");
    }

    private void release(Child c) {
        c.parentUuid = "";
        c.strategy.appWhiteList = "[]";
        c.strategy.start = 0;
        c.strategy.end = 0;
    }

    private Map<String, Object> userEntity(User user, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("token", token);
        Session s = sessions.get(token);
        data.put("expiresAt", s == null ? 0 : s.expiresAt);
        return data;
    }

    private JsonObject deviceJson(Child c) {
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        o.remove("usage");
        JsonArray times = new JsonArray();
        for (Usage u : c.usage) {
            JsonObject t = new JsonObject();
            t.addProperty("Date", LocalDate.now().minusDays(u.daysAgo).toString());
            t.addProperty("UseTime", u.minutes);
            times.add(t);
        }
        o.add("useTimeList", times);
        return o;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if (ex.getRequestMethod().equals("POST")) {
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
            }
        }
        return p;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
