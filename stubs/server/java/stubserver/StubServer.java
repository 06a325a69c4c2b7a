// Stands in for the app's backend: an in-memory HTTP server on 127.0.0.1 that answers the app's API.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * The stand-in server. start() binds 127.0.0.1 on a free port; baseUrl() is "http://127.0.0.1:PORT/".
 * Every API answer is the envelope {code, message, data}: code 0 success, 1000 no record, 2 bound to
 * another account, TOKEN_EXPIRED for a missing or unknown token. Other paths take OSS uploads (PUT/POST,
 * with the security token of an unexpired upload policy) and serve them back (GET).
 */
public class StubServer {

    /** Request header that carries the token issued at login. */
    public static final String TOKEN_HEADER = "token";
    /** Code answered for a missing or unknown token (the app then calls tokenVerificationFailed()). */
    public static final int TOKEN_EXPIRED = 401;

    /** Paths answered without a token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "app/common/sendSms", "app/member/smsLogin", "app/wx/wxLogin", "app/wx/wxCodeLogin",
            "auth/register", "app/common/terminal", "app/common/version/check", "app/common/params",
            "app/area/getThreeRegion", "app/area/getCityTree", "home/getCarouseList"));

    final Store store = new Store();
    MiscApi misc;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl;

    public StubServer() {
        new AccountApi(this).register();
        new OrderApi(this).register();
        new WaybillApi(this).register();
        new MoneyApi(this).register();
        new MiscApi(this).register();
    }

    // ---------------------------------------------------------------- lifecycle

    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store.hostPort = "127.0.0.1:" + http.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        System.out.println(server.start());
    }

    // ---------------------------------------------------------------- test hooks

    /** The last SMS code sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Approves the member's pending authentication records (state 99) and sets the member type they give. */
    public void approve(String phone) {
        synchronized (store) {
            Store.Member m = store.requireMember(phone);
            store.approve(m);
        }
    }

    /** Refuses the member's authentication records in review (state -1) with the remark the app shows. */
    public void refuse(String phone, String remark) {
        synchronized (store) {
            store.refuse(store.requireMember(phone), remark);
        }
    }

    /** Sets the member type (making the member if new): 0 new member, 1 driver, 2/3 shipper, 4 site. */
    public void setMemberType(String phone, int type) {
        synchronized (store) {
            store.memberOrCreate(phone).memberType = type;
        }
    }

    /** Sets the balance of the member's account (yuan). */
    public void setBalance(String phone, String balance) {
        synchronized (store) {
            store.requireMember(phone).balance = new java.math.BigDecimal(balance);
        }
    }

    /** Stands in for the WeChat/Alipay payment notice: marks what the pending payment of this order paid. */
    public void completePayment(String orderId) {
        synchronized (store) {
            store.completePendingPayment(orderId);
        }
    }

    /** The WeChat code the stand-in WeChat login hands over maps to this WeChat user. */
    public void addWechatUser(String code, String unionid, String nickname, String headimgurl) {
        synchronized (store) {
            store.wxCodes.put(code, new String[]{unionid, nickname, headimgurl});
        }
    }

    /**
     * Adds a line run by this member (driver or site): orders from startCode to arriveCode (area
     * code prefixes, comma-separated) are priced firstFee + max(0, W - firstWeight) x extendFee and
     * their waybills offered to this member. Returns the line id.
     */
    public String addLine(String ownerPhone, String name, String startCode, String startName, String arriveCode,
                          String arriveName, String firstWeight, String firstFee, String extendFee) {
        synchronized (store) {
            return WaybillApi.newLine(store, store.requireMember(ownerPhone), name, startCode, startName, arriveCode,
                    arriveName, firstWeight, firstFee, extendFee).getString("id");
        }
    }

    /** Sets a line's type (addLine makes type 1; 2 whole-vehicle, 4 warehouse-entry line). */
    public void setLineType(String lineId, int type) {
        synchronized (store) {
            store.need("line", lineId).put("lineType", type);
        }
    }

