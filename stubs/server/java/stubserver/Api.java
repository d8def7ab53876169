// Stand-in for the app's own server: the endpoints of MyHttpApis, one small handler each, working on the store of
// StubServer. Field names follow the app's beans (model/bean, model/result, ui/main/order/bean).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.err;
import static stubserver.StubServer.fmt;
import static stubserver.StubServer.now;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.got;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.okPageS;
import static stubserver.StubServer.page;
import static stubserver.StubServer.set;
import static stubserver.StubServer.str;

/**
 * Answers the app's HTTP endpoints from the in-memory store of StubServer. register() binds each
 * path in s.routes to a Handler lambda. Each handler reads request fields through Req, checks
 * them, changes the JSON collections and returns an ok or err envelope. The view methods build
 * response objects from stored records and add derived text fields. A new demand goes through
 * advance(), which either messages the next checker or, once every level has passed, marks the
 * task approved and inserts its order; later handlers move that order through the codes in
 * ORDER_STATUS.
 */
class Api {
    /**
     * Indexed by a task's workload, which add_task limits to 1..4; index 0 is empty, so wl(0)
     * gives "".
     */
    static final String[] WORKLOAD = {"", "趟", "台班", "包月", "半台班"};
    static final String[] ROLE = {"待审核", "负责人", "项目经理", "项目工长"};
    static final String[] TASK_STATUS = {"待审核", "已通过", "已取消", "已驳回"};
    /**
     * The codes the handlers set are 0 for an order created by advance(), 4 set by finish(), 5 set
     * by cancel_task and cancel_order, and 7 set by set_free, which examineList, verify_order and
     * complete_order wait on.
     */
    static final String[] ORDER_STATUS = {"待接单", "前往中", "已到达", "作业中", "已完成", "已取消", "已关闭", "待确认完工"};

    final StubServer s;
    final Random random = new Random();

    Api(StubServer s) {
        this.s = s;
    }

    void r(String path, Handler h) {
        s.routes.put(path, h);
    }

    // ---- lookups ----

