/*
 * Holds the server API addresses and the web share-page addresses as public static final strings,
 * so callers read a field instead of building a URL themselves. Each API address is a host
 * constant, then a service prefix, then a versioned path, joined by plain concatenation. Every
 * operand is a constant, so the compiler folds each expression into a single literal. The class
 * has no methods and no mutable state. Share-page addresses come from the web host through a short
 * chain of alias constants. Classes that read these compile-time constants hold copied literals,
 * so they must be recompiled after a value here changes.
 */
package com.bellemex.ylt.Utils;

//TODO 所有API在此处

public class API {
    public static final int BaseType = 2;
    /**
     * Root of almost every endpoint below. For example, GET_LOGIN resolves to BASE_URL +
     * "/egg_member" + "/api/v1/ylb/app/login", with no separator added between the parts.
     */
    public static final String BASE_URL = "https://api.partner.example";
    /**
     * Kept separate from BASE_URL although it has the same value, and only POST_UPLOAD_PHOTO is
     * built on it. Changing this constant moves that upload alone, while UP_LOAD_FILE keeps using
     * BASE_URL.
     */
    public static final String BASE_IMG_URL = "https://api.partner.example";
    /**
     * Root of the share-page chain: TIME_CARD_SHARE_URL copies it, SERVICE_DETAIL_SHARE_URL copies
     * that, and the hash routes are appended to the second alias.
     */
    public static final String BASE_WEB_URL = "https://web.partner.example";
    /**
     * Same value as BASE_WEB_URL but declared on its own, so the two hosts can be changed
     * independently. No other constant in this class is derived from it.
     */
    public static final String BASE_GROUP_SHARED_URL = "https://web.partner.example"; /* 团购分享连接 */

    /**
     * Each prefix starts with a slash and has no trailing slash, and each path below also starts
     * with a slash. Base + prefix + path therefore yields single separators; adding a trailing
     * slash here would produce a double slash in every endpoint that uses the prefix.
     */
    public static final String PORT_MEMBER = "/egg_member";
    public static final String PORT_BASE = "/egg_basic";
    public static final String PORT_ORDER = "/egg_order";
    public static final String PORT_GOODS = "/egg_goods";
    public static final String PORT_MARKET = "/market";
    public static final String PORT_PUBLIC = "/egg_public";

