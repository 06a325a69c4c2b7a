// Stands in for the app's backend: settings, dictionaries, regions, address book, messages, banners, version, warehouses and the OSS policy.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers request handlers on the shared StubServer and answers them from the static maps, the
 * Store's tables and a region tree. The constructor only wires itself into the server, so routes
 * exist once register() has run. The region tree is loaded on first use and cached for the life of
 * the object. The route lookups, the synthetic streets and the address recognition in analyse all
 * walk that tree through children().
 */
class MiscApi {
    /** Settings answered by app/common/params (the server's configuration). */
    static final Map<String, String> PARAMS = new LinkedHashMap<>();
    /** Dictionaries answered by app/common/dict/{type} (the server's configuration). */
    static final Map<String, String[]> DICTS = new LinkedHashMap<>();

    static {
        PARAMS.put("INVOICE_FEE_PERCENT", "6");
        PARAMS.put("THREE_DAY_FEE", "0.5");
        PARAMS.put("ONE_DAY_FEE", "1");
        PARAMS.put("MAXIMUM_COLLECTION_AMOUNT", "20000");
        PARAMS.put("CAR_POOLING", "拼车可节省运费，时效可能延后");
        PARAMS.put("FEE_INFO", "运费按计费重量计算：重量与体积×200取大");
        PARAMS.put("CUSTOMER_SERVICE", "4000000000");
        PARAMS.put("NBCB_URL", "https://app.example/ryd.html");
        DICTS.put("goodsName", new String[]{"日用品", "食品", "服装", "家具", "建材", "电子产品"});
        DICTS.put("packType", new String[]{"纸箱", "木箱", "编织袋", "托盘"});
        DICTS.put("carpool", new String[]{"整车", "拼车"});
        DICTS.put("carType", new String[]{"厢式货车", "平板车", "高栏车", "冷藏车"});
        DICTS.put("carLong", new String[]{"4.2米", "6.8米", "9.6米", "13米"});
        DICTS.put("vas_remarks", new String[]{"易碎品", "轻拿轻放", "防潮防水"});
        DICTS.put("stevedore_remarks", new String[]{"需要装货", "需要卸货"});
        DICTS.put("time_remarks", new String[]{"上午送达", "下午送达", "晚上送达"});
    }

    /** The newest app version the server knows (a test may publish a newer one). */
    String latestVersion = "2.0.2";
    String latestRemark = "";
    boolean latestForce = false;

    private final StubServer server;
    private final Store db;
    private JSONArray regions;

    MiscApi(StubServer server) {
        this.server = server;
        this.db = server.store;
        server.misc = this;
    }

