// Stand-in for the company's API server: a small HTTP server on 127.0.0.1 that answers the app's OwnerApi calls
// ({code, message, data}) from records kept in memory, with accounts, SMS codes and tokens; reference data from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's backend, standing in for the company's server.
 * <p>
 * Start it with {@link #start()}, point the app at it with {@code System.setProperty("app.baseUrl", server.baseUrl())}
 * before the Application is created, and {@link #stop()} it afterwards. A path {@code /<module>/<entity>/<action>} acts
 * on that entity's records by the action's verb (insert/add... create, edit/update... change, delete/remove... remove,
 * queryById/detail... one, list/page/query/find/get... the stored ones), and the answer's {@code data} takes the shape of
 * the OwnerApi bean that the path answers with. Accounts: register, log in by password or by the SMS code issued
 * (a fresh random code per request; a test reads it with {@link #lastCode(String)}), reset/set password; every login
 * gets a fresh random token and a call with a token that is not live answers {code:202, message:"登录已失效"}.
 */
public class OwnerServer {

    /** Answer codes: 200 success; 202 token not live (HttpSubscriber handles 202 and 10005 as "token expired"). */
    static final int OK = 200;
    static final int TOKEN_EXPIRED = 202;
    static final int FAILED = 400;

    private static final String API_CLASS = "com.tortelix.mechanicalsowner.api.OwnerApi";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The codes issued last, per phone, by the server started last. */
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> store = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> liveTokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<Method>> apiByPath = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** The server started last (tests, and the company's side in {@link Wallet}, put in place records through it). */
    static volatile OwnerServer current;

    private OwnerServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "owner-server");
            t.setDaemon(true);
            return t;
        }));
        readApi();
        readSeed();
    }

    /** Starts a server on a free port of 127.0.0.1, with the seed data loaded. */
    public static OwnerServer start() {
        try {
            OwnerServer s = new OwnerServer();
            LAST_CODES.clear();
            s.server.start();
            current = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts a record in place on the server started last, as the company's other apps would (an order taken, a route run). */
    public static Map<String, Object> addRecord(String entity, Map<String, Object> fields) {
        return current.newRecord(entity, fields, null);
    }

    /** The records of an entity on the server started last. */
    public static List<Map<String, Object>> recordsOf(String entity) {
        return current.snapshot(entity);
    }

    List<Map<String, Object>> snapshot(String entity) {
        List<Map<String, Object>> recs = records(entity);
        synchronized (recs) {
            return new ArrayList<>(recs);
        }
    }

    /**
     * Staff side (the back office that reviews real-name submissions, outside the app): approves the user's real-name
     * certification with the name and ID card number the staff checked, on the server started last. The person info
     * then reads them, with the owner and driver certification states 1 (审核通过) and the latest submission's id.
     */
    public static void approveRealName(String phone, String realName, String cardCode) {
        OwnerServer s = current;
        Map<String, Object> user = s.userByPhone(phone);
        user.put("realName", realName);
        user.put("cardCode", cardCode);
        user.put("ownerConfirmStatus", 1);
        user.put("driverConfirmStatus", 1);
        List<Map<String, Object>> submitted = s.own("userConfirm", user);
        if (!submitted.isEmpty()) {
            user.put("confirmId", submitted.get(submitted.size() - 1).get("id"));
        }
    }

    /**
     * What the company's side sets on the machine with this plate, on the server started last: the reviewer's decision
     * (confirmState 1 passed, 2 rejected), a document found expired (drivingLicenseState / operationCertificateState 1).
     */
    public static void markMachine(String machineCardNo, String field, int value) {
        List<Map<String, Object>> machines = current.records("machine");
        synchronized (machines) {
            for (Map<String, Object> m : machines) {
                if (machineCardNo.equals(m.get("machineCardNo"))) {
                    m.put(field, value);
                }
            }
        }
    }

    /** A machine's GPS device reports its position for an order, on the server started last (the real-time location). */
    public static void reportLocation(long orderId, String machineCardNo, String driverPhone, double latitude, double longitude) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("latitude", latitude);
        point.put("longitude", longitude);
        Map<String, Object> rec = new LinkedHashMap<>(point);
        rec.put("orderId", orderId);
        rec.put("machineCardNo", machineCardNo);
        rec.put("driverPhone", driverPhone);
        rec.put("locationParamVoList", new ArrayList<>(Arrays.asList(point)));
        current.newRecord("realTimeLocation", rec, null);
    }

    /** The SMS code issued last for this phone (null when none is pending). */
    public static String lastCode(String phone) {
        return phone == null ? null : LAST_CODES.get(phone);
    }

    // ------------------------------------------------------------------ setup

    private void readApi() {
        try {
            Class<?> api = Class.forName(API_CLASS, false, OwnerServer.class.getClassLoader());
            for (Method m : api.getDeclaredMethods()) {
                String p = null;
                retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
                retrofit2.http.GET get = m.getAnnotation(retrofit2.http.GET.class);
                if (post != null) {
                    p = post.value();
                } else if (get != null) {
                    p = get.value();
                }
                if (p == null) {
                    continue;
                }
                apiByPath.computeIfAbsent(normPath(p), k -> new ArrayList<>()).add(m);
            }
            // a stable choice when one path answers with several beans
            for (List<Method> l : apiByPath.values()) {
                l.sort((a, b) -> a.getName().compareTo(b.getName()));
            }
        } catch (ClassNotFoundException e) {
            // without the app's interface the answers are served unshaped
        }
    }

    private void readSeed() {
        InputStream in = OwnerServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            in = OwnerServer.class.getResourceAsStream("seed.json");
        }
        if (in == null) {
            return;
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, Object> seed = gson.fromJson(r, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            if (seed == null) {
                return;
            }
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                // "_comment" and the like are notes, not records
                if (e.getKey().startsWith("_") || !(e.getValue() instanceof List)) {
                    continue;
                }
                List<Map<String, Object>> l = records(e.getKey());
                for (Object rec : (List<?>) e.getValue()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> f : ((Map<?, ?>) rec).entrySet()) {
                        m.put(String.valueOf(f.getKey()), f.getValue());
                    }
                    l.add(m);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String normPath(String p) {
        String s = p.trim();
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return "/" + s;
    }

    List<Map<String, Object>> records(String entity) {
        return store.computeIfAbsent(entity, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    // ------------------------------------------------------------------ HTTP

    /** One request: its path, all its params (query, form fields, JSON body, multipart fields) and uploaded files. */
    static final class Req {
        String method;
        String path;
        String token;
        boolean hasToken;
        final Map<String, Object> params = new LinkedHashMap<>();
        final Map<String, byte[]> uploads = new LinkedHashMap<>();

        String str(String... keys) {
            for (String k : keys) {
                Object v = params.get(k);
                if (v != null && !(v instanceof Map) && !(v instanceof List)) {
                    String s = v instanceof Number ? Shaper.numberText((Number) v) : String.valueOf(v);
                    if (!s.isEmpty()) {
                        return s;
                    }
                }
            }
            return null;
        }
    }

    /** An answer: code, message and data (already shaped). */
    static final class Answer {
        final int code;
        final String message;
        final JsonElement data;

        Answer(int code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = normPath(ex.getRequestURI().getRawPath());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, URLDecoder.decode(path.substring("/files/".length()), "UTF-8"));
                return;
            }
            Req req = read(ex, path);
            Answer a = answer(req);
            JsonObject o = new JsonObject();
            o.addProperty("code", a.code);
            o.addProperty("message", a.message);
            o.add("data", a.data);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("message", "服务器异常：" + e);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private Req read(HttpExchange ex, String path) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = path;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            parseForm(q, req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String type = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(body, ct, req);
            } else if (type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    Map<String, Object> m = gson.fromJson(s, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
                    if (m != null) {
                        req.params.putAll(m);
                    }
                } else if (s.contains("=")) {
                    parseForm(s, req.params);
                }
            }
        }
        List<String> th = ex.getRequestHeaders().get("token");
        if (th != null && !th.isEmpty()) {
            req.hasToken = true;
            req.token = th.get(0);
        } else if (req.params.containsKey("token")) {
            req.hasToken = true;
            Object t = req.params.get("token");
            req.token = t == null ? "" : String.valueOf(t);
        }
        req.params.remove("token");
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, Object> into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private void parseMultipart(byte[] body, String contentType, Req req) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the delimiter
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename != null) {
                req.uploads.put(filename.isEmpty() ? (name == null ? "file" : name) : filename, content);
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ answers

    private Answer answer(Req req) {
        Map<String, Object> user = null;
        if (req.hasToken) {
            user = req.token == null ? null : liveTokens.get(req.token);
            if (user == null) {
                return new Answer(TOKEN_EXPIRED, "登录已失效", null);
            }
        }
        String[] seg = segments(req.path);
        String action = seg.length == 0 ? "" : seg[seg.length - 1];
        Answer a = Wallet.answer(this, req, user, action);
        if (a == null) {
            a = Recruiting.answer(this, req, user, action);
        }
        if (a == null) {
            a = Accounts.answer(this, req, user, action);
        }
        if (a == null) {
            a = Market.answer(this, req, user);
        }
        if (a == null) {
            a = Messages.answer(this, req, user);
        }
        if (a == null) {
            a = Orders.answer(this, req, user);
        }
        if (a != null) {
            return a;
        }
        a = Reminders.answer(this, req, user, action);
        if (a != null) {
            return a;
        }
        if (!req.uploads.isEmpty()) {
            return upload(req);
        }
        if (req.path.equals("/user_center/owner/ownerStatistics")) {
            return ok(req, Statistics.of(snapshot("machineRoute"), req, user));
        }
        if (req.path.equals("/finance/balance/pay") || req.path.equals("/finance/jxcTradeOwner/withdraw")) {
            // the wallet holds nothing: no payment stand-in ever pays into it
            return fail("余额不足");
        }
        if (req.path.equals("/clock_center/clockIn") || req.path.equals("/clock_center/clockOut")) {
            // a clock record: when (the answer's "clock") and where (the city the app located)
            Date now = new Date();
            req.params.put("clock", new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
            req.params.put("clockTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
            req.params.putIfAbsent("clockAddress", req.params.get("cityName"));
        }
        if (req.path.equals("/order/jxcWaitHandleItems/getOwnerHandelItemsList")) {
            return ok(req, waitHandleItems(req, user));
        }
        if (req.path.equals("/order/ownerIndex/index") && user != null) {
            return ok(req, ownerIndex(user));
        }
        if (req.path.equals("/order/ownerIndex/checkOwnerCertification") && user != null) {
            return ok(req, certification(user));
        }
        if (req.path.equals("/system_service/appVersion/checkAndroidNeedUpdate")) {
            return checkVersion(req);
        }
        if (user != null && req.path.startsWith("/order/jxcMachineRefDriver/") && (action.equals("insert") || action.equals("edit"))) {
            return bindDriver(req, user, action.equals("insert"));
        }
        if (user != null && (action.equals("getDriverListByMachineId") || action.equals("setUpDriverWorkIn"))) {
            return driversAtWork(req, user, action.equals("setUpDriverWorkIn"));
        }
        return generic(req, user, seg, action);
    }

    /**
     * The drivers bound to the caller's machine {@code machineId} (its driverList); setting driver {@code driverId} to
     * work marks him at work there (workState 1) and the machine's other drivers off (0).
     */
    @SuppressWarnings("unchecked")
    private Answer driversAtWork(Req req, Map<String, Object> user, boolean set) {
        List<Map<String, Object>> drivers = new ArrayList<>();
        for (Map<String, Object> m : own("machine", user)) {
            if (sameValue(m.get("id"), req.str("machineId"))) {
                drivers.addAll((List<Map<String, Object>>) m.getOrDefault("driverList", new ArrayList<>()));
            }
        }
        for (Map<String, Object> d : drivers) {
            if (set) {
                d.put("workState", sameValue(d.get("driverId"), req.str("driverId")) ? 1 : 0);
            }
        }
        return ok(req, drivers);
    }

    /**
     * The caller's to-dos, which the company's side puts in place for one owner (addRecord "waitHandleItems" and
     * "shortDriverPay" with the owner's userId): the machine items, and a page of the temporary drivers' wages to pay.
     */
    private Map<String, Object> waitHandleItems(Req req, Map<String, Object> user) {
        List<Map<String, Object>> pay = user == null ? new ArrayList<>() : own("shortDriverPay", user);
        int size = Math.max(1, intParam(req, 20, "pageSize"));
        int pageNo = Math.max(1, intParam(req, 1, "pageNo"));
        int from = Math.min(pay.size(), (pageNo - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("queryResult", pay.subList(from, Math.min(pay.size(), from + size)));
        page.put("pageNo", pageNo);
        page.put("pageCount", (pay.size() + size - 1) / size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("waitHandleItemsList", user == null ? new ArrayList<>() : own("waitHandleItems", user));
        data.put("shortDriverPayList", page);
        return data;
    }

    /**
     * The home index from the caller's records, of its latest machine: status "0" while none is bound; "2" while an order
     * of a machine is in progress (orderStatus 2), with the order's id, addresses and card type (cardType) and, while a
     * driver's trip of it (machineRoute) has not ended, the driver at work on it (isWork 1, routeId); "4" while the
     * listening mode (Accounts' "mode") is on; "1" while no driver is bound to a machine; else "3" (idle).
     */
    private Map<String, Object> ownerIndex(Map<String, Object> user) {
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("status", "0");
        index.put("mode", user.get("mode") == null ? 0 : user.get("mode"));
        List<Map<String, Object>> machines = own("machine", user);
        Map<String, Object> m = machines.isEmpty() ? null : machines.get(machines.size() - 1);
        Map<String, Object> order = null;
        List<Map<String, Object>> orders = snapshot("ownerOrder");
        for (Map<String, Object> mine : machines) {
            for (Map<String, Object> o : orders) {
                if (sameValue(o.get("machineId"), String.valueOf(mine.get("id"))) && sameValue(o.get("orderStatus"), "2")) {
                    order = o;
                    m = mine;
                }
            }
        }
        if (m != null) {
            index.put("machineId", m.get("id"));
            index.put("machineCarNo", m.get("machineCardNo"));
            index.put("status", order != null ? "2" : sameValue(index.get("mode"), "1") ? "4" : driverBound(machines) ? "3" : "1");
        }
        if (order != null) {
            index.put("ownerOrderId", String.valueOf(order.get("id")));
            for (String k : Arrays.asList("projectAddress", "projectLat", "projectLng", "siteAddress", "siteLat", "siteLng",
                    "cardType")) {
                index.put(k, order.get(k));
            }
            for (Map<String, Object> r : snapshot("machineRoute")) {
                if (sameValue(r.get("ownerOrderId"), String.valueOf(order.get("id")))
                        && String.valueOf(r.getOrDefault("endTime", "")).isEmpty()) {
                    // a driver's trip of the order not ended: the driver at work on it since its start, bound for its site
                    index.put("isWork", 1);
                    index.put("routeId", String.valueOf(r.get("id")));
                    index.put("workInTime", r.get("startTime"));
                    for (String k : Arrays.asList("driverId", "siteAddress", "siteLat", "siteLng")) {
                        index.put(k, r.getOrDefault(k, index.get(k)));
                    }
                }
            }
        }
        return index;
    }

    /** Whether a driver is bound to one of the machines (bindDriver keeps a machine's driverList). */
    private static boolean driverBound(List<Map<String, Object>> machines) {
        for (Map<String, Object> m : machines) {
            if (m.get("driverList") instanceof List && !((List<?>) m.get("driverList")).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The owner's steps to receiving orders: confirmStatus the real-name state (the staff's approval, else the latest
     * submission's state, else 0), machineStatus 1 with a machine, driverStatus 1 with a driver bound to one.
     */
    private Map<String, Object> certification(Map<String, Object> user) {
        List<Map<String, Object>> submitted = own("userConfirm", user);
        List<Map<String, Object>> machines = own("machine", user);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("confirmStatus", user.get("ownerConfirmStatus") != null ? user.get("ownerConfirmStatus")
                : submitted.isEmpty() ? 0 : submitted.get(submitted.size() - 1).getOrDefault("ownerConfirmStatus", 0));
        d.put("machineStatus", machines.isEmpty() ? 0 : 1);
        d.put("driverStatus", driverBound(machines) ? 1 : 0);
        return d;
    }

    /**
     * The newest app version (seed "appVersion", the last record) against the caller's versionCode ("version"):
     * needUpdate 0 when the caller is not older, else 1 (may skip) or 2 ("force": 1), with the download.
     */
    private Answer checkVersion(Req req) {
        List<Map<String, Object>> versions = records("appVersion");
        Map<String, Object> newest = versions.isEmpty() ? null : versions.get(versions.size() - 1);
        Map<String, Object> d = new LinkedHashMap<>();
        int newestCode = newest == null ? 0 : ((Number) newest.get("versionCode")).intValue();
        if (intParam(req, 0, "version") >= newestCode) {
            d.put("needUpdate", 0);
            return ok(req, d);
        }
        d.put("needUpdate", sameValue(newest.get("force"), "1") ? 2 : 1);
        d.put("downloadUrl", newest.get("downloadUrl"));
        d.put("desc", newest.get("desc"));
        d.put("apkSize", newest.get("apkSize"));
        return ok(req, d);
    }

    /**
     * Binds (insert) or unbinds (edit) the owner's driver {@code userId} and machine {@code machineId}: the machine's
     * driverList follows, and the binding is kept as a bind-car record (bindTime, unbindTime).
     */
    private Answer bindDriver(Req req, Map<String, Object> user, boolean bind) {
        String driverId = req.str("userId");
        String machineId = req.str("machineId");
        Map<String, Object> driver = null;
        Map<String, Object> machine = null;
        for (Map<String, Object> d : own("driver", user)) {
            driver = sameValue(d.get("id"), driverId) ? d : driver;
        }
        for (Map<String, Object> m : own("machine", user)) {
            machine = sameValue(m.get("id"), machineId) ? m : machine;
        }
        if (driver == null || machine == null) {
            return fail("司机或车辆不存在");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        List<Object> drivers = new ArrayList<>((List<?>) machine.getOrDefault("driverList", new ArrayList<>()));
        final Map<String, Object> d = driver;
        drivers.removeIf(o -> sameValue(((Map<?, ?>) o).get("driverId"), String.valueOf(d.get("id"))));
        if (bind) {
            Map<String, Object> entry = new LinkedHashMap<>(driver);
            entry.put("driverId", driver.get("id"));
            entry.put("driverType", 2);
            entry.put("bindState", 1);
            entry.put("workState", 0);
            entry.put("machineCardNo", machine.get("machineCardNo"));
            entry.put("startDate", now);
            drivers.add(entry);
            Map<String, Object> rec = new LinkedHashMap<>(entry);
            rec.put("userId", user.get("userId"));
            rec.put("machineId", machine.get("id"));
            rec.put("machineCarNo", machine.get("machineCardNo"));
            rec.put("bindTime", now);
            newRecord("machineRefDriver", rec, user);
        } else {
            for (Map<String, Object> r : own("machineRefDriver", user)) {
                if (sameValue(r.get("driverId"), driverId) && sameValue(r.get("machineId"), machineId) && r.get("unbindTime") == null) {
                    r.put("unbindTime", now);
                    r.put("bindState", 0);
                }
            }
        }
        machine.put("driverList", drivers);
        driver.put("bindState", bind ? 1 : 0);
        driver.put("machineCardNo", bind ? machine.get("machineCardNo") : "");
        return ok(req, valueFor(dataType(req.path), machine, machine.get("id")));
    }

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    Answer ok(Req req, Object value) {
        return new Answer(OK, "操作成功", shapeData(req.path, value));
    }

    static Answer fail(String message) {
        return new Answer(FAILED, message, null);
    }

    /** The types of {@code data} of the beans the path answers with (one per OwnerApi method). */
    List<Type> dataTypes(String path) {
        List<Type> out = new ArrayList<>();
        List<Method> ms = apiByPath.get(path);
        if (ms == null) {
            return out;
        }
        for (Method m : ms) {
            Type r = m.getGenericReturnType();
            if (r instanceof ParameterizedType) {
                Type bean = ((ParameterizedType) r).getActualTypeArguments()[0];
                Type dt = Shaper.dataType(Shaper.raw(bean));
                if (dt != null) {
                    out.add(dt);
                }
            }
        }
        return out;
    }

    /** The first data type of the path (it decides the kind of answer: list, page, record or value). */
    Type dataType(String path) {
        List<Type> l = dataTypes(path);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * The value in the shape of every bean the path answers with: objects are merged (each bean reads its own
     * fields); when the beans disagree in kind (a string and a list) data stays null, which every bean reads.
     */
    private JsonElement shapeData(String path, Object value) {
        List<Type> types = dataTypes(path);
        if (value == null) {
            return null;
        }
        if (types.isEmpty()) {
            return gson.toJsonTree(value);
        }
        JsonElement out = null;
        for (Type t : types) {
            JsonElement e = Shaper.shape(value, t);
            if (out == null) {
                out = e;
            } else if (e != null && out.isJsonObject() && e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    if (!out.getAsJsonObject().has(f.getKey())) {
                        out.getAsJsonObject().add(f.getKey(), f.getValue());
                    }
                }
            } else if (e == null || out.isJsonObject() != e.isJsonObject() || out.isJsonArray() != e.isJsonArray()) {
                return null;
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ uploads

    private Answer upload(Req req) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : req.uploads.entrySet()) {
            String name = ids.incrementAndGet() + "_" + e.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, e.getValue());
            urls.add(baseUrl() + "files/" + name);
        }
        Type t = dataType(req.path);
        Object data;
        if (t != null && Shaper.isList(t)) {
            data = urls;
        } else if (t != null && Shaper.raw(t) == String.class) {
            data = String.join(",", urls);
        } else {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", urls.isEmpty() ? "" : urls.get(0));
            m.put("urls", urls);
            data = m;
        }
        return ok(req, data);
    }

    // ------------------------------------------------------------------ generic records

    enum Kind { CREATE, UPDATE, DELETE, ONE, LIST, OTHER }

    private static final String[] CREATE = {"insert", "add", "save", "register", "publish", "apply", "create", "bind",
            "submit", "clockin", "clockout", "plantin", "siteout", "receive", "withdraw", "cashapply", "operation"};
    private static final String[] UPDATE = {"edit", "update", "modify", "change", "set", "toggle", "refresh",
            "reset", "switch", "confirm", "machinemodeswitching", "driverchangework", "rest"};
    private static final String[] DELETE = {"delete", "del", "remove", "unbind", "cancel", "close", "end", "fire"};
    private static final String[] READ = {"get", "query", "find", "select", "search", "list", "view", "check",
            "latest", "show", "sing", "sign", "is", "pay", "driver", "owner", "index", "child", "machine"};

    static Kind kind(String action) {
        String a = action.toLowerCase(Locale.ROOT);
        if (a.equals("query") || a.contains("list") || a.contains("page")) {
            return Kind.LIST;
        }
        for (String v : DELETE) {
            if (a.startsWith(v)) {
                return Kind.DELETE;
            }
        }
        for (String v : CREATE) {
            if (a.startsWith(v)) {
                return Kind.CREATE;
            }
        }
        for (String v : UPDATE) {
            if (a.startsWith(v)) {
                return Kind.UPDATE;
            }
        }
        if (a.endsWith("byid") || a.contains("detail") || a.contains("info") || a.equals("getbyid")) {
            return Kind.ONE;
        }
        for (String v : READ) {
            if (a.startsWith(v)) {
                return Kind.LIST;
            }
        }
        return Kind.OTHER;
    }

    private static final String[] VERBS = {"insert", "add", "save", "register", "publish", "apply", "create", "bind",
            "submit", "edit", "update", "modify", "change", "set", "toggle", "refresh", "reset", "delete", "del",
            "remove", "unbind", "cancel", "close", "end", "fire", "get", "query", "find", "select", "search", "view",
            "check", "latest"};
    private static final String[] CUTS = {"ListBy", "List", "ByPage", "Page", "ById", "By", "Detail", "Info",
            "Batch", "Record"};

    /** The thing an action names after its verb ("getCancelReason" -> "cancelReason"), or "" when it names none. */
    static String noun(String action) {
        String a = action;
        for (String v : VERBS) {
            if (a.length() > v.length() && a.startsWith(v) && Character.isUpperCase(a.charAt(v.length()))) {
                a = a.substring(v.length());
                break;
            }
        }
        if (a.equals(action)) {
            return "";
        }
        if (a.startsWith("New") && a.length() > 3) {
            a = a.substring(3);
        }
        int cut = a.length();
        for (String c : CUTS) {
            int i = a.indexOf(c);
            if (i > 0 && i < cut) {
                cut = i;
            }
        }
        return canon(a.substring(0, cut));
    }

    /** "jxcMachine" -> "machine", "MarketBrand" -> "marketBrand", "machine_route" -> "machineRoute". */
    static String canon(String s) {
        String a = s;
        if (a.startsWith("jxc") && a.length() > 3) {
            a = a.substring(3);
        }
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : a.toCharArray()) {
            if (ch == '_' || ch == '-') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        if (b.length() == 0) {
            return "";
        }
        b.setCharAt(0, Character.toLowerCase(b.charAt(0)));
        return b.toString();
    }

    /** The entity of a path: the one the action names when it creates it or such records exist, else the path's. */
    String entity(String[] seg, String action, Kind kind) {
        String pathEntity;
        int i = seg.length - 2;
        while (i > 0 && (seg[i].equals("front") || seg[i].equals("pwd"))) {
            i--;
        }
        pathEntity = i >= 0 ? canon(seg[i]) : canon(action);
        String n = noun(action);
        if (n.isEmpty()) {
            return pathEntity;
        }
        if (store.containsKey(n) && !pathEntity.equals("user") || kind == Kind.CREATE) {
            // "getCancelReason" at /order/jxcOwnerOrder reads the reasons; "applyOutOrder" makes an out-order request;
            // the account's own reads (/user/jxcUser/queryDriverInfo) read the account
            return n;
        }
        return pathEntity;
    }

    private static final int CURSOR_PAGE_SIZE = 10;

    private static final List<String> PAGING = Arrays.asList("page", "pageNo", "pageNum", "current", "pageSize",
            "size", "limit", "rows", "lastPageLastId", "pageIndex");

    private Answer generic(Req req, Map<String, Object> user, String[] seg, String action) {
        Kind kind = kind(action);
        String entity = entity(seg, action, kind);
        Type dt = dataType(req.path);
        if (kind == Kind.OTHER) {
            // a path no verb covers: list when the bean reads a list, else the latest record (or success)
            kind = dt != null && (Shaper.isList(dt) || pageField(dt) != null) ? Kind.LIST : Kind.ONE;
        }
        if (kind == Kind.UPDATE && entity.equals("machine") && req.str("id", entity + "Id") == null) {
            // saving a machine that names no id adds it (/order/jxcMachine/edit is the upload's save)
            kind = Kind.CREATE;
            req.params.putIfAbsent("driverList", new ArrayList<>());
        }
        if (kind == Kind.CREATE && entity.equals("driver")) {
            // a driver the owner adds is one of "my drivers", bound to no machine yet
            req.params.putIfAbsent("driverType", 2);
            req.params.putIfAbsent("bindState", 0);
            req.params.putIfAbsent("workState", 0);
        }
        switch (kind) {
            case CREATE:
                return create(req, user, entity, dt);
            case UPDATE:
                return update(req, user, entity, dt);
            case DELETE:
                if (entity.equals("machine") && dt == boolean.class) {
                    // the answer of deleting a machine says whether it still has orders (none here: it is deleted)
                    delete(req, entity, dt);
                    return ok(req, false);
                }
                return delete(req, entity, dt);
            case ONE:
                return one(req, user, entity, dt);
            default:
                return list(req, entity, dt, r -> user == null || !OWNED.contains(entity)
                        || sameValue(r.get("userId"), String.valueOf(user.get("userId"))));
        }
    }

    /** Entities whose lists answer only the caller's own records (an owner's machines). */
    private static final List<String> OWNED = Arrays.asList("machine", "driver", "machineRefDriver");

    Map<String, Object> newRecord(String entity, Map<String, Object> params, Map<String, Object> user) {
        Map<String, Object> rec = new LinkedHashMap<>(params);
        long id = ids.incrementAndGet();
        rec.put("id", id);
        rec.put(entity + "Id", id);
        if (user != null) {
            rec.putIfAbsent("userId", user.get("userId"));
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        rec.putIfAbsent("createTime", now);
        rec.put("updateTime", now);
        records(entity).add(rec);
        return rec;
    }

    private Answer create(Req req, Map<String, Object> user, String entity, Type dt) {
        Map<String, Object> rec = newRecord(entity, req.params, user);
        return ok(req, valueFor(dt, rec, rec.get("id")));
    }

    /** What a success answers in data: a record-shaped object, the record in a list, an id or a flag. */
    private static Object valueFor(Type dt, Map<String, Object> rec, Object id) {
        if (dt == null) {
            return null;
        }
        Class<?> c = Shaper.raw(dt);
        if (Shaper.isList(dt)) {
            List<Object> l = new ArrayList<>();
            if (rec != null) {
                l.add(rec);
            }
            return l;
        }
        if (c == String.class) {
            return id == null ? "" : String.valueOf(id);
        }
        if (c == boolean.class || c == Boolean.class) {
            return true;
        }
        if (rec != null && pageField(dt) != null) {
            // a bean holding a list of such records (e.g. the machines just added)
            List<Map<String, Object>> l = new ArrayList<>();
            l.add(rec);
            return page(dt, l, 1, 1, 1);
        }
        if (Shaper.isScalar(c)) {
            return id == null ? 0 : id;
        }
        return rec == null ? new LinkedHashMap<String, Object>() : rec;
    }

    /** The records a request names by its id-like params ("id", "&lt;entity&gt;Id", any "...Id" the records hold). */
    private List<Map<String, Object>> matching(Req req, String entity) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, String> ids = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : req.params.entrySet()) {
            String k = e.getKey();
            if ((k.equals("id") || k.endsWith("Id") || k.endsWith("ID") || k.endsWith("Ids")) && e.getValue() != null
                    && !PAGING.contains(k) && !(e.getValue() instanceof Map)) {
                String v = e.getValue() instanceof Number ? Shaper.numberText((Number) e.getValue())
                        : String.valueOf(e.getValue());
                if (!v.isEmpty()) {
                    ids.put(k, v);
                }
            }
        }
        if (ids.isEmpty()) {
            return out;
        }
        List<Map<String, Object>> recs = records(entity);
        synchronized (recs) {
            // first the record's own id keys, then any id key the record holds
            for (Map<String, Object> r : recs) {
                for (Map.Entry<String, String> e : ids.entrySet()) {
                    String k = e.getKey();
                    boolean own = k.equals("id") || k.equals(entity + "Id");
                    if (own && sameValue(r.get("id"), e.getValue())) {
                        out.add(r);
                        break;
                    }
                }
            }
            if (out.isEmpty()) {
                for (Map<String, Object> r : recs) {
                    for (Map.Entry<String, String> e : ids.entrySet()) {
                        if (!e.getKey().equals("userId") && r.containsKey(e.getKey())
                                && sameValue(r.get(e.getKey()), e.getValue())) {
                            out.add(r);
                            break;
                        }
                        if (e.getKey().endsWith("Ids") && e.getValue().contains(",")) {
                            for (String one : e.getValue().split(",")) {
                                if (sameValue(r.get("id"), one.trim())) {
                                    out.add(r);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return out;
    }

    static boolean sameValue(Object a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String s = a instanceof Number ? Shaper.numberText((Number) a) : String.valueOf(a);
        if (s.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Answer update(Req req, Map<String, Object> user, String entity, Type dt) {
        List<Map<String, Object>> hit = matching(req, entity);
        if (hit.isEmpty() && user != null) {
            // a call that names no record changes the caller's own one (e.g. /user/jxcUser/edit)
            hit = own(entity, user);
        }
        Map<String, Object> last = null;
        for (Map<String, Object> r : hit) {
            for (Map.Entry<String, Object> e : req.params.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals(entity + "Id")) {
                    r.put(e.getKey(), e.getValue());
                }
            }
            r.put("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            last = r;
        }
        return ok(req, valueFor(dt, last, last == null ? null : last.get("id")));
    }

    List<Map<String, Object>> own(String entity, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (entity.equals("user")) {
            out.add(user);
            return out;
        }
        List<Map<String, Object>> recs = records(entity);
        synchronized (recs) {
            for (Map<String, Object> r : recs) {
                if (sameValue(r.get("userId"), String.valueOf(user.get("userId")))) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    private Answer delete(Req req, String entity, Type dt) {
        List<Map<String, Object>> hit = matching(req, entity);
        List<Map<String, Object>> recs = records(entity);
        synchronized (recs) {
            for (Map<String, Object> r : hit) {
                recs.remove(r);
            }
        }
        return ok(req, valueFor(dt, hit.isEmpty() ? null : hit.get(0), hit.isEmpty() ? null : hit.get(0).get("id")));
    }

    private Answer one(Req req, Map<String, Object> user, String entity, Type dt) {
        List<Map<String, Object>> hit = matching(req, entity);
        if (hit.isEmpty()) {
            boolean named = false;
            for (String k : req.params.keySet()) {
                if (k.equals("id") || k.equals(entity + "Id")) {
                    named = true;
                }
            }
            if (named) {
                return fail("数据不存在");
            }
            // no record named: the caller's latest one of the entity (or the latest that belongs to nobody)
            List<Map<String, Object>> mine = user == null ? new ArrayList<>() : own(entity, user);
            if (mine.isEmpty()) {
                List<Map<String, Object>> recs = records(entity);
                synchronized (recs) {
                    for (Map<String, Object> r : recs) {
                        if (r.get("userId") == null) {
                            mine.add(r);
                        }
                    }
                }
            }
            if (!mine.isEmpty()) {
                hit = new ArrayList<>();
                hit.add(mine.get(mine.size() - 1));
            }
        }
        Map<String, Object> rec = hit.isEmpty() ? null : hit.get(0);
        if (dt != null && (Shaper.isList(dt) || pageField(dt) != null)) {
            return ok(req, page(dt, hit, 1, Math.max(1, hit.size()), hit.size()));
        }
        return ok(req, valueFor(dt, rec, rec == null ? null : rec.get("id")));
    }

    /** The single List field of a data class that holds a page of records (queryResult, list, records, rows...). */
    static Field pageField(Type dt) {
        Class<?> c = Shaper.raw(dt);
        if (Shaper.isScalar(c) || Shaper.isList(dt) || c == Object.class || Map.class.isAssignableFrom(c)) {
            return null;
        }
        List<Field> lf = Shaper.listFields(c);
        if (lf.size() != 1) {
            return null;
        }
        // a page holds its list and a few counts/sums; a record that holds a list (a machine with its drivers) has more
        int others = 0;
        for (Field f : Shaper.fields(c)) {
            if (f != lf.get(0) && !PAGE_NAMES.contains(Shaper.jsonName(f).toLowerCase(Locale.ROOT))) {
                others++;
            }
        }
        return others <= 3 ? lf.get(0) : null;
    }

    private static final List<String> PAGE_NAMES = Arrays.asList("total", "totalcount", "count", "totalnum",
            "totalsize", "totalrecord", "totalrecords", "pages", "pagecount", "totalpage", "totalpages", "pageno",
            "pagenum", "current", "page", "currentpage", "pagesize", "size", "hasnext", "hasnextpage", "hasmore",
            "nextpage", "lastpagelastid", "empty");

    Answer list(Req req, String entity, Type dt) {
        return list(req, entity, dt, r -> true);
    }

    /** The entity's records that the predicate keeps and the params name, a page of them in the data type's shape. */
    Answer list(Req req, String entity, Type dt, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> all;
        List<Map<String, Object>> recs = records(entity);
        synchronized (recs) {
            all = new ArrayList<>(recs);
        }
        all.removeIf(keep.negate());
        // filter by the params that name record fields
        for (Map.Entry<String, Object> e : req.params.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (PAGING.contains(k) || k.equals("id") || v == null || v instanceof Map || v instanceof List) {
                continue;
            }
            String s = v instanceof Number ? Shaper.numberText((Number) v) : String.valueOf(v);
            if (s.isEmpty()) {
                continue;
            }
            boolean named = false;
            for (Map<String, Object> r : all) {
                if (r.containsKey(k)) {
                    named = true;
                    break;
                }
            }
            if (!named) {
                continue;
            }
            // a day ("yyyy-MM-dd") takes in the times within it
            boolean day = s.matches("\\d{4}-\\d{2}-\\d{2}");
            all.removeIf(r -> !sameValue(r.get(k), s) && !(day && String.valueOf(r.get(k)).startsWith(s + " ")));
        }
        // page
        int total = all.size();
        String last = req.str("lastPageLastId");
        if (last != null && !last.equals("0") && !last.equals("-1")) {
            int at = -1;
            for (int i = 0; i < all.size(); i++) {
                if (sameValue(all.get(i).get("id"), last)) {
                    at = i;
                }
            }
            all = at >= 0 ? new ArrayList<>(all.subList(at + 1, all.size())) : all;
        }
        int size = intParam(req, 0, "pageSize", "size", "limit", "rows");
        boolean cursor = req.params.containsKey("lastPageLastId");
        if (cursor && size == 0) {
            // a list paged by the last id it showed, with no page size named: the server's own page size
            size = CURSOR_PAGE_SIZE;
        }
        if (cursor) {
            // counted from the cursor on: "has next page" is whether more than a page is left
            total = all.size();
        }
        int pageNo = Math.max(1, intParam(req, 1, "pageNo", "pageNum", "page", "current", "pageIndex"));
        List<Map<String, Object>> pageRecs = all;
        if (size > 0) {
            int from = Math.min(all.size(), (pageNo - 1) * size);
            if (last != null) {
                from = 0;
            }
            pageRecs = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
        if (dt == null) {
            return ok(req, pageRecs);
        }
        return ok(req, page(dt, pageRecs, pageNo, size > 0 ? size : Math.max(1, total), total));
    }

    private static int intParam(Req req, int dflt, String... keys) {
        String s = req.str(keys);
        if (s == null) {
            return dflt;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The records in the data type's shape: the list itself, a page wrapper with its counts, one record, a count. */
    private static Object page(Type dt, List<Map<String, Object>> recs, int pageNo, int size, int total) {
        if (Shaper.isList(dt)) {
            return recs;
        }
        Class<?> c = Shaper.raw(dt);
        if (c == String.class) {
            return String.valueOf(total);
        }
        if (c == boolean.class || c == Boolean.class) {
            return total > 0;
        }
        if (Shaper.isScalar(c)) {
            return total;
        }
        Field lf = pageField(dt);
        if (lf == null) {
            return recs.isEmpty() ? new LinkedHashMap<String, Object>() : recs.get(0);
        }
        int pages = size <= 0 ? 1 : (total + size - 1) / size;
        Map<String, Object> w = new LinkedHashMap<>();
        w.put(Shaper.jsonName(lf), recs);
        for (Field f : Shaper.fields(c)) {
            String n = Shaper.jsonName(f);
            String l = n.toLowerCase(Locale.ROOT);
            if (f == lf) {
                continue;
            }
            if (l.equals("total") || l.equals("totalcount") || l.equals("count") || l.equals("totalnum")
                    || l.equals("totalsize") || l.equals("totalrecord") || l.equals("totalrecords")) {
                w.put(n, total);
            } else if (l.equals("pages") || l.equals("pagecount") || l.equals("totalpage") || l.equals("totalpages")) {
                w.put(n, pages);
            } else if (l.equals("pageno") || l.equals("pagenum") || l.equals("current") || l.equals("page")
                    || l.equals("currentpage")) {
                w.put(n, pageNo);
            } else if (l.equals("pagesize") || l.equals("size")) {
                w.put(n, size);
            } else if (l.equals("hasnext") || l.equals("hasnextpage") || l.equals("hasmore")) {
                w.put(n, pageNo < pages ? 1 : 0);
            } else if (l.equals("nextpage")) {
                w.put(n, pageNo < pages ? pageNo + 1 : 0);
            } else if (l.equals("lastpagelastid") && !recs.isEmpty()) {
                w.put(n, recs.get(recs.size() - 1).get("id"));
            }
        }
        return w;
    }

    // ------------------------------------------------------------------ used by Accounts

    Map<String, Object> userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        List<Map<String, Object>> users = records("user");
        synchronized (users) {
            for (Map<String, Object> u : users) {
                if (phone.equals(u.get("phone"))) {
                    return u;
                }
            }
        }
        return null;
    }

    Map<String, Object> newUser(String phone, String password, Map<String, Object> extra) {
        Map<String, Object> u = new LinkedHashMap<>(extra);
        u.put("phone", phone);
        u.put("password", password);
        u.putIfAbsent("roleId", 0);
        u.putIfAbsent("headImg", "");
        u.put("isEmptyPwd", password == null || password.isEmpty() ? "0" : "1");
        Map<String, Object> rec = newRecord("user", u, null);
        rec.put("userId", rec.get("id"));
        rec.put("thirdId", "u" + rec.get("id"));
        return rec;
    }

    String issueToken(Map<String, Object> user) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        String t = s.toString();
        liveTokens.put(t, user);
        return t;
    }

    void dropToken(String token) {
        if (token != null) {
            liveTokens.remove(token);
        }
    }

    void dropTokensOf(Map<String, Object> user) {
        liveTokens.values().removeIf(u -> u == user);
    }

    String issueCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, code);
        LAST_CODES.put(phone, code);
        return code;
    }

    /** True when the code is the one issued for the phone (the code stays usable). */
    boolean checkCode(String phone, String code) {
        String issued = phone == null ? null : codes.get(phone);
        return issued != null && code != null && issued.equals(code.trim());
    }

    /** True when the code is the one issued for the phone; a code is used up once it passes. */
    boolean useCode(String phone, String code) {
        if (phone == null || code == null) {
            return false;
        }
        String issued = codes.get(phone);
        if (issued == null || !issued.equals(code.trim())) {
            return false;
        }
        codes.remove(phone);
        LAST_CODES.remove(phone, issued);
        return true;
    }

    /** A RegisterBean's data for the user (with the token when one is given). */
    static Map<String, Object> account(Map<String, Object> user, String token, String tip) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("thirdId", user.get("thirdId"));
        d.put("userId", user.get("userId"));
        if (token != null) {
            d.put("token", token);
        }
        d.put("isEmptyPwd", user.get("isEmptyPwd"));
        d.put("roleId", user.get("roleId"));
        d.put("tip", tip);
        // the IM (RongCloud stand-in) token of the user, given with every login
        d.put("rongCloudToken", user.computeIfAbsent("rongCloudToken", k -> "rc-" + user.get("thirdId")));
        return d;
    }
}
