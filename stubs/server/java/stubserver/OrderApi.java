// Stands in for the app's backend: orders (place, publish, pay, cancel, confirm), quotes, tracks and the distribution hall.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fee rules (all amounts in yuan, two decimals, half up):
 * - chargeable weight W = max(weight kg, volume m3 x 200)
 * - a stored line whose start/arrive codes match (or the line named by lineNo) prices by its weight
 *   bands: firstFee + max(0, W - firstWeight) x extendFee, with its discount (%) taken off when on;
 *   without a line: rate 1.00/kg in the same city (first 4 code digits equal), 1.50 in the same
 *   province (first 2), 2.00 otherwise; freight = max(20, W x rate)
 * - door delivery (deliveryType 0) adds 10; a warehouse order (houseId) uses the same-city rate and
 *   has no door delivery
 * - invoice = true adds 6% tax, kept as invoiceFee beside orderFee; the charge is orderFee + invoiceFee
 * - a call-car order's fee is the shipper's bid; its deposit (hall) is 10% of the fee
 * - the carrier gets 90% of the freight when the shipper confirms, less the delivery fee of a site
 *   that delivered it for him (deductFee); 10% is the service charge
 */
class OrderApi {
    static final BigDecimal TAX = new BigDecimal("0.06");
    static final BigDecimal SERVICE = new BigDecimal("0.10");

    private final StubServer server;
    private final Store db;

    OrderApi(StubServer server) {
        this.server = server;
        this.db = server.store;
    }