    void register() {
        // ---- settings
        server.on("POST", "app/common/params", r -> {
            JSONObject out = new JSONObject(true);
            for (String k : r.all("keys")) for (String key : k.split(",")) if (PARAMS.containsKey(key)) out.put(key, PARAMS.get(key));
            return out;
        });
        server.on("POST", "app/common/dict/{type}", r -> {
            String[] values = DICTS.get(r.str("type"));
            if (values == null) throw StubServer.noRecord();
            JSONArray out = new JSONArray();
            for (int i = 0; i < values.length; i++) {
                JSONObject d = new JSONObject(true);
                d.put("label", values[i]);
                d.put("value", String.valueOf(i + 1));
                out.add(d);
            }
            return out;
        });
        server.on("POST", "app/common/terminal", r -> {
            JSONObject t = r.body();
            t.put("memberId", r.member == null ? null : r.member.id);
            t.put("createTime", Store.now());
            db.insert("terminal", t);
            return "";
        });
        server.on("GET", "app/pay/channel", r -> {
            JSONObject c = new JSONObject(true);
            c.put("payWay", channels(new int[]{1, 2, 3}));
            c.put("outWay", channels(new int[]{2, 3}));
            c.put("barWay", channels(new int[]{3}));
            return c;
        });
        server.on("GET", "app/common/version/check", r -> {
            if (compare(latestVersion, r.str("version", "0")) <= 0) throw new StubServer.Fail(1000, "已是最新版本", null);
            JSONObject v = new JSONObject(true);
            v.put("version", latestVersion);
            v.put("download", "http://" + db.hostPort + "/download/app-" + latestVersion + ".apk");
            v.put("remark", latestRemark);
            v.put("forceUpdate", latestForce);
            return v;
        });
        server.on("POST", "app/common/getPolicy", r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("GMT"));
            JSONObject p = new JSONObject(true);
            p.put("accessKeyId", "STS." + db.digits(12));
            p.put("accessKeySecret", db.digits(24));
            p.put("securityToken", db.digits(32));
            long expires = System.currentTimeMillis() + 3600_000L;
            db.uploadTokens.put(p.getString("securityToken"), expires);
            p.put("expiration", iso.format(new Date(expires)));
            p.put("bucketName", "stub-bucket");
            // A host name, not the IP: the OSS SDK sends an IP endpoint a Host header it must be
            // configured with (ipWithHeader); by name it puts the object at /<key> on this server.
            p.put("endpoint", db.hostPort.replace("127.0.0.1", "localhost"));
            return p;
        });
        server.on("GET", "home/getCarouseList", r -> new JSONArray(new ArrayList<Object>(db.table("banner"))));
        server.on("GET", "app/car/channel", r -> {
            for (JSONObject v : db.table("vehicle")) if (v.getIntValue("state") == 99) return true;
            return false;
        });

        // ---- regions (the app's region asset)
        server.on("GET", "app/area/getThreeRegion", r -> {
            JSONArray out = new JSONArray();
            JSONObject all = new JSONObject(true);
            all.put("code", "00");
            all.put("name", "全国");
            all.put("childs", new JSONArray());
            out.add(all);
            out.addAll(regions());
            return out;
        });
        server.on("GET", "app/area/select/{code}", r -> {
            String code = r.str("code");
            JSONArray level = code.equals("0") || code.equals("00") ? regions() : children(regions(), code);
            if (level == null && code.length() == 6) level = streets(code);
            JSONArray out = new JSONArray();
            if (level != null) {
                for (Object o : level) {
                    JSONObject a = new JSONObject(true);
                    a.put("code", ((JSONObject) o).getString("code"));
                    a.put("name", ((JSONObject) o).getString("name"));
                    out.add(a);
                }
            }
            return out;
        });
        server.on("GET", "app/area/getCityTree", r -> {
            JSONArray out = new JSONArray();
            for (Object p : regions()) {
                JSONArray cities = ((JSONObject) p).getJSONArray("childs");
                if (cities == null) continue;
                for (Object c : cities) {
                    JSONObject city = new JSONObject(true);
                    city.put("code", ((JSONObject) c).getString("code"));
                    city.put("name", ((JSONObject) c).getString("name"));
                    out.add(city);
                }
            }
            return out;
        });

        // ---- address book: type "1" sender, "0" receiver
        server.on("POST", "app/address", r -> {
            JSONObject a = r.body();
            a.remove("id");
            a.put("memberId", r.member.id);
            if (a.getString("type") == null) a.put("type", "1");
            db.insert("address", a);
            if (a.getBooleanValue("defalut")) setDefault(a, r.member);
            return "添加成功";
        });
        server.on("PUT", "app/address", r -> {
            JSONObject a = own("address", r.need("id"), r.member);
            JSONObject body = r.body();
            body.remove("memberId");
            a.putAll(body);
            if (a.getBooleanValue("defalut")) setDefault(a, r.member);
            return "修改成功";
        });
        server.on("DELETE", "app/address/{id}", r -> {
            db.table("address").remove(own("address", r.str("id"), r.member));
            return "删除成功";
        });
        server.on("GET", "app/address/getBooks", r -> list(db.mine("address", r.member)));
        server.on("GET", "app/address/getConsignorBooks", r -> books(r.member, "1", null));
        server.on("GET", "app/address/getConsigneeBooks", r -> books(r.member, "0", null));
        server.on("GET", "app/address/getBooksByPhone", r -> books(r.member, r.str("type"), r.str("phone")));
        server.on("POST", "app/address/setDefault/{id}", r -> {
            setDefault(own("address", r.str("id"), r.member), r.member);
            return "设置成功";
        });
        server.on("GET", "app/address/getDefault", r -> {
            for (JSONObject a : db.mine("address", r.member)) if (a.getBooleanValue("defalut")) return a;
            throw new StubServer.Fail(1000, "暂无默认地址", null);
        });
        server.on("GET", "app/address/analysis", r -> analyse(r.need("address")));

        // ---- messages: logistics (push) and system
        server.on("GET", "app/message/getUnreadCount", r -> {
            int push = 0, sys = 0;
            for (JSONObject p : db.mine("push", r.member)) if (!p.getBooleanValue("state")) push++;
            for (JSONObject m : systemMessages(r.member)) if (!read(m, r.member)) sys++;
            JSONArray out = new JSONArray();
            out.add(unread(1, push));
            out.add(unread(2, sys));
            return out;
        });
        server.on("GET", "app/message/getMessage", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : systemMessages(r.member)) {
                JSONObject v = m.clone();
                v.put("isRead", read(m, r.member));
                v.remove("readBy");
                out.add(v);
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("POST", "app/message/readMessage", r -> {
            JSONObject m = db.need("message", r.need("messageId"));
            markRead(m, r.member);
            return "";
        });
        server.on("POST", "app/message/readAllMessage", r -> {
            for (JSONObject m : systemMessages(r.member)) markRead(m, r.member);
            return "";
        });
        server.on("GET", "app/push/getMessage", r -> Store.page(db.mine("push", r.member), r.integer("current", 1), r.integer("size", 10)));
        server.on("POST", "app/push/readMessage", r -> {
            own("push", r.need("id"), r.member).put("state", true);
            return "";
        });
        server.on("POST", "app/push/readAllMessage", r -> {
            for (JSONObject p : db.mine("push", r.member)) p.put("state", true);
            return "";
        });
        server.on("POST", "app/push/delete", r -> {
            db.table("push").remove(own("push", r.need("id"), r.member));
            return "删除成功";
        });

        // ---- warehouses (made by the test hook addWarehouse)
        // warehouse types, each with its groups (houseGroupVos); here one type holds every group
        server.on("GET", "app/house/group/list", r -> {
            JSONArray out = new JSONArray();
            JSONArray groups = new JSONArray();
            for (JSONObject g : db.table("houseGroup")) {
                JSONObject gv = new JSONObject(true);
                gv.put("id", g.getString("id"));
                gv.put("name", g.getString("name"));
                groups.add(gv);
            }
            JSONObject type = new JSONObject(true);
            type.put("name", "全部");
            type.put("icon", null);
            type.put("houseGroupVos", groups);
            out.add(type);
            return out;
        });
        server.on("GET", "app/house/list/{groupId}", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject h : db.table("house")) if (r.str("groupId").equals(h.getString("groupId"))) out.add(h);
            return out;
        });
        server.on("GET", "app/houseHistory/list", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JSONObject o : db.mine("order", r.member)) if (o.getString("houseId") != null) ids.add(o.getString("houseId"));
            JSONArray out = new JSONArray();
            for (String id : ids) {
                JSONObject h = db.find("house", id);
                if (h != null) out.add(h);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- helpers

    private static JSONArray channels(int[] codes) {
        JSONArray out = new JSONArray();
        for (int c : codes) out.add(Store.codeName(c, c == 1 ? "余额" : c == 2 ? "微信" : "支付宝"));
        return out;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JSONObject own(String kind, String id, Store.Member m) {
        JSONObject o = db.need(kind, id);
        if (!m.id.equals(o.getString("memberId"))) throw new StubServer.Fail("无权操作");
        return o;
    }

    private static JSONArray list(List<JSONObject> l) {
        return new JSONArray(new ArrayList<Object>(l));
    }

    private JSONArray books(Store.Member m, String type, String phone) {
        JSONArray out = new JSONArray();
        for (JSONObject a : db.mine("address", m)) {
            if (type != null && !type.equals(a.getString("type"))) continue;
            if (phone != null && !phone.isEmpty() && (a.getString("phone") == null || !a.getString("phone").contains(phone))) continue;
            out.add(a);
        }
        return out;
    }

    private void setDefault(JSONObject a, Store.Member m) {
        for (JSONObject o : db.mine("address", m)) o.put("defalut", false);
        a.put("defalut", true);
    }

    private static JSONObject unread(int type, int count) {
        JSONObject u = new JSONObject(true);
        u.put("type", type);
        u.put("count", count);
        return u;
    }

    /** System messages for everyone (no memberId) and for this member. */
    private List<JSONObject> systemMessages(Store.Member m) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : db.table("message")) if (o.getString("memberId") == null || m.id.equals(o.getString("memberId"))) out.add(o);
        return out;
    }

    private static boolean read(JSONObject m, Store.Member who) {
        JSONArray by = m.getJSONArray("readBy");
        return by != null && by.contains(who.id);
    }

    private static void markRead(JSONObject m, Store.Member who) {
        JSONArray by = m.getJSONArray("readBy");
        if (by == null) m.put("readBy", by = new JSONArray());
        if (!by.contains(who.id)) by.add(who.id);
    }

    /**
     * Smart recognition: the first 11-digit mobile number is the phone; province, city, district
     * are the region names (full or without their 省/市/区/县 ending) found in the text, in order;
     * a 2-4 character word set apart by spaces or commas is the person; the rest is the detail.
     */
    private JSONObject analyse(String text) {
        JSONObject a = new JSONObject(true);
        String rest = text;
        Matcher phone = Pattern.compile("1\\d{10}").matcher(rest);
        if (phone.find()) {
            a.put("phonenum", phone.group());
            rest = rest.substring(0, phone.start()) + " " + rest.substring(phone.end());
        }
        // the deepest area named in the text (district, else city, else province), with its parents
        JSONObject[] best = null;
        int bestDepth = 0;
        for (Object po : regions()) {
            JSONObject p = (JSONObject) po;
            if (bestDepth < 1 && named(rest, p) >= 0) { best = new JSONObject[]{p}; bestDepth = 1; }
            JSONArray cities = p.getJSONArray("childs");
            if (cities == null) continue;
            for (Object co : cities) {
                JSONObject c = (JSONObject) co;
                if (bestDepth < 2 && named(rest, c) >= 0) { best = new JSONObject[]{p, c}; bestDepth = 2; }
                JSONArray districts = c.getJSONArray("childs");
                if (districts == null) continue;
                for (Object d : districts) {
                    if (bestDepth < 3 && named(rest, (JSONObject) d) >= 0 && (named(rest, c) >= 0 || named(rest, p) >= 0)) {
                        best = new JSONObject[]{p, c, (JSONObject) d};
                        bestDepth = 3;
                    }
                }
            }
        }
        String[] keys = {"province", "city", "county", "town"};
        if (best != null) {
            JSONArray streets = bestDepth == 3 ? streets(best[2].getString("code")) : null;
            if (streets != null) {
                for (Object st : streets) {
                    if (named(rest, (JSONObject) st) >= 0) {
                        best = new JSONObject[]{best[0], best[1], best[2], (JSONObject) st};
                        break;
                    }
                }
            }
            for (int i = 0; i < best.length; i++) {
                a.put(keys[i], best[i].getString("name"));
                a.put(keys[i] + "Code", best[i].getString("code"));
                rest = cut(rest, best[i]);
            }
            if (best.length == 3) {
                // a district and no street named: the town is answered empty
                a.put("town", "");
                a.put("townCode", "");
            }
        }
        String person = null;
        StringBuilder detail = new StringBuilder();
        for (String part : rest.trim().split("[\\s,，;；:：]+")) {
            if (part.isEmpty()) continue;
            if (person == null && part.matches("[\\u4e00-\\u9fa5]{2,4}") && !part.matches(".*(路|街|号|村|镇|楼|室|巷|道)$")) person = part;
            else detail.append(part);
        }
        a.put("person", person);
        a.put("detail", detail.toString());
        a.put("lat", 0);
        a.put("lng", 0);
        return a;
    }

    /** Where the area's full name (else its name without 省/市/区/县/街道, 2+ characters) is in the text; -1 if not. */
    private static int named(String text, JSONObject area) {
        String name = area.getString("name");
        int i = text.indexOf(name);
        if (i >= 0) return i;
        String shortName = name.replaceAll("(省|市|自治区|特别行政区|区|县|街道)$", "");
        return shortName.length() >= 2 ? text.indexOf(shortName) : -1;
    }

    private static String cut(String text, JSONObject area) {
        String name = area.getString("name");
        if (!text.contains(name)) name = name.replaceAll("(省|市|自治区|特别行政区|区|县|街道)$", "");
        int i = name.length() >= 2 ? text.indexOf(name) : -1;
        return i < 0 ? text : text.substring(0, i) + " " + text.substring(i + name.length());
    }

    // ---------------------------------------------------------------- regions

    /**
     * The region tree [{code, name, childs}] of the app's asset: the first JSON file under
     * src/main/assets (or the file named by the system property stubserver.regions) that holds such
     * an array. Without one, a small built-in tree.
     */
    synchronized JSONArray regions() {
        if (regions != null) return regions;
        List<File> candidates = new ArrayList<>();
        String named = System.getProperty("stubserver.regions");
        if (named != null) candidates.add(new File(named));
        File dir = new File("src/main/assets");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) if (f.isFile() && f.getName().endsWith(".json")) candidates.add(f);
        }
        for (File f : candidates) {
            try {
                Object o = JSON.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                if (o instanceof JSONArray && !((JSONArray) o).isEmpty() && ((JSONArray) o).get(0) instanceof JSONObject
                        && ((JSONArray) o).getJSONObject(0).containsKey("childs")) {
                    return regions = (JSONArray) o;
                }
            } catch (Exception ignored) {
                // not the region file
            }
        }
        return regions = JSON.parseArray("[{\"code\":\"11\",\"name\":\"北京市\",\"childs\":[{\"code\":\"1101\",\"name\":\"北京市\",\"childs\":["
                + "{\"code\":\"110101\",\"name\":\"东城区\"},{\"code\":\"110105\",\"name\":\"朝阳区\"}]}]},"
                + "{\"code\":\"44\",\"name\":\"广东省\",\"childs\":[{\"code\":\"4401\",\"name\":\"广州市\",\"childs\":["
                + "{\"code\":\"440106\",\"name\":\"天河区\"}]},{\"code\":\"4403\",\"name\":\"深圳市\",\"childs\":["
                + "{\"code\":\"440305\",\"name\":\"南山区\"},{\"code\":\"440306\",\"name\":\"宝安区\"}]}]}]");
    }

    /**
     * The asset stops at districts; below a district this server names two streets:
     * district code + "001"/"002", "<district>第一街道"/"<district>第二街道".
     */
    JSONArray streets(String districtCode) {
        JSONArray districts = children(regions(), districtCode.substring(0, 4));
        if (districts == null) return null;
        for (Object o : districts) {
            JSONObject d = (JSONObject) o;
            if (!districtCode.equals(d.getString("code"))) continue;
            String base = d.getString("name").replaceAll("(区|县|市)$", "");
            JSONArray out = new JSONArray();
            String[] names = {"第一街道", "第二街道"};
            for (int i = 0; i < names.length; i++) {
                JSONObject st = new JSONObject(true);
                st.put("code", districtCode + "00" + (i + 1));
                st.put("name", base + names[i]);
                out.add(st);
            }
            return out;
        }
        return null;
    }

    private static JSONArray children(JSONArray level, String code) {
        if (level == null) return null;
        for (Object o : level) {
            JSONObject a = (JSONObject) o;
            if (code.equals(a.getString("code"))) return a.getJSONArray("childs");
            if (code.startsWith(a.getString("code"))) {
                JSONArray deeper = children(a.getJSONArray("childs"), code);
                if (deeper != null) return deeper;
            }
        }
        return null;
    }
}
