// Stands in for the app's backend: invoices, invoice titles and postal addresses, account records, cash-out and monthly statistics.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Invoices: an order can be invoiced once it is paid (a monthly order once published) and not
 * cancelled or invoiced. An order placed without invoice owes 6% tax at invoicing; the tax is paid
 * with the invoice's payWay. An electronic invoice (nature "2") is issued at once (status 3, with a
 * PDF served by this server); a paper one stays applied (status 1). Export writes the invoice's
 * orders as a CSV file served by this server. Until its tax is paid by WeChat
 * or Alipay (completePayment) an invoice stays at status 0.
 * Statistics of a month (createTime in that month): shipper delivery charges = own orders (count,
 * sum of orderFee); service charges = the member's charge entries (carrier: 10% of each completed
 * waybill; shipper: tax paid); driver received/uncollected = waybills carried, paid or not. The
 * delivery and service details of a month without any answer code 1000 (no record).
 */
class MoneyApi {
    /**
     * Handlers keep their state in the shared Store's tables and its uploads map, whose keys are
     * then returned as http links on db.hostPort. When an invoice is saved with tax owed, the
     * request goes through OrderApi.pay. Once that payment completes, taxPaid stamps the orders
     * and calls issue; when no tax is owed, saveInvoice calls issue at once.
     */
    private final StubServer server;
    private final Store db;

    MoneyApi(StubServer server) {
        this.server = server;
        this.db = server.store;
    }

