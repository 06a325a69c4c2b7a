// Stands in for the app's backend: accounts, sign-in (SMS, WeChat), third-party binding, authentication, sites, customers.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class AccountApi {
    private final StubServer server;
    private final Store db;

    AccountApi(StubServer server) {
        this.server = server;
        this.db = server.store;
    }

    void register() {
        // ---- sign-in
        server.on("POST", "app/common/sendSms", r -> {
            String phone = r.need("mobile");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
            String code = db.digits(4);
            db.smsCodes.put(phone, code);
            // The code is only printed to standard output; no SMS is actually sent.
            System.out.println("SMS code for " + phone + ": " + code);
            return "发送成功";
        });
        server.on("POST", "app/member/smsLogin", r -> {
            String phone = r.need("mobile");
            checkSms(phone, r.str("code"));
            Store.Member m = db.memberOrCreate(phone);
            return db.issueToken(m);
        });
        server.on("POST", "auth/register", r -> {
            String phone = r.need("mobile");
            checkSms(phone, r.str("code"));
            return db.issueToken(db.memberOrCreate(phone));
        });
        server.on("POST", "app/wx/wxCodeLogin", r -> {
            String[] wx = wechatUser(r.need("code"));
            for (Store.Member m : db.membersById.values()) {
                if (wx[0].equals(m.wxUnionid)) return db.issueToken(m);
            }
            JSONObject data = new JSONObject(true);
            data.put("unionid", wx[0]);
            data.put("nickname", wx[1]);
            data.put("headimgurl", wx[2]);
            throw new StubServer.Fail(1000, "微信未绑定手机号，请先绑定", data);
        });
        server.on("POST", "app/wx/wxLogin", r -> {
            String phone = r.need("mobile");
            checkSms(phone, r.str("code"));
            String unionid = r.need("unionid");
            Store.Member m = db.memberOrCreate(phone);
            for (Store.Member other : db.membersById.values()) {
                if (other != m && unionid.equals(other.wxUnionid)) other.wxUnionid = null;
            }
            m.wxUnionid = unionid;
            m.wxNickname = r.str("nickname");
            m.wxHead = r.str("headimgurl");
            if (m.avatar == null) m.avatar = m.wxHead;
            return db.issueToken(m);
        });

        // ---- profile
        server.on("GET", "app/member/profile", r -> db.userJson(r.member));
        server.on("POST", "app/member/logout", r -> {
            db.tokens.remove(r.token);
            return "退出成功";
        });
        server.on("POST", "app/member/logoff", r -> {
            Store.Member m = r.member;
            db.dropTokens(m);
            db.membersById.remove(m.id);
            db.membersByPhone.remove(m.phone);
            return "注销成功";
        });
        server.on("POST", "app/member/changeAvatar", r -> {
            r.member.avatar = r.need("avatar");
            return db.userJson(r.member);
        });

        // ---- WeChat binding
        server.on("GET", "app/wx/state", r -> third(r.member.wxUnionid != null, r.member.wxNickname));
        server.on("POST", "app/wx/binding", r -> {
            String[] wx = wechatUser(r.need("code"));
            for (Store.Member other : db.membersById.values()) {
                if (other != r.member && wx[0].equals(other.wxUnionid)) {
                    JSONObject data = new JSONObject(true);
                    data.put("unionid", wx[0]);
                    data.put("nickname", wx[1]);
                    data.put("headimgurl", wx[2]);
                    throw new StubServer.Fail(2, "该微信号已被其他账号绑定", data);
                }
            }
            bindWx(r.member, wx[0], wx[1], wx[2]);
            return "绑定成功";
        });
        server.on("POST", "app/wx/rebind", r -> {
            bindWx(r.member, r.need("unionid"), r.str("nickname"), r.str("headimgurl"));
            return "绑定成功";
        });
        server.on("POST", "app/wx/unbind", r -> {
            r.member.wxUnionid = null;
            r.member.wxNickname = null;
            r.member.wxHead = null;
            return "解绑成功";
        });

        // ---- Alipay binding
        server.on("GET", "app/zfb/infoStr", r -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                + "&app_id=stub&target_id=" + r.member.id + "&sign_type=RSA2&sign=stub");
        server.on("GET", "app/zfb/state", r -> third(r.member.zfbId != null, r.member.zfbNickname));
        server.on("POST", "app/zfb/bind", r -> {
            String zfbId = r.need("zfbId");
            boolean force = "true".equals(r.str("isForceBind"));
            for (Store.Member other : db.membersById.values()) {
                if (other != r.member && zfbId.equals(other.zfbId)) {
                    if (!force) {
                        JSONObject data = new JSONObject(true);
                        data.put("zfbId", zfbId);
                        data.put("authCode", r.str("authCode"));
                        throw new StubServer.Fail(2, "该支付宝账号已被其他账号绑定", data);
                    }
                    other.zfbId = null;
                    other.zfbNickname = null;
                }
            }
            r.member.zfbId = zfbId;
            r.member.zfbNickname = "支付宝用户" + (zfbId.length() > 4 ? zfbId.substring(zfbId.length() - 4) : zfbId);
            return "绑定成功";
        });
        server.on("POST", "app/zfb/unbind", r -> {
            r.member.zfbId = null;
            r.member.zfbNickname = null;
            return "解绑成功";
        });

        // ---- authentication records: state 1 after submit, -1 refused, 99 approved (test hook)
        server.on("POST", "app/verify/getPersonInfo", r -> record("person", r.member));
        server.on("POST", "app/verify/getCompanyInfo", r -> record("company", r.member));
        server.on("POST", "app/verify/getDriverInfo", r -> record("driverAuth", r.member));
        server.on("POST", "app/verify/person", r -> {
            JSONObject o = submit("person", r, 2);
            JSONObject words = words(r.str("idJson"));
            if (words != null) {
                o.put("name", word(words, "姓名"));
                o.put("code", word(words, "公民身份号码"));
            }
            return db.userJson(r.member);
        });
        server.on("POST", "app/verify/company", r -> {
            JSONObject o = submit("company", r, 3);
            JSONObject lic = words(r.str("licenceJson"));
            if (lic != null) {
                o.put("companyName", word(lic, "单位名称"));
                o.put("licence", word(lic, "社会信用代码"));
                o.put("licenceLegalName", word(lic, "法人"));
            }
            return db.userJson(r.member);
        });
        server.on("POST", "app/verify/driver", r -> {
            JSONObject o = submit("driverAuth", r, 1);
            JSONObject id = words(r.str("idJson"));
            if (id != null) {
                o.put("name", word(id, "姓名"));
                o.put("code", word(id, "公民身份号码"));
            }
            JSONObject lic = words(r.str("driverJson"));
            if (lic != null) {
                o.put("driverLicenseNo", word(lic, "证号"));
                o.put("allowedCarVehicle", word(lic, "准驾车型"));
                if (o.getString("name") == null) o.put("name", word(lic, "姓名"));
            }
            return db.userJson(r.member);
        });

        // ---- site (netpoint)
        server.on("POST", "app/verify/netpoint", r -> {
            JSONObject o = firstOf("netpointAuth", r.member);
            if (o == null) o = db.insert("netpointAuth", new JSONObject(true));
            o.putAll(r.body());
            o.put("memberId", r.member.id);
            o.put("state", 1);
            o.put("createTime", Store.now());
            return "提交成功";
        });
        server.on("POST", "app/verify/getNetpointInfo", r -> record("netpointAuth", r.member));
        server.on("GET", "app/netpoint", r -> site(r.member));
        server.on("POST", "app/netpoint/update", r -> {
            JSONObject o = firstOf("netpointAuth", r.member);
            if (o == null) throw StubServer.noRecord();
            JSONObject body = r.body();
            body.remove("id");
            body.remove("state");
            body.remove("memberId");
            o.putAll(body);
            return "修改成功";
        });

        // ---- customers
        server.on("GET", "app/salesman/customerList", r -> {
            JSONArray out = new JSONArray();
            for (Store.Member m : db.membersById.values()) if (r.member.id.equals(m.salesmanId)) out.add(db.userJson(m));
            return out;
        });
        server.on("POST", "app/salesman/save", r -> {
            Store.Member c = db.membersById.get(r.need("memberId"));
            if (c == null) throw new StubServer.Fail("用户不存在");
            if (c == r.member) throw new StubServer.Fail("不能添加自己");
            if (c.salesmanId != null) throw new StubServer.Fail("该用户已是其他人的客户");
            c.salesmanId = r.member.id;
            return "添加成功";
        });
    }

    // ---------------------------------------------------------------- helpers

    private void checkSms(String phone, String code) {
        String sent = db.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new StubServer.Fail("验证码错误");
        db.smsCodes.remove(phone);
    }

    /** The WeChat user behind an auth code: a test may name one; else it is derived from the code. */
    private String[] wechatUser(String code) {
        String[] wx = db.wxCodes.get(code);
        if (wx != null) return wx;
        String tail = code.length() > 4 ? code.substring(code.length() - 4) : code;
        return new String[]{"union-" + code, "微信用户" + tail, "http://" + db.hostPort + "/wx/head/" + code + ".png"};
    }

    private void bindWx(Store.Member m, String unionid, String nickname, String head) {
        for (Store.Member other : db.membersById.values()) {
            if (other != m && unionid.equals(other.wxUnionid)) {
                other.wxUnionid = null;
                other.wxNickname = null;
            }
        }
        m.wxUnionid = unionid;
        m.wxNickname = nickname;
        m.wxHead = head;
    }

    private static JSONObject third(boolean bound, String nickname) {
        JSONObject o = new JSONObject(true);
        o.put("status", bound ? 1 : 0);
        o.put("nickname", bound ? nickname : null);
        return o;
    }

    private JSONObject firstOf(String kind, Store.Member m) {
        List<JSONObject> list = db.mine(kind, m);
        return list.isEmpty() ? null : list.get(0);
    }

    private JSONObject record(String kind, Store.Member m) {
        JSONObject o = firstOf(kind, m);
        if (o == null) throw StubServer.noRecord();
        return kind.equals("netpointAuth") ? siteJson(db, o) : o;
    }

    /** Stores or replaces the member's record of this kind, in review (state 1). */
    private JSONObject submit(String kind, Req r, int auditType) {
        JSONObject o = firstOf(kind, r.member);
        if (o == null) o = db.insert(kind, new JSONObject(true));
        JSONObject body = r.body();
        body.remove("id");
        o.putAll(body);
        o.put("memberId", r.member.id);
        o.put("state", 1);
        o.put("auditRemark", null);
        o.put("createTime", Store.now());
        r.member.auditType = auditType;
        r.member.auditRemark = null;
        return o;
    }

    static JSONObject words(String ocrJson) {
        if (ocrJson == null || !ocrJson.trim().startsWith("{")) return null;
        try {
            return JSON.parseObject(ocrJson).getJSONObject("words_result");
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String word(JSONObject words, String key) {
        JSONObject w = words.getJSONObject(key);
        return w == null ? null : w.getString("words");
    }

    private JSONObject site(Store.Member m) {
        JSONObject o = firstOf("netpointAuth", m);
        if (o == null) throw StubServer.noRecord();
        return siteJson(db, o);
    }

    /** SiteInfoBean: the stored fields plus the number of delivery-fee rules. */
    static JSONObject siteJson(Store db, JSONObject o) {
        JSONObject out = o.clone();
        int n = 0;
        for (JSONObject t : db.table("deliverRule")) if (o.getString("memberId").equals(t.getString("memberId"))) n++;
        out.put("deliverNum", String.valueOf(n));
        out.put("code", o.getString("id"));
        return out;
    }
}