    /** Adds a warehouse to a (new or existing) warehouse group; returns the warehouse id. */
    public String addWarehouse(String groupName, String name, String addrCode, String addrMaps) {
        synchronized (store) {
            JSONObject group = null;
            for (JSONObject g : store.table("houseGroup")) if (groupName.equals(g.getString("name"))) group = g;
            if (group == null) {
                group = new JSONObject(true);
                group.put("name", groupName);
                group.put("icon", null);
                store.insert("houseGroup", group);
            }
            JSONObject h = new JSONObject(true);
            h.put("groupId", group.getString("id"));
            h.put("name", name);
            h.put("addrCode", addrCode);
            h.put("addrMaps", addrMaps);
            return store.insert("house", h).getString("id");
        }
    }

    /** Adds a home-page banner. */
    public void addBanner(String name, String imageUrl, String h5) {
        synchronized (store) {
            JSONObject b = new JSONObject(true);
            b.put("name", name);
            b.put("subTitle", null);
            b.put("imageUrl", imageUrl);
            b.put("h5", h5);
            store.insert("banner", b);
        }
    }

    /** Posts a system message to one member (phone) or to everyone (phone null); returns its id. */
    public String postSystemMessage(String phone, String title, String content) {
        synchronized (store) {
            return store.systemMessage(phone == null ? null : store.requireMember(phone).id, title, content).getString("id");
        }
    }

    /** Stands in for an order, waybill or delivery event: a logistics message about that object to the member. */
    public void pushMessage(String phone, String title, String content, String objectId, String objectType) {
        synchronized (store) {
            store.push(store.requireMember(phone).id, title, content, objectId, objectType);
        }
    }

    /** Makes a newer app version known to the version check. */
    public void publishVersion(String version, String remark, boolean force) {
        synchronized (store) {
            misc.latestVersion = version;
            misc.latestRemark = remark;
            misc.latestForce = force;
        }
    }

    /** Stands in for a re-weighing at the site: adds an unpaid price difference to the order; returns its id. */
    public String addPriceDiff(String orderId, String amount, String remark) {
        synchronized (store) {
            JSONObject o = store.need("order", orderId);
            JSONObject d = new JSONObject(true);
            d.put("id", store.id());
            d.put("actualFee", Store.money(Store.dec(amount)));
            d.put("diffType", "称重差价");
            d.put("remark", remark);
            d.put("payStatus", 0);
            d.put("createTime", Store.now());
            o.getJSONArray("diffDetails").add(d);
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (Object x : o.getJSONArray("diffDetails")) {
                if (((JSONObject) x).getIntValue("payStatus") == 0) sum = sum.add(Store.dec(((JSONObject) x).getString("actualFee")));
            }
            o.put("diff", true);
            o.put("diffStatus", 0);
            o.put("diffFee", Store.money(sum));
            return d.getString("id");
        }
    }

    /** Stands in for the finance review of the member's oldest pending cash-out: paid, or refused (refunded). */
    public void reviewWithdraw(String phone, boolean paid) {
        synchronized (store) {
            Store.Member m = store.requireMember(phone);
            for (JSONObject w : store.mine("withdraw", m)) {
                if (w.getIntValue("state") == 0) {
                    w.put("state", paid ? 1 : -1);
                    if (!paid) store.account(m, Store.dec(w.getString("actualMoney")), "提现退回", w.getString("tradeNo"), 5);
                    return;
                }
            }
            throw new IllegalStateException("no pending cash-out for " + phone);
        }
    }