    JsonObject sub(int id) {
        for (JsonObject c : s.all("car_categories")) {
            for (JsonElement e : c.getAsJsonArray("child")) {
                if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject member(int project, int user) {
        return s.find("members", m -> num(m, "project_id") == project && num(m, "user_id") == user);
    }

    int pid(Req q) {
        return num(q.user, "project_id");
    }

    int role(Req q) {
        JsonObject m = member(pid(q), q.uid());
        return m == null ? -1 : num(m, "role");
    }

    JsonObject order(Req q) {
        return s.byId("orders", q.i("order_id"));
    }

    JsonObject task(JsonObject order) {
        return s.byId("tasks", num(order, "task_id"));
    }

    List<JsonObject> projectOrders(int project) {
        return s.where("orders", o -> num(task(o), "project_id") == project);
    }

    JsonObject pendingOvertime(int order) {
        return s.find("overtimes", v -> num(v, "order_id") == order && num(v, "status") == 0);
    }

    String price(JsonObject task) {
        JsonObject sb = sub(num(task, "car_type"));
        // The task's car_type names a sub-category whose "prices" object is keyed by the workload
        // as a string. An unknown sub-category or a missing key gives 0, which comes back as
        // "0.00". Callers parse this text back with Double.parseDouble to add up totals.
        double p = sb == null ? 0 : sb.getAsJsonObject("prices").has(str(task, "workload")) ? sb.getAsJsonObject("prices").get(str(task, "workload")).getAsDouble() : 0;
        return String.format("%.2f", p);
    }

    static String wl(int w) {
        return w >= 0 && w < WORKLOAD.length ? WORKLOAD[w] : "";
    }

    static String at(String[] a, int i) {
        return i >= 0 && i < a.length ? a[i] : "";
    }

    void message(int user, int type, String title, String content, int action, int orderStatus) {
        s.insert("messages", obj("user_id", user, "message_type", "order", "type", type, "title", title, "content", content,
                "send_time", now(), "action_id", action, "order_status", String.valueOf(orderStatus)));
    }

    static double dbl(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    long seconds(String v) {
        try {
            long t = (long) Double.parseDouble(v);
            // Values above 1e11 are read as milliseconds, so 1700000000000 becomes 1700000000,
            // while 1700000000 passes unchanged. Text that does not parse gives 0, which add_task
            // then rejects as earlier than now().
            return t > 100000000000L ? t / 1000 : t;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- views (superset of the fields of the beans that read them) ----

    JsonObject userView(JsonObject u, String token) {
        JsonObject m = member(num(u, "project_id"), num(u, "id"));
        return obj("token", token, "id", num(u, "id"), "user_id", num(u, "id"), "project_id", num(u, "project_id"),
                "project_user_role", m == null ? "0" : str(m, "role"), "avatar", str(u, "avatar"), "mobile", str(u, "mobile"),
                "nickname", str(u, "nickname"), "username", str(u, "nickname"), "project_user_name", m == null ? str(u, "nickname") : str(m, "name"));
    }

    JsonObject subView(JsonObject c) {
        int id = num(c, "id");
        JsonObject p = s.byId("car_categories", num(c, "pid"));
        String pic = "/static/car" + id + ".png", side = "/static/car" + id + "_side.png";
        JsonArray pics = new JsonArray();
        pics.add(obj("title", "正面", "url", pic));
        pics.add(obj("title", "侧面", "url", side));
        return obj("id", id, "name", str(c, "name"), "pid", num(c, "pid"), "pname", str(p, "name"), "mergename", str(p, "name") + "/" + str(c, "name"),
                "icon", pic, "banner", pic, "banner_side", side, "info", str(c, "info"), "load", str(c, "load"),
                "comment", str(c, "name") + "，" + str(c, "info"), "car_pic_list", pics, "checked", false);
    }

    JsonObject projectView(JsonObject p, int user) {
        JsonObject v = p.deepCopy();
        JsonObject m = member(num(p, "id"), user);
        int role = num(m, "role");
        int st = num(p, "service_type");
        v.addProperty("role", role);
        v.addProperty("role_type", at(ROLE, role));
        v.addProperty("manage_user_id", str(p, "manage_user_id"));
        v.addProperty("launch_user_id", str(p, "manage_user_id"));
        v.addProperty("service_type_text", st == 0 ? "未签约" : "已签约");
        if (!v.has("status_text")) v.addProperty("status_text", "进行中");
        v.addProperty("type_text", st == 0 ? "普通项目" : "签约项目");
        return v;
    }

    JsonObject taskView(JsonObject t) {
        JsonObject v = t.deepCopy();
        int id = num(t, "id"), st = num(t, "status");
        JsonObject sb = sub(num(t, "car_type"));
        JsonObject cat = s.byId("car_categories", num(sb, "pid"));
        JsonObject p = s.byId("projects", num(t, "project_id"));
        JsonObject lu = s.byId("users", num(t, "launch_user_id"));
        JsonObject o = s.find("orders", x -> num(x, "task_id") == id && num(x, "car_id") > 0);
        JsonObject car = s.byId("cars", num(t, "car_id") > 0 ? num(t, "car_id") : num(o, "car_id"));
        String when = fmt(num(t, "work_starttime"));
        set(v, "car_id", num(car, "id"), "task_no", "XQ" + (100000 + id), "car_category_id", num(t, "car_type"),
                "car_category_name", str(sb, "name"), "car_category_pname", str(cat, "name"),
                "car_category_text", str(cat, "name") + "/" + str(sb, "name"), "car_text", str(cat, "name") + "/" + str(sb, "name"),
                "car_type_text", str(sb, "name"), "workload_text", wl(num(t, "workload")), "work_starttime_text", when,
                "work_start_time_text", when, "jinchang_time_text", when, "status_text", at(TASK_STATUS, st),
                "type_text", num(t, "type") == 1 ? "加班" : "用车", "project_name", str(p, "name"), "name", str(p, "name"),
                "address", str(p, "address"), "gongzhang", str(lu, "nickname"), "gongzhang_phone", str(lu, "mobile"),
                "foreman_name", str(lu, "nickname"), "foreman_tel", str(lu, "mobile"), "linkman", str(t, "contacts"),
                "linkman_phone", str(t, "contacts_phone"), "linkman_name", str(t, "contacts"), "linkman_tel", str(t, "contacts_phone"),
                "content", str(t, "title"), "remark", "", "num", 1, "car_follower_num", String.valueOf(num(t, "with_people")),
                "car_number", str(car, "car_number"), "car_no", str(car, "car_number"), "launch_user_id", str(t, "launch_user_id"));
        for (int l = 1; l <= 2; l++) {
            JsonObject c = s.byId("users", num(t, "checker" + l + "_id"));
            set(v, "checker" + l + "_id", c == null ? "" : str(c, "id"), "checker" + l + "_name", str(c, "nickname"));
        }
        set(v, "check_step", num(t, "checker1_status") == 1 ? "2" : "1", "createtime", fmt(num(t, "createtime")));
        return v;
    }

    JsonObject orderView(JsonObject o, Req q) {
        JsonObject t = task(o);
        JsonObject v = taskView(t);
        for (String k : o.keySet()) v.add(k, o.get(k).deepCopy());
        int id = num(o, "id"), st = num(o, "status");
        JsonObject car = s.byId("cars", num(o, "car_id"));
        JsonObject d = s.byId("drivers", num(o, "driver_id"));
        JsonObject co = s.byId("companies", num(o, "company_id"));
        JsonObject sb = sub(num(t, "car_type"));
        String when = fmt(num(t, "work_starttime"));
        set(v, "order_no", "DD" + (100000 + id), "order_number", "DD" + (100000 + id), "car_number", str(car, "car_number"),
                "car_no", str(car, "car_number"), "car_icon", "/static/car" + num(sb, "id") + ".png",
                "car_category_banner_side", "/static/car" + num(sb, "id") + "_side.png", "driver", str(d, "name"),
                "driver_phone", str(d, "mobile"), "driver_avatar", str(d, "avatar"), "company_name", str(co, "car_company_name"),
                "company_phone", str(co, "phone"), "work_start_time", when, "work_starttime", when,
                "launch_user", v.get("gongzhang").getAsString(), "task_price", price(t), "price", price(t),
                "status_text", at(ORDER_STATUS, st), "task_status", num(t, "status"), "comment_id", num(o, "comment_id"));
        JsonObject ap = s.find("appeals", a -> num(a, "order_id") == id);
        set(v, "appeal_id", num(ap, "id"), "answer", str(ap, "appeal_answer"), "reason", str(o, "reason"));
        // Gives 1 only when the order has a car and the caller has no collection row for that car;
        // otherwise it gives 0.
        StubServer.put(v, "collection_car", num(o, "car_id") > 0 && s.find("collections",
                c -> num(c, "user_id") == q.uid() && num(c, "car_id") == num(o, "car_id")) == null ? 1 : 0);
        for (String k : new String[]{"createtime", "accept_time", "finish_time", "jinchang_time", "jinchang_two_time"}) {
            set(v, k, fmt(num(o, k)));
        }
        set(v, "daka_time", fmt(num(o, "jinchang_time")), "daka_address", str(o, "jinchang_address"),
                "daka_two_time", fmt(num(o, "jinchang_two_time")),
                "createtime_text", fmt(num(o, "createtime") > 0 ? num(o, "createtime") : num(t, "createtime")));
        JsonObject ot = null;
        double hours = 0;
        // After the loop, ot holds the last overtime row of this order in store order, whatever
        // its status. hours adds up only rows with status 1. The overtime handler stores hours as
        // 0, so such a row gets an empty end-time text.
        for (JsonObject x : s.where("overtimes", x -> num(x, "order_id") == id)) {
            ot = x;
            if (num(x, "status") == 1) hours += x.get("hours").getAsDouble();
        }
        set(v, "times", String.valueOf(hours), "jianban_start_time_text", ot == null ? "" : fmt(num(ot, "start_time")),
                "jianban_end_time_text", ot == null || num(ot, "hours") == 0 ? "" : fmt(num(ot, "start_time") + (long) (ot.get("hours").getAsDouble() * 3600)),
                "jiaban_content", str(ot, "content"));
        return v;
    }

    static <T> List<T> desc(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    // ---- sms codes ----

    /** Only the code last sent to this mobile for this event. */
    boolean captchaOk(String mobile, String event, String code) {
        // newCode overwrites the entry for the same mobile and event, so an earlier code for that
        // pair no longer matches.
        return code.equals(s.codes.get(mobile + "|" + event));
    }

    String newCode(String mobile, String event) {
        String c = String.format("%04d", random.nextInt(10000));
        s.codes.put(mobile + "|" + event, c);
        s.sms.put(mobile, c);
        // The code is only kept in s.codes and s.sms and printed to standard output; nothing else
        // in this code delivers it.
        System.out.println("[sms] " + mobile + " " + event + " code " + c);
        return c;
    }

    JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, num(u, "id"));
        return ok("登录成功", userView(u, token));
    }

    JsonObject userByMobile(String m) {
        return s.find("users", u -> str(u, "mobile").equals(m));
    }

    JsonObject passwords(Req q) {
        if (q.s("password").length() < 6) return err("密码不能少于6位");
        if (!q.s("password").equals(q.s("confirm_password"))) return err("两次输入密码不一致");
        return null;
    }

    // ---- endpoints ----

    void register() {
        Handler pwdLogin = q -> {
            JsonObject u = userByMobile(q.s("account"));
            if (u == null) return err("账号不存在");
            return str(u, "password").equals(q.s("password")) ? login(u) : err("密码错误");
        };
        r("/pjapi/user/login", pwdLogin);
        r("/api/user/login_bak", pwdLogin);
        r("/pjapi/user/mobilelogin", q -> {
            JsonObject u = userByMobile(q.s("mobile"));
            if (u == null) return err("该手机号未注册");
            return captchaOk(q.s("mobile"), "mobilelogin", q.s("captcha")) ? login(u) : err("验证码错误");
        });
        r("/pjapi/sms/send", q -> {
            String m = q.s("mobile"), ev = q.s("event").isEmpty() ? "login" : q.s("event");
            if (!m.matches("1[3-9]\\d{9}")) return err("手机号格式不正确");
            if (ev.equals("register") && userByMobile(m) != null) return err("该手机号已注册");
            if (!ev.equals("register") && userByMobile(m) == null) return err("该手机号未注册");
            newCode(m, ev);
            return ok("发送成功", new JsonArray());
        });
        r("/pjapi/sms/sendcode", q -> {
            newCode(str(q.user, "mobile"), "changepwd");
            return ok("发送成功", null);
        });
        r("/pjapi/user/register", q -> {
            String m = q.s("mobile");
            if (!m.matches("1[3-9]\\d{9}")) return err("手机号格式不正确");
            if (userByMobile(m) != null) return err("该手机号已注册");
            if (!captchaOk(m, "register", q.s("captcha"))) return err("验证码错误");
            JsonObject e = passwords(q);
            if (e != null) return e;
            s.insert("users", obj("mobile", m, "password", q.s("password"), "nickname", "用户" + m.substring(7), "avatar", "", "project_id", 0));
            return ok("注册成功", new JsonArray());
        });
        r("/pjapi/user/resetpwd", q -> {
            JsonObject u = userByMobile(q.s("mobile"));
            if (u == null) return err("该手机号未注册");
            if (!captchaOk(q.s("mobile"), "changepwd", q.s("captcha"))) return err("验证码错误");
            JsonObject e = passwords(q);
            if (e != null) return e;
            u.addProperty("password", q.s("password"));
            // Removes every token that maps to this user, whichever device it was issued to.
            s.tokens.values().removeIf(id -> id == num(u, "id"));
            return ok("密码修改成功，请重新登录", new JsonArray());
        });
        r("/pjapi/user/userInfo", q -> got(userView(q.user, q.s("token"))));
        r("/pjapi/user/profile", q -> {
            if (!q.s("avatar").isEmpty()) q.user.addProperty("avatar", q.s("avatar"));
            if (!q.s("username").isEmpty()) q.user.addProperty("nickname", q.s("username"));
            return ok("保存成功", null);
        });
        r("/pjapi/user/logout", q -> {
            s.tokens.remove(q.s("token"));
            return ok("退出成功", new JsonArray());
        });
        r("/pjapi/user/send_device", q -> {
            q.user.addProperty("device_id", q.s("device_id"));
            q.user.addProperty("push", q.i("type"));
            return ok("设置成功", "");
        });
        r("/pjapi/common/upload_base64", q -> {
            String f = q.s("file");
            byte[] b = java.util.Base64.getMimeDecoder().decode(f.substring(f.indexOf(',') + 1));
            String name = "upload_" + (s.files.size() + 1) + ".png";
            s.files.put(name, b);
            return ok("上传成功", "/static/" + name);
        });
        r("/pjapi/index/get_version", q -> got(obj("newversion", "1.0.0", "upgrade", false)));
        r("/pjapi/index/banner", q -> {
            List<JsonObject> l = s.where("banners", b -> str(b, "name").equals(q.s("name")));
            return got(arr("desc".equals(q.s("order")) ? desc(l) : l));
        });
        r("/pjapi/user/weather", q -> {
            JsonObject w = s.db.getAsJsonObject("weather");
            return w.has(q.s("city_id")) ? got(w.get(q.s("city_id"))) : err("暂无该城市天气");
        });
        r("/pjapi/index/get_date_data", q -> {
            JsonArray days = new JsonArray();
            Calendar c = Calendar.getInstance();
            int hourNow = c.get(Calendar.HOUR_OF_DAY);
            String[] names = {"今天", "明天", "后天"};
            for (int d = 0; d < (q.i("type") == 1 ? 1 : 3); d++) {
                JsonArray hours = new JsonArray();
                // The hours for today start at the current hour, plus two unless type is 1. For
                // example, at hour 22 with type 0, the loop starts at 24, so today has no hours
                // and is left out of the list. With type 1 only today's hour list is returned,
                // with no day wrapper.
                for (int h = d == 0 ? hourNow + (q.i("type") == 1 ? 0 : 2) : 0; h < 24; h++) {
                    JsonArray mins = new JsonArray();
                    for (int m = 0; m < 60; m += 10) mins.add(obj("name", String.format("%02d", m)));
                    hours.add(obj("name", String.format("%02d", h), "child", mins));
                }
                if (q.i("type") == 1) return got(hours);
                if (hours.size() > 0) days.add(obj("name", names[d], "child", hours));
            }
            return got(days);
        });
        r("/pjapi/user/get_car_company_list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.all("companies")) l.add(obj("id", num(c, "id"), "car_company_name", str(c, "car_company_name")));
            return got(arr(l));
        });
        r("/pjapi/user/cartype", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.all("car_categories")) {
                List<JsonObject> ch = new ArrayList<>();
                for (JsonElement e : c.getAsJsonArray("child")) ch.add(subView(e.getAsJsonObject()));
                l.add(obj("id", num(c, "id"), "name", str(c, "name"), "pid", 0, "icon", str(c, "icon"), "child", arr(ch)));
            }
            return got(arr(l));
        });
        r("/pjapi/index/car_category_info", q -> {
            JsonObject c = sub(q.i("car_category_id"));
            return c == null ? err("车型不存在") : got(subView(c));
        });
        r("/pjapi/user/area", q -> got(s.db.get("areas")));
        r("/pjapi/task/task_car_price", q -> got(obj("price",
                price(obj("car_type", q.i("car_category_id"), "workload", q.i("workload"))))));

        // messages
        r("/pjapi/message/getlist", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.where("messages", m -> num(m, "user_id") == q.uid()
                    && ("all".equals(q.s("message_type")) || q.s("message_type").isEmpty() || str(m, "message_type").equals(q.s("message_type"))))) {
                JsonObject v = m.deepCopy();
                v.addProperty("rec_id", num(m, "id"));
                v.addProperty("message_id", num(m, "id"));
                v.addProperty("send_time", fmt(num(m, "send_time")));
                v.addProperty("createtime", fmt(num(m, "send_time")));
                v.addProperty("message_type_text", "system".equals(str(m, "message_type")) ? "系统消息" : "订单消息");
                v.addProperty("icon", str(m, "icon"));
                v.addProperty("is_see", 0);
                l.add(v);
            }
            l.sort(Comparator.comparing((JsonObject m) -> m.get("send_time").getAsString()).reversed());
            return okPageS(l, q);
        });
        r("/pjapi/Message/deletedMessage", q -> {
            JsonObject m = s.find("messages", x -> num(x, "id") == q.i("rec_id") && num(x, "user_id") == q.uid());
            if (m == null) return err("消息不存在");
            s.remove("messages", m);
            return ok("删除成功", null);
        });

        // projects and members
        r("/pjapi/project/my_project_list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.where("members", m -> num(m, "user_id") == q.uid() && num(m, "role") > 0)) {
                l.add(projectView(s.byId("projects", num(m, "project_id")), q.uid()));
            }
            return okPageS(l, q);
        });
        r("/pjapi/project/my_project_info", q -> {
            JsonObject p = s.byId("projects", pid(q));
            return p == null ? err("您还没有加入项目") : got(projectView(p, q.uid()));
        });
        r("/pjapi/project/check_project", q -> {
            JsonObject m = member(q.i("id"), q.uid());
            if (m == null || num(m, "role") == 0) return err("您不是该项目成员");
            q.user.addProperty("project_id", q.i("id"));
            return ok("切换成功", projectView(s.byId("projects", q.i("id")), q.uid()));
        });
        r("/pjapi/project/add_project", q -> {
            if (q.s("name").isEmpty() || q.s("address").isEmpty() || q.s("company").isEmpty()) return err("请填写完整的项目信息");
            JsonObject p = s.insert("projects", obj("name", q.s("name"), "company_id", 0, "company_name", q.s("company"), "service_type", 0,
                    "address", q.s("address"), "city", q.i("city"), "lat", dbl(q.s("lat")), "lng", dbl(q.s("lng")), "business_user_name", "",
                    "business_user_phone", "", "business_user_avatar", "", "weather_city_id", q.i("city"), "manage_user_id", q.uid(),
                    "level1", 0, "level2", 0, "starttime_text", fmt(now()).substring(0, 10), "endtime_text", ""));
            p.addProperty("code", String.valueOf(100000 + num(p, "id")));
            s.insert("members", obj("project_id", num(p, "id"), "user_id", q.uid(), "role", 1,
                    "name", q.s("username").isEmpty() ? str(q.user, "nickname") : q.s("username")));
            q.user.addProperty("project_id", num(p, "id"));
            return ok("项目创建成功", null);
        });
        r("/pjapi/project/join", q -> {
            JsonObject p = s.find("projects", x -> str(x, "code").equals(q.s("code")));
            if (p == null) return err("项目码不存在");
            JsonObject m = member(num(p, "id"), q.uid());
            if (m != null) return err(num(m, "role") > 0 ? "您已是该项目成员" : "已提交申请，请等待审核");
            String name = q.s("name").isEmpty() ? str(q.user, "nickname") : q.s("name");
            JsonObject n = s.insert("members", obj("project_id", num(p, "id"), "user_id", q.uid(), "role", 0, "name", name));
            message(num(p, "manage_user_id"), 23, "成员申请", name + "申请加入项目", num(n, "id"), 0);
            return ok("申请已提交，请等待审核", null);
        });
        r("/pjapi/project/sign_project", q -> {
            JsonObject p = s.byId("projects", q.i("project_id"));
            if (p == null) return err("项目不存在");
            if (q.s("company_address").isEmpty() || q.s("time").isEmpty()) return err("请填写完整的签约信息");
            p.add("sign", obj("company_name", q.s("company_name"), "company_address", q.s("company_address"),
                    "contact_phone", q.s("contact_phone"), "contact_user", q.s("contact_user"), "time", q.s("time")));
            p.addProperty("status_text", "签约申请中");
            return ok("提交成功，商务人员将与您联系", null);
        });
        r("/pjapi/project/userList", q -> {
            List<String> roles = Arrays.asList(q.s("role").split(","));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.where("members", m -> num(m, "project_id") == q.i("id") && roles.contains(str(m, "role")))) {
                int role = num(m, "role");
                l.add(obj("id", num(m, "user_id"), "name", str(m, "name"), "phone", str(s.byId("users", num(m, "user_id")), "mobile"),
                        "role", role, "role_text", at(ROLE, role)));
            }
            return got(arr(l));
        });
        r("/pjapi/project/userEdit", q -> {
            if (role(q) != 1) return err("暂无权限");
            JsonObject m = member(pid(q), q.i("id"));
            if (m == null) return err("成员不存在");
            if (!q.s("role").equals("2") && !q.s("role").equals("3")) return err("请选择职位");
            if (num(m, "role") == 1) return err("负责人不可修改");
            m.addProperty("role", q.i("role"));
            JsonObject u = s.byId("users", q.i("id"));
            if (num(u, "project_id") == 0) u.addProperty("project_id", pid(q));
            return ok("修改成功", null);
        });
        r("/pjapi/project/userDel", q -> {
            if (role(q) != 1) return err("暂无权限");
            JsonObject m = member(pid(q), q.i("id"));
            if (m == null) return err("成员不存在");
            if (num(m, "role") == 1) return err("负责人不可移除");
            s.remove("members", m);
            JsonObject u = s.byId("users", q.i("id"));
            if (num(u, "project_id") == pid(q)) {
                JsonObject other = s.find("members", x -> num(x, "user_id") == q.i("id") && num(x, "role") > 0);
                u.addProperty("project_id", num(other, "project_id"));
            }
            return ok("移除成功", null);
        });
        r("/pjapi/project/getChecker", q -> {
            JsonObject p = s.byId("projects", pid(q));
            List<JsonObject> l = new ArrayList<>();
            for (int lv = 1; lv <= 2; lv++) {
                JsonObject u = s.byId("users", num(p, "level" + lv));
                JsonObject m = member(pid(q), num(u, "id"));
                if (u != null) l.add(obj("id", num(u, "id"), "name", m == null ? str(u, "nickname") : str(m, "name"), "check_level", lv));
            }
            return got(arr(l));
        });
        r("/pjapi/project/setChecker", q -> {
            if (role(q) != 1) return err("暂无权限");
            if (q.i("level1") == 0) return err("请选择一级审批人");
            JsonObject p = s.byId("projects", pid(q));
            p.addProperty("level1", q.i("level1"));
            p.addProperty("level2", q.i("level2"));
            return ok("设置成功", null);
        });
        r("/pjapi/project/closeCheck", q -> {
            if (role(q) != 1) return err("暂无权限");
            JsonObject p = s.byId("projects", pid(q));
            p.addProperty("level1", 0);
            p.addProperty("level2", 0);
            return ok("已关闭审批", null);
        });

        // contacts and favourite vehicles
        r("/pjapi/linkman/index", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.where("contacts", c -> num(c, "user_id") == q.uid())) l.add(obj("id", num(c, "id"), "name", str(c, "name"), "mobile", str(c, "mobile")));
            return okPageS(l, q);
        });
        r("/pjapi/linkman/add", q -> {
            if (q.s("name").isEmpty()) return err("联系人姓名不能为空");
            if (!q.s("mobile").matches("1[3-9]\\d{9}")) return err("手机号格式不正确");
            s.insert("contacts", obj("user_id", q.uid(), "name", q.s("name"), "mobile", q.s("mobile")));
            return ok("添加成功", null);
        });
        r("/pjapi/linkman/delete", q -> {
            JsonObject c = s.find("contacts", x -> num(x, "id") == q.i("id") && num(x, "user_id") == q.uid());
            if (c == null) return err("联系人不存在");
            s.remove("contacts", c);
            return ok("删除成功", null);
        });
        r("/pjapi/collection/collection_car_list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.where("collections", c -> num(c, "user_id") == q.uid())) {
                JsonObject car = s.byId("cars", num(c, "car_id"));
                JsonObject d = s.byId("drivers", num(c, "driver_id"));
                JsonObject sb = sub(num(car, "car_category_id"));
                if ("can".equals(q.s("type")) && q.i("car_category_id") > 0 && num(sb, "id") != q.i("car_category_id")) continue;
                l.add(obj("id", num(c, "id"), "car_id", num(car, "id"), "car_number", str(car, "car_number"), "driver_id", num(d, "id"),
                        "driver_name", str(d, "name"), "driver_phone", str(d, "mobile"), "driver_avatar", str(d, "avatar"),
                        "car_category_id", num(sb, "id"), "car_category_text", str(sb, "name"), "car_icon", "/static/car" + num(sb, "id") + ".png", "checked", false));
            }
            return okPageS(l, q);
        });
        r("/pjapi/collection/delete_car", q -> {
            JsonObject c = s.find("collections", x -> num(x, "user_id") == q.uid() && num(x, "id") == q.i("id"));
            if (c == null) c = s.find("collections", x -> num(x, "user_id") == q.uid() && num(x, "car_id") == q.i("id"));
            if (c == null) return err("收藏不存在");
            s.remove("collections", c);
            return ok("已取消收藏", null);
        });
        Handler collect = q -> {
            JsonObject o = q.f.containsKey("order_id") ? order(q) : null;
            int car = q.i("car_id") > 0 ? q.i("car_id") : num(o, "car_id");
            JsonObject c = s.byId("cars", car);
            if (c == null) return err("车辆不存在");
            if (s.find("collections", x -> num(x, "user_id") == q.uid() && num(x, "car_id") == car) != null) return err("该车辆已收藏");
            s.insert("collections", obj("user_id", q.uid(), "car_id", car, "driver_id", q.i("driver_id") > 0 ? q.i("driver_id") : num(c, "driver_id")));
            return ok("收藏成功", "");
        };
        r("/pjapi/collection/collection_car", collect);
        r("/pjapi/collection/add", collect);

        // demands (tasks)
        r("/pjapi/task/index", q -> {
            int me = q.uid(), role = role(q);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : desc(s.where("tasks", t -> num(t, "project_id") == pid(q)))) {
                int st = num(t, "status");
                // For "check", a pending task is picked when the caller is the first checker and
                // level one is still open, or the caller is the second checker after level one has
                // passed and level two is still open. For any other value, the value must equal
                // the task status, and a member with role 3 only sees the tasks they launched.
                boolean pick = "check".equals(q.s("status"))
                        ? st == 0 && (num(t, "checker1_id") == me && num(t, "checker1_status") == 0
                        || num(t, "checker2_id") == me && num(t, "checker1_status") == 1 && num(t, "checker2_status") == 0)
                        : String.valueOf(st).equals(q.s("status")) && (role != 3 || num(t, "launch_user_id") == me);
                if (pick) l.add(taskView(t));
            }
            return okPageS(l, q);
        });
        r("/pjapi/task/task_detail", q -> {
            JsonObject t = s.byId("tasks", q.i("task_id"));
            return t == null ? err("需求不存在") : got(taskView(t));
        });
        r("/pjapi/task/add_task", q -> {
            int role = member(q.i("project_id"), q.uid()) == null ? -1 : num(member(q.i("project_id"), q.uid()), "role");
            if (role != 1 && role != 3) return err("暂无权限");
            if (sub(q.i("car_type")) == null) return err("请选择车辆类型");
            if (q.i("workload") < 1 || q.i("workload") > 4) return err("工作类型不能为空");
            if (q.s("title").isEmpty()) return err("工作内容不能为空");
            long when = seconds(q.s("wort_start_time"));
            if (when < now()) return err("进场时间不能早于当前时间");
            JsonObject p = s.byId("projects", q.i("project_id"));
            int me = q.uid(), l1 = num(p, "level1"), l2 = num(p, "level2");
            JsonObject t = s.insert("tasks", obj("project_id", q.i("project_id"), "launch_user_id", me, "type", 0, "car_type", q.i("car_type"),
                    "workload", q.i("workload"), "with_people", q.i("with_people"), "work_starttime", when, "title", q.s("title"),
                    "contacts", q.s("contacts"), "contacts_phone", q.s("contacts_phone"), "car_id", q.i("car_id"),
                    "starting_point", q.s("starting_point"), "starting_lat_point", dbl(q.s("starting_lat_point")), "starting_lng_point", dbl(q.s("starting_lng_point")),
                    "finishing_point", q.s("finishing_point"), "finishing_lat_point", dbl(q.s("finishing_lat_point")), "finishing_lng_point", dbl(q.s("finishing_lng_point")),
                    "status", 0, "checker1_id", l1, "checker1_status", l1 == 0 || l1 == me ? 1 : 0,
                    "checker2_id", l2, "checker2_status", l2 == 0 || l2 == me ? 1 : 0, "reason", "", "createtime", now()));
            advance(t);
            return ok("需求发布成功", null);
        });
        r("/pjapi/task/verify_task", q -> {
            JsonObject t = s.byId("tasks", q.i("task_id"));
            if (t == null) return err("需求不存在");
            if (num(t, "status") != 0) return err("该需求已处理");
            // The level being decided is the first one until it has passed, then the second. The
            // project's role-1 member may decide in place of either checker.
            int lv = num(t, "checker1_status") == 0 ? 1 : 2, me = q.uid();
            if (num(t, "checker" + lv + "_id") != me && role(q) != 1) return err("暂无审核权限");
            if (q.i("verify_status") == 3) {
                if (q.s("reason").isEmpty()) return err("驳回原因不能为空");
                t.addProperty("status", 3);
                t.addProperty("reason", q.s("reason"));
                message(num(t, "launch_user_id"), 3, "需求已驳回", "您的用车需求被驳回：" + q.s("reason"), num(t, "id"), 0);
            } else {
                t.addProperty("checker" + lv + "_status", 1);
                advance(t);
            }
            return ok("审核成功", null);
        });
        r("/pjapi/task/cancel_task", q -> {
            JsonObject t = s.byId("tasks", q.i("task_id"));
            if (t == null) return err("需求不存在");
            List<JsonObject> os = s.where("orders", o -> num(o, "task_id") == num(t, "id"));
            // Any order of the task outside statuses 0 and 5 blocks cancelling the demand, and
            // this check runs before the task's own status is tested.
            for (JsonObject o : os) if (num(o, "status") != 0 && num(o, "status") != 5) return err("车辆已接单，无法取消需求");
            if (num(t, "status") == 2 || num(t, "status") == 3) return err("该需求已结束");
            t.addProperty("status", 2);
            for (JsonObject o : os) o.addProperty("status", 5);
            return ok("需求已取消", null);
        });
        r("/pjapi/task_car/task_position", q -> {
            JsonObject t = s.byId("tasks", q.i("id"));
            if (t == null) return err("需求不存在");
            JsonObject p = s.byId("projects", num(t, "project_id"));
            JsonObject o = s.find("orders", x -> num(x, "task_id") == num(t, "id") && num(x, "car_id") > 0);
            JsonObject car = s.byId("cars", num(o, "car_id"));
            return got(obj("id", num(t, "id"), "car_no", str(car, "car_number"), "lat_point", car == null ? null : car.get("lat"),
                    "lng_point", car == null ? null : car.get("lng"), "project_name", str(p, "name"), "project_address", str(p, "address"),
                    "project_lat_point", p.get("lat"), "project_lng_point", p.get("lng"),
                    "starting_point", str(t, "starting_point"), "starting_lat_point", t.get("starting_lat_point"), "starting_lng_point", t.get("starting_lng_point"),
                    "finishing_point", str(t, "finishing_point"), "finishing_lat_point", t.get("finishing_lat_point"), "finishing_lng_point", t.get("finishing_lng_point")));
        });

        // orders
        r("/pjapi/order/my_task_order", q -> {
            String type = q.s("type");
            List<Integer> today = Arrays.asList(0, 1, 2, 3, 7);
            List<JsonObject> l = new ArrayList<>();
            double money = 0;
            for (JsonObject o : desc(projectOrders(pid(q)))) {
                JsonObject t = task(o);
                int st = num(o, "status");
                long when = num(t, "work_starttime");
                // Only one list filter applies. "waiting_confirm" keeps orders with a pending
                // overtime; type "today" keeps statuses 0, 1, 2, 3 and 7; "history" keeps the
                // rest; "my" keeps the caller's own tasks; any other type keeps all orders.
                if ("waiting_confirm".equals(q.s("status")) ? pendingOvertime(num(o, "id")) == null
                        : "today".equals(type) ? !today.contains(st) : "history".equals(type) ? today.contains(st)
                        : "my".equals(type) && num(t, "launch_user_id") != q.uid()) continue;
                if (q.i("workload") > 0 && num(t, "workload") != q.i("workload")) continue;
                JsonObject sb = sub(num(t, "car_type"));
                if (q.i("car_category_id") > 0 && num(sb, "pid") != q.i("car_category_id") && num(sb, "id") != q.i("car_category_id")) continue;
                // Adding 86399 to the end value keeps tasks that start any time within the end
                // day's 24 hours.
                if (q.i("start_time") > 0 && when < seconds(q.s("start_time")) || q.i("end_time") > 0 && when > seconds(q.s("end_time")) + 86399) continue;
                // The money total counts only finished orders (status 4) that passed every filter,
                // but the order list also includes orders in other statuses.
                if (st == 4) money += Double.parseDouble(price(t));
                l.add(orderView(o, q));
            }
            JsonObject data = page(l, q);
            data.addProperty("order_count", l.size());
            data.addProperty("total_money", String.format("%.2f", money));
            return got(data);
        });
        r("/pjapi/order/order_detail", q -> {
            JsonObject o = order(q);
            if (o == null) return err("订单不存在");
            JsonObject v = orderView(o, q);
            v.addProperty("work_start_time", num(task(o), "work_starttime"));
            return got(v);
        });
        r("/pjapi/order/cancel_order", q -> {
            JsonObject o = order(q);
            if (o == null) return err("订单不存在");
            if (num(o, "status") == 5) return err("该订单已取消");
            if (num(o, "status") > 1) return err("司机已到达，订单无法取消");
            o.addProperty("status", 5);
            o.addProperty("reason", "用户取消");
            return ok("订单已取消", "");
        });
        r("/pjapi/order/examineList", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : projectOrders(pid(q))) {
                // a row's status is its completion review (0 waiting, as the badges of the list read it)
                if (num(o, "status") == 7) l.add(set(orderView(o, q), "status", "0"));
            }
            return okPageS(l, q);
        });
        r("/pjapi/order/verify_order", q -> {
            JsonObject o = s.byId("orders", q.i("id"));
            if (o == null) return err("订单不存在");
            JsonObject ot = pendingOvertime(q.i("id"));
            if (num(o, "status") == 7) {
                if ("3".equals(str(task(o), "workload"))) return err("包月订单请确认付款");
                finish(o);
                return ok("已确认完工", "");
            }
            if (ot == null) return err("当前订单无需审核");
            ot.addProperty("status", 1);
            return ok("加班已通过", "");
        });
        r("/pjapi/order/complete_order", q -> {
            JsonObject o = order(q);
            if (o == null || num(o, "status") != 7) return err("订单未到完工确认状态");
            finish(o);
            return ok("已确认完工", "");
        });
        r("/pjapi/order/verifyOvertimeOrder", q -> {
            JsonObject ot = pendingOvertime(q.i("id"));
            if (ot == null) return err("当前订单无需审核");
            ot.addProperty("status", 2);
            ot.addProperty("reject_reason", q.s("reason"));
            return ok("已驳回加班申请", null);
        });
        r("/pjapi/order/overtimeDetail", q -> {
            JsonObject o = order(q);
            List<JsonObject> ots = s.where("overtimes", x -> num(x, "order_id") == q.i("order_id"));
            if (o == null || ots.isEmpty()) return err("加班申请不存在");
            JsonObject ot = ots.get(ots.size() - 1), v = orderView(o, q);
            long start = num(ot, "start_time"), end = start + (long) (ot.get("hours").getAsDouble() * 3600);
            JsonObject checker = s.byId("users", num(s.byId("projects", pid(q)), "manage_user_id"));
            return got(obj("car_icon", str(v, "car_icon"), "project_name", str(v, "project_name"), "car_number", str(v, "car_number"),
                    "order_number", str(v, "order_no"), "car_category_name", str(v, "car_category_name"), "starting_point", str(v, "starting_point"),
                    "finishing_point", str(v, "finishing_point"), "work_start_time", start, "work_start_time_text", fmt(start),
                    "work_end_time", end == start ? 0 : end, "work_end_time_text", end == start ? "" : fmt(end), "Hours", ot.get("hours").getAsDouble(),
                    "launch_user", str(v, "launch_user"), "checker_user", str(checker, "nickname"), "status", str(ot, "status"),
                    "workload", str(v, "workload"), "workload_text", str(v, "workload_text")));
        });
        r("/pjapi/order/driverComment", q -> {
            JsonObject o = order(q);
            if (o == null || num(o, "status") != 4) return err("订单未完成，不能评价");
            if (num(o, "comment_id") > 0) return err("该订单已评价");
            if (q.i("score") < 1) return err("请选择评价等级");
            JsonObject c = s.insert("comments", obj("order_id", q.i("order_id"), "score", q.i("score"), "tag", q.s("tag"), "comment", q.s("comment")));
            o.addProperty("comment_id", num(c, "id"));
            return ok("评价成功", null);
        });
        r("/pjapi/order/my_appeal_list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.where("appeals", a -> str(a, "appeal_status").equals(q.s("status")))) {
                JsonObject o = s.byId("orders", num(a, "order_id"));
                if (num(task(o), "project_id") != pid(q)) continue;
                JsonObject v = orderView(o, q);
                for (String k : a.keySet()) if (!k.equals("id")) v.add(k, a.get(k));
                v.addProperty("appeal_id", num(a, "id"));
                v.addProperty("appeal_status_text", "0".equals(str(a, "appeal_status")) ? "待确认" : "已确认");
                v.addProperty("car_number", num(o, "car_id"));
                l.add(v);
            }
            return okPageS(l, q);
        });
        r("/pjapi/order/confirm_appeal", q -> {
            JsonObject a = s.byId("appeals", q.i("id"));
            if (a == null) return err("异议不存在");
            if ("1".equals(str(a, "appeal_status"))) return err("该异议已确认");
            a.addProperty("appeal_status", "1");
            return ok("已确认异议处理结果", "");
        });
        r("/pjapi/car_driver/getRealTimePosition", q -> {
            JsonObject o = order(q);
            if (o == null) return err("订单不存在");
            JsonObject t = task(o), car = s.byId("cars", num(o, "car_id"));
            int st = num(o, "status"), w = num(t, "workload");
            String to = w == 1 ? "starting" : "finishing";
            double tl = t.get(to + "_lat_point").getAsDouble(), tg = t.get(to + "_lng_point").getAsDouble(), dist = 0;
            if (car != null) {
                double la = car.get("lat").getAsDouble(), lg = car.get("lng").getAsDouble();
                // While the order is in status 1, each poll moves the car a fifth of the remaining
                // way toward its target and stores the new position rounded to six decimals. For
                // example, latitude 30.0 with a target of 31.0 becomes 30.2.
                if (st == 1) {
                    la += (tl - la) * 0.2;
                    lg += (tg - lg) * 0.2;
                    car.addProperty("lat", Math.round(la * 1e6) / 1e6);
                    car.addProperty("lng", Math.round(lg * 1e6) / 1e6);
                }
                // Treats a degree as 111000 m and shrinks the longitude part by the cosine of the
                // latitude. The duration then divides that distance by 500.
                dist = Math.hypot((tl - la) * 111000, (tg - lg) * 111000 * Math.cos(Math.toRadians(la)));
            }
            return got(obj("lat", car == null ? "" : car.get("lat").getAsString(), "lng", car == null ? "" : car.get("lng").getAsString(),
                    "starting_lat_point", str(t, "starting_lat_point"), "starting_lng_point", str(t, "starting_lng_point"),
                    "finishing_lat_point", str(t, "finishing_lat_point"), "finishing_lng_point", str(t, "finishing_lng_point"),
                    "workload", w, "distance", (int) dist, "duration", (int) (dist / 500), "polling", st == 1 || st == 2 && w == 1));
        });

        // vehicles on an order
        r("/pjapi/task_car/car_detail", q -> {
            JsonObject car = s.byId("cars", q.i("car_id"));
            if (car == null) return err("车辆不存在");
            JsonObject d = s.byId("drivers", num(car, "driver_id"));
            JsonObject sb = sub(num(car, "car_category_id"));
            String text = str(s.byId("car_categories", num(sb, "pid")), "name") + "/" + str(sb, "name");
            JsonArray carLic = new JsonArray(), drvLic = new JsonArray(), pics = new JsonArray();
            for (JsonElement k : car.has("licenses") ? car.getAsJsonArray("licenses") : new JsonArray()) {
                carLic.add(obj("key", k.getAsString(), "value", "/static/license_car" + num(car, "id") + "_" + carLic.size() + ".png"));
            }
            for (JsonElement k : d != null && d.has("licenses") ? d.getAsJsonArray("licenses") : new JsonArray()) {
                drvLic.add(obj("key", k.getAsString(), "value", "/static/license_driver" + num(d, "id") + "_" + drvLic.size() + ".png"));
            }
            pics.add("/static/car" + num(sb, "id") + ".png");
            return got(obj("car", obj("id", num(car, "id"), "car_number", str(car, "car_number"), "car_category_id", num(sb, "id"),
                    "driver_id", num(d, "id"), "car_category_text", text, "checkertime_text", str(car, "checkertime_text"), "status_text", "已审核",
                    "car_license", carLic, "car_pic_list", pics, "carimage_qian", "/static/car" + num(sb, "id") + ".png"),
                    "drive", obj("name", str(d, "name"), "mobile", str(d, "mobile"), "avatar", str(d, "avatar"), "car_category_text", text,
                            "driver_license", drvLic)));
        });
        r("/pjapi/task_car/clockInfo", q -> {
            JsonObject o = order(q);
            if (o == null) return err("订单不存在");
            JsonObject v = orderView(o, q), d = s.byId("drivers", num(o, "driver_id"));
            v.addProperty("avatar", str(d, "avatar"));
            v.addProperty("name", str(task(o), "contacts"));
            v.addProperty("mobile", str(task(o), "contacts_phone"));
            v.addProperty("new_mobile", str(d, "mobile"));
            v.addProperty("jinchang_time_text", str(v, "jinchang_time"));
            v.addProperty("is_late", 0);
            return got(v);
        });
        Handler overtime = q -> {
            JsonObject o = s.byId("orders", q.f.containsKey("order_id") ? q.i("order_id") : q.i("id"));
            if (o == null) return err("订单不存在");
            // Overtime can only be requested while the order is in status 2, 3, 6 or 7.
            if (num(o, "status") < 2 || num(o, "status") > 7 || num(o, "status") == 4 || num(o, "status") == 5) return err("当前订单状态不能申请加班");
            if (pendingOvertime(num(o, "id")) != null) return err("已有待审核的加班申请");
            long start = seconds(q.s("start_time"));
            s.insert("overtimes", obj("order_id", num(o, "id"), "start_time", start > 0 ? start : now(),
                    "hours", 0, "status", 0, "content", q.s("content")));
            return ok("加班申请已提交", "");
        };
        r("/pjapi/task_car/overtime_task", overtime);
        r("/pjapi/task_car/set_free", q -> {
            JsonObject o = s.byId("orders", q.i("id"));
            if (o == null || num(o, "status") != 2 && num(o, "status") != 3) return err("当前订单状态不能释放车辆");
            o.addProperty("status", 7);
            return ok("车辆已释放", "");
        });

        // workbench, exit permits, settlement
        r("/pjapi/index/workbench", q -> {
            int p = pid(q), me = q.uid();
            List<JsonObject> os = projectOrders(p);
            return got(obj(
                    "task_verify", s.where("tasks", t -> num(t, "project_id") == p && num(t, "status") == 0
                            && (num(t, "checker1_id") == me && num(t, "checker1_status") == 0 || num(t, "checker2_id") == me && num(t, "checker1_status") == 1 && num(t, "checker2_status") == 0)).size(),
                    "finish_work", os.stream().filter(o -> num(o, "status") == 7).count(),
                    "appeal", s.where("appeals", a -> "0".equals(str(a, "appeal_status")) && os.contains(s.byId("orders", num(a, "order_id")))).size(),
                    "over_time", os.stream().filter(o -> pendingOvertime(num(o, "id")) != null).count(),
                    "pass_card", s.where("pass_cards", c -> num(c, "project_id") == p && num(c, "status") == 0).size(),
                    "user", s.where("members", m -> num(m, "project_id") == p && num(m, "role") == 0).size()));
        });
        r("/pjapi/project_pass_card/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.where("pass_cards", c -> num(c, "project_id") == pid(q))) l.add(shipper(c));
            return got(arr(l));
        });
        r("/pjapi/project_pass_card/detail", q -> {
            JsonObject c = s.byId("pass_cards", q.i("id"));
            return c == null ? err("出门证不存在") : got(shipper(c));
        });
        r("/pjapi/project_pass_card/verify", q -> {
            JsonObject c = s.byId("pass_cards", q.i("id"));
            if (c == null) return err("出门证不存在");
            if (num(c, "status") != 0) return err("该出门证已审核");
            if (q.i("status") != 1 && q.i("status") != 2) return err("审核状态错误");
            c.addProperty("status", q.i("status"));
            c.addProperty("reject_reason", q.s("reason"));
            return ok("审核成功", null);
        });
        r("/pjapi/project_settle/statistics", q -> {
            // With days set to 7, only orders finished in the last 604800 seconds count. With days
            // 0 the cut-off is 0, so every finished order counts.
            long since = q.i("days") > 0 ? now() - q.i("days") * 86400L : 0;
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            double total = 0;
            int count = 0;
            for (JsonObject o : projectOrders(pid(q))) {
                JsonObject t = task(o), sb = sub(num(t, "car_type"));
                int w = num(t, "workload");
                if (num(o, "status") != 4 || num(o, "finish_time") < since || q.i("workload") > 0 && w != q.i("workload")
                        || q.i("car_type") > 0 && num(sb, "pid") != q.i("car_type") || q.i("car_org") > 0 && num(o, "company_id") != q.i("car_org")) continue;
                // Rows are grouped by sub-category and workload. LinkedHashMap keeps the groups in
                // the order their first order was met.
                JsonObject row = rows.computeIfAbsent(num(sb, "id") + "_" + w, k -> obj("car_category_id", num(sb, "id"), "workload", w,
                        "car_type", str(s.byId("car_categories", num(sb, "pid")), "name"), "car_size", str(sb, "name"), "order_num", 0,
                        "amount", "0.00", "workload_text", wl(w), "price_type", "按" + wl(w) + "计费", "car_category_text", str(sb, "name")));
                int n = num(row, "order_num") + 1;
                double amount = Double.parseDouble(str(row, "amount")) + Double.parseDouble(price(t));
                row.addProperty("order_num", n);
                row.addProperty("amount", String.format("%.2f", amount));
                row.addProperty("quantity", n + wl(w));
                row.addProperty("workload_overtime", wl(w));
                total += Double.parseDouble(price(t));
                count++;
            }
            return got(obj("count_amount", total, "count_order", count, "data", arr(new ArrayList<>(rows.values()))));
        });
        r("/pjapi/project_settle/export", q -> {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long from, to;
            try {
                from = f.parse(q.s("start_date")).getTime() / 1000;
                to = f.parse(q.s("end_date")).getTime() / 1000 + 86399;
            } catch (ParseException e) {
                return err("请选择对账时间");
            }
            StringBuilder bill = new StringBuilder("订单编号,车辆,车型,工作量,完成时间,金额\n");
            double total = 0;
            for (JsonObject o : projectOrders(pid(q))) {
                if (num(o, "status") != 4 || num(o, "finish_time") < from || num(o, "finish_time") > to
                        || q.i("car_company_id") > 0 && num(o, "company_id") != q.i("car_company_id")) continue;
                JsonObject v = orderView(o, q);
                bill.append(String.join(",", str(v, "order_no"), str(v, "car_number"), str(v, "car_category_text"), str(v, "workload_text"),
                        str(v, "finish_time"), str(v, "task_price"))).append('\n');
                total += Double.parseDouble(str(v, "task_price"));
            }
            // The file key repeats the project, the dates and the company filter, so a repeat
            // export with the same inputs replaces the stored files.
            String key = pid(q) + "_" + q.s("start_date") + "_" + q.s("end_date") + "_" + q.i("car_company_id") + ".csv";
            String period = q.s("start_date") + "至" + q.s("end_date");
            s.files.put("bill_" + key, bill.toString().getBytes(StandardCharsets.UTF_8));
            s.files.put("statement_" + key, ("项目,对账周期,合计金额\n" + str(s.byId("projects", pid(q)), "name") + "," + period + ","
                    + String.format("%.2f", total) + "\n").getBytes(StandardCharsets.UTF_8));
            JsonArray a = new JsonArray();
            a.add(obj("type", "账单明细", "time", period, "file_name", "bill_" + key));
            a.add(obj("type", "月度对账单", "time", period, "file_name", "statement_" + key));
            return got(a);
        });
        r("/pjapi/project_settle/mailFiles", q -> {
            if (!q.s("mail_to").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err("请输入正确的邮箱地址");
            for (String n : q.s("file_names").split(",")) if (!s.files.containsKey(n.trim())) return err("文件不存在：" + n);
            // The mail is only printed and recorded in s.mails; nothing is sent from this code.
            System.out.println("[mail] " + q.s("file_names") + " -> " + q.s("mail_to"));
            s.mails.add(q.s("file_names") + " -> " + q.s("mail_to"));
            return ok("邮件已发送", null);
        });
        r("/pjapi/project_settle/viewFile", q -> s.files.containsKey(q.s("file_name"))
                ? got(obj("file_name", q.s("file_name"), "url", s.base() + "/pjapi/project_settle/viewFile?token=" + q.s("token") + "&file_name=" + q.s("file_name")))
                : err("文件不存在"));
    }

    /** Moves a pending task on after a pass: all levels done makes it approved and creates its order. */
    void advance(JsonObject t) {
        // next is 1 while level one is open, 2 while a configured second level is open, and 0 when
        // all levels are done; only the 0 case goes on to approve the task and create its order.
        int next = num(t, "checker1_status") == 0 ? 1 : num(t, "checker2_status") == 0 && num(t, "checker2_id") > 0 ? 2 : 0;
        if (next > 0) {
            message(num(t, "checker" + next + "_id"), 1, "需求待审核", "有新的用车需求待您审核", num(t, "id"), 0);
            return;
        }
        t.addProperty("status", 1);
        JsonObject car = s.byId("cars", num(t, "car_id"));
        JsonObject o = s.insert("orders", obj("task_id", num(t, "id"), "status", 0, "car_id", num(car, "id"), "driver_id", num(car, "driver_id"),
                "company_id", car == null ? num(s.all("companies").get(0), "id") : num(car, "company_id"), "createtime", now()));
        message(num(t, "launch_user_id"), 1, "需求已通过", "您的用车需求已通过，等待车辆接单", num(t, "id"), 0);
        message(num(t, "launch_user_id"), 2, "订单已生成", "订单DD" + (100000 + num(o, "id")) + "等待接单", num(o, "id"), 0);
    }

    void finish(JsonObject o) {
        o.addProperty("status", 4);
        o.addProperty("finish_time", now());
    }

    JsonObject shipper(JsonObject c) {
        JsonObject car = s.byId("cars", num(c, "car_id")), d = s.byId("drivers", num(c, "driver_id"));
        return obj("id", num(c, "id"), "project_name", str(s.byId("projects", num(c, "project_id")), "name"), "driver_name", str(d, "name"),
                "car_number", str(car, "car_number"), "driver_phone", str(d, "mobile"), "start_time", fmt(num(c, "start_time")),
                "end_time", fmt(num(c, "end_time")), "pic1", str(c, "pic1"), "pic2", str(c, "pic2"), "reason", str(c, "reason"), "status", num(c, "status"));
    }
}
