// Stand-in for the app's backend server: TradeApi endpoints (coupons, times cards, orders and payment, wallet, seckill, group buy, time-limited offers).
package backend;

import static backend.ShopApi.fail;
import static backend.ShopApi.find;
import static backend.ShopApi.fmt;
import static backend.ShopApi.mine;
import static backend.ShopApi.o;
import static backend.ShopApi.page;
import static backend.ShopApi.shopRef;
import static backend.ShopApi.time;
import static backend.ShopApi.where;
import static backend.ShopApi.with;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.Utils.API;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TradeApi {
    static void register(final Backend b) {
        // coupons: status 3 not received, 0 received, 1 used, 2 expired; ticketType 1 满减, 0 体验
        b.route(API.QUERY_REMIND_TICKET, r -> {
            String user = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject c : where(b.table("coupons"), "newUser", true)) {
                if (received(b, user, c) == null) {
                    list.add(coupon(c, null));
                }
            }
            return o("list", list);
        });
        b.route(API.RECEIVE_COUPON, r -> {
            String user = r.user();
            List<JSONObject> l = where(b.table("coupons"), "ticketId", r.get("ticketId"));
            if (l.isEmpty()) {
                throw fail("优惠券不存在");
            }
            if (received(b, user, l.get(0)) != null) {
                throw fail("您已领取过该优惠券");
            }
            JSONArray t = b.table("userCoupons");
            JSONObject uc = o("id", "uc" + (t.size() + 1), "userId", user, "ticketId", r.get("ticketId"), "status", "0");
            t.add(uc);
            return uc;
        });
        b.route(API.QUERY_RECEIVED_COUPON, r -> {
            String user = r.user();
            JSONArray full = new JSONArray(), exp = new JSONArray();
            for (JSONObject c : where(b.table("coupons"))) {
                if (applies(c, r.get("orgId"))) {
                    ("1".equals(c.getString("ticketType")) ? full : exp).add(coupon(c, received(b, user, c)));
                }
            }
            return o("componTicket", full, "experienceTicket", exp);
        });
        b.route(API.MY_COUPON_LIST, r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject uc : where(b.table("userCoupons"), "userId", r.user())) {
                JSONObject c = coupon(ticket(b, uc), uc);
                if (c.getString("status").equals(r.get("status"))) {
                    l.add(c);
                }
            }
            return o("list", page(r, l));
        });
        b.route(API.COUPON_DETAILS, r -> {
            JSONObject c = ticket(b, o("ticketId", r.get("ticketId")));
            List<JSONObject> shops = new ArrayList<>();
            for (JSONObject s : where(b.table("shops"))) {
                if (applies(c, s.getString("id"))) {
                    shops.add(o("id", s.get("id"), "name", s.get("shopName"), "address", s.get("address"), "logoUrl", s.get("logoUrl"), "managementTypeId", s.get("shopType")));
                }
            }
            return o("list", page(r, shops));
        });
        b.route(API.ORDER_CHOOSE_COUPON_LIST, r -> {
            JSONArray ok = new JSONArray(), no = new JSONArray();
            for (JSONObject uc : where(b.table("userCoupons"), "userId", r.user(), "status", "0")) {
                JSONObject c = coupon(ticket(b, uc), uc);
                String why = "2".equals(c.getString("status")) ? "优惠券已过期" : !applies(c, r.get("shopId")) ? "该店铺不可用"
                        : c.getIntValue("ticketType") != 1 ? "体验券仅限到店体验" : num(r.get("totalAmount")) < c.getDoubleValue("limitAmount") ? "未达到使用门槛"
                        : uc.containsKey("lock") ? "优惠券已被未支付订单占用" : null;
                (why == null ? ok : no).add(with(c, "unavailableReson", why));
            }
            return o("availableCouponNum", ok.size(), "availableCouponList", ok, "unavailableCouponNum", no.size(), "unavailableCouponList", no);
        });
        b.route(API.GET_COUPON_BY_ID, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject uc : where(b.table("userCoupons"), "userId", r.user(), "status", "0")) {
                JSONObject c = coupon(ticket(b, uc), uc);
                if (applies(c, r.get("orgId")) && "0".equals(c.getString("status"))) {
                    list.add(c);
                }
            }
            return o("list", list);
        });
        b.route(API.CLEAR_COUPON_STATUS, r -> {
            mine(b, r, "userCoupons", r.get("id")).remove("lock");
            return null;
        });

        // times cards (GET_SHOP_CARD_BY_ID_TIME_LIMIT has the same path)
        b.route(API.GET_SHOP_CARD_BY_ID, r -> {
            JSONObject c = find(b, "cards", r.get("cardId")), s = find(b, "shops", c.getString("shopId"));
            List<JSONObject> shops = Collections.singletonList(shopRef(r, s));
            return with(c, "shopList", shops, "detail", Collections.singletonList(o("shopList", shops, "serviceDetail", c.get("serviceDetail"))),
                    "bannerList", Collections.singletonList(o("imageUrl", c.get("timeCardImageUrl"))), "openTime", s.get("openTime"));
        });
        b.route(API.GET_MEMBER_CARD_LIST, r -> o("list", where(b.table("memberCards"), "userId", r.user())));
        b.route(API.GET_BALLET_RECORD, r -> {
            List<JSONObject> l = where(b.table("walletRecords"), "userId", r.user());
            Collections.reverse(l);
            return o("list", page(r, l));
        });

        // order checks: cards and seckills are ordered at payment; time-limit and group checks make the order
        b.route(API.GET_CHECK_ORDER, r -> {
            r.user();
            find(b, "cards", r.get("cardId"));
            count(r);
            return null;
        });
        b.route(API.GET_CHECK_SEC_ORDER, r -> {
            r.user();
            active(b, "seckillGoods", r.get("seckillGoodsId"), count(r));
            return null;
        });
        b.route(API.GET_GROUP_TIME_LIMIT_CHECK, r -> {
            JSONObject g = active(b, "timeLimitGoods", r.get("timeLimitGoodsId"), count(r));
            return order(b, r.user(), "timeLimit", g, count(r), g.getDoubleValue("timeLimitPrice"), null);
        });
        b.route(API.GET_GROUP_START_AFIGHT_CHECK, r -> {
            JSONObject g = active(b, "groupGoods", r.get("groupWorkGoodsId"), 1);
            return order(b, r.user(), "group", g, count(r), g.getDoubleValue("groupPrice"), null);
        });
        b.route(API.GET_GROUP_JOIN_SPELL_CHECK, r -> {
            String user = r.user();
            JSONObject k = find(b, "kaituans", r.get("kaituanDetailsId"));
            if (state(k) != 0) {
                throw fail("该团已结束");
            }
            if (k.getJSONArray("members").contains(user)) {
                throw fail("您已在该团中");
            }
            JSONObject g = active(b, "groupGoods", k.getString("groupGoodsId"), 1);
            return order(b, user, "group", g, count(r), g.getDoubleValue("groupPrice"), k.getString("id"));
        });

        // payment: answers the pay SDK's parameters; the order stays unpaid until markPaid
        b.route(API.GET_BUY_TIMES__WECHAT, r -> pay(b, r, true));
        b.route(API.GET_BUY_TIMES_CARD, r -> pay(b, r, false));
        b.route(API.POST_RECHARGE_WX, r -> payParams(recharge(b, r), true));
        b.route(API.POST_RECHARGE_ZFB, r -> payParams(recharge(b, r), false));

        // seckill sessions run daily between beginTime and endTime
        b.route(API.GET_TODAY_SECOND_KILL, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject ss : where(b.table("seckillSessions"))) {
                list.add(session(ss, o("id", ss.get("id"), "beginTime", ss.get("beginTime"))));
            }
            return o("session", list);
        });
        b.route(API.GET_SECOND_KILL_GOODS, r -> {
            JSONObject out = session(find(b, "seckillSessions", r.get("id")), o());
            out.put("list", offers(b, where(b.table("seckillGoods"), "seckill", r.get("id"))));
            return out;
        });
        b.route(API.GET_SEC_DETAIL, r -> offer(b, find(b, "seckillGoods", r.get("seckillGoodsId"))));
        b.route(API.GET_TIME_LIMIT_GOODSLIST, r -> o("list", offers(b, where(b.table("timeLimitGoods")))));
        b.route(API.GET_TIME_LIMIT_DETAIL, r -> offer(b, find(b, "timeLimitGoods", r.get("timeLimitGoodsId"))));

        // group buy: a paid "open" order starts a group (kaituan) open for 24 hours; it succeeds when groupSize members paid
        b.route(API.GET_GROUP_GOODSLIST, r -> o("list", offers(b, where(b.table("groupGoods")))));
        b.route(API.GET_GROUP_DETAIL, r -> {
            JSONObject g = offer(b, find(b, "groupGoods", r.get("groupWorkGoodsId")));
            int people = 0;
            List<JSONObject> open = open(b, g.getString("id"));
            for (JSONObject k : open) {
                people += k.getJSONArray("members").size();
            }
            g.put("joinNumber", people);
            g.put("kaituanNumber", open.size());
            return g;
        });
        b.route(API.GET_GROUP_MEMBER_LIST, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject k : open(b, r.get("groupWorkGoodsId"))) {
                JSONObject chief = user(b, k.getString("chiefId"));
                list.add(o("id", k.get("id"), "groupWorkGoodsId", k.get("groupGoodsId"), "chiefId", k.get("chiefId"), "chiefNickName", chief.get("nickName"),
                        "headImage", chief.get("photo"), "count", find(b, "groupGoods", k.getString("groupGoodsId")).getIntValue("groupSize") - k.getJSONArray("members").size(),
                        "surplusTimes", left(k), "isChief", 1, "groupState", 0));
            }
            return o("list", list);
        });
        b.route(API.GET_GROUP_ORDER_LIST, r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject ord : where(b.table("orders"), "userId", r.user(), "kind", "group", "status", 1)) {
                JSONObject g = groupOrder(b, ord);
                if (!r.get("status").matches("[012]") || g.getString("groupState").equals(r.get("status"))) {
                    l.add(g);
                }
            }
            Collections.reverse(l);
            return o("list", page(r, l));
        });
        b.route(API.GET_GROUP_ORDER_DETAIL, r -> groupOrder(b, myOrder(b, r)));
        b.route(API.GET_GROUP_ORDER_RESULT_CHECK, r -> groupOrder(b, myOrder(b, r)));
    }

    /**
     * What the pay service's notice does (no endpoint does it; tests call it): marks the order paid, uses its coupon,
     * and tops up the wallet (recharge), joins or starts the group (group buy; cards when the group is full) or gives the card.
     */
    public static void markPaid(Backend b, String orderNo) {
        synchronized (b) {
            JSONObject ord = where(b.table("orders"), "orderCode", orderNo).get(0);
            if (ord.getIntValue("status") == 1) {
                return;
            }
            long now = System.currentTimeMillis();
            ord.put("status", 1);
            ord.put("payTime", fmt(now));
            for (JSONObject uc : where(b.table("userCoupons"), "id", ord.get("couponId"))) {
                uc.put("status", "1");
                uc.remove("lock");
            }
            String kind = ord.getString("kind");
            if ("recharge".equals(kind)) {
                JSONObject u = find(b, "users", ord.getString("userId"));
                u.put("balance", round(u.getDoubleValue("balance") + ord.getDoubleValue("amount")));
                JSONArray t = b.table("walletRecords");
                t.add(o("id", "wr" + (t.size() + 1), "userId", u.get("id"), "orderCode", orderNo, "title", "0".equals(ord.get("payType")) ? "微信充值" : "支付宝充值",
                        "amount", ord.get("amount"), "type", 0, "createTime", fmt(now)));
            } else if ("group".equals(kind)) {
                JSONObject g = find(b, "groupGoods", ord.getString("goods")), k;
                g.put("ordersTotal", g.getIntValue("ordersTotal") + 1);
                if (ord.getString("kaituanId") == null) {
                    JSONArray t = b.table("kaituans");
                    k = o("id", "kt" + (t.size() + 1), "groupGoodsId", g.get("id"), "chiefId", ord.get("userId"), "members", new JSONArray(),
                            "orders", new JSONArray(), "expire", now + 24 * 3600 * 1000L, "state", 0);
                    t.add(k);
                    ord.put("kaituanId", k.get("id"));
                } else {
                    k = find(b, "kaituans", ord.getString("kaituanId"));
                }
                k.getJSONArray("members").add(ord.get("userId"));
                k.getJSONArray("orders").add(orderNo);
                if (k.getJSONArray("members").size() >= g.getIntValue("groupSize")) {
                    k.put("state", 1);
                    for (Object no : k.getJSONArray("orders")) {
                        grant(b, where(b.table("orders"), "orderCode", no).get(0));
                    }
                }
            } else {
                grant(b, ord);
            }
        }
    }

    /** The card an order bought, now owned: times × quantity, valid validDay months. */
    private static void grant(Backend b, JSONObject ord) {
        JSONObject c = find(b, "cards", ord.getString("cardId"));
        int num = ord.getIntValue("num");
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, c.getIntValue("validDay"));
        JSONArray t = b.table("memberCards");
        t.add(o("id", "mc" + (t.size() + 1), "userId", ord.get("userId"), "orderCode", ord.get("orderCode"), "goodsId", c.get("id"), "goodsName", c.get("name"),
                "shopId", c.get("shopId"), "endDate", end.getTimeInMillis(), "residueTimes", String.valueOf(c.getIntValue("times") * num)));
        c.put("sellNum", c.getIntValue("sellNum") + num);
        String table = "seckill".equals(ord.get("kind")) ? "seckillGoods" : "timeLimit".equals(ord.get("kind")) ? "timeLimitGoods" : null;
        if (table != null) {
            JSONObject g = find(b, table, ord.getString("goods"));
            g.put("residueQuantity", g.getIntValue("residueQuantity") - num);
            g.put("sold", g.getIntValue("sold") + num);
        }
    }

    private static Object pay(Backend b, Backend.Req r, boolean wx) {
        String user = r.user();
        List<JSONObject> l = where(b.table("orders"), "orderCode", r.get("orderCode"), "userId", user);
        JSONObject ord;
        if (!l.isEmpty()) {
            ord = l.get(0);
        } else if ("1".equals(r.get("from"))) {
            JSONObject g = null;
            for (JSONObject x : where(b.table("seckillGoods"), "goodsId", r.get("cardId"))) {
                g = offer(b, x).getIntValue("status") == 3 ? x : g;
            }
            if (g == null) {
                throw fail("秒杀活动已结束");
            }
            ord = order(b, user, "seckill", active(b, "seckillGoods", g.getString("id"), count(r)), count(r), g.getDoubleValue("seckillPrice"), null);
        } else {
            JSONObject c = find(b, "cards", r.get("cardId"));
            ord = order(b, user, "card", c, count(r), c.getDoubleValue("price"), null);
        }
        if (ord.getIntValue("status") == 1) {
            throw fail("订单已支付");
        }
        for (JSONObject uc : where(b.table("userCoupons"), "id", r.get("id"), "userId", user, "status", "0")) {
            ord.put("couponId", uc.get("id"));
            ord.put("amount", round(Math.max(0.01, ord.getDoubleValue("total") - ticket(b, uc).getDoubleValue("ticketAmount"))));
            uc.put("lock", ord.get("orderCode"));
        }
        return payParams(ord, wx);
    }

    private static JSONObject recharge(Backend b, Backend.Req r) {
        if (num(r.get("amount")) <= 0) {
            throw fail("请输入充值金额");
        }
        return order(b, r.user(), "recharge", null, 1, num(r.get("amount")), null);
    }

    /** A new unpaid order of goods (a card, or seckill/time-limit/group goods naming their card by goodsId). */
    private static JSONObject order(Backend b, String user, String kind, JSONObject goods, int num, double price, String kaituanId) {
        JSONArray t = b.table("orders");
        JSONObject ord = o("orderCode", "YLB" + System.currentTimeMillis() + t.size(), "userId", user, "kind", kind, "num", num,
                "total", round(price * num), "amount", round(price * num), "status", 0, "createTime", fmt(System.currentTimeMillis()), "kaituanId", kaituanId);
        if (goods != null) {
            ord.put("cardId", goods.containsKey("goodsId") ? goods.get("goodsId") : goods.get("id"));
            ord.put("goods", goods.get("id"));
        }
        t.add(ord);
        return ord;
    }

    /** WeChat: the PayReq fields as JSON; Alipay: the order string. Both carry the order number. */
    private static Object payParams(JSONObject ord, boolean wx) {
        // The sign is the upper-case hex of String.hashCode over the order number and amount, and
        // the prepayid is just "wx" plus the order number, so nothing here calls WeChat Pay or
        // Alipay. Real app payments with those services need a prepay id from WeChat's order API,
        // or parameters signed with the merchant's key.
        String no = ord.getString("orderCode"), sign = Integer.toHexString((no + ord.get("amount")).hashCode()).toUpperCase();
        ord.put("payType", wx ? "0" : "1");
        if (wx) {
            return o("partnerid", "1900000109", "prepayid", "wx" + no, "noncestr", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", sign, "orderCode", no);
        }
        return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + ord.get("amount") + "&sign=" + sign;
    }

    private static JSONObject myOrder(Backend b, Backend.Req r) {
        List<JSONObject> l = where(b.table("orders"), "orderCode", r.get("orderCode"), "userId", r.user());
        if (l.isEmpty()) {
            throw new Backend.ApiError(Backend.NOCONTENT, "订单不存在");
        }
        return l.get(0);
    }

    /** An order as OrderGroupDetailDto (other orders: only whether paid). */
    private static JSONObject groupOrder(Backend b, JSONObject ord) {
        JSONObject out = o("orderCode", ord.get("orderCode"), "payStatus", ord.getIntValue("status") == 1, "paymentTime", ord.get("payTime"), "sumTotal", ord.get("amount"));
        if (!"group".equals(ord.get("kind"))) {
            return out;
        }
        JSONObject g = offer(b, find(b, "groupGoods", ord.getString("goods")));
        JSONArray list = new JSONArray();
        int st = 0;
        long left = 24 * 3600;
        if (ord.getString("kaituanId") != null) {
            JSONObject k = find(b, "kaituans", ord.getString("kaituanId"));
            JSONArray members = k.getJSONArray("members");
            for (int i = 0; i < members.size(); i++) {
                JSONObject u = user(b, members.getString(i));
                list.add(o("id", k.get("id"), "headImage", u.get("photo"), "chiefNickName", u.get("nickName"), "isChief", i == 0 ? 1 : 0, "userType", 0));
            }
            st = state(k);
            left = left(k);
        }
        out.putAll(o("kaituanId", ord.get("kaituanId"), "groupWorkNumber", ord.get("kaituanId"), "goodsName", g.get("goodsName"), "image", g.get("image"),
                "groupPrice", g.get("groupPrice"), "groupSize", g.get("groupSize"), "differencePeople", g.getIntValue("groupSize") - list.size(),
                "groupStatus", st, "groupState", st, "surplusTimes", left, "list", list));
        return out;
    }

    /** Open groups (kaituans) of group goods. */
    private static List<JSONObject> open(Backend b, String groupGoodsId) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject k : where(b.table("kaituans"), "groupGoodsId", groupGoodsId)) {
            if (state(k) == 0) {
                l.add(k);
            }
        }
        return l;
    }

    /** 0 open, 1 succeeded, 2 failed (expired). */
    private static int state(JSONObject k) {
        return k.getIntValue("state") == 1 ? 1 : System.currentTimeMillis() > k.getLongValue("expire") ? 2 : 0;
    }

    private static long left(JSONObject k) {
        return Math.max(0, (k.getLongValue("expire") - System.currentTimeMillis()) / 1000);
    }

    private static JSONObject user(Backend b, String id) {
        List<JSONObject> l = where(b.table("users"), "id", id);
        return l.isEmpty() ? new JSONObject() : l.get(0);
    }

    private static JSONArray offers(Backend b, List<JSONObject> goods) {
        JSONArray list = new JSONArray();
        for (JSONObject g : goods) {
            list.add(offer(b, g));
        }
        return list;
    }

    /** Seckill, group or time-limited goods with their card's name, image, price and shop; status 0 not started, 3 on, 4 ended, 5 sold out. */
    private static JSONObject offer(Backend b, JSONObject g) {
        JSONObject c = find(b, "cards", g.getString("goodsId")), s = find(b, "shops", c.getString("shopId"));
        JSONObject out = with(g, "goodsName", c.get("name"), "image", c.get("timeCardImageUrl"), "imageDetail", c.get("timeCardImageUrl"),
                "price", c.get("price"), "shopId", s.get("id"), "shopName", s.get("shopName"), "rsidueQuantity", g.get("residueQuantity"));
        if (g.containsKey("seckill")) {
            session(find(b, "seckillSessions", g.getString("seckill")), out).put("seckillId", g.get("seckill"));
        } else {
            timing(out, time(g.getString("beginTime")), time(g.getString("endTime")));
        }
        if (out.getIntValue("status") == 3 && g.containsKey("residueQuantity") && g.getIntValue("residueQuantity") <= 0) {
            out.put("status", 5);
        }
        return out;
    }

    /** The goods if on now and enough are left. */
    private static JSONObject active(Backend b, String table, String id, int num) {
        JSONObject g = find(b, table, id);
        int st = offer(b, g).getIntValue("status");
        if (st != 3) {
            throw fail(st == 0 ? "活动尚未开始" : st == 5 ? "已售罄" : "活动已结束");
        }
        if (g.containsKey("residueQuantity") && g.getIntValue("residueQuantity") < num) {
            throw fail("库存不足");
        }
        return g;
    }

    /** Today's status and time of a seckill session. */
    private static JSONObject session(JSONObject ss, JSONObject out) {
        String day = fmt(System.currentTimeMillis()).substring(0, 11);
        return timing(out, time(day + ss.getString("beginTime") + ":00"), time(day + ss.getString("endTime") + ":00"));
    }

    /** Adds status (0 not started, 3 on, 4 ended) and time (seconds to the start or the end). */
    private static JSONObject timing(JSONObject out, long begin, long end) {
        long now = System.currentTimeMillis();
        int st = now < begin ? 0 : now < end ? 3 : 4;
        out.put("status", st);
        out.put("time", Math.max(0, ((st == 0 ? begin : end) - now) / 1000));
        return out;
    }

    private static JSONObject received(Backend b, String user, JSONObject coupon) {
        List<JSONObject> l = where(b.table("userCoupons"), "userId", user, "ticketId", coupon.get("ticketId"));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The coupon (template) a row names by ticketId. */
    private static JSONObject ticket(Backend b, JSONObject row) {
        List<JSONObject> l = where(b.table("coupons"), "ticketId", row.get("ticketId"));
        if (l.isEmpty()) {
            throw new Backend.ApiError(Backend.NOCONTENT, "优惠券不存在");
        }
        return l.get(0);
    }

    /** A coupon as the app lists it: id is the user's coupon id once received. */
    private static JSONObject coupon(JSONObject c, JSONObject uc) {
        String st = uc == null ? "3" : uc.getString("status");
        if ("0".equals(st) && c.getLongValue("endDate") < System.currentTimeMillis()) {
            st = "2";
        }
        return with(c, "id", uc == null ? c.get("ticketId") : uc.get("id"), "status", st);
    }

    private static boolean applies(JSONObject coupon, String shopId) {
        JSONArray shops = coupon.getJSONArray("shopIds");
        return shops == null || shops.isEmpty() || shops.contains(shopId);
    }

    private static int count(Backend.Req r) {
        int n = r.getInt(r.params.containsKey("times") ? "times" : "num", 1);
        if (n < 1) {
            throw fail("购买数量有误");
        }
        return n;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }
}
