// Stand-in for the app's backend server: ShopApi endpoints (home, shops, services, bookings, favourites, articles, search).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.Utils.API;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class ShopApi {
    static void register(final Backend b) {
        b.route(API.GET_BANNER_WITH_BG_COLORS, r -> where(b.table("banners"), "position", r.get("position")));
        b.route(API.GET_SEC_ADV, r -> o("list", where(b.table("advs"), "position", r.get("position"))));
        // the contest popup shows once per device
        b.route(API.POST_MATCH_REMINDER, r -> {
            String key = r.get("machineId") + "/" + r.get("matchId");
            JSONArray t = b.table("matchReminders");
            if (t.contains(key)) {
                return "1";
            }
            t.add(key);
            return "0";
        });
        b.route(API.SHOP_LIST_WITH_TYPE, r -> {
            List<JSONObject> all = shops(b, r, r.get("shopType"));
            JSONArray list = new JSONArray();
            for (JSONObject s : page(r, all)) {
                List<JSONObject> cards = where(b.table("cards"), "shopId", s.get("id"));
                Double d = dist(r, s);
                list.add(o("shopId", s.get("id"), "shopName", s.get("shopName"), "logoUrl", s.get("logoUrl"), "shopType", s.get("shopType"),
                        "discountNum", cards.size(), "floorPrice", floor(cards), "distance", d == null ? 0 : d));
            }
            return o("totalPage", String.valueOf(all.size()), "shopList", list);
        });
        b.route(API.GET_NATATORIUM_LIST_PAGE, r -> {
            List<JSONObject> all = shops(b, r, "0");
            JSONArray list = new JSONArray();
            for (JSONObject s : page(r, all)) {
                list.add(o("id", s.get("id"), "name", s.get("shopName"), "logoUrl", s.get("logoUrl"), "address", s.get("address"),
                        "distance", ds(r, s), "price", floor(where(b.table("cards"), "shopId", s.get("id")))));
            }
            return o("totalPage", String.valueOf(pages(r, all)), "list", list);
        });
        b.route(API.RECOMMEND_SHOP_LIST, r -> {
            List<JSONObject> all = shops(b, r, null);
            JSONArray list = new JSONArray();
            for (JSONObject s : page(r, all)) {
                list.add(o("id", s.get("id"), "shopName", s.get("shopName"), "logoUrl", s.get("logoUrl"), "distance", ds(r, s),
                        "shopAddress", s.get("address"), "mechantTabs", s.get("labelList"), "managementType", s.get("shopType"),
                        "listTimesCard", where(b.table("cards"), "shopId", s.get("id"))));
            }
            return o("pageTotal", String.valueOf(pages(r, all)), "list", list);
        });
        b.route(API.TIME_CARD_LIST, r -> {
            List<JSONObject> cards = where(b.table("cards"), "shopId", r.get("shopId"));
            cards.removeAll(where(b.table("cards"), "id", r.get("cardId")));
            return o("timesCardList", page(r, cards), "shopName", find(b, "shops", r.get("shopId")).get("shopName"));
        });
        b.route(API.GET_SHOP_DETAIL_BY_ID, r -> {
            JSONObject s = find(b, "shops", r.get("shopId"));
            JSONObject d = (JSONObject) s.clone();
            d.put("shopId", s.get("id"));
            d.put("positionAddress", s.get("address"));
            d.put("distance", ds(r, s));
            d.put("collect", collect(b, uid(b, r), s.getString("id")) == null ? "0" : "1");
            d.put("teacherList", where(b.table("technicians"), "shopId", s.get("id")));
            d.put("serviceList", where(b.table("services"), "shopId", s.get("id")));
            JSONArray cards = new JSONArray();
            for (JSONObject c : where(b.table("cards"), "shopId", s.get("id"))) {
                cards.add(with(c, "shopName", s.get("shopName")));
            }
            d.put("timesCardList", cards);
            return d;
        });
        b.route(API.GET_WATER_BY_ID, r -> find(b, "technicians", r.get("id")));
        b.route(API.GET_SERVICE_LIST, r -> {
            List<JSONObject> all = where(b.table("services"), "shopId", r.get("shopId"));
            all.removeAll(where(b.table("services"), "id", r.get("serviceId")));
            return o("totalPage", pages(r, all), "serviceList", page(r, all));
        });
        b.route(API.GET_SHOP_SERVER_LIST, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject sv : where(b.table("services"), "shopId", r.get("shopId"))) {
                list.add(with(sv, "imageUrl", sv.get("serviceImageUrl")));
            }
            return o("list", list);
        });
        b.route(API.GET_SHOP_SERVICE_DETAIL_BY_ID, r -> {
            JSONObject sv = find(b, "services", r.get("serviceId")), s = find(b, "shops", sv.getString("shopId"));
            JSONObject d = with(sv, "bannerList", Collections.singletonList(o("imageUrl", sv.get("serviceImageUrl"))));
            d.put("num", sv.getString("reserveNum"));
            d.put("managementTypeId", s.get("shopType"));
            d.put("shopList", Collections.singletonList(shopRef(r, s)));
            d.put("timesCardList", where(b.table("cards"), "shopId", s.get("id")));
            return d;
        });

        // bookings: status 0 booked, 1 in progress, 2 done, 3 cancelled
        b.route(API.GET_APPOINTMENT_TIME, r -> {
            JSONObject s = find(b, "shops", r.get("shopId"));
            int techs = where(b.table("technicians"), "shopId", s.get("id")).size();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            JSONArray list = new JSONArray();
            for (Object t : s.getJSONArray("times")) {
                String at = r.get("appointmentTime") + " " + t;
                if (at.compareTo(now) > 0 && busy(b, s.getString("id"), at).size() < techs) {
                    list.add(o("time", t));
                }
            }
            return o("list", list);
        });
        b.route(API.GET_TECHNICIAN_STATUS, r -> {
            String at = r.get("appointmentTime");
            Set<String> busy = busy(b, r.get("shopId"), at.substring(0, Math.min(16, at.length())));
            JSONArray list = new JSONArray();
            for (JSONObject t : where(b.table("technicians"), "shopId", r.get("shopId"))) {
                list.add(o("technicianId", t.get("id"), "technicianName", t.get("name"), "headUrl", t.get("headUrl"), "remark", t.get("remark"),
                        "technicianStatus", busy.contains(t.getString("id")) ? "1" : "0"));
            }
            return o("list", list);
        });
        b.route(API.POST_ADD_APPOINTMENT, r -> {
            String user = r.user(), at = r.get("appointmentTime");
            JSONObject s = find(b, "shops", r.get("shopId")), sv = find(b, "services", r.get("serviceId"));
            JSONObject t = find(b, "technicians", r.get("teacherId"));
            if (busy(b, s.getString("id"), at).contains(t.getString("id"))) {
                throw fail("该技师此时段已被预约，请重新选择");
            }
            JSONArray all = b.table("appointments");
            String code = "YY" + System.currentTimeMillis() + all.size();
            JSONObject a = o("id", "ap" + (all.size() + 1), "orderCode", code, "orderCode2", code, "userId", user, "status", 0,
                    "shopId", s.get("id"), "name", s.get("shopName"), "address", s.get("address"), "logoUrl", s.get("logoUrl"), "fixPhone", s.get("linkPhone"),
                    "serviceId", sv.get("id"), "serviceName", sv.get("name"), "cashCollection", sv.getString("price"),
                    "technicianId", t.get("id"), "technicianName", t.get("name"), "appointmentTime", at, "userName", r.get("name"),
                    "userPhone", r.get("phone"), "gender", r.get("gender"), "remark", r.get("remark"), "createTime", fmt(System.currentTimeMillis()));
            all.add(a);
            sv.put("reserveNum", sv.getIntValue("reserveNum") + 1);
            return a;
        });
        b.route(API.GET_APPOINTMENT_SERVE_LIST, r -> {
            List<JSONObject> mine = where(b.table("appointments"), "userId", r.user());
            if (!r.get("status").isEmpty()) {
                mine.retainAll(where(b.table("appointments"), "status", r.get("status")));
            }
            Collections.reverse(mine);
            return o("list", page(r, mine));
        });
        b.route(API.GET_APPOINTMENT_SUB_ORDER_BY_ID, r -> {
            JSONObject a = mine(b, r, "appointments", r.get("orderId")), sv = find(b, "services", a.getString("serviceId"));
            return o("id", a.get("id"), "order_code", a.get("orderCode"), "status", a.get("status"), "shop_id", a.get("shopId"),
                    "service_id", sv.get("id"), "service_name", sv.get("name"), "imageUrl", sv.get("serviceImageUrl"), "serviceTime", sv.get("serviceTime"),
                    "price", a.get("cashCollection"), "technician_id", a.get("technicianId"), "technician_name", a.get("technicianName"),
                    "user_name", a.get("userName"), "user_phone", a.get("userPhone"), "gender", a.get("gender"), "remark", a.get("remark"));
        });
        b.route(API.GET_CANCEL_APPOINTMENT, r -> {
            JSONObject a = mine(b, r, "appointments", r.get("id"));
            if (a.getIntValue("status") != 0) {
                throw fail("该预约当前不可取消");
            }
            a.put("status", 3);
            a.put("memberRemark", r.get("memberRemark"));
            return null;
        });

        // favourites: collectType 0 article, 1 shop
        b.route(API.POST_COLLECT_MESSAGE, r -> {
            String user = r.user();
            if (collect(b, user, r.get("messageId")) == null) {
                b.table("collects").add(o("userId", user, "messageId", r.get("messageId"), "collectType", r.get("collectType")));
            }
            return null;
        });
        b.route(API.POST_CANCEL_MESSAGE, r -> {
            b.table("collects").remove(collect(b, r.user(), r.get("messageId")));
            return null;
        });
        b.route(API.POST_COLLECT_SHOP, r -> {
            List<JSONObject> mine = where(b.table("collects"), "userId", r.user(), "collectType", r.get("type"));
            Collections.reverse(mine);
            JSONArray list = new JSONArray();
            for (JSONObject c : page(r, mine)) {
                if ("0".equals(r.get("type"))) {
                    list.add(article(find(b, "articles", c.getString("messageId"))));
                } else {
                    JSONObject s = find(b, "shops", c.getString("messageId"));
                    list.add(o("id", s.get("id"), "name", s.get("shopName"), "logoUrl", s.get("logoUrl"), "address", s.get("address"), "shopType", s.get("shopType")));
                }
            }
            return o("list", list);
        });

        // articles (messageClassify 0 swim, 1 recovery, 2 massage; messageStyle 3 = video)
        b.route(API.MESSAGE_RECOMMEND_PAGE, r -> articles(r, where(b.table("articles"), "recommend", true)));
        b.route(API.GET_HOME_PAGE, r -> articles(r, where(b.table("articles"), "messageClassify", r.get("messageClassify"))));
        b.route(API.GET_ACTION_VIDEO, r -> articles(r, where(b.table("articles"), "messageStyle", 3)));
        b.route(API.GET_WEB_BY_ID, r -> {
            JSONObject a = find(b, "articles", r.get("id"));
            a.put("count", String.valueOf(a.getIntValue("count") + 1));
            return o("title", a.get("title"), "subTitle", a.get("subTitle"), "content", a.get("content"), "contentUrl", a.get("contentUrl"),
                    "getCollect", collect(b, uid(b, r), a.getString("id")) == null ? "0" : "1");
        });

        // search
        b.route(API.POST_HEAT_TITLE, r -> o("list", b.table("heatTitles")));
        b.route(API.POST_VAGUE_TITLE, r -> {
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject a : where(b.table("articles"))) {
                if ((a.getString("title") + a.getString("subTitle")).contains(r.get("keyword"))) {
                    hits.add(a);
                }
            }
            // the search list shows messageClassify as it comes: its label
            JSONObject found = articles(r, hits);
            for (Object a : found.getJSONArray("list")) {
                ((JSONObject) a).put("messageClassify", new String[]{"婴儿游泳", "产后康复", "儿童推拿"}[((JSONObject) a).getIntValue("messageClassify")]);
            }
            return found;
        });
        b.route(API.SEARCH_SHOP_BY_KEYWORDS, r -> {
            String kw = r.get("keyword");
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject s : shops(b, r, null)) {
                boolean shopHit = (s.getString("shopName") + s.getString("address")).contains(kw);
                JSONArray svs = new JSONArray();
                for (JSONObject sv : where(b.table("services"), "shopId", s.get("id"))) {
                    if (shopHit || sv.getString("name").contains(kw)) {
                        svs.add(o("id", sv.get("id"), "serviceName", sv.get("name"), "price", sv.get("price"), "memberPrice", sv.get("memberPrice"),
                                "serviceQuantitySold", sv.get("reserveNum"), "fitAge", sv.get("fitAge"), "serviceTime", sv.get("serviceTime"), "serviceType", sv.get("serviceType")));
                    }
                }
                if (shopHit || !svs.isEmpty()) {
                    hits.add(o("id", s.get("id"), "shopName", s.get("shopName"), "logoUrl", s.get("logoUrl"), "shopAddress", s.get("address"),
                            "distance", ds(r, s), "phone", s.get("linkPhone"), "mechantTabs", s.getJSONArray("labelList").toJSONString(),
                            "managementType", s.get("shopType"), "listServiceSearchs", svs));
                }
            }
            return o("list", page(r, hits));
        });
    }

    // ---- helpers shared with the other modules ----

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    /** A copy of row with more keys. */
    static JSONObject with(JSONObject row, Object... kv) {
        JSONObject j = (JSONObject) row.clone();
        j.putAll(o(kv));
        return j;
    }

    /** Rows whose keys have these values (compared as text). */
    static List<JSONObject> where(JSONArray t, Object... kv) {
        List<JSONObject> l = new ArrayList<>();
        rows:
        for (int i = 0; i < t.size(); i++) {
            JSONObject row = t.getJSONObject(i);
            for (int k = 0; k < kv.length; k += 2) {
                if (!String.valueOf(kv[k + 1]).equals(row.getString((String) kv[k]))) {
                    continue rows;
                }
            }
            l.add(row);
        }
        return l;
    }

    /** The first row whose key has this value, or null. */
    static JSONObject find(JSONArray t, String key, Object value) {
        List<JSONObject> l = where(t, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static JSONObject find(Backend b, String table, String id) {
        JSONObject row = find(b.table(table), "id", id);
        if (row == null) {
            throw new Backend.ApiError(Backend.NOCONTENT, "数据不存在");
        }
        return row;
    }

    /** A row of the calling user. */
    static JSONObject mine(Backend b, Backend.Req r, String table, String id) {
        JSONObject row = find(b, table, id);
        if (!r.user().equals(row.getString("userId"))) {
            throw new Backend.ApiError(Backend.NOCONTENT, "数据不存在");
        }
        return row;
    }

    /** The user the token names, or null. */
    static String uid(Backend b, Backend.Req r) {
        return b.tokens.get(r.get("token"));
    }

    static Backend.ApiError fail(String msg) {
        return new Backend.ApiError("500", msg);
    }

    static <T> List<T> page(Backend.Req r, List<T> l) {
        int size = Math.max(1, r.getInt("pageSize", 20)), from = Math.max(0, r.getInt("pageNum", 1) - 1) * size;
        return new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
    }

    /** One page as {"list":[…],"totalPage":count of all} (those lists read totalPage as the count). */
    static JSONObject listPage(Backend.Req r, List<?> all) {
        return o("list", page(r, all), "totalPage", all.size());
    }

    static int pages(Backend.Req r, List<?> l) {
        int size = Math.max(1, r.getInt("pageSize", 20));
        return (l.size() + size - 1) / size;
    }

    static String fmt(long ms) {
        return fmt(ms, "yyyy-MM-dd HH:mm:ss");
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Metres from the request's latitude/longitude to the shop, or null without a location. */
    static Double dist(Backend.Req r, JSONObject s) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(r.get("latitude"))), la2 = Math.toRadians(s.getDoubleValue("latitude"));
            double dl = Math.toRadians(Double.parseDouble(r.get("longitude")) - s.getDoubleValue("longitude"));
            double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
            return Math.round(6371000 * Math.acos(Math.min(1, c)) * 10) / 10.0;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String ds(Backend.Req r, JSONObject s) {
        Double d = dist(r, s);
        return d == null ? "" : String.valueOf(d);
    }

    /** Shops of a type (null: all), nearest first when the request has a location. */
    static List<JSONObject> shops(Backend b, final Backend.Req r, String type) {
        List<JSONObject> l = type == null ? where(b.table("shops")) : where(b.table("shops"), "shopType", type);
        if (dist(r, l.isEmpty() ? new JSONObject() : l.get(0)) != null) {
            l.sort((x, y) -> Double.compare(dist(r, x), dist(r, y)));
        }
        return l;
    }

    /** A shop as ShopListEntity. */
    static JSONObject shopRef(Backend.Req r, JSONObject s) {
        return o("shopId", s.get("id"), "shopName", s.get("shopName"), "address", s.get("address"), "fixPhone", s.get("linkPhone"), "length", ds(r, s));
    }

    private static String floor(List<JSONObject> cards) {
        double min = 0;
        for (JSONObject c : cards) {
            min = min == 0 ? c.getDoubleValue("price") : Math.min(min, c.getDoubleValue("price"));
        }
        return String.valueOf(min);
    }

    private static JSONObject collect(Backend b, String user, String messageId) {
        List<JSONObject> l = where(b.table("collects"), "userId", user, "messageId", messageId);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Technicians of a shop booked (status 0 or 1) at "yyyy-MM-dd HH:mm". */
    private static Set<String> busy(Backend b, String shopId, String at) {
        Set<String> ids = new HashSet<>();
        for (JSONObject a : where(b.table("appointments"), "shopId", shopId, "appointmentTime", at)) {
            if (a.getIntValue("status") < 2) {
                ids.add(a.getString("technicianId"));
            }
        }
        return ids;
    }

    private static JSONObject article(JSONObject a) {
        return o("id", a.get("id"), "title", a.get("title"), "content", a.get("subTitle"), "messageClassify", a.get("messageClassify"),
                "messageStyle", a.get("messageStyle"), "imageList", a.get("imageList"), "count", a.get("count"));
    }

    private static JSONObject articles(Backend.Req r, List<JSONObject> all) {
        JSONArray list = new JSONArray();
        for (JSONObject a : page(r, all)) {
            list.add(article(a));
        }
        return o("list", list);
    }
}