    void register() {
        server.on("POST", "app/order/add", r -> add(r, r.body().getIntValue("bizType") == 3 ? 3 : 1));
        server.on("POST", "app/order/addByCar", r -> add(r, 2));
        server.on("POST", "app/order/addByMonth", r -> add(r, 5));
        server.on("POST", "app/order/pub", r -> publish(r));
        server.on("POST", "app/order/pubByCar", r -> publish(r));
        server.on("POST", "app/order/pubByMonth", r -> publish(r));
        server.on("GET", "app/order/list", r -> {
            String st = r.str("orderState", "");
            List<String> states = new ArrayList<>(Arrays.asList(st.split(",")));
            if (states.contains("3")) states.add("4");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.mine("order", r.member)) {
                if (st.isEmpty() || states.contains(o.getString("orderStatus"))) out.add(o);
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/order/detail", r -> {
            JSONObject o = order(r, false);
            if (o.getIntValue("bizType") == 2) {
                // a hall order's net profit: what the carrier gets at completion, the fee less the service charge
                BigDecimal fee = Store.dec(o.getString("orderFee"));
                o.put("netProfit", Store.money(fee.subtract(fee.multiply(SERVICE).setScale(2, RoundingMode.HALF_UP))));
            }
            return o;
        });
        server.on("POST", "app/order/cancel", r -> {
            JSONObject o = order(r, true);
            int st = o.getIntValue("orderStatus");
            if (st > 2 || st < 0) throw new StubServer.Fail("当前状态不能取消");
            if (o.getIntValue("payStatus") == 1) {
                Store.Member payer = db.membersById.get(o.getString("payerId"));
                if (payer != null) db.account(payer, Store.dec(o.getString("paidFee")), "订单取消退款", o.getString("orderNo"), 3);
                o.put("payStatus", 0);
            }
            o.put("orderStatus", -1);
            track(o, "订单已取消");
            JSONObject w = waybillOf(o);
            if (w != null) w.put("waybillStatus", -1);
            return "取消成功";
        });
        server.on("POST", "app/order/delete", r -> {
            JSONObject o = order(r, true);
            if (o.getIntValue("orderStatus") != 0 && o.getIntValue("orderStatus") != -1) throw new StubServer.Fail("当前状态不能删除");
            db.table("order").remove(o);
            return "删除成功";
        });
        server.on("POST", "app/order/pay", r -> {
            JSONObject o = orderById(r.need("orderId"));
            if (o.getIntValue("payStatus") == 1) throw new StubServer.Fail("订单已支付");
            return pay(r.member, "order", o, charge(o), r.integer("payWay", 1), null);
        });
        server.on("POST", "app/order/payDiff", r -> {
            JSONObject o = orderById(r.need("orderId"));
            List<String> ids = Arrays.asList(r.str("diffIds", "").split(","));
            BigDecimal sum = BigDecimal.ZERO;
            for (Object d : o.getJSONArray("diffDetails")) {
                JSONObject diff = (JSONObject) d;
                if (ids.contains(diff.getString("id")) && diff.getIntValue("payStatus") == 0) sum = sum.add(Store.dec(diff.getString("actualFee")));
            }
            if (sum.signum() == 0) throw new StubServer.Fail("没有待支付的差价");
            return pay(r.member, "diff", o, sum, r.integer("payWay", 1), r.str("diffIds"));
        });
        server.on("POST", "app/order/payMarkup", r -> {
            JSONObject o = orderById(r.need("orderId"));
            BigDecimal add = r.dec("addFee");
            if (add.signum() <= 0) throw new StubServer.Fail("加价金额不正确");
            return pay(r.member, "markup", o, add, r.integer("payWay", 1), Store.money(add));
        });
        server.on("POST", "app/order/confirm", r -> {
            JSONObject o = order(r, true);
            if (o.getIntValue("orderStatus") != 5) throw new StubServer.Fail("当前状态不能确认");
            complete(o);
            return "确认成功";
        });
        server.on("POST", "app/order/modifyFee", r -> {
            JSONObject o = orderById(r.need("orderId"));
            if (o.getIntValue("payStatus") == 1) throw new StubServer.Fail("订单已支付，不能修改运费");
            BigDecimal fee = r.dec("orderFee");
            if (fee.signum() <= 0) throw new StubServer.Fail("运费不正确");
            o.put("orderFee", Store.money(fee));
            JSONObject w = waybillOf(o);
            if (w != null) {
                w.put("orderFee", o.getString("orderFee"));
                w.put("waybillFee", o.getString("orderFee"));
            }
            return "修改成功";
        });
        server.on("GET", "app/alipay/qr", r -> {
            JSONObject o = orderById(r.need("orderId"));
            if (o.getIntValue("payStatus") == 0 && !db.pending.containsKey(o.getString("id"))) {
                pending(r.member, "order", o, charge(o), null);
            }
            JSONObject q = new JSONObject(true);
            q.put("qrCode", qrImage("http://" + db.hostPort + "/alipay/qr/" + o.getString("orderNo")));
            q.put("orderTotalFee", Store.money(charge(o)));
            q.put("agencyFee", o.getJSONObject("agency") == null ? "0.00" : Store.money(Store.dec(o.getJSONObject("agency").getString("amount"))));
            q.put("status", o.getIntValue("payStatus"));
            return q;
        });

        // ---- quotes
        server.on("GET", "app/common/getFee", r -> {
            JSONObject f = new JSONObject(true);
            f.put("amount", Store.money(quote(r.str("startAddressCode"), r.str("arriveAddressCode"), r.str("goodsWeight"),
                    r.str("goodsVolume"), r.integer("deliveryType", 1), r.str("lineNo"), r.str("houseId"), "true".equals(r.str("invoice")))[2]));
            return f;
        });
        server.on("GET", "app/common/getFeeByMonth", r -> {
            BigDecimal[] q = quote(r.str("startAddressCode"), r.str("arriveAddressCode"), r.str("goodsWeight"), r.str("goodsVolume"),
                    r.integer("deliveryType", 1), r.need("lineNo"), null, "true".equals(r.str("invoice")));
            JSONObject f = new JSONObject(true);
            f.put("waybillFee", Store.money(q[0]));
            f.put("deliveryFee", q[1].intValue());
            f.put("discountFee", Store.money(q[3]));
            f.put("actualFee", Store.money(q[2]));
            return f;
        });
        server.on("GET", "app/common/getLinesByMonth", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject line : db.table("line")) {
                if (!WaybillApi.lineServes(line, r.str("startAddressCode"), r.str("arriveAddressCode"))) continue;
                BigDecimal[] q = quote(r.str("startAddressCode"), r.str("arriveAddressCode"), r.str("goodsWeight"), r.str("goodsVolume"),
                        r.integer("deliveryType", 1), line.getString("lineNo"), null, false);
                Store.Member person = db.membersById.get(line.getString("memberId"));
                JSONObject l = new JSONObject(true);
                l.put("lineNo", line.getString("lineNo"));
                l.put("lineName", line.getString("lineName"));
                l.put("entrepotAddrCode", line.getString("entrepotAddrCode"));
                l.put("entrepotAddrMaps", line.getString("entrepotAddrMaps"));
                l.put("entrepotAddrLat", line.getString("entrepotAddrLat"));
                l.put("entrepotAddrLng", line.getString("entrepotAddrLng"));
                l.put("personName", person == null ? null : person.nickName);
                l.put("personHead", person == null ? null : person.avatar);
                l.put("telephone", person == null ? null : person.phone);
                l.put("remark", line.getString("remark"));
                l.put("lineFee", Store.money(q[0]));
                l.put("deliveryFee", Store.money(q[1]));
                l.put("totalFee", Store.money(q[2]));
                out.add(l);
            }
            return out;
        });
        server.on("GET", "app/common/getVehicleFee", r -> {
            BigDecimal fee = r.dec("orderFee");
            BigDecimal service = fee.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP);
            JSONObject f = new JSONObject(true);
            f.put("serviceFee", Store.money(service));
            f.put("totalFee", Store.money(fee.add(service)));
            return f;
        });

        // ---- tracks
        server.on("GET", "app/track/{type}/{id}", r -> {
            JSONObject o = db.find("order", r.str("id"));
            if (o == null) {
                JSONObject w = db.find("waybill", r.str("id"));
                if (w != null) o = db.find("order", w.getString("orderId"));
            }
            if (o == null) throw StubServer.noRecord();
            JSONObject t = new JSONObject(true);
            t.put("customer", MiscApi.PARAMS.get("CUSTOMER_SERVICE"));
            JSONArray tracks = new JSONArray();
            JSONArray all = o.getJSONArray("tracks");
            for (int i = all.size() - 1; i >= 0; i--) tracks.add(all.get(i));
            t.put("tracks", tracks);
            JSONArray lines = new JSONArray();
            JSONObject w = waybillOf(o);
            if (w != null && w.getString("carrierId") != null) {
                Store.Member carrier = db.membersById.get(w.getString("carrierId"));
                Store.Member driver = db.membersById.get(w.getString("driverId"));
                JSONObject line = db.find("line", w.getString("lineId"));
                JSONObject l = new JSONObject(true);
                l.put("lineName", line == null ? null : line.getString("lineName"));
                l.put("personName", carrier == null ? null : carrier.nickName);
                l.put("personMobile", carrier == null ? null : carrier.phone);
                l.put("driverName", driver == null ? null : driver.nickName);
                l.put("driverMobile", driver == null ? null : driver.phone);
                l.put("code", 0);
                l.put("name", l.getString("lineName"));
                lines.add(l);
            }
            t.put("lines", lines);
            return t;
        });

        // ---- distribution hall: published call-car orders not yet taken
        server.on("POST", "app/order/delivery/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : db.table("waybill")) {
                if (w.getIntValue("bizType") != 2 || w.getString("carrierId") != null || w.getIntValue("waybillStatus") != 0) continue;
                JSONObject o = db.find("order", w.getString("orderId"));
                if (!WaybillApi.matchesPreference(db, r.member, o)) continue;
                out.add(hallJson(o, w));
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("POST", "app/order/delivery/cancel", r -> {
            JSONObject o = orderById(r.need("orderId"));
            JSONObject w = waybillOf(o);
            if (w == null || !r.member.id.equals(w.getString("carrierId"))) throw new StubServer.Fail("不能取消");
            if (w.getIntValue("waybillStatus") > 2) throw new StubServer.Fail("已提货，不能取消");
            if (w.getString("depositPaid") != null) {
                db.account(r.member, Store.dec(w.getString("depositPaid")), "押金退回", o.getString("orderNo"), 3);
                w.remove("depositPaid");
            }
            w.remove("carrierId");
            w.remove("driverId");
            w.put("waybillStatus", 0);
            o.put("orderStatus", 1);
            track(o, "司机取消接单，订单重新发布");
            return "取消成功";
        });
        server.on("POST", "app/order/delivery/pay", r -> {
            JSONObject o = orderById(r.need("orderId"));
            JSONObject w = waybillOf(o);
            if (w == null || w.getString("carrierId") != null) throw new StubServer.Fail("订单已被抢");
            if (!Boolean.TRUE.equals(WaybillApi.hasCar(db, r.member))) throw new StubServer.Fail("请先认证车辆");
            return pay(r.member, "deposit", o, Store.dec(o.getString("depositFee")), r.integer("payWay", 2), null);
        });
    }

    // ---------------------------------------------------------------- orders

    private Object add(Req r, int bizType) {
        JSONObject o = r.body();
        o.remove("id");
        o.put("bizType", bizType);
        o.put("memberId", r.member.id);
        o.put("createId", r.member.id);
        o.put("memberName", r.member.nickName);
        o.put("memberMobile", r.member.phone);
        o.put("memberAvatar", r.member.avatar);
        o.put("orderNo", db.no("D"));
        o.put("createTime", Store.now());
        o.put("orderStatus", 0);
        o.put("payStatus", 0);
        o.put("publish", false);
        o.put("pickupNo", db.digits(6));
        o.put("diff", false);
        o.put("diffStatus", 0);
        o.put("diffDetails", new JSONArray());
        o.put("diffFee", "0.00");
        o.put("markup", false);
        o.put("tracks", new JSONArray());
        JSONObject house = db.find("house", o.getString("houseId"));
        if (house != null) {
            // a warehouse order is received by the warehouse
            o.put("receiveName", house.getString("name"));
            o.put("receiveAddrCode", house.getString("addrCode"));
            o.put("receiveAddrMaps", house.getString("addrMaps"));
            o.put("receiveAddrDetail", "");
        }
        if (bizType == 2) {
            BigDecimal bid = Store.dec(o.getString("orderFee"));
            if (bid.signum() <= 0) throw new StubServer.Fail("请输入运费");
            o.put("orderFee", Store.money(bid));
            o.put("invoiceFee", "0.00");
        } else {
            BigDecimal[] q = quote(o.getString("senderAddrCode"), o.getString("receiveAddrCode"), o.getString("orderWeight"),
                    o.getString("orderVolume"), o.getIntValue("deliveryType"), o.getString("lineNo"), o.getString("houseId"),
                    o.getBooleanValue("invoice"));
            o.put("orderFee", Store.money(q[2].subtract(q[4])));
            o.put("invoiceFee", Store.money(q[4]));
            o.put("deductFee", Store.money(q[3]));
        }
        o.put("depositFee", Store.money(Store.dec(o.getString("orderFee")).multiply(new BigDecimal("0.1"))));
        o.put("tchRate", "0.10");
        db.insert("order", o);
        track(o, "订单已创建，待发布");
        return o;
    }

    private Object publish(Req r) {
        JSONObject o = order(r, true);
        if (o.getIntValue("orderStatus") != 0) throw new StubServer.Fail("订单已发布");
        int payType = o.getIntValue("payType");
        if ((payType == 1 || payType == 2) && o.getIntValue("payStatus") == 0) throw new StubServer.Fail("请先支付运费");
        doPublish(db, o);
        return o;
    }

    /** Publishing makes the order's waybill (status 0, to confirm). */
    static void doPublish(Store db, JSONObject o) {
        o.put("orderStatus", 1);
        o.put("publish", true);
        o.put("pubTime", Store.now());
        track(o, "订单已发布，等待接单");
        JSONObject w = new JSONObject(true);
        for (String k : new String[]{"orderNo", "senderName", "senderPhone", "senderAddrLat", "senderAddrLng", "senderAddrCode",
                "senderAddrMaps", "senderAddrDetail", "receiveName", "receivePhone", "receiveAddrLat", "receiveAddrLng",
                "receiveAddrCode", "receiveAddrMaps", "receiveAddrDetail", "memberName", "memberMobile", "memberAvatar",
                "goodsName", "goodsImages", "packageType", "goodsPieces", "goodsType", "orderMileage", "orderWeight",
                "orderVolume", "loadTime", "remark", "payType", "deliveryType", "payStatus", "orderFee", "invoiceFee",
                "carType", "carLong", "carpool", "bizType", "tchRate", "houseId"}) {
            w.put(k, o.get(k));
        }
        w.put("orderId", o.getString("id"));
        w.put("shipperId", o.getString("memberId"));
        w.put("waybillNo", db.no("Y"));
        w.put("waybillFee", o.getString("orderFee"));
        w.put("createTime", Store.now());
        w.put("createBy", o.getString("memberId"));
        w.put("createByName", o.getString("memberName"));
        w.put("waybillStatus", 0);
        w.put("collectFee", o.getJSONObject("agency") == null ? "0.00" : Store.money(Store.dec(o.getJSONObject("agency").getString("amount"))));
        JSONObject line = null;
        for (JSONObject l : db.table("line")) if (l.getString("lineNo") != null && l.getString("lineNo").equals(o.getString("lineNo"))) line = l;
        if (line == null && o.getIntValue("bizType") != 2) {
            for (JSONObject l : db.table("line")) {
                if (WaybillApi.lineServes(l, o.getString("senderAddrCode"), o.getString("receiveAddrCode")) && l.getIntValue("lineState") != 1) {
                    line = l;
                    break;
                }
            }
        }
        if (line != null) {
            w.put("lineId", line.getString("id"));
            w.put("lineOwnerId", line.getString("memberId"));
        }
        db.insert("waybill", w);
        w.put("waybillRouteId", w.getString("id"));
        w.put("driverRouteId", w.getString("id"));
        o.put("waybillId", w.getString("id"));
        o.put("routeNo", w.getString("waybillNo"));
        if (line != null && line.getBooleanValue("autoAccept")) {
            WaybillApi.accept(db, w, db.membersById.get(line.getString("memberId")));
        }
        if (line != null) db.push(line.getString("memberId"), "新运单", "您有新的运单待确认：" + w.getString("waybillNo"), w.getString("id"), "waybill");
        if (o.getIntValue("bizType") == 2) {
            // the hall's new order reaches the drivers whose route preferences it matches
            for (Store.Member m : db.membersById.values()) {
                if (m.memberType == 1 && !db.mine("driveLine", m).isEmpty() && WaybillApi.matchesPreference(db, m, o)) {
                    db.push(m.id, "新货源", "有新的叫车订单：" + place(o, "sender") + " → " + place(o, "receive"), o.getString("id"), "deliver");
                }
            }
        }
    }

    /** The QR code of the text as the app shows it: a base64 PNG ("data:image/png;base64,..."). */
    static String qrImage(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the order's payment takes: orderFee + invoiceFee. */
    private static BigDecimal charge(JSONObject o) {
        return Store.dec(o.getString("orderFee")).add(Store.dec(o.getString("invoiceFee")));
    }

    private static String place(JSONObject o, String side) {
        String maps = o.getString(side + "AddrMaps");
        return maps != null ? maps : o.getString(side + "AddrCode");
    }

    private JSONObject orderById(String id) {
        return db.need("order", id);
    }

    /** The order named by orderId; own=true also checks it is the member's. */
    private JSONObject order(Req r, boolean own) {
        JSONObject o = orderById(r.need("orderId"));
        if (own && !r.member.id.equals(o.getString("memberId"))) throw new StubServer.Fail("无权操作该订单");
        return o;
    }

    static JSONObject waybillOf(Store db, JSONObject o) {
        return db.find("waybill", o.getString("waybillId"));
    }

    private JSONObject waybillOf(JSONObject o) {
        return waybillOf(db, o);
    }

    static void track(JSONObject o, String describe) {
        JSONObject t = new JSONObject(true);
        t.put("createTime", Store.now());
        t.put("describe", describe);
        t.put("waybillId", o.getString("waybillId"));
        JSONArray tracks = o.getJSONArray("tracks");
        if (tracks == null) o.put("tracks", tracks = new JSONArray());
        tracks.add(t);
        o.put("lastTrack", t);
    }

    /** Shipper's confirmation: order and waybill 99, the carrier paid 90%, 10% kept as service charge. */
    private void complete(JSONObject o) {
        o.put("orderStatus", 99);
        o.put("signTime", Store.now());
        track(o, "收货人已确认回单，订单完成");
        JSONObject w = waybillOf(o);
        if (w == null) return;
        w.put("waybillStatus", 99);
        w.put("finishTime", Store.now());
        Store.Member carrier = db.membersById.get(w.getString("carrierId"));
        if (carrier == null) return;
        BigDecimal fee = Store.dec(w.getString("waybillFee"));
        BigDecimal service = fee.multiply(SERVICE).setScale(2, RoundingMode.HALF_UP);
        BigDecimal income = fee.subtract(service).subtract(Store.dec(w.getString("deductFee")));
        db.account(carrier, income, "运费收入", w.getString("waybillNo"), 1);
        charge(db, carrier, w.getString("waybillNo"), "平台服务费", service);
        w.put("chargeFee", Store.money(income));
        w.put("payStatus", 1);
        w.put("settled", true);
        db.push(carrier.id, "运单完成", "运单" + w.getString("waybillNo") + "已完成，运费已入账", w.getString("id"), "waybill");
    }

    /** A service-charge entry (monthly account book). */
    static void charge(Store db, Store.Member m, String orderNo, String remark, BigDecimal amount) {
        JSONObject c = new JSONObject(true);
        c.put("memberId", m.id);
        c.put("orderNo", orderNo);
        c.put("remark", remark);
        c.put("tradeMoney", Store.money(amount));
        c.put("createTime", Store.now());
        db.insert("charge", c);
    }

    private static JSONObject hallJson(JSONObject o, JSONObject w) {
        JSONObject d = new JSONObject(true);
        d.put("orderId", o.getString("id"));
        d.put("waybillId", w.getString("id"));
        d.put("orderNo", o.getString("orderNo"));
        d.put("waybillNo", w.getString("waybillNo"));
        for (String k : new String[]{"goodsName", "goodsType", "packageType", "goodsPieces", "carType", "carLong", "orderWeight",
                "orderVolume", "senderAddrCode", "senderAddrMaps", "receiveAddrCode", "receiveAddrMaps", "pubTime", "orderFee",
                "markup", "carpool", "loadTime", "depositFee"}) {
            d.put(k, o.get(k));
        }
        d.put("senderAddrTitle", o.getString("senderAddrMaps"));
        d.put("receiveAddrTitle", o.getString("receiveAddrMaps"));
        return d;
    }

    // ---------------------------------------------------------------- fee rule

    /** {freight, delivery, total, discount, tax}. */
    BigDecimal[] quote(String from, String to, String weight, String volume, int deliveryType, String lineNo, String houseId, boolean invoice) {
        BigDecimal w = Store.dec(weight).max(Store.dec(volume).multiply(new BigDecimal("200")));
        JSONObject line = null;
        for (JSONObject l : db.table("line")) {
            if (lineNo != null && lineNo.equals(l.getString("lineNo"))) line = l;
        }
        if (lineNo == null && houseId == null) {
            for (JSONObject l : db.table("line")) {
                if (line == null && WaybillApi.lineServes(l, from, to) && l.getIntValue("lineState") != 1) line = l;
            }
        }
        BigDecimal freight;
        BigDecimal discount = BigDecimal.ZERO;
        if (line != null) {
            freight = WaybillApi.bandFee(line, w);
            if (line.getBooleanValue("discountState")) {
                discount = freight.multiply(Store.dec(line.getString("discount"))).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                freight = freight.subtract(discount);
            }
        } else {
            BigDecimal rate = houseId != null || same(from, to, 4) ? new BigDecimal("1.00") : same(from, to, 2) ? new BigDecimal("1.50") : new BigDecimal("2.00");
            freight = w.multiply(rate).max(new BigDecimal("20"));
        }
        freight = freight.setScale(2, RoundingMode.HALF_UP);
        BigDecimal delivery = deliveryType == 0 && houseId == null ? new BigDecimal("10.00") : BigDecimal.ZERO;
        BigDecimal sub = freight.add(delivery);
        BigDecimal tax = invoice ? sub.multiply(TAX).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        return new BigDecimal[]{freight, delivery, sub.add(tax), discount, tax};
    }

    private static boolean same(String a, String b, int n) {
        return a != null && b != null && a.length() >= n && b.length() >= n && a.substring(0, n).equals(b.substring(0, n));
    }

    // ---------------------------------------------------------------- payments

    /**
     * payWay 1 pays from the balance at once; 2 (WeChat) and 3 (Alipay) answer the parameters for
     * those SDKs and wait for completePayment (the stand-in for their payment notice).
     */
    Object pay(Store.Member payer, String kind, JSONObject o, BigDecimal amount, int payWay, String extra) {
        if (payWay == 1) {
            if (payer.balance.compareTo(amount) < 0) throw new StubServer.Fail("余额不足");
            Store.Payment p = new Store.Payment();
            p.orderId = o.getString("id");
            p.kind = kind;
            p.amount = amount;
            p.extra = extra;
            p.payer = payer;
            db.account(payer, amount.negate(), remark(kind), o.getString("orderNo"), 2);
            applyPayment(db, p);
            return "支付成功";
        }
        Store.Payment p = pending(payer, kind, o, amount, extra);
        String outTradeNo = o.getString("orderNo") + "-" + kind;
        if (payWay == 2) {
            JSONObject wx = new JSONObject(true);
            // The appid, partnerid and prepayid here are fixed text or built from the order number
            // and kind, whereas WeChat's app payment takes a prepayid that WeChat's own order API
            // returns for a registered appid and merchant, so these values only work against this
            // server.
            wx.put("appid", "stub-wechat-app");
            wx.put("partnerid", "stub-partner");
            wx.put("prepayid", "wx" + outTradeNo);
            wx.put("package", "Sign=WXPay");
            wx.put("packageX", "Sign=WXPay");
            wx.put("noncestr", db.digits(16));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the upper-case hex of Java's String.hashCode over the trade number and
            // amount; WeChat's app payment expects an MD5 or HMAC-SHA256 digest over the sorted
            // parameters and the merchant key, so a real WeChat client would not accept it.
            wx.put("sign", Integer.toHexString((outTradeNo + Store.money(p.amount)).hashCode()).toUpperCase());
            return wx.toJSONString();
        }
        // The Alipay order string has a fixed app_id and the literal sign=stub, leaves out the
        // timestamp and version fields, and puts biz_content in without URL encoding; Alipay's
        // alipay.trade.app.pay expects those fields, URL-encoded values and an RSA2 signature over
        // the parameters.
        return "app_id=stub-alipay-app&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2"
                + "&biz_content={\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + Store.money(p.amount)
                + "\",\"subject\":\"" + remark(kind) + "\"}&sign=stub";
    }

    private Store.Payment pending(Store.Member payer, String kind, JSONObject o, BigDecimal amount, String extra) {
        Store.Payment p = new Store.Payment();
        p.orderId = o.getString("id");
        p.kind = kind;
        p.amount = amount;
        p.extra = extra;
        p.payer = payer;
        db.pending.put(p.orderId, p);
        return p;
    }

    private static String remark(String kind) {
        switch (kind) {
            case "diff": return "支付差价";
            case "markup": return "订单加价";
            case "deposit": return "抢单押金";
            case "tax": return "支付税费";
            default: return "支付运费";
        }
    }

    /** What a completed payment does to the stored records. */
    static void applyPayment(Store db, Store.Payment p) {
        if (p.kind.equals("tax")) {
            MoneyApi.taxPaid(db, p);
            return;
        }
        JSONObject o = db.need("order", p.orderId);
        JSONObject w = waybillOf(db, o);
        switch (p.kind) {
            case "order":
                o.put("payStatus", 1);
                o.put("payTime", Store.now());
                o.put("payerId", p.payer.id);
                o.put("paidFee", Store.money(p.amount));
                if (w != null) w.put("payStatus", 1);
                track(o, "运费已支付");
                if (!p.payer.id.equals(o.getString("memberId"))) {
                    db.push(o.getString("memberId"), "运费已支付", "订单" + o.getString("orderNo") + "的运费已由他人支付", o.getString("id"), "order");
                }
                if (o.getIntValue("orderStatus") == 0) doPublish(db, o);
                break;
            case "diff":
                List<String> ids = Arrays.asList(p.extra.split(","));
                boolean all = true;
                for (Object d : o.getJSONArray("diffDetails")) {
                    JSONObject diff = (JSONObject) d;
                    if (ids.contains(diff.getString("id"))) diff.put("payStatus", 1);
                    if (diff.getIntValue("payStatus") == 0) all = false;
                }
                if (all) o.put("diffStatus", 1);
                if (w != null) w.put("waybillFee", Store.money(Store.dec(w.getString("waybillFee")).add(p.amount)));
                track(o, "差价已支付");
                break;
            case "markup":
                BigDecimal fee = Store.dec(o.getString("orderFee")).add(p.amount);
                o.put("orderFee", Store.money(fee));
                o.put("markup", true);
                if (w != null) {
                    w.put("orderFee", o.getString("orderFee"));
                    w.put("waybillFee", o.getString("orderFee"));
                }
                track(o, "订单加价" + Store.money(p.amount) + "元");
                break;
            case "deposit":
                if (w == null || w.getString("carrierId") != null) throw new StubServer.Fail("订单已被抢");
                w.put("carrierId", p.payer.id);
                w.put("driverId", p.payer.id);
                w.put("depositPaid", Store.money(p.amount));
                // cancelling (app/order/delivery/cancel) returns the whole deposit: nothing is deducted
                w.put("deductFee", "0.00");
                w.put("waybillStatus", 2);
                o.put("orderStatus", 2);
                track(o, "司机" + p.payer.nickName + "已接单，待提货");
                db.push(o.getString("memberId"), "订单已接单", "订单" + o.getString("orderNo") + "已被司机接单", o.getString("id"), "order");
                break;
            default:
                throw new IllegalStateException(p.kind);
        }
    }
}
