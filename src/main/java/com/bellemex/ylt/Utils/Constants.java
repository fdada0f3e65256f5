/*
 * Mixes fixed keys and codes with mutable public static fields that hold process-wide session
 * state such as token, user id, current baby, shop, pay type and location. Many entries come in
 * pairs: a final key name such as USER_TOKEN and a mutable value holder such as TOKEN. Reading a
 * non-final field triggers class initialization, which evaluates PhotoDir through
 * MyApplication.getContext(). Literal final constants such as PAGE_SIZE are inlined and do not
 * trigger it. The fields have no synchronization, and their values last only for the life of the
 * process unless other code persists them.
 */
package com.bellemex.ylt.Utils;

import com.bellemex.ylt.MyApplication;

public class Constants {

    public final static int ENTER_TYPE_WEB = 0x1001;

    //总金额
    public static final String TOTAL_AMOUNT = "total_amount";
    //用户手机号
    public static final String USER_PHONE = "user_phone";
    /**
     * USERPHONE holds the value and USER_PHONE the key name. It starts empty, so callers should
     * treat "" as "not yet known".
     */
    public static String USERPHONE = "";
    //user_token
    public static final String USER_TOKEN = "user_token";
    /**
     * TOKEN is the in-memory token and starts as an empty string, not null. Checks for a logged-in
     * user therefore need to test for emptiness.
     */
    public static String TOKEN = "";
    //user_id
    public static final String USER_ID = "user_id";
    /**
     * USERID follows the same pattern as TOKEN: it is empty until some code assigns it.
     */
    public static String USERID = "";
    //user_name
    public static final String USER_NAME = "user_name";
    //head_image
    public static final String HEAD_IMAGE = "head_image";
    //BABY_ID
    public static final String BABY_ID = "baby_id";
    /**
     * The current baby's id starts empty; SWITCH_BABY_EVENT below is the code defined for changing
     * the selected baby.
     */
    public static String BABYID = "";
    /**
     * BABYNAME pairs with BABYID and starts empty in the same way.
     */
    public static String BABYNAME = "";
    //BABYBIRTHDAY
    public static long BABYBIRTHDAY = 0L;
    //RELATIONSHIP
    public static String RELATIONSHIP = "";

    /**
     * ID is a separate mutable holder, distinct from SpUtils.ID.
     */
    public static String ID="";

    //搜索记录key
    public static final String HISTORY_SEARCH_KEY = "history_search_key";
    //应用ID
    public static final String APPLICATION_ID = "application_id";
    public static String APPLICATIONID="";

    //手机屏幕：宽
    public static int SCREEN_WIDTH=0;
    // 数据来源
    public static final String HOME_BANNER = "0"; //明星寄语
    /**
     * These source codes are Strings, so compare them with equals rather than ==.
     */
    public static final String HEIGHT_WEIGHT = "1"; //记录宝宝
    public static final String SINGLE_PIC = "2"; //情报中心单图
    //用户状态
    public static final String UNLOGIN = "1001"; //再登陆
    /**
     * These status codes are also Strings; note that "6" is far shorter than "1001" and "1002", so
     * compare whole values, not prefixes.
     */
    public static final String NOCONTENT = "1002"; //无内容
    public static final String RELIVE = "6"; //有出生信息

    /**
     * The two dialog codes 1 and 2 must stay distinct from each other.
     */
    public static final int SELECT_SERVICE_ITEM = 1;//选择服务项目弹窗
    public static final int SELECT_SERVICE_TIME = 2;//选择服务时长弹窗

    public static final String SHOP_ID = "shop_id"; //shop_id
    public static final String SWIM_RING_ID = "swim_ring_id";
    public static final String SWIM_RING_CODE = "swim_ring_code";
    public static final String QRCODE_FILTER_1="qrcode";
    public static final String QRCODE_FILTER_2="regulation";
    public static final String QRCODE_TYPE_LIVE="video";
    public static final String QRCODE_TYPE_TOUCH="touching";
    public static final String QRCODE_TYPE_SWIMRING="swimmingcircle";

