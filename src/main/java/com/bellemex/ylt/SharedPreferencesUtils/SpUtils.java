/*
 * Names the SharedPreferences files and the keys used to store and read login, user, baby,
 * member-card, order and shop values. User data goes in FILE_NAME and order data in ORDER_NAME.
 * Every field is public static but not final, so any code can reassign a key at runtime, and
 * readers and writers then silently disagree.
 */
package com.bellemex.ylt.SharedPreferencesUtils;

/**
 * SharedPreference 文件名和存取数据用的key
 */


public class SpUtils {
    /**
     * Keep this value stable once released, because stored data written under the old file name is
     * not found after a change.
     */
    public static String FILE_NAME = "userFile";

    //登录手机号
    public static String LOGIN_PHONE = "login_phone";
    //登录密码
    public static String LOGIN_PWD = "login_pwd";
    //用户id
    public static String USER_ID = "userId";
    //状态
    public static String CURRENT_STATE = "currentState";
    //宝宝身份
    public static String BABY_RELATION = "babyRelation";

    public static String CONFINEMENT_DATE = "confinementDate";

    public static String WEEK_DAY = "weekDay";

    public static String ID = "id";

    public static String STORE_ID = "storeId";
    //会员卡的状态
    public static String USER_STATUS = "userStatus";

    //保存订单的sp文件名
    public static String ORDER_NAME = "orderFile";

    //商户订单号
    public static String ORDER_CODE = "orderCode";

    //用户token
    public static String USER_TOKEN = "user_token";

    //用户选择的shopid
    public static String SHOP_ID = "shopId";

    public static String MEMBER_ID= "memberId";

    public static String COMPANY_ID= "companyId";

}
