// Stand-in for the app's backend: accounts (login, SMS codes, passwords, profile, points records),
// houses (estate chain, my houses), addresses, uploads and the home/mine content (ads, menus,
// reminders, operator message, version, about).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

import static backend.BackendServer.Refused;
import static backend.BackendServer.Req;
import static backend.BackendServer.byId;
import static backend.BackendServer.i;
import static backend.BackendServer.list;
import static backend.BackendServer.mine;
import static backend.BackendServer.newest;
import static backend.BackendServer.obj;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static backend.BackendServer.where;
import static backend.BackendServer.without;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer b) {
        // ---- accounts
        b.open("agent/Access/login", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            JsonObject u = user(b, mobile);
            if (u == null || !s(u, "password").equals(pwd)) throw new Refused("账号或密码错误");
            JsonObject d = profile(u);
            d.addProperty("token", b.newToken(u));
            return BackendServer.withMsg(d, "登录成功");
        });
        b.open("agent/Account/sendVerifyCode", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
            b.sendSms(mobile);
            return BackendServer.withMsg(new JsonObject(), "验证码已发送");
        });
        b.open("agent/Account/ForgetPassword", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String code = r.need("code", "请输入验证码");
            String pwd = r.need("password", "请输入新密码");
            JsonObject u = user(b, mobile);
            if (u == null) throw new Refused("该手机号未注册");
            if (pwd.length() < 6) throw new Refused("密码不能少于6位");
            b.checkSms(mobile, code);
            u.addProperty("password", pwd);
            return BackendServer.withMsg(new JsonObject(), "密码修改成功");
        });
        b.on("agent/Agent/me", r -> profile(r.user));
        b.on("agent/Agent/updateName", r -> {
            r.user.addProperty("name", r.need("des", "请输入昵称"));
            return BackendServer.withMsg(profile(r.user), "修改成功");
        });
        b.on("agent/Agent/editMobile", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String code = r.need("code", "请输入验证码");
            if (mobile.equals(s(r.user, "mobile"))) throw new Refused("新手机号不能与原手机号相同");
            if (user(b, mobile) != null) throw new Refused("该手机号已被使用");
            b.checkSms(mobile, code);
            r.user.addProperty("mobile", mobile);
            return BackendServer.withMsg(profile(r.user), "修改成功");
        });
        b.on("agent/Agent/cancellationAccount", r -> {
            b.arr("users").remove(r.user);
            b.dropTokens(r.uid());
            return BackendServer.withMsg(new JsonObject(), "账户已注销");
        });
        b.on("agent/Integral/index", r -> {
            JsonObject d = page(newest(where(b.arr("integral_records"), o -> i(o, "user_id") == r.uid())), r, 20);
            d.addProperty("can_integral", s(r.user, "can_integral"));
            return d;
        });

        // ---- content
        b.open("index/Index/clientVersion", r -> b.db.getAsJsonObject("version").deepCopy());
        b.on("agent/About/index", r -> b.db.getAsJsonObject("about").deepCopy());
        b.on("agent/Ad/index", r -> obj("itemList", b.arr("ads").deepCopy()));
        b.on("agent/app_menu/all", r -> {
            int type = r.num("type", 1);
            return list(where(b.arr("menus"), o -> i(o, "type") == type));
        });
        b.on("agent/MessageCenter/index", r -> {
            return page(newest(where(b.arr("messages"),
                    o -> i(o, "user_id") == 0 || i(o, "user_id") == r.uid())), r, 10);
        });
        b.on("agent/MessageCenter/firmMsg", r -> {
            for (JsonElement e : b.arr("firm_msgs")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.getAsJsonArray("read_by").contains(new com.google.gson.JsonPrimitive(r.uid()))) {
                    return without(m, "read_by");
                }
            }
            return null;
        });
        b.on("agent/MessageCenter/editFrameStatus", r -> {
            JsonObject m = byId(b.arr("firm_msgs"), r.need("id", "缺少消息id"));
            if (m == null) throw new Refused("消息不存在");
            m.getAsJsonArray("read_by").add(r.uid());
            return null;
        });
        b.on("agent/Upload/file", r -> {
            String data = r.need("file", "请选择图片");
            if (data.startsWith("data:")) data = data.substring(data.indexOf(',') + 1);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw new Refused("图片格式错误");
            }
            if (bytes.length == 0) throw new Refused("图片格式错误");
            return BackendServer.withMsg(obj("url", b.store(bytes)), "上传成功");
        });

        // ---- estate chain and my houses
        b.on("agent/Houses/communityList", r -> names(b.arr("communities"), "comm_name"));
        b.on("agent/Houses/buildingList", r -> names(level(b, r, 1).getAsJsonArray("buildings"), "building"));
        b.on("agent/Houses/unitList", r -> names(level(b, r, 2).getAsJsonArray("units"), "unit_name"));
        b.on("agent/Houses/floorList", r -> names(level(b, r, 3).getAsJsonArray("floors"), "floor"));
        b.on("agent/Houses/hoseList", r -> names(level(b, r, 4).getAsJsonArray("houses"), "hose_number"));
        b.on("agent/Houses/myHouse", r -> {
            List<JsonObject> l = where(b.arr("my_houses"), o -> i(o, "user_id") == r.uid());
            l.sort((x, y) -> i(y, "is_def") != i(x, "is_def") ? i(y, "is_def") - i(x, "is_def") : i(x, "id") - i(y, "id"));
            JsonArray a = new JsonArray();
            for (JsonObject h : l) a.add(myHouse(b, h));
            return a;
        });
        b.on("agent/Houses/add", r -> {
            JsonObject h = obj("id", 0, "user_id", r.uid());
            saveHouse(b, r, h);
            b.insert("my_houses", h);
            return BackendServer.withMsg(myHouse(b, h), "添加成功");
        });
        b.on("agent/Houses/upMyHouse", r -> {
            JsonObject h = mine(b.arr("my_houses"), r.str("id"), r, "房屋不存在");
            saveHouse(b, r, h);
            return BackendServer.withMsg(myHouse(b, h), "修改成功");
        });
        b.on("agent/Houses/delHouses", r -> {
            b.arr("my_houses").remove(mine(b.arr("my_houses"), r.str("id"), r, "房屋不存在"));
            return BackendServer.withMsg(new JsonObject(), "删除成功");
        });

        // ---- addresses
        b.on("agent/AgentAddress/index", r ->
                page(newest(where(b.arr("addresses"), o -> i(o, "user_id") == r.uid())), r, 10));
        b.on("agent/AgentAddress/add", r -> {
            JsonObject a = obj("id", 0, "user_id", r.uid());
            saveAddress(r, a);
            b.insert("addresses", a);
            return BackendServer.withMsg(without(a, "user_id"), "添加成功");
        });
        b.on("agent/AgentAddress/update", r -> {
            JsonObject a = mine(b.arr("addresses"), r.str("id"), r, "地址不存在");
            saveAddress(r, a);
            return BackendServer.withMsg(without(a, "user_id"), "修改成功");
        });
        b.on("agent/AgentAddress/delete", r -> {
            b.arr("addresses").remove(mine(b.arr("addresses"), r.str("id"), r, "地址不存在"));
            return BackendServer.withMsg(new JsonObject(), "删除成功");
        });

        // ---- staff commands
        b.command("points", "mobile amount", "MOBILE 积分 — 给用户加（负数为减）积分", a -> {
            JsonObject u = user(b, a[0]);
            if (u == null) throw new Refused("用户不存在");
            b.addPoints(u, new java.math.BigDecimal(a[1]), "后台调整");
            return s(u, "name") + " 积分余额：" + s(u, "can_integral");
        });
        b.command("version", "version force_update", "VERSION [0|1] — 设置最新版本号和是否强制更新", a -> {
            JsonObject v = b.db.getAsJsonObject("version");
            v.addProperty("version", a[0]);
            v.addProperty("force_update", a.length > 1 ? Integer.parseInt(a[1]) : 0);
            return "最新版本：" + a[0] + "，强制更新：" + i(v, "force_update");
        });
        b.command("message", "mobile text", "MOBILE 内容 — 给用户发一条服务提醒", a -> {
            JsonObject u = user(b, a[0]);
            if (u == null) throw new Refused("用户不存在");
            b.message(i(u, "id"), "服务提醒", String.join(" ", java.util.Arrays.copyOfRange(a, 1, a.length)));
            return "已发送";
        });
        b.command("users", "", "— 列出用户", a -> {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : b.arr("users")) {
                JsonObject u = e.getAsJsonObject();
                sb.append(sb.length() > 0 ? "\n" : "").append(i(u, "id")).append(' ').append(s(u, "mobile"))
                        .append(' ').append(s(u, "name")).append(" 积分 ").append(s(u, "can_integral"));
            }
            return sb.toString();
        });
    }

    static JsonObject user(BackendServer b, String mobile) {
        for (JsonElement e : b.arr("users")) {
            if (s(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject profile(JsonObject u) {
        return obj("id", i(u, "id"), "name", s(u, "name"), "mobile", s(u, "mobile"),
                "can_integral", s(u, "can_integral"), "avatar", s(u, "avatar"));
    }

    // ---- estate

    private static final String[] LEVEL_KEYS = {"cid", "bid", "uid", "fid", "hid"};
    private static final String[] CHILDREN = {"communities", "buildings", "units", "floors", "houses"};
    private static final String[] LEVEL_MSG = {"请选择小区", "请选择楼栋", "请选择单元", "请选择楼层", "请选择房屋"};

    /** Walks the estate from the ids sent (cid, bid, ...) down depth levels. */
    private static JsonObject level(BackendServer b, Req r, int depth) {
        JsonArray children = b.arr("communities");
        JsonObject node = null;
        for (int k = 0; k < depth; k++) {
            node = byId(children, r.need(LEVEL_KEYS[k], LEVEL_MSG[k]));
            if (node == null) throw new Refused(LEVEL_MSG[k]);
            if (k + 1 < CHILDREN.length) children = node.getAsJsonArray(CHILDREN[k + 1]);
        }
        return node;
    }

    /** [{id, NAME}] of one level. */
    private static JsonArray names(JsonArray nodes, String key) {
        JsonArray a = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            a.add(obj("id", i(n, "id"), key, s(n, key)));
        }
        return a;
    }

    /** The estate nodes of a house record: community, building, unit, floor, house. */
    static JsonObject[] chain(BackendServer b, JsonObject h) {
        JsonObject[] out = new JsonObject[5];
        JsonArray children = b.arr("communities");
        for (int k = 0; k < 5; k++) {
            out[k] = byId(children, s(h, LEVEL_KEYS[k]));
            if (out[k] == null) throw new Refused("房屋信息有误");
            if (k < 4) children = out[k].getAsJsonArray(CHILDREN[k + 1]);
        }
        return out;
    }

    /** {comm_name, building, unit_name, floor, hose_number} of a house record. */
    static JsonObject address(BackendServer b, JsonObject h) {
        JsonObject[] c = chain(b, h);
        return obj("comm_name", s(c[0], "comm_name"), "building", s(c[1], "building"), "unit_name",
                s(c[2], "unit_name"), "floor", s(c[3], "floor"), "hose_number", s(c[4], "hose_number"));
    }

    static JsonObject myHouse(BackendServer b, JsonObject h) {
        JsonObject o = without(h, "user_id");
        JsonObject a = address(b, h);
        for (String k : a.keySet()) o.add(k, a.get(k));
        return o;
    }

    private static void saveHouse(BackendServer b, Req r, JsonObject h) {
        JsonObject probe = new JsonObject();
        for (int k = 0; k < 5; k++) probe.addProperty(LEVEL_KEYS[k], r.need(LEVEL_KEYS[k], LEVEL_MSG[k]));
        chain(b, probe);
        for (JsonObject o : where(b.arr("my_houses"), o -> i(o, "user_id") == r.uid())) {
            if (o != h && s(o, "hid").equals(s(probe, "hid"))) throw new Refused("该房屋已添加");
        }
        int def = r.num("is_def", 0) == 1 ? 1 : 0;
        if (def == 1) for (JsonObject o : where(b.arr("my_houses"), o -> i(o, "user_id") == r.uid())) {
            o.addProperty("is_def", 0);
        }
        for (int k = 0; k < 5; k++) h.addProperty(LEVEL_KEYS[k], probe.get(LEVEL_KEYS[k]).getAsInt());
        h.addProperty("is_def", def);
    }

    private static void saveAddress(Req r, JsonObject a) {
        a.addProperty("name", r.need("name", "请输入收货人姓名"));
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
        a.addProperty("mobile", mobile);
        a.addProperty("province", r.need("province", "请选择所在地区"));
        a.addProperty("city", r.need("city", "请选择所在地区"));
        a.addProperty("area", r.need("area", "请选择所在地区"));
        a.addProperty("address", r.need("address", "请输入详细地址"));
    }
}