    /**
     * The event codes 21 to 25, along with 32 and 33 further down, are all different from one
     * another; keep any new code unique among them.
     */
    public static final int MODIFY_RECORD_EVENT =22;//修改了宝宝资料的时候
    public static final int UPDATE_SHOP_EVENT =21;//更新店铺的时候
    public static final int SWITCH_BABY_EVENT =23;//切换宝宝的时候
    public static final int CLEAR_SWIM_FRAGMENT =24;//退出登录的时候清理掉当前选中的游泳店铺的fragment
    public static final int INIT_SWIM_FRAGMENT =25;//初始化游泳店铺的fragment


    /**
     * HEADER_ADDPIC is a String "999", not an int.
     */
    public final static String HEADER_ADDPIC="999";


    //公司id
    public static final String COMPANY_ID= "companyId";
    /**
     * This is a non-final default that code may overwrite; COMPANY_ID is the key name for it.
     */
    public static String COMPANYID="E74ECFF824000000A000000000160000";

    //shop_type
    public static final String SHOP_TYPE = "shopType";
    //shop_type_swim:游泳店铺id
    public static final String SHOP_TYPE_SWIM = "0";
    //shop_type_recovery:月子会所id
    public static final String SHOP_TYPE_RECOVERY = "1";
    //用户选择的shopid
    public static String SHOPID="5";

    /**
     * SWIMRINGCODE starts empty and pairs with the SWIM_RING_CODE key above.
     */
    public static String SWIMRINGCODE="";

    //requestPageSize
    public static final String PAGE_SIZE = "20";

    //是否是第一次打开
    public static final String IS_FIRST_OPEN = "is_first_open";


    //退出登录后返回首页
    public static final int EXIT_LOGIN_GO_HOME = 32;



    //请求代金券列表
    public static final int REQUEST_HOMEPAGE_COUPON = 33;

    //微信AppId
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Computed once at class initialization from the app's external cache directory. The path ends
     * with a slash, so a file name can be appended directly.
     */
    public static String PhotoDir = MyApplication.getContext().getExternalCacheDir().getPath() + "/PhotoDemo/image/";

    /**
     * orderCode defaults to null, unlike the other string holders that start as "", so check it
     * for null before use.
     */
    public static String orderCode;
    /**
     * The default 0 matches none of WX_PAY_RECHARGE 16, WX_PAY_CARD 17 or WX_PAY_SPELL 18.
     */
    public static int WX_PAY_TYPE = 0;
    //充值
    public static final int WX_PAY_RECHARGE = 16;
    //购卡
    public static final int WX_PAY_CARD = 17;
    //拼单
    public static final int WX_PAY_SPELL = 18;

    //手机登录页前往验证码页面标识
    public static int PHONE_LOGIN_TO_CODE = 0;
    //找回密码页前往验证码页面标识
    public static int FIND_PASSWORD_TO_CODE = 1;
    //修改手机号找回密码页前往验证码页面标识
    public static int UPDATE_PHONE_TO_CODE = 2;

    /**
     * These three key names are mutable even though they are used as keys; reassigning one changes
     * the key for every later reader.
     */
    public static String GROWTH_STAMP_ITEM_TYPE = "itemType";
    public static String GROWTH_STAMP_DATE = "date";
    public static String ENTER_TYPE = "enterType";


    //定位权限
    public static boolean hasLocationPermission = false;
    //用户当前经纬度
    public static double UserCurrentLatitude = 0;
    /**
     * Latitude and longitude both start at 0 alongside hasLocationPermission false. A 0,0 pair
     * should therefore be read together with that flag rather than as a real position.
     */
    public static double UserCurrentLongitude = 0;
    //用户当前城市
    public static String City = "";

    /**
     * Default store service number; it is non-final and can be replaced at runtime.
     */
    public static String storeServicePhone="13800000000";

    /**
     * Default company service number; it is mutable like the store number above.
     */
    public static String companyServicePhone="4000-000-000";


}
