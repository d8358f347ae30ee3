// Stand-in for the app's backend: home services (repairs, housekeeping, consultations), property
// fees, and the payment steps shared with the shop (points, Alipay/WeChat order parameters for the
// SDK stand-ins, payment status), plus the staff commands that move these orders along.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static backend.BackendServer.Refused;
import static backend.BackendServer.Req;
import static backend.BackendServer.byId;
import static backend.BackendServer.i;
import static backend.BackendServer.mine;
import static backend.BackendServer.newest;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static backend.BackendServer.where;

/**
 * Registers request handlers and console commands that keep repair, housekeeping, consultation and
 * property-fee orders as JSON objects in the server's collections. Each Kind names an order's
 * collection, its status and amount fields, and its payable and paid codes. Staff move a service
 * order from 1 to 2 with accept, set its amount in fen with quote while the status is at most 2,
 * and then move it to 3 with done. Users pay through payOne and pay, which spend points first (100
 * fen per point). When the points cover the total, markPaid runs at once. Otherwise pay returns
 * Alipay or WeChat parameters, and only paymentArrived calls markPaid later; markPaid spends the
 * reserved points, capped by the balance and the amount, and sets the paid code.
 */
final class ServiceApi {

    private ServiceApi() {
    }

    /** How one kind of order is stored and paid. */
    static final class Kind {
        final String name, coll, statusKey, amountKey, title;
        final int payable, paid;

        Kind(String name, String coll, String statusKey, String amountKey, String title, int payable, int paid) {
            this.name = name;
            this.coll = coll;
            this.statusKey = statusKey;
            this.amountKey = amountKey;
            this.title = title;
            this.payable = payable;
            this.paid = paid;
        }
    }

    // Status codes as the app reads them. Repairs/housekeeping: 1 待接单, 2 已接单, 3 已维修/已保洁
    // (payable), 4 已完成 (paid), 5 已评价. Consultations: 1 待接单, 2 已接单, 3 已完成.
    // Fees: 1 pending, 2 paid. Shop orders (ShopApi): 1 待付款 ... 2 paid.
    static final Kind FEE = new Kind("fee", "fees", "status", "money", "物业费", 1, 2);
    static final Kind REPAIR = new Kind("repair", "repairs", "status", "money", "报修订单", 3, 4);
    static final Kind CLEAN = new Kind("clean", "cleanings", "status", "money", "保洁订单", 3, 4);
    static final Kind ADVISORY = new Kind("advisory", "advisories", "status", "money", "咨询", 0, 0);
    static final Map<String, Kind> KINDS = new LinkedHashMap<>();

    static {
        for (Kind k : new Kind[]{FEE, REPAIR, CLEAN, ADVISORY}) KINDS.put(k.name, k);
    }

