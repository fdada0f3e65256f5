/*
 * Replay player for a swim session. It plays entry 0 of videoUrlList, the panorama, and hands the
 * whole list to LandLayoutVideo so single cameras can be picked from it. OrientationUtils switches
 * fullscreen by rotating the screen. Back first leaves landscape, and only then closes the
 * activity. Pause and resume go to whichever player is current, and onDestroy releases all GSY
 * players.
 */
package com.bellemex.ylt.activity.live;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.live.VideoUrlListBean;
import com.bellemex.ylt.widget.mygsyvideoview.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;

import java.util.ArrayList;

/**
 * 宝宝游泳回放。extras: "videoUrlList"，0 号为全景，其后为各摄像头；点全景中的区域或全屏下的切换按钮可看单个摄像头
 */
public class ACT_ReLive extends BaseActivity {

    private LandLayoutVideo videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * Starts empty so a missing extra still reaches the empty check in initViewsAndEvents.
     */
    private ArrayList<VideoUrlListBean> urlList = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        ArrayList<VideoUrlListBean> list = extras.getParcelableArrayList("videoUrlList");
        if (list != null) {
            urlList = list;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_relive;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        videoPlayer = (LandLayoutVideo) findViewById(R.id.video_player);
        // Guards get(0) below. An empty list shows a toast and closes before any player setup.
        if (urlList.isEmpty()) {
            CommonUtils.makeEventToast(mContext, "回放地址为空", false);
            finish();
            return;
        }
        videoPlayer.setUp(urlList.get(0).getVideoUrl(), true, "宝宝回放");
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Automatic rotation is off, so the screen only turns through the fullscreen button via
        // orientationUtils.
        videoPlayer.setRotateViewAuto(false);
        // More than two entries means the panorama plus at least two cameras. For example, a list
        // of 2 gives false.
        videoPlayer.setHasMoreCameras(urlList.size() > 2);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setUrlList(urlList);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // One listener serves both the back button and leaving fullscreen, so both paths go
        // through onBackPressed's landscape check.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        videoPlayer.getBackButton().setOnClickListener(back);
        videoPlayer.setBackFromFullScreenListener(back);
        // 全屏下的切换摄像头按钮：有监听才会打开切换面板
        videoPlayer.setListener(new LandLayoutVideo.MyListener() {
            @Override
            public void myClickListener(String s) {
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The current player may be the fullscreen instance rather than videoPlayer, so the
        // configuration change is forwarded to it.
        videoPlayer.getCurrentPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void onBackPressed() {
        // orientationUtils stays null when initViewsAndEvents finished early on an empty list. In
        // landscape, back only rotates the screen back.
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils.resolveByClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player currently shown, whether embedded or fullscreen.
        videoPlayer.getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.getCurrentPlayer().onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, including any fullscreen instance.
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
