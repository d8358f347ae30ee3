// Stand-in for the app's backend: the points shop (goods with specs and pictures, comments, cart,
// orders and their payment, cancel, receipt, order counts) and the staff commands that ship and
// deliver an order.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
import static backend.BackendServer.without;

/**
 * Registers the shop's request handlers and console commands over the goods, comments, carts and
 * orders collections. It also adds the SHOP kind to ServiceApi.KINDS, so that the shared list
 * command and ServiceApi.kind accept "shop" only after register has run. Cart lines and order
 * items are priced through line, which fails when the goods or the chosen spec is missing. create
 * totals spec price times count into order_fee at status 1; when ordering from the cart, it fills
 * missing item fields from the user's own cart lines and then removes them. Payment goes through
 * ServiceApi.pay. After that, ship moves status 2 to 3, deliver moves 3 to 6, sign moves 3 or 6 to
 * 4, and a comment moves 4 to 5, while cancel turns 1 into 9.
 */
final class ShopApi {

    private ShopApi() {
    }

    // order_status as the app reads it: 1 待付款, 2 等待发货 (paid), 3 已发货, 4 已完成,
    // 5 已评价, 6 已送达, 9 已取消.
    static final ServiceApi.Kind SHOP = new ServiceApi.Kind("shop", "orders", "order_status", "order_fee",
            "商城订单", 1, 2);
    private static final String[] COURIERS = {"SF", "ZTO", "YTO", "DBL"};

