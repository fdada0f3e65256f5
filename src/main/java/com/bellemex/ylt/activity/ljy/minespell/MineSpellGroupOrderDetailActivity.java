/*
 * Shows the detail of one group-buy order: it reads the order code from the launching intent, asks
 * the presenter for the group detail, and renders the OrderGroupDetailDto passed to
 * setOrderDetailResult. That method fills the order text and picks a status layout. For an open
 * group it also starts a seconds countdown. It then feeds two member lists: a horizontal strip
 * padded to the group size, and a collapsible vertical list. The same order code goes into the
 * share link that umShareDialogShow builds and hands to a Umeng ShareAction for the chosen
 * platform. The countdown timer and the share dialog are kept in fields so later calls and
 * onDestroy can stop them.
 */
package com.bellemex.ylt.activity.ljy.minespell;

import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.CollectionsUtils;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.ResUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.activity.ljy.LBaseActivity;
import com.bellemex.ylt.adapter.ljy.SpellGroupMemberAdapter;
import com.bellemex.ylt.adapter.ljy.SpellUserAdapter;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupOrderListDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.bellemex.ylt.presenter.ljy.LSpellGroupOrderImpl;
import com.bellemex.ylt.presenter.ljy.LSpellGroupOrderView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团订单详情页面
 */
public class MineSpellGroupOrderDetailActivity extends LBaseActivity<LSpellGroupOrderImpl> implements LSpellGroupOrderView {


