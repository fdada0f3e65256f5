// Stand-in for the app's backend server: AccountApi endpoints (SMS code, login, password and phone, user info,
// account closing, feedback, version check, uploads, messages, points) and the helpers the modules share.
package backend;

import static backend.ShopApi.fail;
import static backend.ShopApi.find;
import static backend.ShopApi.fmt;
import static backend.ShopApi.listPage;
import static backend.ShopApi.o;
import static backend.ShopApi.where;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.Utils.API;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class AccountApi {
    static final String COMPANY = "E74ECFF824000000A000000000160000";
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.route(API.GET_PHONE_CODE, req -> {
            String phone = req.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            JSONArray codes = b.table("smsCodes");
            codes.remove(find(codes, "phone", phone));
            codes.add(o("phone", phone, "code", String.format("%06d", RANDOM.nextInt(1000000))));
            return null;
        });
        b.route(API.GET_LOGIN, req -> {
            String phone = req.get("phone");
            JSONObject u = find(b.table("users"), "phone", phone);
            if (req.params.containsKey("verificationCode")) {
                JSONObject code = find(b.table("smsCodes"), "phone", phone);
                if (code == null || !code.getString("code").equals(req.get("verificationCode"))) {
                    throw fail("验证码错误");
                }
                b.table("smsCodes").remove(code);
                if (u == null) {
                    u = o("id", newId(), "phone", phone, "password", "", "nickName", "婴联邦用户" + phone.substring(7),
                            "photo", "", "balance", 0, "integral", 100);
                    b.table("users").add(u);
                    b.table("integralFlows").add(o("id", newId(), "userId", u.get("id"), "integral", "+100",
                            "title", "注册赠送", "createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
                }
            } else {
                String pwd = req.get("passWord");
                if (u == null || pwd.isEmpty() || !pwd.equals(u.getString("password"))) {
                    throw fail("账号或密码错误");
                }
            }
            String token = UUID.randomUUID().toString();
            b.tokens.put(token, u.getString("id"));
            return o("id", u.get("id"), "token", token, "totalAmount", u.get("balance"), "companyId", COMPANY,
                    "phone", phone, "name", u.get("nickName"), "headImage", u.get("photo"), "flow", u.get("integral"));
        });
        b.route(API.GET_UPDATE_PASSWORD, req -> {
            JSONObject u = find(b.table("users"), "phone", req.get("phone"));
            if (u == null || req.get("passWord").isEmpty()) {
                throw fail("该手机号未注册");
            }
            u.put("password", req.get("passWord"));
            return null;
        });
        // type "0": the phone must be free (binding a new phone); otherwise it must be registered
        b.route(API.GET_USER_PHONE_PRUE, req -> {
            boolean used = find(b.table("users"), "phone", req.get("phone")) != null;
            if (used == "0".equals(req.get("type"))) {
                throw fail(used ? "该手机号已注册" : "该手机号未注册");
            }
            return null;
        });
        b.route(API.GET_UPDATE_PHONE, req -> {
            JSONObject u = me(b, req);
            String phone = req.get("phone");
            JSONObject code = find(b.table("smsCodes"), "phone", phone);
            if (code == null || !code.getString("code").equals(req.get("verificationCode"))) {
                throw fail("验证码错误");
            }
            if (find(b.table("users"), "phone", phone) != null) {
                throw fail("该手机号已注册");
            }
            b.table("smsCodes").remove(code);
            u.put("phone", phone);
            return null;
        });
        b.route(API.GET_USER_BY_ID, req -> {
            JSONObject u = me(b, req);
            return o("totalAmount", u.get("balance"), "headImage", u.get("photo"), "name", u.get("nickName"),
                    "phone", u.get("phone"), "flow", u.get("integral"),
                    "ticket", String.valueOf(where(b.table("userCoupons"), "userId", u.get("id")).stream()
                            .filter(c -> "0".equals(c.getString("status"))).count()),
                    "collect", String.valueOf(where(b.table("collects"), "userId", u.get("id")).size()));
        });
        b.route(API.ACCOUNT_CANCELLATION, req -> {
            // the account the phone names; with a token, it must be that user's
            JSONObject u = find(b.table("users"), "phone", req.get("phone"));
            if (u == null || !req.get("token").isEmpty() && u != me(b, req)) {
                throw fail("该手机号未注册");
            }
            b.table("users").remove(u);
            b.tokens.values().removeIf(id -> id.equals(u.getString("id")));
            b.table("babyRelations").removeAll(FamilyApi.rows(b, u));
            return null;
        });
        b.route(API.POST_FEED_BACK, req -> {
            if (req.get("content").trim().isEmpty()) {
                throw fail("请输入反馈内容");
            }
            b.table("feedbacks").add(o("id", newId(), "userId", me(b, req).get("id"), "content", req.get("content"),
                    "status", req.get("status"), "createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            return null;
        });
        // no update unless the data names another version ("appVersion": {version, force, updateInfo, versionUrl})
        b.route(API.POST_CHECK_VERSION, req -> {
            JSONObject v = b.db.getJSONObject("appVersion");
            boolean need = v != null && !v.getString("version").equals(req.get("version"));
            return o("needUpdate", need, "force", need && v.getBooleanValue("force"),
                    "updateInfo", need ? v.getString("updateInfo") : "", "versionUrl", need ? v.getString("versionUrl") : "");
        });
        // UP_LOAD_FILE and POST_UPLOAD_PHOTO share this path
        b.route(API.UP_LOAD_FILE, req -> {
            byte[] file = req.files.get("file");
            if (file == null) {
                throw fail("请选择文件");
            }
            String name = newId();
            b.uploads.put(name, file);
            String url = b.base() + "/files/" + name;
            return o("url", url, "showImg", url, "compressImg", url);
        });
        b.route(API.POST_UPDATE_USER_PHOTO, req -> {
            JSONObject u = me(b, req);
            if (!req.get("name").isEmpty()) {
                u.put("nickName", req.get("name"));
            }
            if (!req.get("headImage").isEmpty()) {
                u.put("photo", req.get("headImage"));
            }
            return null;
        });
        // messages for this user (by id, or by phone before they registered) and for everyone, newest first
        b.route(API.POST_INFORMATIONS, req -> {
            JSONObject u = me(b, req);
            List<JSONObject> list = new ArrayList<>();
            for (Object o : b.table("notices")) {
                JSONObject m = (JSONObject) o;
                String to = m.getString("userId") == null ? "" : m.getString("userId");
                String phone = m.getString("phone") == null ? "" : m.getString("phone");
                if (to.equals(u.get("id")) || to.isEmpty() && (phone.isEmpty() || phone.equals(u.get("phone")))) {
                    list.add(m);
                }
            }
            list.sort((x, y) -> y.getString("sendTime").compareTo(x.getString("sendTime")));
            return listPage(req, list);
        });
        b.route(API.GET_INTEGRAL_FLOW, req -> {
            JSONObject u = me(b, req);
            List<JSONObject> list = where(b.table("integralFlows"), "userId", u.get("id"));
            JSONObject p = listPage(req, list);
            p.put("id", u.get("id"));
            p.put("integral", u.getString("integral"));
            return p;
        });
    }

    // ---- helpers shared by the modules ----


    /** The user the token names (code 1001 when none). */
    static JSONObject me(Backend b, Backend.Req req) {
        JSONObject u = find(b.table("users"), "id", req.user());
        if (u == null) {
            throw new Backend.ApiError(Backend.UNLOGIN, "请先登录");
        }
        return u;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** Ids or URLs sent as "a,b" or as a JSON array. */
    static List<String> ids(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.trim().startsWith("[") ? JSON.parseArray(s, String.class) : Arrays.asList(s.split(","))) {
            if (!x.trim().isEmpty()) {
                l.add(x.trim());
            }
        }
        return l;
    }
}
