/*
 * Landscape replay screen whose views are bound by ButterKnife annotations. initViewsAndEvents
 * builds one tappable label per entry of videoUrlList in the camera panel and starts entry 0.
 * Tapping a label plays that entry through play and hides the panel. The change button opens the
 * panel and the cancel area closes it, both through onViewClicked.
 */
package com.bellemex.ylt.activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.live.VideoUrlListBean;
import com.bellemex.ylt.widget.mygsyvideoview.HorizontalReLiveVideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

import java.util.ArrayList;

/**
 * 横屏回放详情。extras: "videoUrlList"（0 号为全景，其后为各摄像头），右上角按钮打开机位切换面板
 */
public class ACT_ReLiveDetail extends BaseActivity {

    @BindView(R.id.relivedetail_video_view)
    HorizontalReLiveVideoView relivePlayerView;
    @BindView(R.id.relivedetail_change_camera_layout_cancel)
    LinearLayout touchCancel;
    @BindView(R.id.relivedetail_change_camera_list)
    LinearLayout touchList;
    @BindView(R.id.relivedetail_change_camera_layout)
    LinearLayout touchLayout;
    @BindView(R.id.relive_change)
    ImageView change;

    /**
     * Starts empty so a missing extra leaves the loop and the first play skipped.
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
        return R.layout.act_relive_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        relivePlayerView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The switch button only appears when there is at least one camera besides the panorama.
        setViewVisibility(change, urlList.size() > 1);
        for (int i = 0; i < urlList.size(); i++) {
            // A final copy of the index for the click listener to capture.
            final int position = i;
            TextView camera = new TextView(mContext);
            // Index 0 is labelled 全景 and the others by their index; for example, index 2 becomes
            // 摄像头 2.
            camera.setText(i == 0 ? "全景" : "摄像头 " + i);
            camera.setTextColor(Color.WHITE);
            camera.setTextSize(20);
            // setTextSize takes sp, while setPadding takes pixels, so this gap does not scale with
            // screen density.
            camera.setPadding(0, 30, 0, 0);
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(position);
                    touchLayout.setVisibility(View.GONE);
                }
            });
            touchList.addView(camera);
        }
        // With an empty list nothing plays and no message is shown.
        if (!urlList.isEmpty()) {
            play(0);
        }
    }

    private void play(int position) {
        // The player title reuses the same labelling rule as the panel entries.
        relivePlayerView.setUp(urlList.get(position).getVideoUrl(), true, position == 0 ? "全景" : "摄像头 " + position);
        relivePlayerView.startPlayLogic();
    }

    @OnClick({R.id.relivedetail_change_camera_layout_cancel, R.id.relive_change})
    public void onViewClicked(View view) {
        // A single handler serves both ids: the change button shows the panel and the cancel area
        // hides it.
        touchLayout.setVisibility(view.getId() == R.id.relive_change ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the activity leaves the foreground.
        relivePlayerView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        relivePlayerView.onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player once the screen is gone.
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