    static void register(BackendServer b) {
        // ---- repairs
        b.on("agent/HousesRepair/add", r -> {
            JsonObject o = newService(b, r, REPAIR);
            o.addProperty("info", r.need("content", "请输入问题详情"));
            o.addProperty("visit_time", r.str("time") == null ? "" : r.str("time"));
            o.add("img", images(r.str("images")));
            b.insert(REPAIR.coll, o);
            return BackendServer.withMsg(obj("id", i(o, "id")), "提交成功");
        });
        b.on("agent/HousesRepair/index", r -> list(b, r, REPAIR));
        b.on("agent/HousesRepair/orderComment", r -> comment(b, r, REPAIR));
        b.on("agent/HousesRepair/aliPay", r -> payOne(b, r, REPAIR, false));
        b.on("agent/HousesRepair/wxOrderPay", r -> payOne(b, r, REPAIR, true));
        b.on("agent/HousesRepair/selStatus", r -> status(b, r, REPAIR));

        // ---- housekeeping (cleaning)
        b.on("agent/Housekeeping/add", r -> {
            JsonObject o = newService(b, r, CLEAN);
            o.addProperty("info", r.need("content", "请输入问题详情"));
            o.addProperty("visit_time", r.str("time") == null ? "" : r.str("time"));
            b.insert(CLEAN.coll, o);
            return BackendServer.withMsg(obj("id", i(o, "id")), "提交成功");
        });
        b.on("agent/Housekeeping/index", r -> list(b, r, CLEAN));
        b.on("agent/Housekeeping/orderComment", r -> comment(b, r, CLEAN));
        b.on("agent/Housekeeping/aliPay", r -> payOne(b, r, CLEAN, false));
        b.on("agent/Housekeeping/wxOrderPay", r -> payOne(b, r, CLEAN, true));
        b.on("agent/Housekeeping/selStatus", r -> status(b, r, CLEAN));

        // ---- consultations
        b.on("agent/Advisory/add", r -> {
            JsonObject o = newService(b, r, ADVISORY);
            o.addProperty("content", r.need("content", "请输入问题详情"));
            o.remove("money");
            b.insert(ADVISORY.coll, o);
            return BackendServer.withMsg(obj("id", i(o, "id")), "提交成功");
        });
        b.on("agent/Advisory/index", r -> list(b, r, ADVISORY));

        // ---- property fees
        b.on("agent/FwPropertyCosts/add", r -> {
            // The app sends the house's hid (PayFeeActivity), not the id of the user's house record.
            String hid = r.str("house_id");
            List<JsonObject> houses = where(b.arr("my_houses"), o -> i(o, "user_id") == r.uid() && s(o, "hid").equals(hid));
            if (houses.isEmpty()) throw new Refused("请选择房屋");
            JsonObject h = houses.get(0);
            int months = r.num("month_number", 0);
            if (months <= 0) throw new Refused("请选择缴费月数");
            BigDecimal fee = new BigDecimal(s(AccountApi.chain(b, h)[4], "month_fee"));
            JsonObject o = obj("id", b.nextId(FEE.coll), "user_id", r.uid(), "house_id", i(h, "id"),
                    "address", AccountApi.address(b, h), "month_number", months,
                    "money", fee.multiply(BigDecimal.valueOf(months)).toPlainString(), "status", 1,
                    "create_time", now(), "pay_time", "", "integral_money", "0", "pay_type", 0);
            b.arr(FEE.coll).add(o);
            return obj("id", i(o, "id"), "money", s(o, "money"), "month_number", months);
        });
        b.on("agent/FwPropertyCosts/index", r -> list(b, r, FEE));
        b.on("agent/FwPropertyCosts/aliPay", r -> payOne(b, r, FEE, false));
        b.on("agent/FwPropertyCosts/wxOrderPay", r -> payOne(b, r, FEE, true));
        b.on("agent/fwPropertyCosts/selStatus", r -> status(b, r, FEE));

        // ---- staff commands
        b.command("list", "kind", "repair|clean|advisory|fee|shop — 列出订单", a -> {
            Kind k = kind(a[0]);
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : b.arr(k.coll)) {
                JsonObject o = e.getAsJsonObject();
                sb.append(sb.length() > 0 ? "\n" : "").append(k.name).append(' ').append(i(o, "id"))
                        .append(" 状态 ").append(i(o, k.statusKey)).append(" 金额 ").append(yuan(s(o, k.amountKey)))
                        .append(" 用户 ").append(i(o, "user_id"));
            }
            return sb.length() == 0 ? "（无）" : sb.toString();
        });
        b.command("accept", "kind id", "repair|clean|advisory ID — 接单（待接单→已接单）", a -> {
            JsonObject o = service(b, a);
            if (i(o, "status") != 1) throw new Refused("只有待接单的订单可以接单");
            o.addProperty("status", 2);
            b.message(i(o, "user_id"), "服务提醒", "您的" + kind(a[0]).title + "已接单，工作人员将尽快与您联系。");
            return a[0] + " " + a[1] + " 已接单";
        });
        b.command("quote", "kind id money", "repair|clean ID 金额(分) — 报价", a -> {
            JsonObject o = service(b, a);
            if (kind(a[0]) == ADVISORY) throw new Refused("咨询无需报价");
            if (i(o, "status") > 2) throw new Refused("订单已完成，不能再报价");
            long fen = Long.parseLong(a[2]);
            if (fen <= 0) throw new Refused("金额须大于0");
            o.addProperty("money", String.valueOf(fen));
            return a[0] + " " + a[1] + " 报价 ￥" + yuan(a[2]);
        });
        b.command("done", "kind id", "repair|clean|advisory ID — 完工（报修/保洁变为待付款，咨询变为已完成）", a -> {
            JsonObject o = service(b, a);
            Kind k = kind(a[0]);
            if (i(o, "status") > 2) throw new Refused("订单已完成");
            if (k != ADVISORY && new BigDecimal(s(o, "money")).signum() <= 0) throw new Refused("请先报价（quote）");
            o.addProperty("status", 3);
            b.message(i(o, "user_id"), "服务提醒", k == ADVISORY ? "您的咨询已处理完成。"
                    : "您的" + k.title + "已完成服务，请支付费用￥" + yuan(s(o, "money")) + "。");
            return a[0] + " " + a[1] + (k == ADVISORY ? " 已完成" : " 已完工，待付款 ￥" + yuan(s(o, "money")));
        });
    }

    /**
     * The payment platform's notice that an order was paid. Only a test's own call makes it (the SDK
     * stand-ins answer unpaid, so no payment ever arrives otherwise); neither the console nor the
     * admin path offers it.
     */
    static void paymentArrived(BackendServer b, String kind, String id) {
        Kind k = kind(kind);
        JsonObject o = byId(b.arr(k.coll), id);
        if (o == null || k.paid == 0) throw new Refused("订单不存在");
        if (i(o, k.statusKey) != k.payable) throw new Refused("订单当前状态不能付款");
        markPaid(b, k, o);
    }

    static Kind kind(String name) {
        Kind k = KINDS.get(name);
        if (k == null) throw new Refused("类型应为 " + String.join("|", KINDS.keySet()));
        return k;
    }

    private static JsonObject service(BackendServer b, String[] a) {
        Kind k = kind(a[0]);
        if (!k.coll.matches("repairs|cleanings|advisories")) throw new Refused("类型应为 repair|clean|advisory");
        JsonObject o = byId(b.arr(k.coll), a[1]);
        if (o == null) throw new Refused("订单不存在");
        return o;
    }

    static String yuan(String fen) {
        return new BigDecimal(fen.isEmpty() ? "0" : fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The common part of a repair / housekeeping / consultation request. */
    private static JsonObject newService(BackendServer b, Req r, Kind k) {
        JsonObject h = mine(b.arr("my_houses"), r.str("house_id"), r, "请选择房屋");
        return obj("id", 0, "user_id", r.uid(), "house_id", i(h, "id"),
                "address", AccountApi.address(b, h), "name", s(r.user, "name"), "mobile", s(r.user, "mobile"),
                "status", 1, "money", "0", "create_time", now(), "pay_time", "", "integral_money", "0",
                "pay_type", 0, "comment", "");
    }

    /** Uploaded picture URLs, comma-separated. */
    private static JsonArray images(String v) {
        JsonArray a = new JsonArray();
        if (v == null) return a;
        for (String p : v.split(",")) if (!p.trim().isEmpty()) a.add(p.trim());
        return a;
    }

    private static JsonElement list(BackendServer b, Req r, Kind k) {
        return page(newest(where(b.arr(k.coll), o -> i(o, "user_id") == r.uid())), r, 10);
    }

    private static JsonElement comment(BackendServer b, Req r, Kind k) {
        JsonObject o = mine(b.arr(k.coll), r.str("id"), r, "订单不存在");
        String text = r.need("content", "请输入您的评价内容");
        if (i(o, "status") != 4) throw new Refused("订单当前状态不能评价");
        o.addProperty("comment", text);
        o.addProperty("status", 5);
        return BackendServer.withMsg(new JsonObject(), "评价成功");
    }

    private static JsonElement status(BackendServer b, Req r, Kind k) {
        JsonObject o = mine(b.arr(k.coll), r.str("id"), r, "订单不存在");
        return obj("id", i(o, "id"), "status", i(o, k.statusKey));
    }

    private static JsonElement payOne(BackendServer b, Req r, Kind k, boolean wx) {
        List<JsonObject> l = new ArrayList<>();
        l.add(mine(b.arr(k.coll), r.str("id"), r, "订单不存在"));
        return pay(b, r, k, l, r.str("integral"), wx);
    }

    /**
     * Starts paying orders of one kind, spending points (1 point = 1 yuan). When the points cover
     * the whole amount the orders are paid at once: {is_app_pay: 0}. Otherwise the points are
     * reserved on the orders (spent when the payment arrives: paymentArrived) and the answer carries
     * the SDK parameters for the rest: {is_app_pay: 1, pay: Alipay order string} or the WeChat
     * parameters (appid, partnerid, prepayid, package, noncestr, timestamp, sign).
     */
    static JsonObject pay(BackendServer b, Req r, Kind k, List<JsonObject> orders, String pointsText, boolean wx) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (i(o, k.statusKey) != k.payable) throw new Refused("订单当前状态不能支付");
            total = total.add(new BigDecimal(s(o, k.amountKey)));
        }
        BigDecimal points;
        try {
            points = new BigDecimal(pointsText == null || pointsText.trim().isEmpty() ? "0" : pointsText.trim());
        } catch (NumberFormatException e) {
            throw new Refused("积分格式错误");
        }
        if (points.signum() < 0) throw new Refused("积分格式错误");
        if (points.compareTo(BackendServer.points(r.user)) > 0) throw new Refused("积分余额不足！");
        BigDecimal pointsFen = points.movePointRight(2);
        if (pointsFen.compareTo(total.add(new BigDecimal(99))) > 0) throw new Refused("输入的积分不能大于订单金额");
        // Each order takes the points its amount needs; what rounding leaves goes to the last one.
        BigDecimal left = pointsFen;
        for (int n = 0; n < orders.size(); n++) {
            JsonObject o = orders.get(n);
            BigDecimal share = n == orders.size() - 1 ? left : left.min(new BigDecimal(s(o, k.amountKey)));
            left = left.subtract(share);
            o.addProperty("pay_points", share.movePointLeft(2).stripTrailingZeros().toPlainString());
            // The SDK's type only when it pays the rest; points alone leave it unset (0).
            o.addProperty("pay_type", pointsFen.compareTo(total) < 0 ? (wx ? 1 : 2) : 0);
        }
        if (pointsFen.compareTo(total) >= 0) {
            for (JsonObject o : orders) markPaid(b, k, o);
            return wx ? obj("is_app_pay", 0) : obj("is_app_pay", 0, "pay", "");
        }
        StringBuilder no = new StringBuilder(k.name.toUpperCase());
        for (JsonObject o : orders) no.append(no.length() > k.name.length() ? "_" : "").append(i(o, "id"));
        String rest = total.subtract(pointsFen).toPlainString();
        return wx ? wxParams(no.toString()) : obj("is_app_pay", 1, "pay", aliOrder(no.toString(), rest, k.title));
    }

    /** The payment arrived: status paid, reserved points spent, the user told. */
    static void markPaid(BackendServer b, Kind k, JsonObject o) {
        JsonObject u = byId(b.arr("users"), s(o, "user_id"));
        BigDecimal pts = new BigDecimal(s(o, "pay_points").isEmpty() ? "0" : s(o, "pay_points"));
        if (u != null) pts = pts.min(BackendServer.points(u).max(BigDecimal.ZERO));
        // What is recorded (never more than the order's amount) is what is spent.
        BigDecimal fen = pts.movePointRight(2).min(new BigDecimal(s(o, k.amountKey))).setScale(0, RoundingMode.DOWN);
        if (u != null && fen.signum() > 0) b.addPoints(u, fen.movePointLeft(2).negate(), "支付" + k.title);
        o.addProperty("integral_money", fen.toPlainString());
        o.addProperty(k.statusKey, k.paid);
        o.addProperty("pay_time", now());
        o.addProperty("is_pay", 1);
        o.remove("pay_points");
        if (u != null) b.message(i(u, "id"), "支付成功", "您的" + k.title + "已支付成功，金额￥" + yuan(s(o, k.amountKey)) + "。");
    }

    /** An Alipay app-pay order string (never paid: the SDK stand-in answers unpaid). */
    static String aliOrder(String outTradeNo, String fen, String subject) {
        String biz = "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + yuan(fen)
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String unsigned = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
        // The sign here is a hex SHA-256 digest of the unsigned string. Alipay's RSA2 sign, which
        // sign_type names, is an RSA signature made with the merchant's private key.
        return unsigned + "&sign=" + hash("SHA-256", unsigned);
    }

    /** WeChat app-pay parameters for the SDK stand-in. */
    static JsonObject wxParams(String outTradeNo) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", "wx0000000000standin");
        p.put("partnerid", "1900000109");
        // This prepayid is built locally from the time and an MD5 of the trade number. WeChat Pay
        // issues prepayid from its own order call.
        p.put("prepayid", "wx" + now() + hash("MD5", outTradeNo).substring(0, 12));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("timestamp", now());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        JsonObject o = obj("is_app_pay", 1);
        for (Map.Entry<String, String> e : p.entrySet()) o.addProperty(e.getKey(), e.getValue());
        // The sign follows WeChat Pay's app scheme: parameters sorted by key, then the key
        // appended, then an uppercase MD5. The key here is a fixed string, not a merchant API key.
        o.addProperty("sign", hash("MD5", sb + "key=standin").toUpperCase());
        return o;
    }

    private static String hash(String alg, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
