// Stand-in for the app's backend server: FamilyApi endpoints (babies, relatives, timeline and growth records,
// photos, devices, live pool and device data, swim history).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.Utils.API;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AccountApi.me;
import static backend.AccountApi.newId;
import static backend.ShopApi.fail;
import static backend.ShopApi.find;
import static backend.ShopApi.fmt;
import static backend.ShopApi.listPage;
import static backend.ShopApi.o;
import static backend.ShopApi.where;

class FamilyApi {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    static void register(Backend b) {
        // ---- babies ----
        Backend.Handler babyList = req -> {
            JSONObject u = me(b, req);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject row : rows(b, u)) {
                JSONObject baby = find(b.table("babies"), "id", row.get("babyId"));
                list.add(o("id", baby.get("id"), "babyId", baby.get("id"), "name", baby.get("name"), "gender", baby.get("gender"),
                        "birthDay", baby.get("birthDay"), "birthday", age(baby), "height", baby.get("height"), "weight", baby.get("weight"),
                        "imageUrl", baby.get("imageUrl"), "number", baby.get("number"), "admin", row.getBooleanValue("admin"),
                        "relationshipId", row.get("relationshipId"), "relationshipName", row.get("relationshipName"),
                        "status", row == defaultRow(b, u) ? "1" : "0",
                        "count", where(b.table("babyRecords"), "babyId", baby.get("id")).size() + "条记录"));
            }
            return o("list", list);
        };
        b.route(API.GET_BABY_LIST, babyList);
        b.route(API.GET_MEMBER_BABY, babyList);
        // the baby asked for, else the default one; code 1002 when the user has none
        b.route(API.GET_CURRENT_BABY_INFO, req -> {
            JSONObject u = me(b, req);
            JSONObject row = row(b, u, req.get("babyId"));
            row = row == null ? defaultRow(b, u) : row;
            if (row == null) {
                throw new Backend.ApiError(Backend.NOCONTENT, "暂无宝宝");
            }
            JSONObject baby = find(b.table("babies"), "id", row.get("babyId"));
            return o("babyId", baby.get("id"), "name", baby.get("name"), "birthday", age(baby), "date", baby.get("birthDay"),
                    "imageUrl", baby.get("imageUrl"), "gender", baby.get("gender"), "height", baby.get("height"),
                    "weight", baby.get("weight"), "creatorId", baby.get("creatorId"), "isAdmin", row.getBooleanValue("admin"),
                    "flag", row.getString("relationshipId").isEmpty(), "relationId", row.get("relationshipId"),
                    "relationName", row.get("relationshipName"), "bandSwimming", ring(b, baby.getString("id")) == null ? "0" : "1");
        });
        // add (no id) or edit a baby; the adder becomes its admin and it becomes the default baby
        b.route(API.GET_ADD_MEMBER_BABY, req -> {
            JSONObject u = me(b, req);
            JSONObject baby;
            JSONObject row;
            if (req.get("id").isEmpty()) {
                if (req.get("name").isEmpty() || req.get("birthday").isEmpty()) {
                    throw fail("请填写宝宝姓名和生日");
                }
                baby = o("id", newId(), "number", String.valueOf(100001 + b.table("babies").size()), "creatorId", u.get("id"));
                row = o("id", newId(), "babyId", baby.get("id"), "userId", u.get("id"), "phone", u.get("phone"),
                        "relationshipId", "", "relationshipName", "", "admin", true);
                b.table("babies").add(baby);
                b.table("babyRelations").add(row);
                makeDefault(b, u, row);
            } else {
                row = member(b, u, req.get("id"));
                baby = find(b.table("babies"), "id", req.get("id"));
            }
            String[][] fields = {{"name", "name"}, {"birthday", "birthDay"}, {"gender", "gender"}, {"height", "height"},
                    {"weight", "weight"}, {"imageUrl", "imageUrl"}};
            for (String[] f : fields) {
                if (!req.get(f[0]).isEmpty() || !baby.containsKey(f[1])) {
                    baby.put(f[1], req.get(f[0]));
                }
            }
            if (!req.get("relationshipId").isEmpty()) {
                bindRelation(b, row, req.get("relationshipId"));
            }
            return baby.getString("id");
        });
        // the admin deletes the baby with all its data; another member only leaves it
        b.route(API.POST_DELETE_BABY, req -> {
            JSONObject row = member(b, me(b, req), req.get("id"));
            if (row.getBooleanValue("admin")) {
                for (String t : new String[]{"babyRelations", "babyRecords", "equipments"}) {
                    b.table(t).removeAll(where(b.table(t), "babyId", req.get("id")));
                }
                b.table("babies").remove(find(b.table("babies"), "id", req.get("id")));
            } else {
                b.table("babyRelations").remove(row);
            }
            return null;
        });
        b.route(API.POST_BABY_STATUS, req -> {
            JSONObject u = me(b, req);
            makeDefault(b, u, member(b, u, req.get("id")));
            return null;
        });