    void register() {
        // ---- orders to invoice
        server.on("GET", "app/invoice/orderListNew", r -> slice(invoiceable(r.member, false), r));
        server.on("GET", "app/invoice/orderListByMonth", r -> slice(invoiceable(r.member, true), r));
        server.on("GET", "app/invoice/invoiceOrderList", r -> {
            JSONObject inv = mine("invoice", r.need("id"), r.member);
            JSONArray out = new JSONArray();
            for (String id : inv.getString("invoiceOrder").split(",")) {
                JSONObject o = db.find("order", id);
                if (o != null) out.add(o);
            }
            return out;
        });
        server.on("POST", "app/order/unInvoiceOrder", r -> taxDetail(orders(r.need("orderIds"), r.member)));

        // ---- invoices
        server.on("POST", "app/invoice/save", r -> saveInvoice(r, false));
        server.on("POST", "app/invoice/saveByMonth", r -> saveInvoice(r, true));
        server.on("GET", "app/invoice/page", r -> Store.page(db.mine("invoice", r.member), r.integer("current", 1), r.integer("size", 10)));
        server.on("GET", "app/invoice/getTotalAmountNew", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject inv : db.mine("invoice", r.member)) {
                if (inv.getIntValue("status") >= 1) sum = sum.add(Store.dec(inv.getString("invoiceAmount")));
            }
            return Store.money(sum);
        });
        server.on("GET", "app/invoice/export", r -> {
            JSONObject inv = mine("invoice", r.need("id"), r.member);
            StringBuilder csv = new StringBuilder("orderNo,orderFee,invoiceFee,diffFee\n");
            for (String id : inv.getString("invoiceOrder").split(",")) {
                JSONObject o = db.find("order", id);
                if (o != null) csv.append(o.getString("orderNo")).append(',').append(o.getString("orderFee")).append(',')
                        .append(o.getString("invoiceFee")).append(',').append(o.getString("diffFee")).append('\n');
            }
            String key = "invoice/" + inv.getString("id") + "-orders.csv";
            db.uploads.put(key, csv.toString().getBytes(StandardCharsets.UTF_8));
            return "http://" + db.hostPort + "/" + key;
        });

        // ---- invoice titles
        server.on("GET", "app/invoiceTitle/list", r -> new JSONArray(new ArrayList<Object>(db.mine("invoiceTitle", r.member))));
        server.on("GET", "app/invoiceTitle/defaultTitle", r -> byDefault("invoiceTitle", r.member));
        server.on("GET", "app/invoiceTitle/delete/{id}", r -> {
            db.table("invoiceTitle").remove(mine("invoiceTitle", r.str("id"), r.member));
            return "删除成功";
        });
        server.on("POST", "app/invoiceTitle/save", r -> {
            JSONObject t = saveOwn("invoiceTitle", r);
            if (t.getString("title") == null || t.getString("title").trim().isEmpty()) throw new StubServer.Fail("请填写发票抬头");
            return "保存成功";
        });

        // ---- invoice postal addresses
        server.on("GET", "app/invoiceAddress/list", r -> new JSONArray(new ArrayList<Object>(db.mine("postAddress", r.member))));
        server.on("GET", "app/invoiceAddress/defaultTitle", r -> byDefault("postAddress", r.member));
        server.on("GET", "app/invoiceAddress/delete/{id}", r -> {
            db.table("postAddress").remove(mine("postAddress", r.str("id"), r.member));
            return "删除成功";
        });
        server.on("POST", "app/invoiceAddress/save", r -> {
            saveOwn("postAddress", r);
            return "保存成功";
        });

        // ---- account records and cash-out (0 applying, 1 paid, -1 refused)
        server.on("GET", "app/account/detail", r -> Store.page(db.mine("bill", r.member), r.integer("current", 1), r.integer("size", 10)));
        server.on("POST", "app/account/withdraw", r -> {
            BigDecimal amount = r.dec("amount");
            if (amount.signum() <= 0) throw new StubServer.Fail("请输入提现金额");
            if (amount.compareTo(r.member.balance) > 0) throw new StubServer.Fail("可提现余额不足");
            int payCode = r.integer("payCode", 0);
            if (payCode == 2 && r.member.wxUnionid == null) throw new StubServer.Fail("请先绑定微信");
            if (payCode == 3 && r.member.zfbId == null) throw new StubServer.Fail("请先绑定支付宝");
            JSONObject w = new JSONObject(true);
            w.put("memberId", r.member.id);
            w.put("tradeNo", db.no("W"));
            w.put("applyTime", Store.now());
            w.put("actualMoney", Store.money(amount));
            w.put("payCode", payCode);
            w.put("state", 0);
            db.insert("withdraw", w);
            db.account(r.member, amount.negate(), "提现", w.getString("tradeNo"), 4);
            return "提交成功";
        });
        server.on("POST", "app/account/withdrawQuery", r -> {
            String st = r.str("state", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : db.mine("withdraw", r.member)) {
                if (st.isEmpty() || st.equals(w.getString("state"))) out.add(w);
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });

        // ---- monthly statistics
        server.on("GET", "app/statistics/account", r -> {
            String month = month(r);
            JSONObject book = new JSONObject(true);
            List<JSONObject> orders = inMonth(db.mine("order", r.member), month);
            orders.removeIf(o -> o.getIntValue("orderStatus") == -1);
            book.put("deliverFee", fee(orders, "orderFee"));
            book.put("chargeFee", fee(inMonth(db.mine("charge", r.member), month), "tradeMoney"));
            book.put("receivedFee", fee(carried(r.member, month, 1), "waybillFee"));
            book.put("uncollectedFee", fee(carried(r.member, month, 0), "waybillFee"));
            return book;
        });
        server.on("GET", "app/statistics/record/detail", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : carried(r.member, month(r), r.integer("state", 1))) {
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"waybillNo", "senderAddrCode", "receiveAddrCode", "goodsName", "packageType",
                        "orderWeight", "orderVolume", "goodsPieces"}) {
                    o.put(k, w.get(k));
                }
                o.put("orderFee", w.getString("waybillFee"));
                out.add(o);
            }
            return Store.page(out, r.integer("current", 1), r.integer("size", 10));
        });
        server.on("GET", "app/statistics/deliver/detail", r -> {
            List<JSONObject> orders = inMonth(db.mine("order", r.member), month(r));
            orders.removeIf(o -> o.getIntValue("orderStatus") == -1);
            if (orders.isEmpty()) throw StubServer.noRecord();
            JSONObject sum = fee(orders, "orderFee");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : orders) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"orderNo", "orderFee", "senderAddrMaps", "senderAddrDetail", "receiveAddrMaps", "receiveAddrDetail"}) {
                    row.put(k, o.get(k));
                }
                rows.add(row);
            }
            sum.put("data", Store.page(rows, r.integer("current", 1), r.integer("size", 10)));
            return sum;
        });
        server.on("GET", "app/statistics/service/detail", r -> {
            List<JSONObject> charges = inMonth(db.mine("charge", r.member), month(r));
            if (charges.isEmpty()) throw StubServer.noRecord();
            JSONObject sum = fee(charges, "tradeMoney");
            sum.put("data", Store.page(charges, r.integer("current", 1), r.integer("size", 10)));
            return sum;
        });
    }

    // ---------------------------------------------------------------- invoices

    private List<JSONObject> invoiceable(Store.Member m, boolean monthly) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : db.mine("order", m)) {
            if ((o.getIntValue("bizType") == 5) != monthly || o.getString("invoiceId") != null || o.getIntValue("orderStatus") == -1) continue;
            if (monthly ? o.getIntValue("orderStatus") >= 1 : o.getIntValue("payStatus") == 1) out.add(o);
        }
        return out;
    }

    /** A List answer paged by current/size (oldest first). */
    private static JSONArray slice(List<JSONObject> all, Req r) {
        int size = Math.max(1, r.integer("size", 10));
        int from = Math.min((Math.max(1, r.integer("current", 1)) - 1) * size, all.size());
        return new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(from + size, all.size()))));
    }

    private List<JSONObject> orders(String ids, Store.Member m) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JSONObject o = db.need("order", id.trim());
            if (!m.id.equals(o.getString("memberId"))) throw new StubServer.Fail("无权操作该订单");
            out.add(o);
        }
        if (out.isEmpty()) throw new StubServer.Fail("请选择订单");
        return out;
    }

    private static JSONObject taxDetail(List<JSONObject> orders) {
        BigDecimal total = BigDecimal.ZERO, tax = BigDecimal.ZERO;
        JSONArray details = new JSONArray();
        for (JSONObject o : orders) {
            BigDecimal fee = Store.dec(o.getString("orderFee"));
            total = total.add(fee);
            if (!o.getBooleanValue("invoice") && o.getString("taxPaid") == null) {
                BigDecimal t = fee.multiply(OrderApi.TAX).setScale(2, RoundingMode.HALF_UP);
                tax = tax.add(t);
                JSONObject d = new JSONObject(true);
                d.put("orderId", o.getString("id"));
                d.put("orderNo", o.getString("orderNo"));
                d.put("taxFee", Store.money(t));
                details.add(d);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("totalFee", Store.money(total));
        out.put("taxFee", Store.money(tax));
        out.put("taxDetails", details);
        return out;
    }

    private Object saveInvoice(Req r, boolean monthly) {
        JSONObject body = r.body();
        List<JSONObject> orders = orders(body.getString("invoiceOrder") == null ? "" : body.getString("invoiceOrder"), r.member);
        List<JSONObject> allowed = invoiceable(r.member, monthly);
        // The app pays owed tax through save (PayActivity), whichever tab the orders came from.
        if (!monthly) allowed.addAll(invoiceable(r.member, true));
        for (JSONObject o : orders) if (!allowed.contains(o)) throw new StubServer.Fail("订单" + o.getString("orderNo") + "不能开票");
        JSONObject title = mine("invoiceTitle", body.getString("invoiceTitleId"), r.member);
        if ("1".equals(body.getString("invoiceNature"))) mine("postAddress", body.getString("invoiceAddressId"), r.member);
        JSONObject tax = taxDetail(orders);
        JSONObject inv = new JSONObject(true);
        inv.put("memberId", r.member.id);
        inv.put("title", title.getString("title"));
        inv.put("type", title.getIntValue("type"));
        inv.put("invoiceNature", body.getString("invoiceNature"));
        inv.put("invoiceAmount", tax.getString("totalFee"));
        inv.put("taxFee", tax.getString("taxFee"));
        inv.put("invoiceOrder", body.getString("invoiceOrder"));
        inv.put("invoiceTitleId", title.getString("id"));
        inv.put("invoiceAddressId", body.getString("invoiceAddressId"));
        inv.put("remark", body.getString("remark"));
        inv.put("payWay", body.getIntValue("payWay"));
        inv.put("monthly", monthly);
        inv.put("createTime", Store.now());
        inv.put("status", 0);
        db.insert("invoice", inv);
        for (JSONObject o : orders) o.put("invoiceId", inv.getString("id"));
        BigDecimal due = Store.dec(tax.getString("taxFee"));
        if (due.signum() == 0) {
            issue(db, inv);
            return "提交成功";
        }
        JSONObject payable = new JSONObject(true);
        payable.put("id", inv.getString("id"));
        payable.put("orderNo", "INV" + inv.getString("id"));
        return new OrderApi(server).pay(r.member, "tax", payable, due, body.getIntValue("payWay") == 0 ? 1 : body.getIntValue("payWay"), null);
    }

    /** The tax of an invoice was paid (balance at once, WeChat/Alipay via completePayment). */
    static void taxPaid(Store db, Store.Payment p) {
        JSONObject inv = db.need("invoice", p.orderId);
        for (String id : inv.getString("invoiceOrder").split(",")) {
            JSONObject o = db.find("order", id);
            if (o != null) o.put("taxPaid", Store.now());
        }
        OrderApi.charge(db, p.payer, "INV" + inv.getString("id"), "开票税费", p.amount);
        issue(db, inv);
    }

    private static void issue(Store db, JSONObject inv) {
        if ("2".equals(inv.getString("invoiceNature"))) {
            String key = "invoice/" + inv.getString("id") + ".pdf";
            db.uploads.put(key, pdf("Invoice " + inv.getString("id") + "  amount " + inv.getString("invoiceAmount")));
            inv.put("downloadUrl", "http://" + db.hostPort + "/" + key);
            inv.put("status", 3);
        } else {
            inv.put("status", 1);
        }
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 40 780 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- own records

    private JSONObject mine(String kind, String id, Store.Member m) {
        JSONObject o = db.need(kind, id);
        if (!m.id.equals(o.getString("memberId"))) throw new StubServer.Fail("无权操作");
        return o;
    }

    private Object byDefault(String kind, Store.Member m) {
        for (JSONObject o : db.mine(kind, m)) if (o.getBooleanValue("defaultFlg")) return o;
        throw StubServer.noRecord();
    }

    /** Adds (no id) or updates (id) one of the member's records; defaultFlg true clears the others'. */
    private JSONObject saveOwn(String kind, Req r) {
        JSONObject body = r.body();
        String id = body.getString("id");
        JSONObject o = id == null || id.isEmpty() ? db.insert(kind, new JSONObject(true)) : mine(kind, id, r.member);
        body.remove("id");
        o.putAll(body);
        o.put("memberId", r.member.id);
        if (db.mine(kind, r.member).size() == 1) o.put("defaultFlg", true);
        if (o.getBooleanValue("defaultFlg")) {
            for (JSONObject other : db.mine(kind, r.member)) if (other != o) other.put("defaultFlg", false);
        }
        return o;
    }

    // ---------------------------------------------------------------- statistics

    private static String month(Req r) {
        String y = r.need("year");
        String m = r.need("month");
        return y + "-" + (m.length() == 1 ? "0" + m : m);
    }

    private static List<JSONObject> inMonth(List<JSONObject> all, String month) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) if (o.getString("createTime") != null && o.getString("createTime").startsWith(month)) out.add(o);
        return out;
    }

    /** Waybills the member carries, created in the month, paid (1) or not (0), not cancelled. */
    private List<JSONObject> carried(Store.Member m, String month, int paid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : inMonth(db.table("waybill"), month)) {
            if (!m.id.equals(w.getString("carrierId")) || w.getIntValue("waybillStatus") == -1) continue;
            JSONObject o = db.find("order", w.getString("orderId"));
            int p = o == null ? 0 : o.getIntValue("payStatus");
            if ((p == 1) == (paid == 1)) out.add(w);
        }
        return out;
    }

    private static JSONObject fee(List<JSONObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : rows) sum = sum.add(Store.dec(o.getString(field)));
        JSONObject f = new JSONObject(true);
        f.put("total", String.valueOf(rows.size()));
        f.put("amount", Store.money(sum));
        return f;
    }
}
