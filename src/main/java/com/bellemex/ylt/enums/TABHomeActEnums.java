/*
 * Lists the home-screen activity tabs, each pairing a display title with an icon drawable. Every
 * icon is fetched once, when the enum class is first initialized. The setters change the shared
 * constant, so a change is seen by every later caller of that constant.
 */
package com.bellemex.ylt.enums;

import android.graphics.drawable.Drawable;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.ResUtil;

import java.util.ArrayList;
import java.util.List;

public enum TABHomeActEnums {
    ONELIN_APPOINT("在线预约", ResUtil.getDrawable(R.mipmap.icon_tab_online_appoint)),
    HIGHT_BUY("专属高佣", ResUtil.getDrawable(R.mipmap.icon_hight_m)),
    GROUP_BUY("团购", ResUtil.getDrawable(R.mipmap.icon_tab_group_buy)),
    KILL_BUY("秒杀", ResUtil.getDrawable(R.mipmap.icon_tab_sec_kill)),
    TIME_BUY("限时购", ResUtil.getDrawable(R.mipmap.icon_tab_time_buy)),
    PRESS_SALE("预售", ResUtil.getDrawable(R.mipmap.icon_tab_press_sale));
    private String title;//标题

    private Drawable mLogo;

    TABHomeActEnums( String name, Drawable logoId) {
        this.title = name;
        this.mLogo = logoId;
    }

    /**
     * Builds a new list on every call, holding GROUP_BUY, KILL_BUY and TIME_BUY in that order.
     */
    public static List<TABHomeActEnums> getServiceData(){
        List  data=new ArrayList();
        data.add(GROUP_BUY);
        data.add(KILL_BUY);
        data.add(TIME_BUY);
        return data;
    }

    public String getTitle() {
        // A null title reads back as an empty string, so callers need no null check.
        return title == null ?"": title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getmLogo() {
        return mLogo;
    }

    public void setmLogo(Drawable mLogo) {
        this.mLogo = mLogo;
    }
}
