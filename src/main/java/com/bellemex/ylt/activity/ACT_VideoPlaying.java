package com.bellemex.ylt.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_VideoNews;
import com.bellemex.ylt.pojo.ActionVideoEntity;
import com.bellemex.ylt.pojo.GetTitleByidEntity;
import com.bellemex.ylt.presenter.impl.ActionVideoPresenterImpl;
import com.bellemex.ylt.presenter.impl.NewsDetailsPresenterImpl;
import com.bellemex.ylt.view.INewsDetailsView;
import com.bellemex.ylt.view.IVideoPlayView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频资讯播放。extras: "id"。视频地址、标题、收藏状态取自资讯详情（contentUrl 为视频地址），下方为其他视频
 */
public class ACT_VideoPlaying extends BaseActivity<ActionVideoPresenterImpl> implements IVideoPlayView, INewsDetailsView {

    @BindView(R.id.tv_title_video)
    TextView tvTitleVideo;
    @BindView(R.id.iv_collect_video)
    ImageView ivCollectVideo;
    @BindView(R.id.list_recommend_video)
    RecyclerView listRecommendVideo;
    @BindView(R.id.target_view_ll)
    LinearLayout llTargetView;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    /**
     * Id of the item playing. Picking a style "3" item replaces it, so collect, cancel and the
     * list filter then refer to the new item.
     */
    private String id;
    /**
     * True when the current item is collected. It decides whether the collect button adds or
     * cancels.
     */
    private boolean collectType;
    private ADA_VideoNews mAdapter;
    private OrientationUtils orientationUtils;
    /**
     * Second presenter beside mPresenter, used for the details request. initViewsAndEvents
     * attaches it by hand.
     */
    private NewsDetailsPresenterImpl newsPresenter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_video_playing;
    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen button rotates through OrientationUtils, which onBackPressed
                // also consults.
                orientationUtils.resolveByClick();
            }
        });
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's back button and its leave-full-screen action share this, so
                // landscape returns to portrait before the screen closes.
                onBackPressed();
            }
        };
        videoPlayer.getBackButton().setOnClickListener(back);
        videoPlayer.setBackFromFullScreenListener(back);
        ivCollectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the user goes to login and no collect request is sent.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    readyGo(ACT_UserLogin.class);
                } else if (collectType) {
                    mPresenter.setCancelMessage(Constants.TOKEN, id);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN, id, Constants.COMPANYID);
                }
            }
        });
        mAdapter = new ADA_VideoNews(mContext);
        mAdapter.setOnItemClickListener(new ADA_VideoNews.OnItemClickListener() {
            @Override
            public void onItemClick(String messageId, String messageStyle) {
                // Style "3" items play in place on this screen. Any other style opens
                // ACT_NewsDetails with the id.
                if ("3".equals(messageStyle)) {
                    id = messageId;
                    loadVideo();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", messageId);
                    readyGo(ACT_NewsDetails.class, bundle);
                }
            }
        });
        listRecommendVideo.setLayoutManager(new LinearLayoutManager(mContext));
        listRecommendVideo.setAdapter(mAdapter);
        newsPresenter = new NewsDetailsPresenterImpl();
        // Must be attached before loadVideo, which calls getNews on it.
        newsPresenter.attachView(this, this);
        loadVideo();
    }

    private void loadVideo() {
        // Two separate requests. Details give the title, video URL and collect state; the action
        // video call fills the list below.
        newsPresenter.getNews(Constants.TOKEN, id);
        mPresenter.getActionVideo(id, Constants.TOKEN);
    }

    @Override
    public void getNewsDetails(GetTitleByidEntity entity) {
        if (entity == null) {
            return;
        }
        tvTitleVideo.setText(entity.getTitle());
        // Any value other than "0", null included, counts as collected.
        collectType = !"0".equals(entity.getGetCollect());
        ivCollectVideo.setSelected(collectType);
        // contentUrl holds the video address. Playback starts as soon as the details arrive.
        videoPlayer.setUp(entity.getContentUrl(), true, entity.getTitle());
        videoPlayer.startPlayLogic();
    }

    @Override
    public void getVideoData(ActionVideoEntity entity) {
        if (entity == null || entity.getList() == null) {
            return;
        }
        // Leaves out the item now playing, so it does not appear among the others.
        List<ActionVideoEntity.ListBean> others = new ArrayList<>();
        for (ActionVideoEntity.ListBean bean : entity.getList()) {
            if (!bean.getId().equals(id)) {
                others.add(bean);
            }
        }
        mAdapter.addList(others);
    }

    @Override
    public void setCollectMessage() {
        collectType = true;
        ivCollectVideo.setSelected(true);
        ToastUtil.makeText(mContext, "收藏成功", false);
    }

    @Override
    public void setCancelMessage() {
        collectType = false;
        ivCollectVideo.setSelected(false);
        ToastUtil.makeText(mContext, "取消收藏", false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoPlayer.getCurrentPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait; a second back leaves the screen.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils.resolveByClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // Releases the players GSYVideoManager holds, so playback does not outlive the screen.
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is null if initViewsAndEvents never ran.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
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
