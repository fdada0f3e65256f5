/*
 * Defines string constants that name pages, buttons, banner clicks, login steps and contact
 * actions for event collection. Each field is a static final String literal, so its value is a
 * compile-time constant copied into every class that reads it. Changing a value therefore needs
 * those callers to be recompiled as well. The string value, not the Java field name, is what gets
 * recorded.
 */
package com.bellemex.ylt.Utils;

/**
 * Field names and values do not always match, for example COUNT_CARD_BUY_CLICK holds
 * "CountCard_BuyButton_Click", so search by value when matching recorded data.
 */
public class CollectionEvent {

    //首页
    public final static String HOMEPAGE = "HomePage";
    /**
     * This constant and the next sit in the home page group and carry no comment of their own.
     * Their values are plain CamelCase without underscores, like the page names, unlike the click
     * names further down.
     */
    public final static String HEADERBUTTON = "HeaderButton";
    /**
     * The value must stay exactly "FloatingButton", because any comparison against recorded names
     * is on the literal text.
     */
    public final static String FLOATINGBUTTON = "FloatingButton";

    //健康页面
    public final static String HEALTHPAGE = "HealthPage";
    //游泳店铺详情
    public final static String SHOPDETAIL = "ShopDetail";
    //新版服务详情
    public final static String SERVEDETAIL="ServeDetail";
    //发现页面
    public final static String FINDPAGE="FindPage";

    // 卡券详情
    public final static String COUNTCARDDETAIL="CountCardDetail";

    // 首页Banner点击
    public final static String HOME_BANNER_CLICK = "Home_Banner_Click";

    // 发现页面Banner点击
    public final static String FIND_BANNER_CLICK = "Find_Banner_Click";

    // 健康页面打开次数
    public final static String HEALTH_OPEN_COUNT = "Health_Open_Count";

    // 宝宝资料更新头像
    public final static String HEALTH_RECORD_ADD_PHOTOS = "Health_Record_Add_Photos";

    // 宝宝资料邀请家人
    public final static String HEALTH_RECORD_INVITE_FAMILY = "Health_Record_Invite_Family";

    // 新增宝宝按钮
    public final static String ADD_BABY_BUTTON_CLICK = "Add_Baby_Button_Click";

    // 卡券详情页面购买按钮点击
    public final static String COUNT_CARD_BUY_CLICK = "CountCard_BuyButton_Click";

    // 卡券详情页面立即支付点击
    public final static String COUNT_CARD_PAYIMMEDIATELY_CLICK = "CountCard_PayImmediately_Click";

    // 卡券详情页面支付按钮点击
    public final static String COUNT_CARD_PAY_CLICK = "CountCard_PayButton_Click";

    // 卡券详情页面点击卡券
    public final static String COUNT_CARD_DETAIL_CLICK = "CountCard_Detail_Click";

    // 游泳项目页面点击预约按钮
    public final static String SERVE_DETAIL_APPOINTMENT_CLICK = "Serve_Detail_Appointment_Click";

    // 发现页面最新资讯的编号和id
    public final static String FIND_NEWS_NUMBER_AND_ID = "Find_News_Number_And_ID";

    // 游泳项目立即预约按钮
    public final static String SERVE_DETAIL_APPOINTMENT_IMMEDIATELY_CLICK = "Serve_Detail_AppointmentImmediately_Click";

    // 游泳店铺预约按钮
    public final static String SHOP_APPOINTMENT_CLICK = "Shop_Appointment_Click";

    // 游泳店铺详情点击
    public final static String SHOP_DETAIL_CLICK = "Shop_Detail_Click";

    // 游泳店铺的游泳项目点击
    public final static String SHOP_SERVEDETAIL_CLICK = "Shop_ServeDetail_Click";

    // 搜索页面 搜索的关键字
    public final static String SEARCH_CONTENT = "Search_Content";

    // 联系电话
    public final static String PHONE = "Phone";

    // 微信
    public final static String WECHAT = "WeChat";



    // 用户登录打开-请求成功次数
    public final static String USER_LOGIN_SUCCESS_COUNT = "User_Login_Success_Count";

    // 用户登录打开-请求次数
    public final static String USER_LOGIN_OPEN_COUNT = "User_Login_Open_Count";

    // 验证码验证页面-返回次数
    public final static String USER_LOGIN_VERIFICATIONCODE_BACK_COUNT = "User_Login_VerificationCode_Back_Count";

    // 登录页面-返回次数
    public final static String USER_LOGIN_BACK_COUNT = "User_Login_Back_Count";

    // 登录页面点击下一步
    public final static String USER_LOGIN_NEXT_CLICK = "User_Login_Next_Click";

}