    static void register(BackendServer b) {
        ServiceApi.KINDS.put(SHOP.name, SHOP);

        // ---- goods and comments
        b.on("agent/ShopGoods/index", r -> {
            boolean rec = "1".equals(r.str("is_recommend"));
            String q = r.str("query_str") == null ? "" : r.str("query_str").trim();
            List<JsonObject> l = where(b.arr("goods"), g -> (!rec || i(g, "is_home") == 1)
                    && (q.isEmpty() || s(g, "class").equals(q) || s(g, "name").contains(q)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : l) rows.add(without(g, "goods_pic", "info_pic", "goods_norm"));
            return page(rows, r, 20);
        });
        b.on("agent/ShopGoods/info", r -> {
            // A banner "ShopGoods||42" sends goods_id "" and query_str "42".
            String id = r.str("goods_id");
            JsonObject g = byId(b.arr("goods"), id == null || id.isEmpty() ? r.str("query_str") : id);
            if (g == null) throw new Refused("商品不存在");
            return g.deepCopy();
        });
        b.on("agent/ShopGoodsComment/index", r -> page(newest(where(b.arr("comments"),
                c -> s(c, "goods_id").equals(r.str("goods_id")))), r, 20));
        b.on("agent/ShopGoodsComment/add", r -> {
            JsonObject o = mine(b.arr("orders"), r.str("order_id"), r, "订单不存在");
            if (i(o, "order_status") != 4) throw new Refused("订单当前状态不能评价");
            JsonArray list = json(r.need("comment_list", "请发表你的想法"));
            if (list.size() == 0) throw new Refused("请发表你的想法");
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "comment").trim().isEmpty()) throw new Refused("请发表你的想法");
                if (where(o.getAsJsonArray("shop_order_goods"), x -> s(x, "shop_goods_id").equals(s(c, "goods_id"))).isEmpty()) {
                    throw new Refused("商品不在此订单中");
                }
            }
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                b.arr("comments").add(obj("id", b.nextId("comments"), "goods_id", i(c, "goods_id"), "user_id", r.uid(),
                        "agent_name", s(r.user, "name"), "comment", s(c, "comment").trim(),
                        "img", c.has("img") && c.get("img").isJsonArray() ? c.get("img") : new JsonArray(),
                        "create_time", now()));
            }
            o.addProperty("order_status", 5);
            return BackendServer.withMsg(new JsonObject(), "发布成功");
        });

        // ---- cart
        b.on("agent/shopCart/index", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : newest(where(b.arr("carts"), c -> i(c, "user_id") == r.uid()))) {
                a.add(line(b, i(c, "id"), s(c, "goods_id"), s(c, "norm_id"), i(c, "num")));
            }
            return obj("itemList", a, "total", a.size());
        });
        b.on("agent/shopCart/add", r -> {
            JsonObject line = line(b, 0, r.str("goods_id"), r.str("norm_id"), count(r));
            for (JsonObject c : where(b.arr("carts"), c -> i(c, "user_id") == r.uid())) {
                if (i(c, "goods_id") == i(line, "goods_id") && i(c, "norm_id") == i(line, "norm_id")) {
                    c.addProperty("num", i(c, "num") + i(line, "num"));
                    return BackendServer.withMsg(obj("id", i(c, "id")), "添加成功");
                }
            }
            int id = b.nextId("carts");
            b.arr("carts").add(obj("id", id, "user_id", r.uid(), "goods_id", i(line, "goods_id"),
                    "norm_id", i(line, "norm_id"), "num", i(line, "num")));
            return BackendServer.withMsg(obj("id", id), "添加成功");
        });
        b.on("agent/ShopCart/update", r -> {
            JsonObject c = mine(b.arr("carts"), r.str("id"), r, "购物车商品不存在");
            c.addProperty("num", count(r));
            return BackendServer.withMsg(new JsonObject(), "修改成功");
        });
        b.on("agent/ShopCart/del", r -> {
            for (String id : r.need("id", "请选择商品").split(",")) {
                b.arr("carts").remove(mine(b.arr("carts"), id, r, "购物车商品不存在"));
            }
            return BackendServer.withMsg(new JsonObject(), "删除成功");
        });

        // ---- orders
        b.on("agent/ShopOrder/add", r -> create(b, r, true));
        b.on("agent/ShopOrder/fastAdd", r -> create(b, r, false));
        b.on("agent/ShopOrder/index", r -> {
            String st = r.str("order_status");
            boolean all = st == null || st.isEmpty() || st.equals("0");
            return page(newest(where(b.arr("orders"), o -> i(o, "user_id") == r.uid()
                    && (all || s(o, "order_status").equals(st)))), r, 10);
        });
        b.on("agent/ShopOrder/show", r -> without(mine(b.arr("orders"), r.str("id"), r, "订单不存在"), "user_id"));
        b.on("agent/ShopOrder/orderCount", r -> {
            JsonObject d = new JsonObject();
            for (int st : new int[]{1, 2, 3, 4, 5, 6, 9}) {
                d.addProperty("status" + st, where(b.arr("orders"),
                        o -> i(o, "user_id") == r.uid() && i(o, "order_status") == st).size());
            }
            return d;
        });
        b.on("agent/ShopOrder/cancelOrder", r -> {
            JsonObject o = mine(b.arr("orders"), r.str("id"), r, "订单不存在");
            if (i(o, "order_status") != 1) throw new Refused("订单当前状态不能取消");
            o.addProperty("order_status", 9);
            o.remove("pay_points");
            return BackendServer.withMsg(new JsonObject(), "订单已取消");
        });
        b.on("agent/ShopOrder/sign", r -> {
            JsonObject o = mine(b.arr("orders"), r.str("id"), r, "订单不存在");
            if (i(o, "order_status") != 3 && i(o, "order_status") != 6) throw new Refused("订单当前状态不能确认收货");
            o.addProperty("order_status", 4);
            return BackendServer.withMsg(new JsonObject(), "确认收货成功");
        });
        b.on("agent/shopOrder/orderPay", r -> {
            JsonObject d = ServiceApi.pay(b, r, SHOP, orders(b, r), r.str("integral"), false);
            // The shop's Alipay answer is the order string alone ("" when points paid it all).
            return new com.google.gson.JsonPrimitive(s(d, "pay"));
        });
        b.on("agent/shopOrder/wxOrderPay", r -> ServiceApi.pay(b, r, SHOP, orders(b, r), r.str("integral"), true));
        b.on("agent/ShopOrder/orderStatus", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : orders(b, r)) a.add(obj("id", s(o, "id"), "order_status", i(o, "order_status")));
            return a;
        });

        // ---- staff commands
        b.command("ship", "id courier no", "ORDER_ID [快递1-4 单号] — 发货（已付款→已发货）", a -> {
            JsonObject o = order(b, a[0]);
            if (i(o, "order_status") != 2) throw new Refused("只有已付款待发货的订单可以发货");
            int type = a.length > 1 ? Integer.parseInt(a[1]) : 1;
            if (type < 1 || type > COURIERS.length) throw new Refused("快递应为1-4（顺丰、中通、圆通、德邦）");
            o.addProperty("consign_delivery_type", type);
            o.addProperty("consign_delivery_no", a.length > 2 ? a[2]
                    : COURIERS[type - 1] + (1000000000L + i(o, "id") * 7919L));
            o.addProperty("order_status", 3);
            b.message(i(o, "user_id"), "发货通知", "您的商城订单" + i(o, "id") + "已发货，快递单号"
                    + s(o, "consign_delivery_no") + "。");
            return "订单 " + a[0] + " 已发货：" + s(o, "consign_delivery_no");
        });
        b.command("deliver", "id", "ORDER_ID — 送达（已发货→已送达，可确认收货）", a -> {
            JsonObject o = order(b, a[0]);
            if (i(o, "order_status") != 3) throw new Refused("只有已发货的订单可以送达（先 ship）");
            o.addProperty("order_status", 6);
            b.message(i(o, "user_id"), "送达通知", "您的商城订单" + i(o, "id") + "已送达，请确认收货。");
            return "订单 " + a[0] + " 已送达";
        });
    }

    private static JsonObject order(BackendServer b, String id) {
        JsonObject o = byId(b.arr("orders"), id);
        if (o == null) throw new Refused("订单不存在");
        return o;
    }

    /** The user's orders named by "ids" (comma-separated). */
    private static List<JsonObject> orders(BackendServer b, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : r.need("ids", "订单不存在").split(",")) {
            l.add(mine(b.arr("orders"), id.trim(), r, "订单不存在"));
        }
        return l;
    }

    private static int count(Req r) {
        int n = r.num("num", 0);
        if (n < 1) throw new Refused("商品数量不能小于1");
        return n;
    }

    private static JsonArray json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused("参数格式错误");
        }
    }

    /** A cart line as ShopCartListBean reads it: goods, chosen spec, count. */
    private static JsonObject line(BackendServer b, int id, String goodsId, String normId, int num) {
        JsonObject g = byId(b.arr("goods"), goodsId);
        if (g == null) throw new Refused("商品不存在");
        JsonObject n = byId(g.getAsJsonArray("goods_norm"), normId);
        if (n == null) throw new Refused("请选择商品规格");
        return obj("id", id, "mid", i(g, "mid"), "goods_id", i(g, "id"), "price", s(n, "price"),
                "thumb", s(n, "pic").isEmpty() ? s(g, "thumb") : s(n, "pic"), "type", i(g, "type"),
                "name", s(g, "name"), "num", num, "norm_id", i(n, "id"), "norm", n.deepCopy());
    }

    /**
     * Creates one order from shop_goods_list ([{id (cart line, optional), goods_id, norm_id, num}])
     * for the address agent_address_id; fromCart also removes the ordered cart lines.
     */
    private static JsonElement create(BackendServer b, Req r, boolean fromCart) {
        JsonObject addr = mine(b.arr("addresses"), r.need("agent_address_id", "请选择收货地址"), r, "请选择收货地址");
        JsonArray items = json(r.need("shop_goods_list", "请选择商品"));
        if (items.size() == 0) throw new Refused("请选择商品");
        JsonArray goods = new JsonArray();
        List<JsonObject> used = new ArrayList<>();
        BigDecimal fee = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject cart = fromCart && it.has("id") ? byId(b.arr("carts"), s(it, "id")) : null;
            if (cart != null && i(cart, "user_id") != r.uid()) cart = null;
            String gid = it.has("goods_id") ? s(it, "goods_id") : cart == null ? "" : s(cart, "goods_id");
            String nid = it.has("norm_id") ? s(it, "norm_id") : cart == null ? "" : s(cart, "norm_id");
            int num = it.has("num") ? i(it, "num") : cart == null ? 0 : i(cart, "num");
            if (num < 1) throw new Refused("商品数量不能小于1");
            JsonObject l = line(b, 0, gid, nid, num);
            fee = fee.add(new BigDecimal(s(l, "price")).multiply(BigDecimal.valueOf(num)));
            goods.add(obj("id", goods.size() + 1, "shop_goods_id", i(l, "goods_id"), "norm_id", i(l, "norm_id"),
                    "shop_goods_thumb", s(l, "thumb"), "shop_goods_name", s(l, "name"),
                    "shop_goods_price", s(l, "price"), "norm_name", s(l.getAsJsonObject("norm"), "norm"), "count", num));
            if (fromCart) {
                for (JsonObject c : where(b.arr("carts"), c -> i(c, "user_id") == r.uid())) {
                    if (c == cart || cart == null && s(c, "goods_id").equals(gid) && s(c, "norm_id").equals(nid)) used.add(c);
                }
            }
        }
        for (JsonObject c : used) b.arr("carts").remove(c);
        int id = b.nextId("orders");
        b.arr("orders").add(obj("id", id, "user_id", r.uid(), "order_status", 1,
                "delivery_type", r.num("delivery_type", 1), "order_fee", fee.toPlainString(), "integral_money", "0",
                "create_time", now(), "order_remark", r.str("order_remark") == null ? "" : r.str("order_remark"),
                "is_earnings", 0, "pay_type", 0, "is_pay", 0, "pay_time", "", "consign_delivery_type", 0,
                "consign_delivery_no", "", "agent_address", without(addr, "user_id"), "device_group", new JsonArray(),
                "shop_order_goods", goods));
        JsonArray ids = new JsonArray();
        ids.add(String.valueOf(id));
        return BackendServer.withMsg(obj("id", id, "order_no", ids, "order_fee", fee.toPlainString()), "下单成功");
    }
}
