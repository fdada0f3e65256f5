/*
 * Shows the result of a group-buy payment for the order code passed in the launching intent. On
 * start it asks the presenter for the order's group result, and getOrderResult then picks a status
 * text, fills the horizontal member row and, when people are still missing, starts a countdown
 * from the remaining seconds. When that countdown finishes it asks the presenter again, so the
 * page refreshes itself. The single timer field is shared by countDownTimer and onDestroy, which
 * cancels it. The invite button opens a bottom sheet that shares a web link built from the order
 * code through the Umeng share SDK.
 */
package com.bellemex.ylt.activity.ljy;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.CollectionsUtils;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.activity.ljy.minespell.MineSpellGroupOrderDetailActivity;
import com.bellemex.ylt.adapter.ljy.SpellUserAdapter;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.bellemex.ylt.presenter.ljy.LSpellGroupPayImpl;
import com.bellemex.ylt.presenter.ljy.LSpellGroupPayView;
import com.bellemex.ylt.widget.dialog.SpellGroupDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

import java.util.List;

import butterknife.BindView;

/**
 * 拼团支付结果
 */
public class SpellGroupPayResulActivity extends LBaseActivity<LSpellGroupPayImpl> implements LSpellGroupPayView {
    @BindView(R.id.includeIvBack)
    ImageView includeIvBack;
    @BindView(R.id.includeTvTitle)
    TextView includeTvTitle;
    @BindView(R.id.include_rlView)
    RelativeLayout mIncludeRlView;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rv_member)
    RecyclerView recyclerView;
    /**
     * Filled by getOrderResult; an item whose isMore() is true opens the full member dialog when
     * tapped.
     */
    private SpellUserAdapter spellUserAdapter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_DifferencePeople)
    TextView tv_DifferencePeople;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    /**
     * Holds at most one running timer: countDownTimer() cancels the old one before making a new
     * one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    /**
     * Last non-empty member list from the server, kept so the member dialog can show everyone, not
     * just the row in the adapter.
     */
    List<SpellGroupUserDto> spellGroupUserDtos;
    @BindView(R.id.ll_groupSizePar)
    LinearLayout ll_groupSizePar;
    /**
     * 拼团中弹出框
     */
    private SpellGroupDialog spellGroupDialog;
    /**
     * Taken from the intent extra "orderCode" and reused for the result request, the order detail
     * screen and the share link.
     */
    private String orderCode;
    OrderGroupDetailDto orderGroupDetailDto;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_spell_group_pay_resul;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,mIncludeRlView);
        includeTvTitle.setText("支付结果");
        // Read here straight from the intent because getBundleExtras is empty; it must be set
        // before the presenter call below.
        orderCode = getIntent().getStringExtra("orderCode");
        // The adapter has to exist before getOrderResult calls setItems on it, so the list is
        // built before the request is made.
        initRv();
        mPresenter.getGroupOrderPayResultCall(orderCode);

        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umShareDialogShow();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        spellUserAdapter = new SpellUserAdapter();
        recyclerView.setAdapter(spellUserAdapter);
        spellUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder "more" entry responds; taps on ordinary member items do
                // nothing.
                if (spellUserAdapter.getItem(position).isMore()) {
                    showMemberDialog(spellGroupUserDtos);
                }
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the same order code under the same "orderCode" key.
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                readyGo(MineSpellGroupOrderDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 展示拼团成员弹框
     */
    private void showMemberDialog(List<SpellGroupUserDto> list) {
        // Closes any open member dialog first, so repeated taps never stack dialogs; a fresh
        // dialog is then built with the current list.
        if (spellGroupDialog != null && spellGroupDialog.isShowing()) {
            spellGroupDialog.dismiss();
        }
        spellGroupDialog = new SpellGroupDialog(mContext, 1, list);
        spellGroupDialog.show();
    }

    @Override
    protected View getLoadingTargetView() {
        // No view is given to the base class as a loading target.
        return null;
    }

    @Override
    public void getOrderResult(OrderGroupDetailDto result) {
        orderGroupDetailDto = result;
        if (CollectionsUtils.isNotEmpty(result.getList())) {
            spellGroupUserDtos = result.getList();
            int size = result.getList().size();
            //1是开团
            if (size == 1) {
                tv_status.setText("恭喜您，开团成功");
                tv_DifferencePeople.setText(String.valueOf(result.getDifferencePeople()));
                ll_groupSizePar.setVisibility(View.VISIBLE);
                countDownTimer(result.getSurplusTimes());
            } else {
                if (result.getDifferencePeople() == 0) {
                    ll_groupSizePar.setVisibility(View.GONE);
                    tv_status.setText("恭喜您，拼团成功");
                } else {
                    tv_status.setText("恭喜您，支付成功");
                    tv_DifferencePeople.setText(String.valueOf(result.getDifferencePeople()));
                    ll_groupSizePar.setVisibility(View.VISIBLE);
                    countDownTimer(result.getSurplusTimes());
                }
            }
            // The adapter is updated after the branch, whichever status was chosen.
            spellUserAdapter.setItems(result.getList());
        }
    }

    /**
     * 开始倒计时
     *
     * @param time 剩余秒数
     */
    private void countDownTimer(final long time) {
        final long endTime;
        // The previous timer is cancelled here because onFinish triggers a new request, and that
        // request leads back to this method; without the cancel two timers would write to the same
        // text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Converts seconds to milliseconds, using the absolute value, so -90 and 90 both give
        // 90000. At zero no timer starts and the digits keep whatever they showed before.
        endTime = 1000 * (Math.abs(time));
        if (endTime == 0) {
            return;
        }
        // Ticks once a second until endTime has passed.
        countDownTimer = new CountDownTimer(endTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                int hour = 0;
                int minute = 0;
                int second = 0;
                long ss = 1000;
                // Whole seconds left are split into h:m:s. Example: 3725000 ms gives secondSun
                // 3725, which becomes hour 1, minute 2, second 5 and shows "01", "02", "05". Hours
                // are not wrapped at 24, so 100 hours shows "100".
                long secondSun = millisUntilFinished / ss;
                second = (int) (secondSun % 60);
                minute = (int) (secondSun / 60 % 60);
                hour = (int) (secondSun / 3600);
                if (hour <= 0 && (second <= 0) & (minute <= 0)) {
                    hour = 0;
                    minute = 0;
                    second = 0;
                }
                String strHour = String.valueOf(hour);
                // Each field is padded to two digits when it is below 10.
                if (hour < 10) {
                    strHour = "0" + hour;
                }
                String strMinute = String.valueOf(minute);
                if (minute < 10) {
                    strMinute = "0" + minute;
                }
                String strSecond = String.valueOf(second);
                if (second < 10) {
                    strSecond = "0" + second;
                }
                tvHour.setText("" + strHour);
                tvMinute.setText("" + strMinute);
                tvSecond.setText("" + strSecond);
            }

            @Override
            public void onFinish() {
                // When time runs out the result is fetched again, and getOrderResult decides the
                // new status and whether to count down again.
                mPresenter.getGroupOrderPayResultCall(orderCode);
            }
        };
        countDownTimer.start();
    }

    /**
     * 友盟第三方分享信息
     **/
    private AlertDialog mShareDialog;

    /**
     * Each call dismisses any earlier sheet and builds a new one. All its share buttons send the
     * same UMWeb page.
     */
    public void umShareDialogShow() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        // The order code is appended as it is to the end of the H5 route's query string.
        String shareUrl = API.BASE_GROUP_SHARED_URL + "/#/groupBookingShare?orderCode=";//H5地址
        shareUrl=shareUrl+orderCode;
        final UMWeb web = new UMWeb(shareUrl);
        web.setTitle("我在这里发现拼团优惠购，你也一起来吧！");
        web.setDescription("宝贝游吧一站式婴儿游泳服务");
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));//缩略图
        // A bottom sheet as wide as the screen and 900 px tall that closes on an outside tap.
        mShareDialog = new AlertDialog.Builder(mContext).setContentView(R.layout.dialog_um_share_view).setCancelableOntheOutside(true).setWidthAndHeight(mScreenWidth, 900).fromBottom(true).create();
        //分享到微信好友
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing to WeChat targets is only tried when the WeChat package is installed;
                // otherwise a toast says it is missing.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        //分享到qq空间
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ Zone and QQ friend sharing both require the QQ package.
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }

            }
        });
        //分享到新浪微博
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other targets, Weibo sharing runs without an install check.
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();

            }
        });

        //分享到qq好友
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();

                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        //分享到微信朋友圈
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        //取消分享
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; nothing is shared.
                if (mShareDialog != null) {
                    mShareDialog.dismiss();
                }
            }
        });
        mShareDialog.show();
    }


    /**
     * 是否安装微信（QQ）
     */
    private boolean isInstallByread(String packageName) {
        // Delegates the package lookup to CustomUtils.isInstalled with this activity as context.
        return CustomUtils.isInstalled(this, packageName);
    }

    /**
     * 友盟第三方分享结果
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Success, error and cancel all close the share sheet; onStart does nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended to the failure toast.
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // The cancel toast is skipped when the platform name is "QQ"; the sheet is still
            // closed.
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps onFinish from calling the presenter after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