    /**
     * The comment beside each endpoint states the server operation it names. The path segment
     * after "/api/" carries the API version ("v1", "v1.6", "v2" or "v3"), and that version differs
     * from endpoint to endpoint even under the same prefix.
     */
    public final static String GET_NATATORIUM_LIST_PAGE = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getNatatoriumListPage"; //语乐加宝附近场站分页列表
    public final static String GET_SHOP_SERVER_LIST = BASE_URL + PORT_MARKET + "/api/v1/ylb/app/getShopServerList"; //查询所有套餐服务
    public final static String POST_ADD_APPOINTMENT = BASE_URL + PORT_ORDER + "/api/v1/ylb/app/addAppointment";  //预约游泳或者套餐
    public final static String GET_NATATORIUM_BY_ID = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getNatatoriumByid"; //查询单条场站
    public final static String GET_SHOP_DETAIL_BY_ID = BASE_URL + PORT_BASE + "/api/v1.6/app/shop/shopById"; //查询商家详情
    /**
     * Joined straight to BASE_URL with no service prefix, so this path sits directly under the
     * host root. The same pattern recurs in several later constants that skip PORT_* entirely.
     */
    public final static String GET_SETMEAL_BY_ID = BASE_URL + "/api/v1/ylb/app/getSetmealbyid"; //根据套餐id查询一条数据
    public final static String GET_WATER_BY_ID = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getWaterByid"; //查询水质
    public final static String GET_SHOP_SERVER_BY_ID = BASE_URL + PORT_MARKET + "/api/v1/ylb/app/getShopServerById"; //查询单条套餐服务
    public final static String GET_SHOP_SERVICE_DETAIL_BY_ID = BASE_URL + PORT_MARKET + "/api/v1.6/app/service/serviceById"; //根据套餐id查询详情
    public final static String GET_APPOINTMENT_SERVE_LIST = BASE_URL + PORT_ORDER + "/api/v1/ylb/app/getAppointmentServeList"; //查询我的预约
    public final static String GET_CANCEL_APPOINTMENT = BASE_URL + PORT_ORDER + "/api/v1/ylb/app/cancleAppointment"; //取消预约
    public final static String GET_HOME_PAGE = BASE_URL + PORT_BASE + "/api/v1.6/app/message/messageListPage"; //首页分页
    public final static String GET_WEB_BY_ID = BASE_URL + PORT_BASE + "/api/v1.6/app/message/messageById"; //查询单条信息
    public final static String GET_ACTION_VIDEO = BASE_URL + PORT_BASE + "/api/v1/ylb/app/ActionVideo"; // 动作库
    public final static String GET_PHONE_CODE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getPhoneCode"; //发送短信
    public final static String GET_LOGIN = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/login"; //登录
    public final static String GET_PHONE_PASSWORD = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getPhonePassword"; //设置密码
    public final static String ACCOUNT_CANCELLATION = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/logout"; //注销
    public final static String GET_USER_BY_ID = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getUserByid"; //查询会员信息
    public final static String GET_BALLET_RECORD = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getBalletRecord"; //钱包记录
    public final static String GET_COUPON_BY_ID = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getCoupon"; //查询优惠券
    public final static String GET_INTEGRAL_FLOW = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getIntegralFlow"; //积分流水查询
    public final static String GET_MEMBER_CARD_LIST = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getMemberCardList"; //查询我的会员卡列表
    /**
     * The same string as GET_SHOP_CARD_BY_ID_TIME_LIMIT, because HOST_BASE_UR equals BASE_URL.
     * Editing only one of the two makes them diverge.
     */
    public final static String GET_SHOP_CARD_BY_ID = BASE_URL + PORT_GOODS + "/api/v1.6/app/card/timeCardById"; //查询单条时效卡
    public final static String GET_MEMBER_BABY = BASE_URL + "/api/v1/ylb/app/getMemberBaby"; //查询所有宝宝
    public final static String GET_ADD_MEMBER_BABY = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/addMemberBaby"; //增加宝宝
    public final static String GET_APPOINTMENT_TIME = BASE_URL + PORT_BASE + "/api/v2/ylb/app/getBusinessTime"; //预约查询可预约时间
    /**
     * The path is updateUserPhone, which is a different endpoint from updateMemberPhone used by
     * GET_UPDATE_PHONE. Choose between the two constants by their paths.
     */
    public final static String GET_UPDATE_PASSWORD = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/updateUserPhone"; //修改手机号
    public final static String GET_UPDATE_PHONE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/updateMemberPhone"; //用户修改手机号
    public final static String GET_USER_PHONE_PRUE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/userPhonePrue"; //新手机号查询时候存在
    public final static String GET_BUY_TIMES_CARD = BASE_URL + PORT_PUBLIC + "/api/v1/ylb/app/buyTimesCardByAli"; //购买时效卡阿里支付
    public final static String CLEAR_COUPON_STATUS = BASE_URL + PORT_MEMBER + "/api/v3/ylb/app/releaseTicketLock"; //清除优惠券状态
    public final static String GET_BUY_TIMES__WECHAT = BASE_URL + PORT_PUBLIC + "/api/v1/ylb/app/buyTimesCardByWeChat"; //购买时效卡微信支付
    public final static String POST_FEED_BACK = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/addFeedback"; //用户反馈
    /**
     * Same prefix and path as POST_UPLOAD_PHOTO, but built on BASE_URL instead of BASE_IMG_URL.
     * The two strings are equal only while those hosts are equal.
     */
    public final static String UP_LOAD_FILE = BASE_URL + PORT_PUBLIC + "/upload/uploadFileResultUrl"; //上传文件
    public final static String POST_UPDATE_USER_PHOTO = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/updateUserByid"; //修改用户信息
    public final static String POST_BABY_STATUS = BASE_URL + "/api/v1/ylb/app/getBabyStatus"; //宝宝状态
    public final static String POST_DELETE_BABY = BASE_URL + "/api/v1/ylb/app/deleteBabyByid"; //删除宝宝
    public final static String POST_VAGUE_TITLE = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getVagueTitle"; //搜索
    public final static String POST_HEAT_TITLE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getHeatTitle"; //搜索热度
    public final static String POST_RECHARGE_ZFB = BASE_URL + "/api/v1/ylb/app/rechargeByAli"; //充值支付宝
    public final static String POST_RECHARGE_WX = BASE_URL + "/api/v1/ylb/app/rechargeByWeChat"; //充值微信
    public final static String POST_REALTIME_DATA = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getRealtimeData"; //查询设备数据
    public final static String POST_PAY_TYPE = BASE_URL + PORT_GOODS + "/api/v1/ylb/app/getPayType"; //查询支付方式
    public final static String POST_EQUIPMENT_STATUS = BASE_URL + "/api/v1/ylb/app/judgeBindEquipmentStatus"; //判断设备绑定状态
    public final static String POST_BIND_EQUIPMENT = BASE_URL + PORT_BASE + "/api/v1/ylb/app/bindEquipment";     //绑定设备
    /**
     * Uses the literal "/basic" rather than PORT_BASE ("/egg_basic"), so changing PORT_BASE does
     * not affect version checks.
     */
    public final static String POST_CHECK_VERSION = BASE_URL + "/basic" + "/api/v1/common/checkAppVersion";     //版本检查
    public final static String POST_COLLECT_MESSAGE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/collectMessage"; //收藏文章
    public final static String POST_CANCEL_MESSAGE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/cancelMessage"; //取消收藏文章
    public final static String POST_DIARY_PHOTO = BASE_URL + "/api/v1/ylb/app/getDiaryList"; //生长日记
    public final static String POST_UPLOAD_PHOTO = BASE_IMG_URL + PORT_PUBLIC + "/upload/uploadFileResultUrl"; //上传图片
    public final static String POST_SAVE_DIARY_PHOTO = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/addBabyPhoto"; //新增成长记录
    public final static String POST_DELETE_DIARY_PHOTO = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/deleteDiaryPhoto"; //删除成长记录
    public final static String POST_EQUIPMENTS = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getEquipments"; //查询已绑定设备
    public final static String POST_DELETE_EQUIPMENT = BASE_URL + "/api/v1/ylb/app/deleteEquipment";  //解绑设备
    public final static String POST_COLLECT_SHOP = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getCollectListPage";      //收藏游泳馆列表
    public final static String POST_INFORMATIONS = BASE_URL + "/api/v1/ylb/app/getInformations"; //获取游泳信息等
    public final static String GET_BANNER_DATA = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getAPPBanner";
    public final static String GET_BANNER_WITH_BG_COLORS = BASE_URL + PORT_MEMBER + "/api/v1.6/app/banner/bannerList";
    public final static String GET_TIME_CARD_LIST = BASE_URL + PORT_BASE + "/api/v1/ylb/app/getTimeCardList";
    public final static String MESSAGE_RECOMMEND_PAGE = BASE_URL + PORT_BASE + "/api/v1.6/app/message/recommendedMessageList"; //推荐信息
    public final static String GET_CURRENT_BABY_INFO = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getHomeBaby";
    public final static String GET_BABY_DYNAMIC_MSGS = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getDynamicStateListPage";
    /**
     * The same string as GET_DELETE_RECORD, which has the same prefix and path. Both constants
     * must be edited together to stay equal.
     */
    public final static String DELETE_BABY_DYNAMIC_MSG = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/deleteBabyLifeRecord";