        // ---- relatives ----
        b.route(API.GET_RELATION_LIST, req -> o("list", b.table("relations")));
        b.route(API.GET_RELATIVE_LIST, req -> {
            member(b, me(b, req), req.get("babyId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject row : where(b.table("babyRelations"), "babyId", req.get("babyId"))) {
                JSONObject m = user(b, row);
                list.add(o("relationshipId", row.get("relationshipId"), "relationshipName", row.get("relationshipName"),
                        "type", m == null ? "2" : "1", "memberCompanyId", m == null ? "" : m.get("id"),
                        "memberCompanyName", m == null ? "" : m.get("nickName"), "headImage", m == null ? "" : m.get("photo")));
            }
            return o("list", list);
        });
        // invite by phone: the relative joins the baby's family (now, or when that phone registers)
        b.route(API.ADD_USER_RELATIVE, req -> {
            JSONObject u = me(b, req);
            admin(b, u, req.get("babyId"));
            String phone = req.get("phone").replaceAll("[^0-9]", "");
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            for (JSONObject r : where(b.table("babyRelations"), "babyId", req.get("babyId"))) {
                if (phone.equals(r.getString("phone"))) {
                    throw fail("该亲友已在亲友团中");
                }
            }
            JSONObject invited = find(b.table("users"), "phone", phone);
            JSONObject row = o("id", newId(), "babyId", req.get("babyId"), "userId", invited == null ? "" : invited.get("id"),
                    "phone", phone, "relationshipId", "", "relationshipName", "", "admin", false);
            bindRelation(b, row, req.get("relationshipId"));
            b.table("babyRelations").add(row);
            JSONObject baby = find(b.table("babies"), "id", req.get("babyId"));
            b.table("notices").add(o("userId", invited == null ? "" : invited.get("id"), "phone", phone,
                    "sendTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    "content", u.get("nickName") + "邀请您作为" + baby.get("name") + "的" + row.get("relationshipName") + "加入亲友团"));
            return null;
        });
        // the user sets their own relation to a baby
        b.route(API.ADD_BABY_USER_RELATIONSHIP, req -> {
            JSONObject u = me(b, req);
            if (find(b.table("babies"), "id", req.get("babyId")) == null) {
                throw fail("宝宝不存在");
            }
            JSONObject row = row(b, u, req.get("babyId"));
            if (row == null) {
                row = o("id", newId(), "babyId", req.get("babyId"), "userId", u.get("id"), "phone", u.get("phone"),
                        "relationshipId", "", "relationshipName", "", "admin", false);
                b.table("babyRelations").add(row);
            }
            bindRelation(b, row, req.get("relationId"));
            return null;
        });
        b.route(API.DELETE_RELATIVE_BY_ID, req -> {
            JSONObject mine = admin(b, me(b, req), req.get("babyId"));
            for (JSONObject r : where(b.table("babyRelations"), "babyId", req.get("babyId"))) {
                if (r != mine && r.getString("relationshipId").equals(req.get("relationshipId"))) {
                    b.table("babyRelations").remove(r);
                    return null;
                }
            }
            throw fail("该亲友不存在");
        });

        // ---- timeline, growth records, photos ----
        b.route(API.GET_BABY_DYNAMIC_MSGS, req -> {
            member(b, me(b, req), req.get("babyId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : records(b, req.get("babyId"), "1234")) {
                list.add(view(b, r));
            }
            return listPage(req, list);
        });
        // DELETE_BABY_DYNAMIC_MSG and GET_DELETE_RECORD share this path
        b.route(API.DELETE_BABY_DYNAMIC_MSG, req -> {
            JSONObject r = find(b.table("babyRecords"), "id", req.get("id"));
            if (r == null) {
                throw fail("记录不存在");
            }
            member(b, me(b, req), r.getString("babyId"));
            b.table("babyRecords").remove(r);
            return null;
        });
        b.route(API.POST_SAVE_DIARY_PHOTO, req -> {
            JSONObject u = me(b, req);
            String babyId = babyId(b, u, req);
            if (req.get("imageUrl").isEmpty() && req.get("content").trim().isEmpty()) {
                throw fail("请添加照片或文字");
            }
            addRecord(b, babyId, u, "2", System.currentTimeMillis()).fluentPut("content", req.get("content"))
                    .fluentPut("imageUrlList", AccountApi.ids(req.get("imageUrl"))).fluentPut("thumbnailUrlList", AccountApi.ids(req.get("thumbnailUrl")));
            return null;
        });
        // diary photos of the default baby by day
        b.route(API.POST_DIARY_PHOTO, req -> {
            JSONObject u = me(b, req);
            Map<String, List<JSONObject>> days = new LinkedHashMap<>();
            for (JSONObject r : records(b, babyId(b, u, req), "2")) {
                List<JSONObject> day = days.computeIfAbsent(fmt(r.getLongValue("createTime"), "yyyy-MM-dd"), k -> new ArrayList<>());
                JSONArray urls = r.getJSONArray("imageUrlList");
                JSONArray thumbs = r.getJSONArray("thumbnailUrlList");
                for (int i = 0; i < urls.size(); i++) {
                    day.add(o("id", r.get("id"), "imageUrl", urls.get(i),
                            "thumbnailUrl", i < thumbs.size() ? thumbs.get(i) : urls.get(i)));
                }
            }
            List<JSONObject> list = new ArrayList<>();
            days.forEach((day, photos) -> {
                if (!photos.isEmpty()) {
                    list.add(o("date", day, "dateList", photos));
                }
            });
            return o("list", list);
        });
        b.route(API.POST_DELETE_DIARY_PHOTO, req -> {
            JSONObject u = me(b, req);
            for (String id : AccountApi.ids(req.get("photoIds"))) {
                JSONObject r = find(b.table("babyRecords"), "id", id);
                if (r != null && row(b, u, r.getString("babyId")) != null) {
                    b.table("babyRecords").remove(r);
                }
            }
            return null;
        });
        b.route(API.POST_GROW_UP_RECORD, req -> {
            member(b, me(b, req), req.get("babyId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : records(b, req.get("babyId"), "13")) {
                list.add(view(b, r));
            }
            return listPage(req, list);
        });
        // add (no id) or change a height/weight record. Unless forceSave: code 401 (msg = its id) when that date
        // has a record already, and {heightMsg, weightMsg} (not saved) when a value is out of the standard range
        b.route(API.POST_UPDATE_HEIGHT_WEIGHT, req -> {
            JSONObject u = me(b, req);
            String babyId = babyId(b, u, req);
            boolean force = "true".equals(req.get("forceSave"));
            try {
                new BigDecimal(req.get("height"));
                new BigDecimal(req.get("weight"));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的身高和体重");
            }
            JSONObject r = find(b.table("babyRecords"), "id", req.get("id"));
            for (JSONObject x : records(b, babyId, "13")) {
                if (r == null && fmt(x.getLongValue("createTime"), "yyyy-MM-dd").equals(req.get("date"))) {
                    if (!force) {
                        throw new Backend.ApiError("401", x.getString("id"));
                    }
                    r = x;
                }
            }
            long time = System.currentTimeMillis();
            try {
                time = new SimpleDateFormat("yyyy-MM-dd").parse(req.get("date")).getTime() + 12 * 3600000L;
            } catch (ParseException e) {
                // no date: now
            }
            JSONObject check = o("babyId", babyId, "createTime", time, "height", req.get("height"), "weight", req.get("weight"));
            JSONObject who = detail(b, check).getJSONObject("whoStandard");
            JSONObject msg = o("heightMsg", judge("身高", check.getDoubleValue("height"), who, "w2", "w5"),
                    "weightMsg", judge("体重", check.getDoubleValue("weight"), who, "w1", "w4"));
            if (!force && (!msg.getString("heightMsg").isEmpty() || !msg.getString("weightMsg").isEmpty())) {
                return msg;
            }
            if (r == null) {
                r = addRecord(b, babyId, u, "1", time);
            } else if (!r.getString("babyId").equals(babyId)) {
                throw fail("记录不存在");
            }
            r.putAll(o("createTime", time, "height", check.getString("height"), "weight", check.getString("weight")));
            updateBaby(b, r);
            return null;
        });
        b.route(API.GET_BABY_LIEF_RECORD_DETAIL, req -> {
            JSONObject r = find(b.table("babyRecords"), "id", req.get("id"));
            if (r == null) {
                throw fail("记录不存在");
            }
            member(b, me(b, req), r.getString("babyId"));
            return detail(b, r);
        });
        // photo albums by month
        b.route(API.GET_BABY_GROWTH_STAMP_LIST, req -> {
            member(b, me(b, req), req.get("babyId"));
            Map<String, JSONObject> months = new LinkedHashMap<>();
            for (String[] p : photos(b, req.get("babyId"), "")) {
                JSONObject m = months.computeIfAbsent(p[1], k -> o("name", k, "type", "1", "image", p[0], "num", "0"));
                m.put("num", String.valueOf(m.getIntValue("num") + 1));
            }
            return o("list", new ArrayList<>(months.values()));
        });
        b.route(API.GET_BABY_PHOTO_LIST, req -> {
            member(b, me(b, req), req.get("babyId"));
            List<JSONObject> list = new ArrayList<>();
            for (String[] p : photos(b, req.get("babyId"), req.get("name"))) {
                list.add(o("imageUrl", p[0]));
            }
            return listPage(req, list);
        });

        // ---- devices: swim rings (type "0") and changing tables / scales (type "1") ----
        b.route(API.POST_EQUIPMENTS, req -> listPage(req, where(b.table("equipments"), "userId", me(b, req).get("id"))));
        b.route(API.POST_DELETE_EQUIPMENT, req -> {
            JSONObject u = me(b, req);
            for (String id : AccountApi.ids(req.get("ids"))) {
                JSONObject e = find(b.table("equipments"), "id", id);
                if (e != null && e.get("userId").equals(u.get("id"))) {
                    unbind(b, e);
                }
            }
            return null;
        });
        b.route(API.POST_BIND_EQUIPMENT, req -> {
            JSONObject u = me(b, req);
            String code = req.get("deviceCode").isEmpty() ? req.get("equipCode") : req.get("deviceCode");
            JSONObject e = bind(b, u, babyId(b, u, req), code);
            return o("babyId", e.get("babyId"), "code", e.get("equipmentCode"));
        });
        b.route(API.POST_EQUIPMENT_STATUS, req -> o("status", ring(b, member(b, me(b, req), req.get("babyId")).getString("babyId")) == null ? "0" : "1"));
        // a scanned code: a swim ring or changing table is bound to the baby, a "video" code opens the live stream
        b.route(API.SCAN_CODE_ENTER, req -> {
            JSONObject u = me(b, req);
            String qr = req.get("qrcode");
            List<JSONObject> videos = new ArrayList<>();
            if (qr.contains("video")) {
                JSONObject live = b.db.getJSONObject("liveStream");
                String url = String.format(live.getString("videoUrl"), code(qr));
                videos.add(o("videoUrl", url, "h5Url", url,
                        "endTime", System.currentTimeMillis() + live.getLongValue("minutes") * 60000));
            } else {
                bind(b, u, babyId(b, u, req), qr);
            }
            return o("videoUrlList", videos);
        });
        b.route(API.SCAN_CODE_LOGIN, req -> {
            JSONObject u = me(b, req);
            bind(b, u, babyId(b, u, req), req.get("qrcode").isEmpty() ? req.get("code") : req.get("qrcode"));
            return null;
        });
        // the session so far of the swim ring bound to the baby: status "1", or "0" when none is bound (any more)
        b.route(API.POST_CALORIES, req -> {
            JSONObject e = ring(b, member(b, me(b, req), req.get("babyId")).getString("babyId"));
            if (e == null) {
                return o("status", "0", "calories", "0", "time", "0");
            }
            long s = (System.currentTimeMillis() - e.getLongValue("startMs")) / 1000;
            return o("status", "1", "time", String.valueOf(s), "calories", calories(b, s));
        });
        // the scale: "0"/"0" until the baby has lain on it a few seconds, then one measurement (kept as a record)
        b.route(API.GET_REALTIME_HEALTHY_DATA, req -> {
            me(b, req);
            JSONObject e = null;
            for (JSONObject x : where(b.table("equipments"), "babyId", req.get("babyId"))) {
                e = "1".equals(x.getString("equipmentType")) ? x : e;
            }
            if (e == null) {
                throw fail("请先连接抚触台");
            }
            if (System.currentTimeMillis() - e.getLongValue("startMs") < 5000) {
                return o("height", "0", "weight", "0");
            }
            JSONObject r = find(b.table("babyRecords"), "id", e.getString("recordId"));
            if (r == null) {
                JSONObject baby = find(b.table("babies"), "id", e.get("babyId"));
                double m = months(baby, System.currentTimeMillis());
                JSONObject std = b.db.getJSONObject("growthStandard");
                double h = baby.getDoubleValue("height") > 0 ? baby.getDoubleValue("height") : interp(std, "months", "height", m);
                double w = baby.getDoubleValue("weight") > 0 ? baby.getDoubleValue("weight") : interp(std, "months", "weight", m);
                r = addRecord(b, baby.getString("id"), find(b.table("users"), "id", e.get("userId")), "3", System.currentTimeMillis())
                        .fluentPut("height", String.format("%.1f", h)).fluentPut("weight", String.format("%.2f", w))
                        .fluentPut("shopName", poolName(b, e));
                e.put("recordId", r.get("id"));
                updateBaby(b, r);
            }
            return o("height", r.get("height"), "weight", r.get("weight"));
        });
        // a pool's air and water, computed per reading from the ranges in the data ("airWater")
        b.route(API.POST_REALTIME_DATA, req -> {
            if (req.get("shopId").isEmpty()) {
                throw fail("请选择门店");
            }
            double t = System.currentTimeMillis() / 3000.0 / 7 + Math.abs(req.get("shopId").hashCode() % 100);
            JSONObject out = new JSONObject();
            JSONObject defs = b.db.getJSONObject("airWater");
            for (String kind : new String[]{"air", "water"}) {
                List<JSONObject> list = new ArrayList<>();
                for (Object o : defs.getJSONArray(kind)) {
                    JSONObject d = (JSONObject) o;
                    double v = d.getDoubleValue("base") + d.getDoubleValue("amp") * Math.sin(t + list.size());
                    JSONArray limits = d.getJSONArray("limits");
                    int grade = 0;
                    while (grade < limits.size() && v > limits.getDoubleValue(grade)) {
                        grade++;
                    }
                    list.add(o("type", d.get("type"), "num", String.format("%." + d.getIntValue("digits") + "f", v),
                            "status", d.getJSONArray("status").get(grade)));
                }
                out.put(kind, list);
            }
            return out;
        });
        // swim history: totals (time in minutes) and the list of swims and measurements
        b.route(API.GET_BABY_LIFE_EQUIPMENT_DATA, req -> {
            member(b, me(b, req), req.get("babyId"));
            long time = 0;
            double cal = 0;
            List<JSONObject> swims = records(b, req.get("babyId"), "4");
            for (JSONObject r : swims) {
                time += r.getLongValue("timeLength");
                cal += r.getDoubleValue("calories");
            }
            return o("swimsNum", String.valueOf(swims.size()), "timeSum", String.valueOf(time / 60),
                    "caloriesSum", String.format("%.3f", cal), "measureNum", String.valueOf(records(b, req.get("babyId"), "3").size()));
        });
        b.route(API.GET_BABY_LIFE_EQUIPMENT_DATA_PAGE, req -> {
            member(b, me(b, req), req.get("babyId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : records(b, req.get("babyId"), "34")) {
                list.add(view(b, r).fluentPut("type", r.get("recordType")));
            }
            return listPage(req, list);
        });
    }

    // ---- family helpers ----

    /** The relation rows of this user (by id, or by phone for invitations made before they registered). */
    static List<JSONObject> rows(Backend b, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : b.table("babyRelations")) {
            JSONObject r = (JSONObject) o;
            if (u.get("id").equals(r.get("userId")) || "".equals(r.get("userId")) && u.get("phone").equals(r.get("phone"))) {
                l.add(r);
            }
        }
        return l;
    }

    private static JSONObject row(Backend b, JSONObject u, String babyId) {
        for (JSONObject r : rows(b, u)) {
            if (r.getString("babyId").equals(babyId)) {
                return r;
            }
        }
        return null;
    }

    private static JSONObject member(Backend b, JSONObject u, String babyId) {
        JSONObject r = row(b, u, babyId);
        if (r == null) {
            throw fail("宝宝不存在");
        }
        return r;
    }

    private static JSONObject admin(Backend b, JSONObject u, String babyId) {
        JSONObject r = member(b, u, babyId);
        if (!r.getBooleanValue("admin")) {
            throw fail("只有管理员才有权限哦~");
        }
        return r;
    }

    private static JSONObject defaultRow(Backend b, JSONObject u) {
        List<JSONObject> l = rows(b, u);
        for (JSONObject r : l) {
            if (r.getBooleanValue("default")) {
                return r;
            }
        }
        return l.isEmpty() ? null : l.get(0);
    }

    private static void makeDefault(Backend b, JSONObject u, JSONObject row) {
        for (JSONObject r : rows(b, u)) {
            r.put("default", r == row);
        }
    }

    private static String babyId(Backend b, JSONObject u, Backend.Req req) {
        if (!req.get("babyId").isEmpty()) {
            return member(b, u, req.get("babyId")).getString("babyId");
        }
        JSONObject r = defaultRow(b, u);
        if (r == null) {
            throw fail("请先添加宝宝");
        }
        return r.getString("babyId");
    }

    private static JSONObject user(Backend b, JSONObject row) {
        return "".equals(row.get("userId")) ? find(b.table("users"), "phone", row.get("phone"))
                : find(b.table("users"), "id", row.get("userId"));
    }

    /** Sets the row's relation (a relations label), unless another member of the baby has it. */
    private static void bindRelation(Backend b, JSONObject row, String label) {
        JSONObject rel = find(b.table("relations"), "label", label);
        if (rel == null) {
            throw fail("请选择关系");
        }
        for (JSONObject r : where(b.table("babyRelations"), "babyId", row.get("babyId"))) {
            if (r != row && label.equals(r.getString("relationshipId"))) {
                throw fail("该关系已被绑定");
            }
        }
        row.put("relationshipId", label);
        row.put("relationshipName", rel.get("value"));
    }

    // ---- records: "1" height/weight, "2" photos, "3" scale measurement, "4" swim ----

    private static JSONObject addRecord(Backend b, String babyId, JSONObject u, String type, long time) {
        JSONObject r = o("id", newId(), "babyId", babyId, "userId", u == null ? "" : u.get("id"), "recordType", type, "createTime", time);
        b.table("babyRecords").add(r);
        return r;
    }

    /** The baby's records of these types, newest first. */
    private static List<JSONObject> records(Backend b, String babyId, String types) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : where(b.table("babyRecords"), "babyId", babyId)) {
            if (types.contains(r.getString("recordType"))) {
                l.add(r);
            }
        }
        l.sort((x, y) -> Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime")));
        return l;
    }

    /** A record as the lists show it. */
    private static JSONObject view(Backend b, JSONObject r) {
        JSONObject baby = find(b.table("babies"), "id", r.get("babyId"));
        long t = r.getLongValue("createTime");
        JSONObject by = null;
        for (JSONObject x : where(b.table("babyRelations"), "babyId", r.get("babyId"))) {
            by = x.get("userId").equals(r.get("userId")) ? x : by;
        }
        JSONArray images = r.getJSONArray("imageUrlList");
        JSONObject v = (JSONObject) r.clone();
        v.putAll(o("date", fmt(t, "yyyy-MM-dd"), "week", WEEK[Integer.parseInt(fmt(t, "u")) % 7], "time", fmt(t, "HH:mm"),
                "babyName", baby.get("name"), "babyUrl", baby.get("imageUrl"), "age", (int) months(baby, t),
                "relationName", by == null ? "" : by.get("relationshipName"),
                "imageUrl", images == null || images.isEmpty() ? "" : images.get(0)));
        return v;
    }

    /** Photos of the baby's timeline as {url, month}, newest first, of one month ("yyyy-MM") or all. */
    private static List<String[]> photos(Backend b, String babyId, String month) {
        List<String[]> l = new ArrayList<>();
        for (JSONObject r : records(b, babyId, "2")) {
            String m = fmt(r.getLongValue("createTime"), "yyyy-MM");
            for (Object url : r.getJSONArray("imageUrlList")) {
                if (month.isEmpty() || month.equals(m)) {
                    l.add(new String[]{(String) url, m});
                }
            }
        }
        return l;
    }

    /** The baby's height and weight follow its newest measurement. */
    private static void updateBaby(Backend b, JSONObject r) {
        JSONObject latest = records(b, r.getString("babyId"), "13").get(0);
        JSONObject baby = find(b.table("babies"), "id", r.get("babyId"));
        baby.put("height", latest.get("height"));
        baby.put("weight", latest.get("weight"));
    }

    /** A height/weight record against the WHO and nine-city ranges for the baby's age ("growthStandard" data). */
    private static JSONObject detail(Backend b, JSONObject r) {
        JSONObject baby = find(b.table("babies"), "id", r.get("babyId"));
        JSONObject std = b.db.getJSONObject("growthStandard");
        double m = months(baby, r.getLongValue("createTime"));
        double h = interp(std, "months", "height", m);
        double w = interp(std, "months", "weight", m);
        double wh = interp(std, "height", "weight", r.getDoubleValue("height"));
        return o("babyDetails", o("id", r.get("id"), "babyId", baby.get("id"), "babyName", baby.get("name"),
                        "babyUrl", baby.get("imageUrl"), "age", (int) m, "height", r.getDoubleValue("height"),
                        "weight", r.getDoubleValue("weight")),
                "whoStandard", o("w1", f2(w * 0.8), "w2", f2(h * 0.93), "w3", f2(wh * 0.8),
                        "w4", f2(w * 1.2), "w5", f2(h * 1.07), "w6", f2(wh * 1.2)),
                "nineCityStandard", o("j1", f2(w * 0.85), "j2", f2(h * 0.95), "j3", f2(w * 1.15), "j4", f2(h * 1.05)),
                "whoGeneralRating", o("w7", String.format("%+.2f", (r.getDoubleValue("weight") - w) / (w * 0.1))));
    }

    private static String judge(String what, double v, JSONObject who, String low, String high) {
        return v < who.getDoubleValue(low) ? what + "偏低" : v > who.getDoubleValue(high) ? what + "偏高" : "";
    }

    private static String f2(double v) {
        return String.format("%.2f", v);
    }

    /** Linear interpolation of table y over table x (both arrays of the standard). */
    private static double interp(JSONObject std, String x, String y, double at) {
        JSONArray xs = std.getJSONArray(x);
        JSONArray ys = std.getJSONArray(y);
        int i = 1;
        while (i < xs.size() - 1 && at > xs.getDoubleValue(i)) {
            i++;
        }
        double x0 = xs.getDoubleValue(i - 1);
        double y0 = ys.getDoubleValue(i - 1);
        return y0 + (ys.getDoubleValue(i) - y0) * (at - x0) / (xs.getDoubleValue(i) - x0);
    }

    /** The baby's age in months at this time. */
    private static double months(JSONObject baby, long at) {
        try {
            long born = new SimpleDateFormat("yyyy-MM-dd").parse(baby.getString("birthDay")).getTime();
            return Math.max(0, (at - born) / (30.44 * 86400000));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The age as the baby headers show it: "1岁2个月", "3个月" or "12天". */
    private static String age(JSONObject baby) {
        double m = months(baby, System.currentTimeMillis());
        int mm = (int) m;
        return mm >= 12 ? mm / 12 + "岁" + (mm % 12 > 0 ? mm % 12 + "个月" : "") : mm > 0 ? mm + "个月" : (int) (m * 30.44) + "天";
    }

    // ---- devices ----

    private static String code(String qr) {
        return qr.substring(qr.lastIndexOf('/') + 1);
    }

    /** Binds the device to the baby (one ring and one scale per baby); any earlier binding of it ends. */
    private static JSONObject bind(Backend b, JSONObject u, String babyId, String qr) {
        String code = code(qr).trim();
        if (code.isEmpty()) {
            throw fail("请扫描正确的二维码");
        }
        String type = qr.contains("touching") ? "1" : "0";
        for (Object o : new ArrayList<>(b.table("equipments"))) {
            JSONObject e = (JSONObject) o;
            if (code.equals(e.get("equipmentCode")) || babyId.equals(e.get("babyId")) && type.equals(e.get("equipmentType"))) {
                unbind(b, e);
            }
        }
        long now = System.currentTimeMillis();
        JSONObject e = o("id", newId(), "userId", u.get("id"), "babyId", babyId, "equipmentCode", code, "equipmentType", type,
                "startTime", fmt(now, "yyyy-MM-dd HH:mm"), "startMs", now);
        b.table("equipments").add(e);
        return e;
    }

    /** Unbinds; a swim ring's session becomes a swim record on the baby's timeline. */
    private static void unbind(Backend b, JSONObject e) {
        b.table("equipments").remove(e);
        long s = (System.currentTimeMillis() - e.getLongValue("startMs")) / 1000;
        if ("0".equals(e.get("equipmentType")) && s > 0) {
            addRecord(b, e.getString("babyId"), find(b.table("users"), "id", e.get("userId")), "4", System.currentTimeMillis())
                    .fluentPut("timeLength", String.valueOf(s)).fluentPut("calories", calories(b, s))
                    .fluentPut("shopName", poolName(b, e));
        }
    }

    /** The name of the pool the device stands in ("deviceShops"), or "". */
    private static Object poolName(Backend b, JSONObject e) {
        JSONObject shop = find(b.table("shops"), "id", b.db.getJSONObject("deviceShops").get(e.get("equipmentCode")));
        return shop == null ? "" : shop.get("shopName");
    }

    /** The swim ring bound to the baby, or null. */
    private static JSONObject ring(Backend b, String babyId) {
        for (JSONObject e : where(b.table("equipments"), "babyId", babyId)) {
            if ("0".equals(e.get("equipmentType"))) {
                return e;
            }
        }
        return null;
    }

    private static String calories(Backend b, long seconds) {
        return String.format("%.3f", seconds * b.db.getDoubleValue("swimKcalPerMinute") / 60);
    }
}
