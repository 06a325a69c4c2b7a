// Stands in for the app's backend: waybills, drivers, vehicles, lines, route preferences, delivery-fee rules and site delivery orders.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Waybill states: -1 cancelled, 0 to confirm, 1 to dispatch, 2 to pick up, 3 to deliver, 4 receipt to
 * upload, 5 receipt to confirm, 99 done. A waybill is made when its order is published. Until a
 * carrier confirms it, it is offered to the owner of the line that serves the order (lineNo, or a
 * line whose start/arrive codes match); without one, to every driver (type 1) and site (type 4)
 * who has not refused it. Call-car waybills (bizType 2) go to the distribution hall instead.
 */
class WaybillApi {
    private final StubServer server;
    private final Store db;

    WaybillApi(StubServer server) {
        this.server = server;
        this.db = server.store;
    }

    void register() {
        // ---- waybills
        server.on("GET", "app/waybill/myReceives", r -> {
            String st = r.str("status", "");
            List<String> states = Arrays.asList(st.split(","));
            String lineId = r.str("lineId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : db.table("waybill")) {
                if (!visible(w, r.member)) continue;
                if (!st.isEmpty() && !states.contains(w.getString("waybillStatus"))) continue;
                if (lineId != null && !lineId.isEmpty() && !lineId.equals(w.getString("lineId"))) continue;
                out.add(view(w, r.member));
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/waybill/driver/{driverId}", r -> {
            String driverId = r.str("driverId");
            JSONObject rel = db.find("driver", driverId);
            if (rel != null) driverId = rel.getString("driverId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : db.table("waybill")) {
                if (driverId.equals(w.getString("driverId")) && r.member.id.equals(w.getString("carrierId"))) out.add(view(w, r.member));
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/waybill/{id}", r -> view(waybill(r.str("id")), r.member));
        server.on("POST", "app/waybill/confirm", r -> {
            for (String id : r.need("waybillRouteIds").split(",", -1)) {
                JSONObject w = waybill(id);
                if (w.getIntValue("waybillStatus") != 0) throw new StubServer.Fail("运单" + w.getString("waybillNo") + "已确认");
                if (!visible(w, r.member)) throw new StubServer.Fail("无权操作该运单");
                accept(db, w, r.member);
            }
            return "确认成功";
        });
        server.on("POST", "app/waybill/refuse", r -> {
            JSONObject w = waybill(r.need("waybillRouteId"));
            if (w.getIntValue("waybillStatus") != 0) throw new StubServer.Fail("当前状态不能拒绝");
            JSONArray refused = w.getJSONArray("refusedBy");
            if (refused == null) w.put("refusedBy", refused = new JSONArray());
            refused.add(r.member.id);
            if (r.member.id.equals(w.getString("lineOwnerId"))) w.remove("lineOwnerId");
            w.put("refuseRemark", r.str("remark"));
            return "已拒绝";
        });
        server.on("POST", "app/waybill/arrange", r -> {
            Store.Member driver = db.membersById.get(r.need("driverId"));
            if (driver == null) {
                JSONObject rel = db.find("driver", r.str("driverId"));
                if (rel != null) driver = db.membersById.get(rel.getString("driverId"));
            }
            if (driver == null) throw new StubServer.Fail("司机不存在");
            JSONObject vehicle = db.need("vehicle", r.need("vehicleId"));
            for (String id : r.need("waybillRouteIds").split(",", -1)) {
                JSONObject w = carried(id, r.member);
                if (w.getIntValue("waybillStatus") != 1) throw new StubServer.Fail("运单" + w.getString("waybillNo") + "不是待派车状态");
                w.put("driverId", driver.id);
                w.put("vehicleId", vehicle.getString("id"));
                w.put("vehicleNumber", vehicle.getString("vehicleNumber"));
                w.put("waybillStatus", 2);
                JSONObject o = db.need("order", w.getString("orderId"));
                OrderApi.track(o, "已派车：司机" + driver.nickName + "，车牌" + vehicle.getString("vehicleNumber"));
                db.push(driver.id, "派车通知", "您有新的提货任务：" + w.getString("waybillNo"), w.getString("id"), "waybill");
            }
            return "派车成功";
        });
        server.on("POST", "app/waybill/confirmLoad", r -> {
            JSONObject w = carried(r.need("waybillRouteId"), r.member);
            if (w.getIntValue("waybillStatus") != 2) throw new StubServer.Fail("当前状态不能提货");
            JSONObject o = db.need("order", w.getString("orderId"));
            if (!o.getString("pickupNo").equals(r.str("pickupNo"))) throw new StubServer.Fail("提货码错误");
            w.put("waybillStatus", 3);
            w.put("loadTime", Store.now());
            o.put("orderStatus", 3);
            OrderApi.track(o, "司机已提货，运输中");
            db.push(o.getString("memberId"), "已提货", "订单" + o.getString("orderNo") + "已提货", o.getString("id"), "order");
            return "提货成功";
        });
        server.on("POST", "app/waybill/confirmArrive", r -> {
            JSONObject w = carried(r.need("waybillRouteId"), r.member);
            if (w.getIntValue("waybillStatus") != 3) throw new StubServer.Fail("当前状态不能送达");
            JSONObject o = db.need("order", w.getString("orderId"));
            if (needPay(o)) throw new StubServer.Fail("收货人尚未付款");
            w.put("waybillStatus", 4);
            w.put("arriveTime", Store.now());
            o.put("orderStatus", 4);
            OrderApi.track(o, "货物已送达");
            return "送达成功";
        });
        server.on("POST", "app/waybill/uploadReceipt", r -> {
            JSONObject w = carried(r.need("waybillRouteId"), r.member);
            if (w.getIntValue("waybillStatus") != 4) throw new StubServer.Fail("当前状态不能上传回单");
            receipt(w, r.need("receiptPics"));
            return "上传成功";
        });
        server.on("POST", "app/waybill/delivery", r -> {
            JSONObject w = carried(r.need("waybillRouteId"), r.member);
            JSONObject site = db.need("netpointAuth", r.need("netpointId"));
            if (w.getIntValue("waybillStatus") != 3) throw new StubServer.Fail("当前状态不能交给网点");
            JSONObject o = db.need("order", w.getString("orderId"));
            JSONObject d = new JSONObject(true);
            d.put("deliverNo", db.no("P"));
            d.put("netpointId", site.getString("id"));
            d.put("netpointMemberId", site.getString("memberId"));
            d.put("orderId", o.getString("id"));
            d.put("waybillId", w.getString("id"));
            d.put("waybillRouteId", w.getString("id"));
            d.put("memberId", w.getString("carrierId"));
            d.put("deliverFee", Store.money(deliverFee(site, o)));
            d.put("state", 0);
            d.put("createTime", Store.now());
            d.put("updateTime", Store.now());
            db.insert("deliverOrder", d);
            w.put("netpointId", site.getString("id"));
            OrderApi.track(o, "货物已交由网点" + site.getString("name") + "派送");
            db.push(site.getString("memberId"), "新配送单", "您有新的配送单待确认：" + d.getString("deliverNo"), d.getString("id"), "delivery");
            return "提交成功";
        });

        // ---- approved sites offering delivery, nearest to the waybill's receiver first
        server.on("GET", "app/netpoint/nearby", r -> {
            JSONObject w = waybill(r.need("waybillId"));
            JSONObject o = db.need("order", w.getString("orderId"));
            List<JSONObject> sites = new ArrayList<>();
            for (JSONObject n : db.table("netpointAuth")) {
                if (n.getIntValue("state") == 99 && n.getBooleanValue("delivery") && !n.getString("memberId").equals(w.getString("carrierId"))) {
                    JSONObject v = AccountApi.siteJson(db, n);
                    v.put("deliveryFee", Store.money(deliverFee(n, o)));
                    v.put("distance", distanceKm(n.getDoubleValue("latitude"), n.getDoubleValue("longitude"),
                            o.getDoubleValue("receiveAddrLat"), o.getDoubleValue("receiveAddrLng")));
                    sites.add(v);
                }
            }
            sites.sort((x, y) -> Double.compare(x.getDoubleValue("distance"), y.getDoubleValue("distance")));
            return new JSONArray(new ArrayList<Object>(sites));
        });

        // ---- drivers of a carrier
        server.on("GET", "app/driver/search", r -> {
            Store.Member m = db.membersByPhone.get(r.need("mobile"));
            if (m == null || m.memberType != 1) throw new StubServer.Fail(1000, "未找到该司机", null);
            return driverJson(null, m);
        });
        server.on("POST", "app/driver/add", r -> {
            Store.Member m = db.membersById.get(r.need("driverId"));
            if (m == null) throw new StubServer.Fail("司机不存在");
            for (JSONObject rel : db.mine("driver", r.member)) {
                if (m.id.equals(rel.getString("driverId"))) throw new StubServer.Fail("该司机已添加");
            }
            JSONObject rel = new JSONObject(true);
            rel.put("memberId", r.member.id);
            rel.put("driverId", m.id);
            rel.put("lineIds", ids(r.body().get("lineIds")));
            rel.put("createTime", Store.now());
            db.insert("driver", rel);
            return "添加成功";
        });
        server.on("PUT", "app/driver/update", r -> {
            JSONObject rel = mineOrFail("driver", r.need("id"), r.member);
            rel.put("lineIds", ids(r.body().get("lineIds")));
            return "修改成功";
        });
        server.on("DELETE", "app/driver/{id}", r -> {
            db.table("driver").remove(mineOrFail("driver", r.str("id"), r.member));
            return "删除成功";
        });
        server.on("GET", "app/driver/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rel : db.mine("driver", r.member)) {
                Store.Member m = db.membersById.get(rel.getString("driverId"));
                if (m != null) out.add(driverJson(rel, m));
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });

        // ---- route preferences of a driver (hall filter and voice broadcast)
        // one record per driver (the app reads the first): a driver who saved none gets an unsaved
        // record for the whole country ("00"), which the hall filter treats as anywhere
        server.on("GET", "app/driver/delivery/list", r -> {
            JSONArray out = new JSONArray(new ArrayList<Object>(db.mine("driveLine", r.member)));
            if (out.isEmpty()) {
                JSONObject none = new JSONObject(true);
                none.put("startAddrCode", "00");
                none.put("startAddrMaps", "全国");
                none.put("arriveAddrCode", "00");
                none.put("arriveAddrMaps", "全国");
                none.put("voice", false);
                out.add(none);
            }
            return out;
        });
        server.on("POST", "app/driver/delivery/save", r -> {
            List<JSONObject> mine = db.mine("driveLine", r.member);
            JSONObject o = mine.isEmpty() ? db.insert("driveLine", new JSONObject(true)) : mine.get(0);
            JSONObject body = r.body();
            body.remove("id");
            o.putAll(body);
            o.put("memberId", r.member.id);
            return o;
        });

        // ---- vehicles
        server.on("POST", "app/vehicle/add", r -> {
            JSONObject v = vehicleFrom(r.body(), new JSONObject(true));
            v.put("memberId", r.member.id);
            v.put("createTime", Store.now());
            db.insert("vehicle", v);
            return true;
        });
        server.on("POST", "app/vehicle/audit", r -> {
            JSONObject v = mineOrFail("vehicle", r.need("id"), r.member);
            vehicleFrom(r.body(), v);
            return true;
        });
        server.on("POST", "app/vehicle/unbind", r -> {
            db.table("vehicle").remove(mineOrFail("vehicle", r.need("id"), r.member));
            return true;
        });
        server.on("GET", "app/vehicle/hasCar", r -> hasCar(db, r.member));
        server.on("GET", "app/vehicle/list", r -> {
            String driverId = r.str("driverId");
            Store.Member owner = r.member;
            if (driverId != null && !driverId.isEmpty()) {
                JSONObject rel = db.find("driver", driverId);
                owner = db.membersById.get(rel != null ? rel.getString("driverId") : driverId);
                if (owner == null) throw new StubServer.Fail("司机不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : db.mine("vehicle", owner)) {
                if (driverId == null || v.getIntValue("state") == 99) out.add(v);
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/vehicle/{id}", r -> db.need("vehicle", r.str("id")));

        // ---- lines (made by a test hook: addLine; no screen of the app creates one)
        server.on("GET", "app/line", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : db.table("line")) if (myLine(l, r.member)) out.add(lineJson(l));
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/line/lineTplDetail", r -> {
            JSONObject l = lineJson(db.need("line", r.need("id")));
            Store.Member owner = db.membersById.get(l.getString("memberId"));
            l.put("managerName", owner == null ? null : owner.nickName);
            l.put("managerMobile", owner == null ? null : owner.phone);
            l.put("rotationName", l.getString("lineName"));
            l.put("deliveryName", l.getString("arriveAddrMaps"));
            l.put("lineTypeEnums", Store.codeName(l.getIntValue("lineType"), LINE_TYPES[Math.min(l.getIntValue("lineType"), 4)]));
            l.put("rateFee", Store.money(OrderApi.SERVICE.multiply(new BigDecimal("100"))) + "%");
            l.put("rebate", l.getBooleanValue("discountState") ? l.getString("discount") + "%" : "0%");
            return l;
        });
        server.on("POST", "app/line/switchState", r -> {
            ownLine(r).put("lineState", r.integer("state", 0));
            return "设置成功";
        });
        server.on("POST", "app/line/switchConfirm", r -> {
            ownLine(r).put("autoAccept", r.integer("state", 0) == 1);
            return "设置成功";
        });
        server.on("POST", "app/line/setDiscount", r -> {
            JSONObject l = ownLine(r);
            BigDecimal d = r.dec("discount");
            if (d.signum() < 0 || d.compareTo(new BigDecimal("100")) > 0) throw new StubServer.Fail("优惠比例不正确");
            l.put("discount", d.stripTrailingZeros().toPlainString());
            l.put("discountState", r.integer("state", 0) == 1);
            return "设置成功";
        });

        // ---- delivery-fee rules of a site; range templates are fixed configuration
        server.on("GET", "app/range/{type}", r -> {
            JSONArray out = new JSONArray();
            String[][] t = r.str("type").equals("1") ? MILEAGE_TEMPLATES : WEIGHT_TEMPLATES;
            for (String[] row : t) {
                JSONObject o = new JSONObject(true);
                o.put("id", row[0]);
                o.put("code", row[0]);
                o.put("name", row[1]);
                out.add(o);
            }
            return out;
        });
        server.on("GET", "app/range/info", r -> {
            String[] miles = template(MILEAGE_TEMPLATES, r.need("mid"));
            String[] weights = template(WEIGHT_TEMPLATES, r.need("vid"));
            JSONArray out = new JSONArray();
            for (String m : miles[1].split(",")) {
                JSONObject mo = new JSONObject(true);
                String[] lim = m.replace("km", "").split("-");
                mo.put("describe", m);
                mo.put("lowerLimit", lim[0]);
                mo.put("upperLimit", lim[1]);
                JSONArray ws = new JSONArray();
                int no = 1;
                for (String w : weights[1].split(",")) {
                    String[] wl = w.replace("kg", "").split("-");
                    JSONObject wo = new JSONObject(true);
                    wo.put("no", String.valueOf(no++));
                    wo.put("describe", w);
                    wo.put("lowerLimit", wl[0]);
                    wo.put("upperLimit", wl[1]);
                    ws.add(wo);
                }
                mo.put("mileageWeights", ws);
                out.add(mo);
            }
            return out;
        });
        server.on("GET", "app/deliver/list", r -> new JSONArray(new ArrayList<Object>(db.mine("deliverRule", r.member))));
        server.on("GET", "app/deliver/{id}", r -> mineOrFail("deliverRule", r.str("id"), r.member));
        server.on("POST", "app/deliver", r -> {
            JSONObject body = r.body();
            JSONObject rule = body.getString("id") == null ? null : mineOrFail("deliverRule", body.getString("id"), r.member);
            if (rule == null) {
                rule = db.insert("deliverRule", new JSONObject(true));
                rule.put("defalut", db.mine("deliverRule", r.member).isEmpty() ? 1 : 0);
            }
            body.remove("id");
            body.remove("defalut");
            rule.putAll(body);
            rule.put("memberId", r.member.id);
            JSONArray miles = rule.getJSONArray("deliverMileages");
            if (miles != null) {
                for (Object m : miles) {
                    JSONObject mo = (JSONObject) m;
                    mo.put("deliverId", rule.getString("id"));
                    if (mo.getString("id") == null) mo.put("id", db.id());
                    if (mo.getJSONArray("mileageWeights") != null) {
                        int no = 1;
                        for (Object w : mo.getJSONArray("mileageWeights")) {
                            JSONObject wo = (JSONObject) w;
                            wo.put("deliverId", rule.getString("id"));
                            if (wo.getString("id") == null) wo.put("id", db.id());
                            if (wo.getString("no") == null) wo.put("no", String.valueOf(no));
                            no++;
                        }
                    }
                }
            }
            return "保存成功";
        });
        server.on("POST", "app/deliver/{id}", r -> {
            db.table("deliverRule").remove(mineOrFail("deliverRule", r.str("id"), r.member));
            return "删除成功";
        });
        server.on("POST", "app/deliver/default/{id}", r -> {
            JSONObject rule = mineOrFail("deliverRule", r.str("id"), r.member);
            for (JSONObject o : db.mine("deliverRule", r.member)) o.put("defalut", 0);
            rule.put("defalut", 1);
            return "设置成功";
        });

        // ---- delivery orders of a site: 0 to confirm, 1 to deliver, 99 delivered, -1 refused
        server.on("GET", "app/deliver/order/page", r -> {
            String st = r.str("state", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : db.table("deliverOrder")) {
                if (!r.member.id.equals(d.getString("netpointMemberId"))) continue;
                if (!st.isEmpty() && !Arrays.asList(st.split(",")).contains(d.getString("state"))) continue;
                out.add(deliverJson(d, r.member));
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/deliver/order/{id}", r -> deliverJson(db.need("deliverOrder", r.str("id")), r.member));
        server.on("POST", "app/deliver/order/confirm", r -> {
            JSONObject d = siteOrder(r);
            if (d.getIntValue("state") != 0) throw new StubServer.Fail("当前状态不能确认");
            JSONObject o = db.need("order", d.getString("orderId"));
            if (needPay(o)) throw new StubServer.Fail("请先代付运费");
            d.put("state", 1);
            d.put("updateTime", Store.now());
            OrderApi.track(o, "网点已接单，派送中");
            return "确认成功";
        });
        server.on("POST", "app/deliver/order/refuse", r -> {
            JSONObject d = siteOrder(r);
            if (d.getIntValue("state") != 0) throw new StubServer.Fail("当前状态不能拒绝");
            d.put("state", -1);
            d.put("remark", r.str("remark"));
            d.put("updateTime", Store.now());
            JSONObject w = db.find("waybill", d.getString("waybillId"));
            if (w != null) w.remove("netpointId");
            db.push(d.getString("memberId"), "网点拒绝配送", "配送单" + d.getString("deliverNo") + "已被网点拒绝", w == null ? null : w.getString("id"), "waybill");
            return "已拒绝";
        });
        server.on("POST", "app/deliver/order/uploadReceipt", r -> {
            JSONObject d = siteOrder(r);
            if (d.getIntValue("state") != 1) throw new StubServer.Fail("当前状态不能上传回单");
            String pics = r.need("receiptPics");
            d.put("state", 99);
            d.put("receiptImages", pics);
            d.put("updateTime", Store.now());
            JSONObject w = db.need("waybill", d.getString("waybillId"));
            w.put("waybillStatus", 4);
            w.put("deductFee", d.getString("deliverFee"));
            receipt(w, pics);
            db.account(r.member, Store.dec(d.getString("deliverFee")), "配送费收入", d.getString("deliverNo"), 1);
            return "上传成功";
        });
    }

    // ---------------------------------------------------------------- waybill rules

    static final String[] LINE_TYPES = {"零担线路", "零担线路", "整车线路", "零担线路", "进仓线路"};
    static final String[][] MILEAGE_TEMPLATES = {{"m1", "0-5km,5-10km,10-20km"}, {"m2", "0-10km,10-30km"}};
    static final String[][] WEIGHT_TEMPLATES = {{"w1", "0-50kg,50-100kg,100-500kg"}, {"w2", "0-100kg,100-1000kg"}};

    private static String[] template(String[][] all, String id) {
        for (String[] t : all) if (t[0].equals(id)) return t;
        throw StubServer.noRecord();
    }

    private JSONObject waybill(String id) {
        JSONObject w = db.find("waybill", id);
        if (w == null) {
            for (JSONObject o : db.table("waybill")) if (id.equals(o.getString("waybillRouteId"))) w = o;
        }
        if (w == null) throw StubServer.noRecord();
        return w;
    }

    /** A waybill the member carries (as carrier or as its assigned driver). */
    private JSONObject carried(String id, Store.Member m) {
        JSONObject w = waybill(id);
        if (!m.id.equals(w.getString("carrierId")) && !m.id.equals(w.getString("driverId"))) throw new StubServer.Fail("无权操作该运单");
        return w;
    }

    private boolean visible(JSONObject w, Store.Member m) {
        if (m.id.equals(w.getString("carrierId")) || m.id.equals(w.getString("driverId"))) return true;
        if (w.getString("carrierId") != null || w.getIntValue("waybillStatus") != 0 || w.getIntValue("bizType") == 2) return false;
        JSONArray refused = w.getJSONArray("refusedBy");
        if (refused != null && refused.contains(m.id)) return false;
        if (w.getString("lineOwnerId") != null) return m.id.equals(w.getString("lineOwnerId"));
        return m.memberType == 1 || m.memberType == 4;
    }

    /** The carrier takes the waybill: it then waits for dispatch, and the order for pick-up. */
    static void accept(Store db, JSONObject w, Store.Member carrier) {
        if (carrier == null) return;
        w.put("carrierId", carrier.id);
        w.put("waybillStatus", 1);
        w.put("confirmTime", Store.now());
        JSONObject o = db.need("order", w.getString("orderId"));
        o.put("orderStatus", 2);
        OrderApi.track(o, carrier.nickName + "已接单，待提货");
        db.push(o.getString("memberId"), "订单已接单", "订单" + o.getString("orderNo") + "已接单，提货码" + o.getString("pickupNo"), o.getString("id"), "order");
    }

    private void receipt(JSONObject w, String pics) {
        w.put("waybillStatus", 5);
        w.put("receiptImages", pics);
        JSONObject o = db.need("order", w.getString("orderId"));
        o.put("orderStatus", 5);
        o.put("receiptImages", pics);
        OrderApi.track(o, "回单已上传，待收货人确认");
        db.push(o.getString("memberId"), "回单已上传", "订单" + o.getString("orderNo") + "的回单已上传，请确认", o.getString("id"), "order");
    }

    static boolean needPay(JSONObject o) {
        return o.getIntValue("payStatus") == 0 && o.getIntValue("payType") == 3;
    }

    /** WaybillBean as this member sees it. */
    private JSONObject view(JSONObject w, Store.Member m) {
        JSONObject out = w.clone();
        JSONObject o = db.find("order", w.getString("orderId"));
        if (o != null) {
            out.put("payStatus", o.getIntValue("payStatus"));
            out.put("lastTrack", o.get("lastTrack"));
            out.put("orderFee", o.getString("orderFee"));
            out.put("needPay", needPay(o));
        }
        boolean mine = m.id.equals(w.getString("carrierId")) || m.id.equals(w.getString("driverId")) || visible(w, m);
        out.put("canOperate", mine);
        out.put("driver", m.memberType == 1 && mine);
        out.put("showPickup", w.getIntValue("waybillStatus") == 2);
        out.put("warehouse", w.getString("houseId") != null);
        int sites = 0;
        for (JSONObject n : db.table("netpointAuth")) {
            if (n.getIntValue("state") == 99 && n.getBooleanValue("delivery") && !n.getString("memberId").equals(w.getString("carrierId"))) sites++;
        }
        out.put("moreOutlet", sites > 0);
        out.remove("refusedBy");
        return out;
    }

    static boolean lineServes(JSONObject line, String from, String to) {
        return prefix(line.getString("startAddrCode"), from) && prefix(line.getString("arriveAddrCode"), to);
    }

    /** True when code starts with one of the comma-separated area codes (an empty area matches all). */
    private static boolean prefix(String areas, String code) {
        if (areas == null || areas.isEmpty()) return true;
        if (code == null) return false;
        for (String a : areas.split(",")) {
            if (a.trim().equals("00") || (!a.trim().isEmpty() && code.startsWith(a.trim()))) return true;
        }
        return false;
    }

    /** Line price by weight band: firstFee + max(0, W - firstWeight) x extendFee. */
    static BigDecimal bandFee(JSONObject line, BigDecimal w) {
        JSONArray bands = line.getJSONArray("lineTplWeightList");
        JSONObject band = null;
        if (bands != null) {
            for (Object b : bands) {
                JSONObject o = (JSONObject) b;
                if (w.compareTo(Store.dec(o.getString("lowerLimit"))) >= 0
                        && (Store.dec(o.getString("upperLimit")).signum() == 0 || w.compareTo(Store.dec(o.getString("upperLimit"))) < 0)) band = o;
            }
            if (band == null && !bands.isEmpty()) band = bands.getJSONObject(bands.size() - 1);
        }
        if (band == null) return BigDecimal.ZERO;
        BigDecimal extra = w.subtract(Store.dec(band.getString("firstWeight"))).max(BigDecimal.ZERO);
        return Store.dec(band.getString("firstFee")).add(extra.multiply(Store.dec(band.getString("extendFee"))));
    }

    /** Hall filter: with route preferences, the order's sender and receiver codes must fall in them. */
    static boolean matchesPreference(Store db, Store.Member m, JSONObject o) {
        List<JSONObject> prefs = db.mine("driveLine", m);
        if (prefs.isEmpty() || o == null) return o != null;
        for (JSONObject p : prefs) {
            if (prefix(p.getString("startAddrCode"), o.getString("senderAddrCode"))
                    && prefix(p.getString("arriveAddrCode"), o.getString("receiveAddrCode"))) return true;
        }
        return false;
    }

    static Boolean hasCar(Store db, Store.Member m) {
        for (JSONObject v : db.mine("vehicle", m)) if (v.getIntValue("state") == 99) return true;
        return false;
    }

    private JSONObject vehicleFrom(JSONObject body, JSONObject v) {
        body.remove("id");
        body.remove("memberId");
        v.putAll(body);
        if (v.getString("vehicleNumber") == null) {
            for (Object value : body.values()) {
                JSONObject words = value instanceof String ? AccountApi.words((String) value) : null;
                if (words != null && AccountApi.word(words, "号牌号码") != null) v.put("vehicleNumber", AccountApi.word(words, "号牌号码"));
            }
        }
        v.put("state", 1);
        v.put("stateName", "审核中");
        return v;
    }

    private JSONObject mineOrFail(String kind, String id, Store.Member m) {
        JSONObject o = db.need(kind, id);
        if (!m.id.equals(o.getString("memberId"))) throw new StubServer.Fail("无权操作");
        return o;
    }

    private static JSONArray ids(Object v) {
        JSONArray out = new JSONArray();
        if (v instanceof JSONArray) out.addAll((JSONArray) v);
        else if (v != null && !v.toString().isEmpty()) out.addAll(Arrays.asList(v.toString().split(",")));
        return out;
    }

    private JSONObject driverJson(JSONObject rel, Store.Member m) {
        JSONObject d = new JSONObject(true);
        JSONObject auth = db.mine("driverAuth", m).isEmpty() ? null : db.mine("driverAuth", m).get(0);
        d.put("id", rel == null ? m.id : rel.getString("id"));
        d.put("driverId", m.id);
        d.put("name", auth != null && auth.getString("name") != null ? auth.getString("name") : m.nickName);
        d.put("mobile", m.phone);
        d.put("avatar", m.avatar);
        d.put("allowedCarVehicle", auth == null ? null : auth.getString("allowedCarVehicle"));
        int done = 0;
        for (JSONObject w : db.table("waybill")) if (m.id.equals(w.getString("driverId")) && w.getIntValue("waybillStatus") == 99) done++;
        d.put("score", Math.min(5, done));
        JSONArray lines = new JSONArray();
        if (rel != null) {
            for (Object id : rel.getJSONArray("lineIds")) {
                JSONObject l = db.find("line", String.valueOf(id));
                if (l != null) lines.add(lineJson(l));
            }
        }
        d.put("lines", lines);
        return d;
    }

    private boolean myLine(JSONObject l, Store.Member m) {
        if (m.id.equals(l.getString("memberId"))) return true;
        for (JSONObject rel : db.table("driver")) {
            if (m.id.equals(rel.getString("driverId")) && rel.getJSONArray("lineIds").contains(l.getString("id"))) return true;
        }
        return false;
    }

    private JSONObject ownLine(Req r) {
        return mineOrFail("line", r.need("lineId"), r.member);
    }

    private static JSONObject lineJson(JSONObject l) {
        JSONObject out = l.clone();
        out.put("code", l.getString("id"));
        out.put("name", l.getString("lineName"));
        out.put("startName", l.getString("startAddrMaps"));
        out.put("endName", l.getString("arriveAddrMaps"));
        return out;
    }

    /** The site's default rule, by the distance from the site to the receiver and the weight. */
    private BigDecimal deliverFee(JSONObject site, JSONObject o) {
        JSONObject rule = null;
        for (JSONObject t : db.table("deliverRule")) {
            if (site.getString("memberId").equals(t.getString("memberId")) && (rule == null || t.getIntValue("defalut") == 1)) rule = t;
        }
        if (rule == null || rule.getJSONArray("deliverMileages") == null) return BigDecimal.ZERO;
        double km = distanceKm(site.getDoubleValue("latitude"), site.getDoubleValue("longitude"),
                o.getDoubleValue("receiveAddrLat"), o.getDoubleValue("receiveAddrLng"));
        JSONObject range = null;
        for (Object m : rule.getJSONArray("deliverMileages")) {
            JSONObject mo = (JSONObject) m;
            // a rule saved by the app names its mileage range only in the text ("10-30km")
            String low = mo.getString("lowerLimit") == null && mo.getString("describe") != null
                    ? mo.getString("describe").split("-")[0] : mo.getString("lowerLimit");
            if (range == null || km >= Store.dec(low).doubleValue()) range = mo;
        }
        if (range == null || range.getJSONArray("mileageWeights") == null) return BigDecimal.ZERO;
        JSONObject line = new JSONObject();
        line.put("lineTplWeightList", range.getJSONArray("mileageWeights"));
        return bandFee(line, Store.dec(o.getString("orderWeight"))).setScale(2, RoundingMode.HALF_UP);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        if (lat1 == 0 || lat2 == 0) return 0;
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private JSONObject siteOrder(Req r) {
        JSONObject d = db.need("deliverOrder", r.need("deliverId"));
        if (!r.member.id.equals(d.getString("netpointMemberId"))) throw new StubServer.Fail("无权操作该配送单");
        return d;
    }

    /** DistributeListBean.RecordsBean. */
    private JSONObject deliverJson(JSONObject d, Store.Member m) {
        JSONObject out = d.clone();
        JSONObject o = db.find("order", d.getString("orderId"));
        JSONObject w = db.find("waybill", d.getString("waybillId"));
        if (o != null) {
            for (String k : new String[]{"goodsName", "goodsPieces", "goodsImages", "orderVolume", "orderWeight", "packageType",
                    "receiptType", "senderAddrCode", "senderAddrMaps", "senderAddrDetail", "receiveAddrCode", "receiveAddrMaps",
                    "receiveAddrDetail", "receiveName", "receivePhone", "senderName", "receiveAddrLat", "receiveAddrLng"}) {
                out.put(k, o.get(k));
            }
            out.put("orderRemark", o.getString("remark"));
            out.put("needPay", needPay(o));
            out.put("agentAmount", needPay(o) ? o.getString("orderFee") : "0.00");
        }
        Store.Member carrier = db.membersById.get(d.getString("memberId"));
        out.put("memberName", carrier == null ? null : carrier.nickName);
        out.put("memberMobile", carrier == null ? null : carrier.phone);
        out.put("memberAvatar", carrier == null ? null : carrier.avatar);
        JSONObject line = w == null ? null : db.find("line", w.getString("lineId"));
        out.put("lineName", line == null ? null : line.getString("lineName"));
        out.put("linePerson", carrier == null ? null : carrier.nickName);
        int st = d.getIntValue("state");
        out.put("stateName", st == 0 ? "待确认" : st == 1 ? "待派送" : st == 99 ? "已派送" : "已拒绝");
        out.put("canOperate", m.id.equals(d.getString("netpointMemberId")) && (st == 0 || st == 1));
        return out;
    }

    /** Used by the test hook addLine. */
    static JSONObject newLine(Store db, Store.Member owner, String name, String start, String startMaps, String arrive,
                              String arriveMaps, String firstWeight, String firstFee, String extendFee) {
        JSONObject l = new JSONObject(true);
        l.put("memberId", owner.id);
        l.put("personId", owner.id);
        l.put("lineNo", db.no("L"));
        l.put("lineName", name);
        l.put("lineType", 1);
        l.put("startAddrCode", start);
        l.put("startAddrMaps", startMaps);
        l.put("arriveAddrCode", arrive);
        l.put("arriveAddrMaps", arriveMaps);
        l.put("entrepotAddrCode", start);
        l.put("entrepotAddrMaps", startMaps);
        l.put("lineState", 0);
        l.put("autoAccept", false);
        l.put("discount", "0");
        l.put("discountState", false);
        l.put("version", 1);
        db.insert("line", l);
        // the rule in weight bands: up to the first weight the first fee, above it (no upper
        // limit) first fee + extra weight x extend fee; both bands price by the same formula
        JSONArray bands = new JSONArray();
        String[][] limits = Store.dec(firstWeight).signum() > 0
                ? new String[][]{{"0", firstWeight}, {firstWeight, ""}} : new String[][]{{"0", ""}};
        for (String[] limit : limits) {
            JSONObject band = new JSONObject(true);
            band.put("id", db.id());
            band.put("lineTplId", l.getString("id"));
            band.put("lowerLimit", limit[0]);
            band.put("upperLimit", limit[1]);
            band.put("firstWeight", firstWeight);
            band.put("firstFee", firstFee);
            band.put("extendFee", extendFee);
            band.put("sortNum", bands.size() + 1);
            bands.add(band);
        }
        l.put("lineTplWeightList", bands);
        return l;
    }
}