    public final static String POST_UPDATE_HEIGHT_WEIGHT = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/addOrUpdateHeightAndWeight";
    /**
     * The listing counterpart of POST_UPDATE_HEIGHT_WEIGHT. Both are under PORT_MEMBER and share
     * the v1 ylb app path family.
     */
    public final static String POST_GROW_UP_RECORD = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getHeightAndWeightListPage";
    public final static String GET_BABY_LIEF_RECORD_DETAIL = BASE_URL + PORT_MEMBER + "/api/v1/member/getBabyLifeRecord";
    public final static String GET_DELETE_RECORD = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/deleteBabyLifeRecord";
    public final static String GET_BABY_LIST = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getBabyList"; //宝宝列表
    public final static String GET_RELATIVE_LIST = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getRelativeList"; //用户亲属关系列表查询
    public final static String ADD_USER_RELATIVE = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/addBabyRelationRedis"; //给亲属发短信(有关系的)
    public final static String DELETE_RELATIVE_BY_ID = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/deleteRelativeById"; //解除亲属关系
    public final static String GET_RELATION_LIST = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getRelationList"; //获取亲属关系列表
    public final static String ADD_BABY_USER_RELATIONSHIP = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/addBabyRelation"; //添加亲属关系
    /**
     * Paired with GET_BABY_LIFE_EQUIPMENT_DATA_PAGE: both are v2 member endpoints over the same
     * data, and the second is the paged variant.
     */
    public final static String GET_BABY_LIFE_EQUIPMENT_DATA = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getBabyLifeEquipmentData"; //宝宝数据不翻页 测量 喝水 运动 便便
    public final static String GET_BABY_LIFE_EQUIPMENT_DATA_PAGE = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getBabyLifeEquipmentDataPage"; //宝宝分页数据 测量 喝水 运动 便便
    public final static String QUERY_REMIND_TICKET = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/queryRemindTicket"; //优惠券
    public final static String QUERY_RECEIVED_COUPON = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getReceiveCoupon"; //新人优惠券领取状态
    public final static String RECEIVE_COUPON = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/receiveCoupon"; //新人优惠券领取

