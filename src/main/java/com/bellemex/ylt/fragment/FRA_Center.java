/*
 * Shows the user's profile card and a menu of account screens, switching between a guest look and
 * a filled-in look depending on whether the shared Constants.TOKEN is empty. On creation, on
 * becoming visible and on being unhidden, a non-empty token makes the presenter fetch the user.
 * The presenter answers through getUserInfo or showException. The logout event from the event bus
 * and showException both put the card back to the guest look. Clicks are wired by
 * FRA_Center_ViewBinding into onClick, which sends logged-out users to the login screen for most
 * entries.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_AboutUs;
import com.bellemex.ylt.activity.ACT_CallCenter;
import com.bellemex.ylt.activity.ACT_CollectCentre;
import com.bellemex.ylt.activity.ACT_DeviceManagement;
import com.bellemex.ylt.activity.ACT_Family;
import com.bellemex.ylt.activity.ACT_MessageCenter;
import com.bellemex.ylt.activity.ACT_OpinionCoupleBack;
import com.bellemex.ylt.activity.ACT_Order;
import com.bellemex.ylt.activity.ACT_UserInfo;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.ACT_UserProtocol;
import com.bellemex.ylt.activity.ACT_UserSetting;
import com.bellemex.ylt.activity.ACT_UserTimeCard;
import com.bellemex.ylt.activity.ACT_Wallet;
import com.bellemex.ylt.activity.ACT_WebViewNoTitle;
import com.bellemex.ylt.activity.coupons.ACT_MyCoupons;
import com.bellemex.ylt.activity.ljy.MineSpellGroupActivity;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.pojo.UserByidEntity;
import com.bellemex.ylt.presenter.impl.CenterPresenterImpl;
import com.bellemex.ylt.view.ICenterView;
import com.ruffian.library.widget.RImageView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_Center extends BaseFragment<CenterPresenterImpl> implements ICenterView {
    /**
     * These view fields are assigned by FRA_Center_ViewBinding and set back to null by its unbind,
     * so they are only usable between those two calls.
     */
    ImageView centerIvSet;
    ImageView centerIvMessage;
    RImageView centerIvPhoto;
    TextView centerTvUserName;
    TextView centerTvUserPhone;
    RelativeLayout centerLlTopView;
    RelativeLayout centerLlView;
    TextView tvCollectNum;
    TextView tvCouponNum;
    TextView tvIntegral;
    ImageView ivUpdate;
    /**
     * Created in initViewsAndEvents and written by getUserInfo, so it must exist before any user
     * callback arrives.
     */
    private AppSharedPreferences mSp;

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    public void showException(String msg) {
        // Resets the card to the guest look: default avatar, placeholder name, hidden edit icon,
        // empty phone and zero counts. The same seven updates are repeated in initViewsAndEvents
        // and for the logout event, so a new field on the card has to be reset in all three
        // places.
        centerIvPhoto.setImageResource(R.mipmap.ic_mother);
        centerTvUserName.setText("未登录");
        ivUpdate.setVisibility(View.GONE);
        centerTvUserPhone.setText("");
        tvCouponNum.setText("0");
        tvCollectNum.setText("0");
        tvIntegral.setText("0");
    }

    /**
     * Left empty; the initial fetch is issued from initViewsAndEvents.
     */
    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
        // Refetches each time the fragment becomes visible again, so name, avatar and counts
        // reflect the latest server data. With no token, nothing is requested and the guest look
        // stays.
        if (!StringUtil.isEmpty(Constants.TOKEN))
            mPresenter.getUserInfo(Constants.TOKEN);
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * 重新显示时刷新用户信息
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the unhide transition (hidden false) triggers a refresh. Hiding does nothing, and a
        // logged-out user causes no request.
        if (!hidden && !StringUtil.isEmpty(Constants.TOKEN)) {
            mPresenter.getUserInfo(Constants.TOKEN);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class receives centerLlView as its loading target; it is a bound field, so it
        // is non-null only after binding.
        return centerLlView;
    }

    @Override
    protected void initViewsAndEvents() {
        // The preferences helper is created before the branch below, because getUserInfo later
        // stores the phone in it.
        mSp = new AppSharedPreferences(mContext);
        // An empty token counts as logged out: the card is set to the guest look locally, without
        // calling the presenter.
        if (StringUtil.isEmpty(Constants.TOKEN)) {
            centerIvPhoto.setImageResource(R.mipmap.ic_mother);
            ivUpdate.setVisibility(View.GONE);
            centerTvUserName.setText("未登录");
            centerTvUserPhone.setText("");
            tvCouponNum.setText("0");
            tvCollectNum.setText("0");
            tvIntegral.setText("0");

        } else {
            // With a token, the presenter loads the user and reports back through getUserInfo or
            // showException.
            mPresenter.getUserInfo(Constants.TOKEN);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_center;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only EXIT_LOGIN_GO_HOME is handled. Any other event code leaves the card unchanged.
        switch (eventCenter.getEventCode()) {
            case Constants.EXIT_LOGIN_GO_HOME:
                centerIvPhoto.setImageResource(R.mipmap.ic_mother);
                ivUpdate.setVisibility(View.GONE);
                centerTvUserName.setText("未登录");
                centerTvUserPhone.setText("");
                tvCouponNum.setText("0");
                tvCollectNum.setText("0");
                tvIntegral.setText("0");
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts this fragment into the event-bus delivery that onEventComming depends on.
        return true;
    }

    @Override
    public void onPostPhoto() {
    }

    @Override
    public void getImgUri(UpLoadFileEntity entity) {
    }

    /**
     * Wired to every clickable view by FRA_Center_ViewBinding. Entries that show account data
     * check Constants.TOKEN at click time. When the token is empty, they log the
     * User_Login_Open_Count analytics event and open ACT_UserLogin instead. The spell-group,
     * service, about and privacy entries open without that check.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_spell_group://拼团
                readyGo(MineSpellGroupActivity.class);
                break;
            case R.id.center_iv_message://消息
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_MessageCenter.class);
                }
                break;
            // Avatar, name, phone and edit icon share one branch, so a tap anywhere on the profile
            // header opens ACT_UserInfo, or login when logged out.
            case R.id.center_iv_photo:
            case R.id.center_tv_user_name:
            case R.id.center_tv_user_phone:
            case R.id.iv_update://个人资料
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_UserInfo.class);
                }
                break;
            case R.id.center_iv_set: //设置
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_UserSetting.class);
                }
                break;
            case R.id.ll_collection: //收藏
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_CollectCentre.class);
                }
                break;
            case R.id.ll_coupon://优惠券
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_MyCoupons.class);
                }
                break;
            case R.id.ll_integral: //流量卡
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    // The web page address goes through the url extra, built as API.BASE_WEB_URL
                    // followed by a hash route.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", API.BASE_WEB_URL + "/#/integralAcquisition");
                    readyGo(ACT_WebViewNoTitle.class, bundle);
                }
                break;
            case R.id.ll_family:// 家庭卡
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    // Family and order screens are started through their own static startAc
                    // helpers rather than readyGo.
                    ACT_Family.startAc(mContext);
                }
                break;
            case R.id.ll_order: //订单
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    ACT_Order.startAc(mContext);
                }
                break;
            case R.id.ll_wallet: //钱包
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_Wallet.class);
                }
                break;
            case R.id.ll_time_card: //时光卡
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_UserTimeCard.class);
                }
                break;
            case R.id.ll_equipment://设备管理
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_DeviceManagement.class);
                }
                break;
            case R.id.ll_opinion://意见
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_OpinionCoupleBack.class);
                }
                break;
            case R.id.ll_service: //服务中心
                readyGo(ACT_CallCenter.class);
                break;
            //关于我们
            case R.id.ll_about_us:
                readyGo(ACT_AboutUs.class);
                break;
            //隐私协议
            case R.id.ll_ys:
                // This case declares its own Bundle; the key comes from
                // ACT_UserProtocol.ENTER_TYPE, so sender and receiver share one key name.
                Bundle bundle = new Bundle();
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, 1);
                readyGo(ACT_UserProtocol.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息回调
     */
    @Override
    public void getUserInfo(UserByidEntity info) {
        // A null entity shows placeholder name and phone. Unlike the guest reset, it leaves the
        // edit icon's visibility and the three counts as they were.
        if (info == null) {
            centerIvPhoto.setImageResource(R.mipmap.ic_mother);
            centerTvUserName.setText("未设置");
            centerTvUserPhone.setText("未设置");
        } else {
            // The edit icon appears only once real user data arrives; every guest path hides it.
            ivUpdate.setVisibility(View.VISIBLE);
            // Glide loads the avatar into the round image view, cropped by GlideCircleTransform
            // and cross-faded in. A failed load (error) or a null URL (fallback) shows ic_mother
            // instead.
            Glide.with(mContext)
                    .load(info.getHeadImage())
                    .error(R.mipmap.ic_mother)
                    .fallback(R.mipmap.ic_mother)
                    .transform(new GlideCircleTransform(mContext))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(centerIvPhoto);

            // An empty name shows the placeholder rather than a blank line.
            if (StringUtil.isEmpty(info.getName())) {
                centerTvUserName.setText("未设置");
            } else {
                centerTvUserName.setText(info.getName());
            }
            // The unmasked phone is stored in preferences under user_phone, while the card shows
            // only the form returned by CustomUtils.setPhoneHide.
            mSp.putString("user_phone", info.getPhone());
            centerTvUserPhone.setText(CustomUtils.setPhoneHide(info.getPhone()));
            // The counts are shown exactly as the entity returns them, with no formatting.
            tvCouponNum.setText(info.getTicket());
            tvCollectNum.setText(info.getCollect());
            tvIntegral.setText(info.getFlow());
        }
    }
}