    @BindView(R.id.target_view_ll)
    LinearLayout mLoadingTargetView;
    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;
    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.userRecyclerView)
    RecyclerView userRecyclerView;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_supliTime)
    LinearLayout ll_supliTime;
    @BindView(R.id.ll_texRoot)
    LinearLayout ll_texRoot;
    @BindView(R.id.tv_groupState)
    TextView tv_groupState;
    @BindView(R.id.tv_tip_send)
    TextView tv_tip_send;
    @BindView(R.id.tv_differencePeople)
    TextView tv_differencePeople;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.ll_openGroup)
    LinearLayout ll_openGroup;

    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_groupSize)
    TextView tv_groupSize;
    @BindView(R.id.tv_groupPrice)
    TextView tv_groupPrice;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_differencePeople2)
    TextView tv_differencePeople2;
    @BindView(R.id.icon_img)
    ImageView icon_img;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.ll_differencePeople2)
    LinearLayout ll_differencePeople2;
    /**
     * spellUserAdapter backs the horizontal strip, which also holds placeholder slots;
     * spellGroupMemberAdapter backs the vertical list and gets only the members the DTO returns.
     */
    private SpellUserAdapter spellUserAdapter;
    private SpellGroupMemberAdapter spellGroupMemberAdapter;
    /**
     * Read once from the intent extra "orderCode" in initViewsAndEvents and reused for both the
     * detail request and the share link.
     */
    private String orderCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_spell_group_order_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLoadingTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        includeTvTitle.setText("拼团详情");
        orderCode = getIntent().getStringExtra("orderCode");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The strip scrolls horizontally, while the member list below keeps the default vertical
        // orientation.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        spellUserAdapter = new SpellUserAdapter();
        recyclerView.setAdapter(spellUserAdapter);

        userRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        spellGroupMemberAdapter = new SpellGroupMemberAdapter();
        userRecyclerView.setAdapter(spellGroupMemberAdapter);

        ll_openGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is chosen from the visibility just set, so an expanded list shows the
                // up arrow and a collapsed one the down arrow.
                userRecyclerView.setVisibility(userRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_open.setImageDrawable(ResUtil.getDrawable(userRecyclerView.getVisibility() == View.VISIBLE ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down));
            }
        });

        // orderCode is passed exactly as read from the intent.
        mPresenter.getGroupDetail(orderCode);

        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享页面
                umShareDialogShow();
            }
        });
    }

    @Override
    public void setOrderList(List<SpellGroupOrderListDto.ListEntity> entity) {

    }

    @Override
    public void setOrderDetailResult(OrderGroupDetailDto result) {
        tv_orderCode.setText("拼团编号：" + result.getOrderCode());
        tv_createTime.setText("支付时间：" + result.getPaymentTime());
        tv_groupPrice.setText("合计应付：￥" + result.getSumTotal());
        tv_goodsName.setText(result.getGoodsName());
        tv_groupSize.setText(result.getGroupSize() + "人团");
        tv_price.setText("￥" + result.getGroupPrice());
        // The default service image is used both when loading fails (error) and when the image
        // model is null (fallback); a loaded image cross-fades in.
        Glide.with(mContext)
                .load(result.getImage())
                .error(R.mipmap.ic_serve_default)
                .fallback(R.mipmap.ic_serve_default)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(icon_img);

        // Only statuses 0, 1 and 2 are handled; any other value leaves the status views as the
        // layout or an earlier call left them. Status 0 shows the number of missing people in both
        // counters, plus the countdown and the invite button. Statuses 1 and 2 hide the countdown,
        // text row and invite button, and show a shipping or refund tip instead.
        switch (result.getGroupStatus()) {
            case 0:
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.color_home));
                tv_groupState.setText("拼团进行中");
                tv_differencePeople.setText(result.getDifferencePeople() + "");
                tv_differencePeople2.setText(result.getDifferencePeople() + "");
                tv_tip_send.setVisibility(View.GONE);
                ll_supliTime.setVisibility(View.VISIBLE);
                ll_texRoot.setVisibility(View.VISIBLE);
                tv_invite.setVisibility(View.VISIBLE);
                ll_differencePeople2.setVisibility(View.VISIBLE);

                // getSurplusTimes is treated as seconds; countDownTimer converts it to
                // milliseconds.
                countDownTimer(result.getSurplusTimes());
                break;
            case 1:
                ll_supliTime.setVisibility(View.GONE);
                ll_texRoot.setVisibility(View.GONE);
                tv_tip_send.setVisibility(View.VISIBLE);
                tv_invite.setVisibility(View.GONE);
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.color_20d389));
                tv_groupState.setText("恭喜您，拼团成功");
                tv_tip_send.setText("正在努力为您发货，请耐心等待~");
                break;
            case 2:
                ll_supliTime.setVisibility(View.GONE);
                ll_texRoot.setVisibility(View.GONE);
                tv_tip_send.setVisibility(View.VISIBLE);
                tv_invite.setVisibility(View.GONE);
                ll_root.setBackgroundColor(ResUtil.getColor(R.color.color_C1C1));
                tv_groupState.setText("好可惜，拼团失败");
                tv_tip_send.setText("拼团人数不够，支付金额将退回至您的钱包~");
                break;
        }
        // The vertical list gets the members unchanged, while the strip below gets a copy padded
        // to the group size.
        spellGroupMemberAdapter.setItems(result.getList());
        List<SpellGroupUserDto> list = new ArrayList<>();
        // If CollectionsUtils.isNotEmpty rejects the member list, the strip receives an empty list
        // and no placeholders are added, even when the group still has open seats.
        if (CollectionsUtils.isNotEmpty(result.getList())) {
            list.addAll(result.getList());
            //补空位
            if (result.getList().size() < result.getGroupSize()) {
                // Example: a 5-person group with 3 members adds 5 - 3 = 2 placeholders, giving 5
                // slots. The bound is re-read on each pass but does not change, because only the
                // local list grows, not result.getList().
                for (int i = 0; i < result.getGroupSize() - result.getList().size(); i++) {
                    SpellGroupUserDto spellGroupUserDto = new SpellGroupUserDto();
                    // Placeholders carry userType 1 and have no other field set here.
                    spellGroupUserDto.setUserType(1);
                    list.add(spellGroupUserDto);
                }
            }
        }
        spellUserAdapter.setItems(list);
    }

    /**
     * Only one timer runs at a time; it is kept in a field so a new detail result or onDestroy can
     * cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * time is in seconds. Any earlier timer is cancelled first so that two timers do not write to
     * the same hour, minute and second views.
     */
    private void countDownTimer(final long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The sign is dropped, so -90 and 90 both give 90000 ms. At zero no timer starts and the
        // three fields keep their current text.
        long millis = Math.abs(time) * 1000;
        //设置倒计时时长(毫秒)
        if(millis!=0){
            // Ticks every 1000 ms until millis has elapsed.
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long l) {//每隔1秒触发
                    // Example: l = 3725000 gives allTime 3725, so second = 3725 % 60 = 5, minute =
                    // 3725 / 60 % 60 = 2 and hour = 3725 / 3600 = 1, shown as 01:02:05. Hours are
                    // not folded into days, so 90000 seconds shows 25 hours.
                    int allTime = (int) (l / 1000);  //得到剩余时间的秒数
                    int hour;
                    int minute;
                    int second;

                    second = allTime % 60;//剩下秒钟
                    minute = allTime / 60 % 60;//剩余分钟
                    hour = allTime / 60 / 60;//剩余小时

                    // Once every part has reached zero, all three are clamped to zero and the
                    // timer is stopped from inside its own tick.
                    if (hour <= 0 & minute <= 0 & second <= 0) {
                        second = 0;
                        minute = 0;
                        hour = 0;
                        //取消定时器
                        countDownTimer.cancel();
                    }
                    String hStr = String.valueOf(hour);
                    // Values under 10 get a leading zero; an hour count of 100 or more prints all
                    // its digits.
                    if (hour < 10) {
                        hStr = "0" + hour;
                    }
                    String mStr = String.valueOf(minute);
                    if (minute < 10) {
                        mStr = "0" + minute;
                    }
                    String sStr = String.valueOf(second);
                    if (second < 10) {
                        sStr = "0" + second;
                    }
                    tvHour.setText("" + hStr);
                    tvMinute.setText("" + mStr);
                    tvSecond.setText("" + sStr);
                }
                // Does nothing, so the fields keep whatever the last onTick wrote.
                @Override
                public void onFinish() {//计时完毕时触发
                }
            };
            //启动倒计时
            countDownTimer.start();
        }

    }

    /**
     * Holds the most recent share dialog; each umShareDialogShow call dismisses it and replaces it
     * with a newly built one.
     */
    private AlertDialog mShareDialog;
    public void umShareDialogShow() {
        // 分享信息
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        // orderCode is appended after the hash route as is, with no URL encoding.
        String url = API.BASE_GROUP_SHARED_URL + "/#/groupBookingShare?orderCode=" +orderCode;
        // web is captured by every button listener below, so all platforms share the same link,
        // title, description and thumbnail.
        UMWeb web = new UMWeb(url);
        web.setTitle("我在这里发现拼团优惠购，你也一起来吧！");
        web.setDescription("宝贝游吧一站式婴儿游泳服务");
        UMImage thumb = new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app));
        web.setThumb(thumb);

        // 装载布局
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();
        // 微信好友
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WeChat and QQ entries check for the app package first and show a toast
                // instead of sharing when it is missing; the SINA entry shares without such a
                // check.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }

            }
        });
        // QQ空间
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }


            }
        });
        // 新浪微博
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        // QQ好友
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }

            }
        });
        // 朋友圈
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }

            }
        });
        // 取消
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShareDialog != null) {
                    mShareDialog.dismiss();
                }
            }
        });

        mShareDialog.show();
    }


    /**
     * 检测某个应用包名是否存在
     */
    private boolean isInstallByread(String packageName) {
        return CustomUtils.isInstalled(this, packageName);
    }

    /**
     * One listener is shared by every platform's ShareAction. Success, error and cancel each
     * dismiss the current share dialog, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // The cancel toast is skipped when the platform name equals "QQ"; the dialog is
            // dismissed either way.
            if (!platform.getName().equals("QQ"))
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stopping the timer before teardown keeps onTick from writing to the views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