    public final static String GET_TECHNICIAN_STATUS = BASE_URL + PORT_BASE + "/api/v2/ylb/app/getTechnicianStatus"; //查询技师状态
    public final static String GET_APPOINTMENT_SUB_ORDER_BY_ID = BASE_URL + PORT_ORDER + "/api/v1/ylb/app/getAppointmentSubOrderById"; //预约详情聊天用户

    public final static String GET_BABY_GROWTH_STAMP_LIST = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getBabyGrowthStampList"; //宝宝成长印记
    public final static String GET_BABY_PHOTO_LIST = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getMemberBabyPhotoListPage"; //宝宝画廊相册列表

    public final static String SCAN_CODE_LOGIN = BASE_URL + PORT_BASE + "/api/v2/ylb/app/scanCodeLogin"; //扫码登录
    public final static String GET_REALTIME_HEALTHY_DATA = BASE_URL + PORT_BASE + "/api/v2/ylb/app/getRealTimeHealthyData"; //实时健康数据
    //WEB相关
    public final static String TIME_CARD_SHARE_URL = BASE_WEB_URL; //时效卡分享
    /**
     * Alias of TIME_CARD_SHARE_URL and therefore of BASE_WEB_URL. Every share route below is
     * appended to this alias, so redirecting it moves all of them at once.
     */
    public final static String SERVICE_DETAIL_SHARE_URL = TIME_CARD_SHARE_URL; //服务详情分享
    /**
     * The route follows "#" and so lives in the URL fragment, which browsers keep on the client
     * and do not send in the request. Callers that add query data must place it after this
     * fragment, not before it.
     */
    public final static String SHARE_URI = SERVICE_DETAIL_SHARE_URL + "/#/consult"; //资讯详情分享
    public final static String SHARE_SHOP_URI = SERVICE_DETAIL_SHARE_URL + "/#/store";  //商家详情分享
    public final static String INVITE_URI = SERVICE_DETAIL_SHARE_URL + "/#/invite";  //特价分享
    /**
     * Holds the same value as INVITE_URI. Callers are told apart only by which constant they read.
     */
    public final static String INVITE_WITHOUT_RELATIONSHIP = SERVICE_DETAIL_SHARE_URL + "/#/invite";  //特价分享
    /**
     * Although it sits after the web section, this is an API endpoint on BASE_URL and PORT_MEMBER,
     * not a share page.
     */
    public final static String MY_COUPON_LIST = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/couponList"; // 我的优惠券
    public final static String COUPON_DETAILS = BASE_URL + PORT_MEMBER + "/api/v2/ylb/app/getApplicableShop";// 优惠券详情
    /**
     * Uses "/api/v2/member/" rather than the "/api/v2/ylb/app/" path family of the coupon
     * endpoints above it.
     */
    public final static String ORDER_CHOOSE_COUPON_LIST = BASE_URL + PORT_MEMBER + "/api/v2/member/ticketToPlaceOrder"; // 预约优惠券选择