    /** A copy of a stored record as JSON (kind: order, waybill, invoice, ...), for tests. */
    public List<JSONObject> records(String kind) {
        synchronized (store) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : store.table(kind)) out.add(o.clone());
            return out;
        }
    }

    /** The member's profile as the app receives it, or null. */
    public JSONObject member(String phone) {
        synchronized (store) {
            Store.Member m = store.membersByPhone.get(phone);
            return m == null ? null : store.userJson(m);
        }
    }

    /** Lets the OSS tokens handed out so far expire, as an hour passing would. */
    public void expireUploadTokens() {
        synchronized (store) {
            store.uploadTokens.replaceAll((token, expires) -> 0L);
        }
    }

    /** Bytes uploaded under this object key (any path ending with it), or null. */
    public byte[] uploaded(String objectKey) {
        synchronized (store) {
            for (Map.Entry<String, byte[]> e : store.uploads.entrySet()) {
                if (e.getKey().endsWith("/" + objectKey) || e.getKey().equals(objectKey)) return e.getValue();
            }
            return null;
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        String method;
        String[] parts;
        Handler handler;
    }

    /** Registers a handler; pattern like "app/order/{id}". */
    void on(String method, String pattern, Handler h) {
        Route r = new Route();
        r.method = method;
        r.parts = pattern.split("/");
        r.handler = h;
        routes.add(r);
    }

    private Route match(String method, String path, Map<String, String> vars) {
        String[] p = path.split("/");
        Route found = null;
        int foundVars = Integer.MAX_VALUE;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != p.length) continue;
            Map<String, String> v = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) {
                if (r.parts[i].startsWith("{")) v.put(r.parts[i].substring(1, r.parts[i].length() - 1), p[i]);
                else ok = r.parts[i].equals(p[i]);
            }
            // the route with fewest variables wins (app/deliver/list before app/deliver/{id})
            if (ok && v.size() < foundVars) {
                found = r;
                foundVars = v.size();
                vars.clear();
                vars.putAll(v);
            }
        }
        return found;
    }

    /** An answer other than success. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        Fail(String message) {
            this(500, message, null);
        }
    }

    static Fail noRecord() {
        return new Fail(1000, "暂无数据", null);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            while (path.startsWith("/")) path = path.substring(1);
            path = path.trim();
            byte[] body = readAll(ex.getRequestBody());
            if (!path.startsWith("app/") && !path.startsWith("home/") && !path.startsWith("auth/")) {
                oss(ex, method, path, body);
                return;
            }
            Req r = new Req();
            r.method = method;
            r.path = path;
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(text, r.params);
            } else if (text.startsWith("{") || text.startsWith("[")) {
                r.json = JSON.parse(text);
            }
            JSONObject answer;
            synchronized (store) {
                answer = dispatch(r, ex.getRequestHeaders().getFirst(TOKEN_HEADER));
            }
            send(ex, 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue,
                            SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject dispatch(Req r, String token) {
        JSONObject answer = new JSONObject(true);
        Map<String, String> vars = new LinkedHashMap<>();
        Route route = match(r.method, r.path, vars);
        if (route == null) {
            answer.put("code", 404);
            answer.put("message", "接口不存在: " + r.method + " " + r.path);
            answer.put("data", null);
            return answer;
        }
        r.vars = vars;
        r.member = token == null ? null : store.memberByToken(token);
        r.token = token;
        boolean open = OPEN.contains(r.path) || r.path.startsWith("app/common/dict/") || r.path.startsWith("app/area/select/");
        if (r.member == null && !open) {
            answer.put("code", TOKEN_EXPIRED);
            answer.put("message", "登录已过期，请重新登录");
            answer.put("data", null);
            return answer;
        }
        try {
            Object data = route.handler.handle(r);
            answer.put("code", 0);
            answer.put("message", "操作成功");
            answer.put("data", data);
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("message", f.getMessage());
            answer.put("data", f.data);
        } catch (Exception e) {
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("message", "服务器错误: " + e);
            answer.put("data", null);
        }
        return answer;
    }

    // ---------------------------------------------------------------- OSS

    private void oss(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (method.equals("PUT") || method.equals("POST")) {
            // Like OSS, an upload needs the temporary token of an upload policy that has not expired.
            boolean valid;
            synchronized (store) {
                Long expires = store.uploadTokens.get(ex.getRequestHeaders().getFirst("x-oss-security-token"));
                valid = expires != null && expires > System.currentTimeMillis();
                if (valid) store.uploads.put(path, body);
            }
            if (!valid) {
                String id = Long.toHexString(System.nanoTime());
                ex.getResponseHeaders().add("x-oss-request-id", id);
                send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The security token you provided is invalid or has expired.</Message><RequestId>" + id
                        + "</RequestId><HostId>" + store.hostPort + "</HostId></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, null, new byte[0]);
            return;
        }
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(path);
            if (data == null) {
                for (Map.Entry<String, byte[]> e : store.uploads.entrySet()) {
                    if (e.getKey().endsWith("/" + path)) data = e.getValue();
                }
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".pdf") ? "application/pdf"
                    : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            send(ex, 200, type, method.equals("HEAD") ? null : data);
        }
    }

    // ---------------------------------------------------------------- plumbing

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (body == null || body.length == 0) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, List<String>> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }
}
