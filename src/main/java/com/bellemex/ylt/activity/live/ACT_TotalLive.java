/*
 * Live panorama screen opened by a scanned code. initViewsAndEvents sends scanCode to the
 * presenter, which answers with onLiveUrlReceived or onLiveUrlError. On success, one transparent
 * tap area per camera (entries 1 and up) is added over the panorama, and entry 0 starts. play
 * records the current index and shows the tap layer only on the panorama. Close steps back to the
 * panorama before it exits. Share sends a web link built from entry 0 to WeChat through the UMeng
 * ShareAction API.
 */
package com.bellemex.ylt.activity.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.live.ScanCodeResultEntity;
import com.bellemex.ylt.pojo.live.VideoUrlListBean;
import com.bellemex.ylt.presenter.impl.TotalLivePresenter;
import com.bellemex.ylt.view.ITotalLiveView;
import com.bellemex.ylt.widget.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全景直播（扫直播码进入）。extras: "scanCode"。点全景画面的区域看对应摄像头，关闭键回到全景或退出
 */
public class ACT_TotalLive extends BaseActivity<TotalLivePresenter> implements ITotalLiveView {

    @BindView(R.id.live_player_view)
    EmptyControlVideo livePlayerView;
    @BindView(R.id.live_close_iv)
    ImageView liveCloseIv;
    @BindView(R.id.live_share_iv)
    ImageView liveShareIv;
    @BindView(R.id.live_touch_layout)
    LinearLayout touchLayout;

    private String scanCode;
    /**
     * Empty until the presenter answers, which is why share checks it before use.
     */
    private List<VideoUrlListBean> urlList = new ArrayList<>();
    /**
     * Index of the stream playing now, where 0 is the panorama. The close button reads it.
     */
    private int current;

    @Override
    protected void getBundleExtras(Bundle extras) {
        scanCode = extras.getString("scanCode");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_total_live;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter.getLiveUrl(scanCode);
    }

    @Override
    public void onLiveUrlReceived(ScanCodeResultEntity bean) {
        // A null result, a null list or an empty list is handled like an error, and the screen
        // closes.
        if (bean == null || bean.getVideoUrlList() == null || bean.getVideoUrlList().isEmpty()) {
            onLiveUrlError();
            return;
        }
        urlList = bean.getVideoUrlList();
        // 全景画面上每个摄像头一块点击区域
        for (int i = 1; i < urlList.size(); i++) {
            final int position = i;
            View view = new View(mContext);
            // Height 0 with weight 1 gives each area an equal share. For example, 4 URLs give 3
            // areas, each one third of the layout.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(position);
                }
            });
            touchLayout.addView(view);
        }
        play(0);
    }

    private void play(int position) {
        current = position;
        // The tap layer is visible only on the panorama, so a camera view cannot be tapped into
        // another camera.
        touchLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        livePlayerView.setUp(urlList.get(position).getVideoUrl(), false, "宝宝直播");
        livePlayerView.startPlayLogic();
    }

    @OnClick({R.id.live_close_iv, R.id.live_share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_close_iv:
                // From a camera, close returns to the panorama; from the panorama, it ends the
                // activity.
                if (current != 0) {
                    play(0);
                } else {
                    finish();
                }
                break;
            case R.id.live_share_iv:
                // The list is empty only before the presenter has answered, because any failed
                // answer closes the screen.
                if (urlList.isEmpty()) {
                    showToast("直播加载异常，无法分享");
                    return;
                }
                // The h5Url and endTime of entry 0 fill the query parameters of the liveBroadcast
                // page.
                UMWeb web = new UMWeb(String.format(API.BASE_WEB_URL + "/?url=%s&endTime=%s#/liveBroadcast",
                        urlList.get(0).getH5Url(), urlList.get(0).getEndTime()));
                web.setTitle("宝宝正在直播，玩的好开心，大家快来看看~");
                web.setDescription("来婴联通，记录宝宝精彩童年");
                // The link is shared to WeChat only.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
                break;
        }
    }

    @Override
    public void onLiveUrlError() {
        // The screen closes without a message of its own; any toast comes from the presenter
        // through showToast.
        finish();
    }

    @Override
    public void showToast(String message) {
        CommonUtils.makeEventToast(mContext, message, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the live stream when the activity leaves the foreground.
        livePlayerView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        livePlayerView.onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