    public final static String SCAN_CODE_ENTER = BASE_URL + PORT_MEMBER + "/api/v3/ylb/app/scanQrcode"; // 扫码进入
    public final static String POST_CALORIES = BASE_URL + PORT_MEMBER + "/api/v1/ylb/app/getCalories"; // 卡路里

    /**
     * Unlike most endpoints, the path carries "/app/search/" under v1.6. Its neighbours
     * SHOP_LIST_WITH_TYPE and RECOMMEND_SHOP_LIST use "/app/shop/" under the same prefix.
     */
    public final static String SEARCH_SHOP_BY_KEYWORDS = BASE_URL + PORT_BASE + "/api/v1.6/app/search/shopAndServiceSearch"; /* 小程序搜索接口(商家) */

    /**
     * The same string as GET_TIMESCARD_LIST: the same prefix and the same v1.6 card path. A change
     * to one must be copied to the other for them to stay equal.
     */
    public final static String TIME_CARD_LIST = BASE_URL + PORT_GOODS + "/api/v1.6/app/card/timeCardListPage"; /*  卡包接口(单个卡) */
    public final static String RECOMMEND_SHOP_LIST = BASE_URL + PORT_BASE + "/api/v1.6/app/shop/recommendedShop"; /*  推荐好店  */
    public final static String SHOP_LIST_WITH_TYPE = BASE_URL + PORT_BASE + "/api/v1.6/app/shop/shopListPage"; /*  查询商家分页列表  */
    public final static String GET_SERVICE_LIST = BASE_URL + PORT_MARKET + "/api/v1.6/app/service/serviceListPage"; /* 查询服务列表 */
    public final static String GET_TIMESCARD_LIST = BASE_URL + PORT_GOODS + "/api/v1.6/app/card/timeCardListPage"; /* 查询卡卷列表 */

    /**
     * Built on PORT_MARKET with the "/api/v1.6/ylb/" path and no "/app/" segment.
     */
    public final static String POST_MATCH_REMINDER = BASE_URL + PORT_MARKET + "/api/v1.6/ylb/matchReminder"; /* 设置赛事提醒日期 */

    /**
     * Web route for contest sign-up, appended to the share alias like the other "/#/" pages. It
     * therefore follows BASE_WEB_URL, not BASE_URL.
     */
    public final static String WEB_SWIMMING = SERVICE_DETAIL_SHARE_URL + "/#/swimContest"; //赛事报名界面

