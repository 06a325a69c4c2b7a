// Stands in for the app's backend: the in-memory data (members, tokens, records) and the shared rules.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {

    static final String[] MEMBER_TYPE_NAMES = {"新会员", "司机", "个人货主", "企业货主", "网点"};
    static final String[] AUDIT_TYPE_NAMES = {"未认证", "司机认证", "个人货主认证", "企业货主认证", "企业货主认证"};

    final SecureRandom random = new SecureRandom();
    String hostPort = "127.0.0.1:0";
    private long nextId = 1000;

    final Map<String, Member> membersByPhone = new LinkedHashMap<>();
    final Map<String, Member> membersById = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** WeChat auth code -> {unionid, nickname, headimgurl}. */
    final Map<String, String[]> wxCodes = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** OSS security token handed out with an upload policy -> the time it expires (ms). */
    final Map<String, Long> uploadTokens = new LinkedHashMap<>();
    /** Pending WeChat/Alipay payments by order id. */
    final Map<String, Payment> pending = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();

    static class Member {
        String id;
        String phone;
        String nickName;
        String avatar;
        int memberType;
        Integer auditType;
        String auditRemark;
        String createTime;
        BigDecimal balance = BigDecimal.ZERO;
        String salesmanId;
        String wxUnionid, wxNickname, wxHead;
        String zfbId, zfbNickname;
    }

    /** A payment handed to WeChat or Alipay, applied when completePayment is called. */
    static class Payment {
        String orderId;
        String kind;
        BigDecimal amount;
        String extra;
        Member payer;
    }

    // ---------------------------------------------------------------- ids, time, money

    synchronized String id() {
        return String.valueOf(++nextId);
    }

    String no(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId % 1000);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static BigDecimal dec(Object o) {
        if (o == null) return BigDecimal.ZERO;
        try {
            String s = o.toString().trim();
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---------------------------------------------------------------- tables

    List<JSONObject> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    JSONObject find(String kind, String id) {
        if (id == null) return null;
        for (JSONObject o : table(kind)) if (id.equals(o.getString("id"))) return o;
        return null;
    }

    JSONObject need(String kind, String id) {
        JSONObject o = find(kind, id);
        if (o == null) throw StubServer.noRecord();
        return o;
    }

    List<JSONObject> mine(String kind, Member m) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(kind)) if (m.id.equals(o.getString("memberId"))) out.add(o);
        return out;
    }

    JSONObject insert(String kind, JSONObject o) {
        if (o.getString("id") == null || o.getString("id").isEmpty()) o.put("id", id());
        table(kind).add(o);
        return o;
    }

    /** One page {records, total, size, current, pages}; newest first. current starts at 1. */
    static JSONObject page(List<JSONObject> all, int current, int size) {
        List<JSONObject> list = new ArrayList<>(all);
        Collections.reverse(list);
        if (current < 1) current = 1;
        if (size < 1) size = 10;
        int from = Math.min((current - 1) * size, list.size());
        int to = Math.min(from + size, list.size());
        JSONObject p = new JSONObject(true);
        p.put("records", new JSONArray(new ArrayList<Object>(list.subList(from, to))));
        p.put("total", list.size());
        p.put("size", size);
        p.put("current", current);
        p.put("pages", (list.size() + size - 1) / size);
        return p;
    }

    // ---------------------------------------------------------------- members

    Member memberByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : membersById.get(id);
    }

    Member requireMember(String phone) {
        Member m = membersByPhone.get(phone);
        if (m == null) throw new IllegalArgumentException("no member with phone " + phone);
        return m;
    }

    Member memberOrCreate(String phone) {
        Member m = membersByPhone.get(phone);
        if (m == null) {
            m = new Member();
            m.id = id();
            m.phone = phone;
            m.nickName = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + phone;
            m.memberType = 0;
            m.createTime = now();
            membersByPhone.put(phone, m);
            membersById.put(m.id, m);
        }
        return m;
    }

    String issueToken(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        return token;
    }

    void dropTokens(Member m) {
        tokens.values().removeIf(id -> id.equals(m.id));
    }

    static JSONObject codeName(int code, String name) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("name", name);
        return o;
    }

    /** The UserBean the app reads. */
    JSONObject userJson(Member m) {
        JSONObject u = new JSONObject(true);
        u.put("id", m.id);
        u.put("mobile", m.phone);
        u.put("nickName", m.nickName);
        u.put("avatar", m.avatar);
        u.put("createTime", m.createTime);
        u.put("memberType", codeName(m.memberType, MEMBER_TYPE_NAMES[m.memberType]));
        u.put("auditType", m.auditType == null ? null : codeName(m.auditType, AUDIT_TYPE_NAMES[m.auditType]));
        u.put("auditRemark", m.auditRemark);
        u.put("appUrl", "type=" + m.memberType + "&id=" + m.id + "&mobile=" + m.phone);
        JSONObject assets = new JSONObject(true);
        assets.put("balance", money(m.balance));
        u.put("assets", assets);
        u.put("income", money(income(m)));
        int customers = 0;
        for (Member c : membersById.values()) if (m.id.equals(c.salesmanId)) customers++;
        JSONObject vo = new JSONObject(true);
        vo.put("levelName", customers >= 10 ? "高级推广员" : customers >= 1 ? "推广员" : "普通会员");
        vo.put("customerCount", String.valueOf(customers));
        u.put("memberSalesManVO", vo);
        return u;
    }

    /** Income: sum of the member's positive account records. */
    BigDecimal income(Member m) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject b : mine("bill", m)) {
            BigDecimal v = dec(b.getString("tradeMoney"));
            if (v.signum() > 0) sum = sum.add(v);
        }
        return sum;
    }

    /** Moves money in or out of the balance and writes an account record. */
    void account(Member m, BigDecimal amount, String remark, String orderNo, int tradeType) {
        m.balance = m.balance.add(amount);
        JSONObject b = new JSONObject(true);
        b.put("memberId", m.id);
        b.put("tradeNo", no("T"));
        b.put("tradeMoney", (amount.signum() > 0 ? "+" : "") + money(amount));
        b.put("tradeType", tradeType);
        b.put("remark", remark);
        b.put("orderNo", orderNo);
        b.put("balance", money(m.balance));
        b.put("createTime", now());
        insert("bill", b);
    }

    /** Approves pending authentication records: state 99, member type from what was approved. */
    void approve(Member m) {
        for (String kind : new String[]{"person", "company", "driverAuth", "netpointAuth", "vehicle"}) {
            for (JSONObject o : mine(kind, m)) {
                if (o.getIntValue("state") != 99) {
                    o.put("state", 99);
                    o.put("stateName", "已认证");
                    o.put("auditRemark", null);
                    if (kind.equals("person")) m.memberType = 2;
                    if (kind.equals("company")) m.memberType = 3;
                    if (kind.equals("driverAuth")) m.memberType = 1;
                    if (kind.equals("netpointAuth")) m.memberType = 4;
                    systemMessage(m.id, "审核通过", (kind.equals("vehicle") ? "您的车辆认证" : "您的认证") + "已审核通过");
                }
            }
        }
    }

    /** Refuses authentication records in review: state -1 with the remark. */
    void refuse(Member m, String remark) {
        for (String kind : new String[]{"person", "company", "driverAuth", "netpointAuth", "vehicle"}) {
            for (JSONObject o : mine(kind, m)) {
                if (o.getIntValue("state") == 1) {
                    o.put("state", -1);
                    o.put("stateName", "审核失败");
                    o.put("auditRemark", remark);
                    if (!kind.equals("vehicle")) m.auditRemark = remark;
                }
            }
        }
    }

    // ---------------------------------------------------------------- messages

    /** A logistics (push) message to a member about an order, waybill or delivery (objectType "order", "waybill", "delivery"). */
    void push(String memberId, String template, String content, String objectId, String objectType) {
        if (memberId == null) return;
        JSONObject p = new JSONObject(true);
        p.put("memberId", memberId);
        p.put("templateName", template);
        p.put("pushContent", content);
        p.put("pushTime", now());
        p.put("objectId", objectId);
        p.put("objectType", objectType);
        p.put("state", false);
        insert("push", p);
    }

    JSONObject systemMessage(String memberId, String title, String content) {
        JSONObject m = new JSONObject(true);
        m.put("memberId", memberId);
        m.put("title", title);
        m.put("content", content);
        m.put("images", null);
        m.put("publishTime", now());
        return insert("message", m);
    }

    // ---------------------------------------------------------------- payments

    void completePendingPayment(String orderId) {
        Payment p = pending.remove(orderId);
        if (p == null) throw new IllegalStateException("no pending payment for order " + orderId);
        OrderApi.applyPayment(this, p);
    }
}
