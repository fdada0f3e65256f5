/*
 * Restores saved user fields into static Constants fields at start, records the screen width, and
 * creates a one-time application id. It initializes third-party SDKs only when the saved isFirst
 * flag is true. A static block registers SmartRefreshLayout's default header and footer factories
 * when the class loads.
 */
package com.bellemex.ylt;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import com.bellemex.ylt.Utils.Constants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yonyou.framework.library.BaseApplication;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.MD5Util;

public class MyApplication extends BaseApplication {
    private AppSharedPreferences mSp;
    /**
     * Within this class, api is set only in continueInitSdk, so getWxApi returns null until that
     * has run.
     */
    public static IWXAPI api;
    private static Context context;

    public static IWXAPI getWxApi() {
        return api;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;
        //获取用户信息
        mSp = new AppSharedPreferences(getApplicationContext());
        Constants.TOKEN = mSp.getString("user_token");
        Constants.SHOPID = mSp.getString("shop_id");
        Constants.USERID = mSp.getString("user_id");
        Constants.BABYID = mSp.getString("baby_id");
        Constants.USERPHONE = mSp.getString("user_phone");
        Constants.SWIMRINGCODE = mSp.getString("swim_ring_code");
        //获取手机屏幕尺寸
        Constants.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
        //设置APP唯一id
        if (!mSp.getBoolean("is_first_open")) {
            // The flag is set in the same block, so the id is made once per preferences store. The
            // random part and the clock are added as doubles before "ylt" is appended. For
            // example, 50.0 plus 1000 ms makes the text passed to MD5Util.string2MD5 "1050.0ylt".
            // Real clock values exceed 10^7, so the sum prints in E notation.
            mSp.putBoolean("is_first_open", true);
            mSp.putString("application_id", MD5Util.string2MD5(Math.random() * 100 + System.currentTimeMillis() + "ylt"));
        }
        // The id is read back on every start, so it stays the same across launches while the
        // preferences are kept.
        Constants.APPLICATIONID = mSp.getString("application_id");

        // Defaults to false, so on a fresh store onCreate initializes no SDK and the SDKs wait for
        // a call to the public continueInitSdk.
        boolean isFirst = mSp.getBoolean("isFirst", false);
        if (isFirst) {
            continueInitSdk();
        }
    }

    /**
     * Creates the WeChat API object and registers it with Constants.WX_APP_ID before the other
     * SDKs start; each call replaces api with a new instance.
     */
    public void continueInitSdk() {
        api = WXAPIFactory.createWXAPI(getApplicationContext(), Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        if (Build.VERSION.SDK_INT >= 24) {
            // An empty builder yields a VM policy with no checks, replacing any VM policy set
            // before. This runs only on API level 24 and above.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        ZXingLibrary.initDisplayOpinion(getApplicationContext());
        setUMShareInit();
        Fresco.initialize(this);
        initJPush();
    }

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // A new header is built on each call, with the FixedBehind spinner style and
                // colors taken from resources.
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.color_f8f8f8);
                header.setAccentColorId(R.color.black);
                return header;//指定为经典Header
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Besides building the footer, this turns on load-more even when content does not fill
            // the layout. That applies to every layout that uses the default footer.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setEnableLoadMoreWhenContentNotFull(true);
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setBackgroundResource(R.color.color_f8f8f8);
                classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
                return classicsFooter;
            }
        });
    }

    /**
     * 初始化jpush
     */
    private void initJPush() {
        JPushInterface.setDebugMode(false);
        //初始化JPush
        JPushInterface.init(this);
    }

    /**
     * 设置友盟分享
     */
    public void setUMShareInit() {
        /**
         * 初始化common库
         * 参数1:上下文，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret
         */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                1, "");
        // Umeng logging is turned off and encryption on, right after UMConfigure.init.
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        //禁止默认的页面统计方式，这样将不会再自动统计Activity
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY");
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static Context getContext() {
        return context;
    }

}