    //秒杀
    public final static String GET_TODAY_SECOND_KILL = BASE_URL + PORT_MEMBER + "/api/v1/seckill/findSession"; /* 秒杀今日秒杀时间段 */
    /**
     * Together with GET_TODAY_SECOND_KILL and GET_SEC_DETAIL, it lives under PORT_MEMBER
     * "/api/v1/seckill/". GET_CHECK_ORDER, the general purchase check, instead sits under
     * PORT_ORDER.
     */
    public final static String GET_SECOND_KILL_GOODS = BASE_URL + PORT_MEMBER + "/api/v1/seckill/goodsList"; /* 获取秒杀goods */
    public final static String GET_CHECK_ORDER = BASE_URL + PORT_ORDER + "/api/v1/orderSale/qualification"; /* 查询是否可购买接口 */
    public final static String GET_CHECK_SEC_ORDER = BASE_URL + PORT_MEMBER + "/api/v1/seckill/qualification"; /* 秒杀活动是否可参与接口 */
    public final static String GET_SEC_DETAIL = BASE_URL + PORT_MEMBER + "/api/v1/seckill/seckillDetail"; /* 查询秒杀详情 */
    public final static String GET_SEC_ADV = BASE_URL + PORT_MEMBER + "/api/v1.6/adv"; /* 金刚区查询广告页 */

    //团购
    public final static String HOST_BASE_UR = BASE_URL;
    /**
     * HOST_BASE_UR, on the unnumbered line above, copies BASE_URL, and every group-buy constant
     * from here on is built on it. Changing HOST_BASE_UR alone moves only this group, while the
     * earlier endpoints stay on BASE_URL.
     */
    public final static String GET_TIME_LIMIT_GOODSLIST = HOST_BASE_UR + PORT_MEMBER + "/api/v1/timeLimit/goodsList";/* 限时团购列表 */
    public final static String GET_TIME_LIMIT_DETAIL = HOST_BASE_UR + PORT_MEMBER + "/api/v1/timeLimit/timeLimitDetail";/* 限时商品  */
    public final static String GET_SHOP_CARD_BY_ID_TIME_LIMIT = HOST_BASE_UR + PORT_GOODS + "/api/v1.6/app/card/timeCardById"; /* 查询单条时效卡活动 */
    /**
     * Group-work endpoints use "/api/v1/member/..." paths. The time-limit endpoints above them use
     * "/api/v1/timeLimit/".
     */
    public final static String GET_GROUP_GOODSLIST = HOST_BASE_UR + PORT_MEMBER + "/api/v1/member/groupWork/goodsList";/* 开团列表 */
    public final static String GET_GROUP_DETAIL = HOST_BASE_UR + PORT_MEMBER + "/api/v1/member/groupWork/kaituanDetails";/* 开团详情  */
    public final static String GET_GROUP_MEMBER_LIST = HOST_BASE_UR + PORT_MEMBER + "/api/v1/member/kaituan/list";/* 参与团的人员列表  */
    public final static String GET_GROUP_TIME_LIMIT_CHECK = HOST_BASE_UR + PORT_MEMBER + "/api/v1/timeLimit/qualification";/* 限时团购群组/关联参与校验  */
    public final static String GET_GROUP_START_AFIGHT_CHECK = HOST_BASE_UR + PORT_MEMBER + "/api/v1/member/startAfight/qualification";/* 开团校验  */
    public final static String GET_GROUP_JOIN_SPELL_CHECK = HOST_BASE_UR + PORT_MEMBER + "/api/v1/member/joinGroup/qualification";/* 参与团校验  */
    /**
     * Uses the literal "/egg_market", which is not PORT_MARKET ("/market"). Editing PORT_MARKET
     * leaves this endpoint unchanged.
     */
    public final static String GET_GROUP_ORDER_LIST = HOST_BASE_UR + "/egg_market" + "/api/v1/market/joinGroup/list";/* 操作按钮topRight列表：开团列表/满足人数/团过期列表 */
    /**
     * "/egg_order" is written as a literal with the same value as PORT_ORDER, so a change to
     * PORT_ORDER does not reach this constant or the next one.
     */
    public final static String GET_GROUP_ORDER_DETAIL = HOST_BASE_UR + "/egg_order" + "/api/v1/activity/getGroupDetail";/* 开团成功订单详情  */
    public final static String GET_GROUP_ORDER_RESULT_CHECK = HOST_BASE_UR + "/egg_order" + "/api/v1/activity/getOrderType";/* 校验是否开团成功  */

}
