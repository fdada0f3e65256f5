/*
 * Plays a live video stream for a scan code. initViewsAndEvents asks the presenter for the stream
 * URLs, and onLiveUrlReceived stores them in urlList, starts the end-time check and calls
 * initVideoView to set up and start the player on camera 0. The handler re-runs isLiveEnd every 10
 * seconds; once endTime has passed, it releases the player and shows the live-ended dialog.
 * urlList, orientationUtils and endTime are shared by playback, back handling, rotation and
 * sharing, so those paths rely on onLiveUrlReceived having run with a non-empty list. The share
 * dialog builds a web link from camera 0 and hands it to the share SDK, one button per platform.
 */
package com.bellemex.ylt.activity.live;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.pojo.live.ScanCodeResultEntity;
import com.bellemex.ylt.pojo.live.VideoUrlListBean;
import com.bellemex.ylt.presenter.impl.TotalLivePresenter;
import com.bellemex.ylt.view.ITotalLiveView;
import com.bellemex.ylt.widget.mygsyvideoview.LandLiveLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

import java.util.ArrayList;

public class ACT_Live extends BaseActivity<TotalLivePresenter> implements ITotalLiveView {

    private static final String TAG = "ACT_Live";
    /**
     * Methods below go through getCurrentPlayer() when they act on whichever player is showing,
     * fullscreen or not.
     */
    LandLiveLayoutVideo videoPlayer;

    /**
     * Created in initVideoView, so it stays null until the first non-empty URL list arrives, which
     * is why onDestroy checks it for null.
     */
    OrientationUtils orientationUtils;

    @BindView(R.id.live_bg)
    LinearLayout liveBg;
    private AlertDialog mShareDialog;//分享对话框
    private AlertDialog inviteDialog;//直播结束提示对话框

    /**
     * Camera entries. Index 0 is the camera played first, shared in links and restarted after back
     * or a play error. A single entry is stored twice (see onLiveUrlReceived).
     */
    ArrayList<VideoUrlListBean> urlList = new ArrayList<>();

    /**
     * Taken from the "scanCode" extra and passed unchanged to the presenter to request the stream
     * URLs.
     */
    private String scanCode;
    /**
     * Uptime in milliseconds of the last startActivitySelfCheck call, 0 before the first call.
     */
    long timeStamp;
    /**
     * Message code posted to handler for each end-of-live check.
     */
    public final int END_TIMER = 100;//结束直播计时器
    /**
     * End time of camera 0, compared directly with System.currentTimeMillis() in isLiveEnd; it is
     * 0 until URLs arrive.
     */
    private long endTime;//直播结束时间

    /**
     * Runs on the main looper, so isLiveEnd touches the player and dialogs on the UI thread.
     * onDestroy removes pending END_TIMER messages so that no check runs after the activity is
     * gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case END_TIMER:
                    isLiveEnd();
                    break;
            }
        }
    };

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        scanCode = extras.getString("scanCode");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_live;
    }

    @Override
    protected View getLoadingTargetView() {
        return liveBg;
    }

    @Override
    protected void initViewsAndEvents() {
        // Requests the stream URLs; the player is built only later, in onLiveUrlReceived.
        mPresenter.getLiveUrl(scanCode);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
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

    @Override
    public void showBusinessError(ErrorBean error) {

    }


    /**
     * Sets up the player with url and also hands it the whole urlList, so camera switching inside
     * the player works from that list.
     */
    private void initVideoView(String url) {
        videoPlayer.setUp(url, false, "宝宝直播");
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //关闭自动旋转
        videoPlayer.setRotateViewAuto(false);
        // The multi-camera flag needs more than two entries. One real camera is stored twice and
        // gives size 2, so the flag stays off; three cameras give size 3 and turn it on.
        if (urlList.size() > 2) {
            videoPlayer.setHasMoreCameras(true);
        }
        //设置是否需要锁屏按钮，横屏模式下
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setNeedShowWifiTip(true);

        // Fullscreen goes through orientationUtils.resolveByClick, so orientationUtils has to be
        // built before this listener can fire.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setUrlList(urlList);
        // Both the back-from-fullscreen action and the back button route to onBackPressed, so its
        // landscape and lock-screen handling applies to them too.
        videoPlayer.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.startPlayLogic();
        // The share icon inside the player opens the share dialog, which builds its link from
        // urlList rather than from the url argument.
        videoPlayer.setListener(new LandLiveLayoutVideo.MyListener() {
            @Override
            public void myClickListener(String url) {
                umShareDialogShow();
            }
        });
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.startPlayLogic();
        //监听媒体播放的一些状态
        videoPlayer.getGSYVideoManager().setLastListener(new GSYMediaPlayerListener() {
            @Override
            public void onPrepared() {
                Log.e(TAG, "onPrepared: 1");
            }

            @Override
            public void onAutoCompletion() {
                Log.e(TAG, "onAutoCompletion: ");
            }

            @Override
            public void onCompletion() {
                Log.e(TAG, "onCompletion: ");
            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int what, int extra) {
                Log.e(TAG, "onError: " + what + "  " + extra);
            }

            @Override
            public void onInfo(int what, int extra) {
                Log.e(TAG, "onInfo: " + what + "  " + extra);
            }

            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoResume(boolean seek) {

            }
        });
        //监听媒体播放的一些状态
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                Log.e(TAG, "onStartPrepared: " + url);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Log.e(TAG, "onPrepared: " + url);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Log.e(TAG, "onAutoComplete: ");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Log.e(TAG, "onPlayError: " + url);
                // Replaces the content with an error view whose button first restores the normal
                // layout.
                mVaryViewHelperController.showEmptyWithRoundBtn(R.mipmap.group_icon, "视频播放错误，请刷新重试", "刷新试试", R.mipmap.live_bg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVaryViewHelperController.restore();
                        // In landscape the retry only shows a toast. In portrait it sets camera 0
                        // on videoPlayer again and restarts playback.
                        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                            showToast("播放失败，请刷新重试");
                        }else {
                            videoPlayer.setUp(urlList.get(0).getVideoUrl(), false, "宝宝直播");
                            videoPlayer.startPlayLogic();
                        }

                    }
                });
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Log.e(TAG, "onClickBlank: " + url);
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
    }

    /**
     * 直播倒计时
     */
    private void isLiveEnd() {
        // Example: with endTime 25 s after the first check, checks run at 0, 10, 20 and 30 s, and
        // the 30 s check ends the live. An endTime of 0, or one already passed, ends it at the
        // first check.
        if (System.currentTimeMillis() >= endTime) {
            // Playback is stopped before the dialog appears; the dialog is rebuilt on each end.
            videoPlayer.getCurrentPlayer().release();
            initInviteDialog();
            inviteDialog.show();
        } else {
            // Reschedules itself every 10000 ms until the end time passes.
            handler.sendEmptyMessageDelayed(END_TIMER, 10000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: .");
        videoPlayer.onVideoPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        videoPlayer.onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player through the manager, then cancels any pending end check.
        // orientationUtils is still null if no URLs ever arrived.
        GSYVideoManager.releaseAllVideos();
        handler.removeMessages(END_TIMER);
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.e(TAG, "onConfigurationChanged: " + newConfig.orientation + "  h" + newConfig.screenHeightDp + "  w" + newConfig.screenWidthDp + " " + videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen() + " lp:" + getResources().getConfiguration().orientation + orientationUtils.getScreenType());
        // A rotation event less than 500 ms after the previous one takes the else branch, which
        // first forces orientationUtils back to portrait. Both branches then let the current
        // player apply the new configuration.
        if (startActivitySelfCheck()) {
            super.onConfigurationChanged(newConfig);
            videoPlayer.getCurrentPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        } else {
            super.onConfigurationChanged(newConfig);
            orientationUtils.setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoPlayer.getCurrentPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 距上次调用不足500毫秒时返回false
     */
    protected boolean startActivitySelfCheck() {
        // Example: calls at uptime 10000 and 10300 ms give 10000 >= 9800, so false; a third call
        // at 10900 gives 10300 >= 10400, which is not true, so it returns true. The stamp updates
        // on every call, so a run of calls each under 500 ms apart keeps returning false.
        boolean result = true;
        long millis = SystemClock.uptimeMillis();

        if (timeStamp >= millis - 500) {
            result = false;
        }
        timeStamp = SystemClock.uptimeMillis();
        return result;
    }

    @Override
    public void onBackPressed() {//处理点击返回键
        // finish() only requests closing; the method still goes on to the orientation checks
        // below.
        if (inviteDialog != null && inviteDialog.isShowing()) {
            finish();
        }
        Log.e(TAG, "onBackPressed: "+videoPlayer.getCurrentPlayer().isIfCurrentIsFullscreen());
        // In landscape, back does not leave the activity. A locked screen swallows it; otherwise
        // it clicks the fullscreen button to rotate back and restarts camera 0 on the player now
        // in use.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (((LandLiveLayoutVideo)videoPlayer.getCurrentPlayer()).getLockScreen()){
                return;
            }
            videoPlayer.getFullscreenButton().performClick();
            videoPlayer.changeUiToPlayingShow();
            videoPlayer.getCurrentPlayer().setUp(urlList.get(0).getVideoUrl(), false, "宝宝直播");
            videoPlayer.getCurrentPlayer().startPlayLogic();
            return;
        }
        // Portrait path: detaches the callback and releases all players before handing over to the
        // default back handling.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void showToast(String message) {
        CommonUtils.makeEventToast(ACT_Live.this, message, false);
    }

    @Override
    public void onLiveUrlReceived(ScanCodeResultEntity bean) {
        // A null or empty list does nothing: no end timer and no player setup.
        if (bean.getVideoUrlList() != null && bean.getVideoUrlList().size() > 0) {
            // Only camera 0's end time drives the end check.
            endTime = bean.getVideoUrlList().get(0).getEndTime();
            // Runs the first check at once; isLiveEnd then repeats it every 10 s.
            handler.sendEmptyMessage(END_TIMER);
            urlList.clear();
            urlList.addAll(bean.getVideoUrlList());
            // A single camera is added twice, so [A] becomes [A, A]. initVideoView treats only
            // more than two entries as multiple cameras.
            if (urlList.size() == 1) {
                urlList.addAll(bean.getVideoUrlList());
            }
            initVideoView(urlList.get(0).getVideoUrl());//直播0号机位
        }
    }

    @Override
    public void onLiveUrlError() {
        // With no URLs there is nothing to play, so the screen closes.
        finish();
    }

    /**
     * 从底部弹出直播视频链接分享框
     */
    public void umShareDialogShow() {
        // Any earlier dialog is dismissed and a fresh one is built on each call, so its listeners
        // capture the new web object.
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        // The two %s take camera 0's H5 URL and end time. For example, h5Url "x" and endTime 1000
        // give BASE_WEB_URL + "/?url=x&endTime=1000#/liveBroadcast".
        String backUrl = API.BASE_WEB_URL + "/?url=%s&endTime=%s#/liveBroadcast";
        if (urlList.size() > 0) {
            String realUrl = String.format(backUrl, urlList.get(0).getH5Url(), urlList.get(0).getEndTime());
            UMWeb web = new UMWeb(realUrl);
            web.setTitle("宝宝正在直播，玩的好开心，大家快来看看~");//标题
            web.setDescription("来婴联通，记录宝宝精彩童年");//描述
            UMImage bitMap = new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app));
            web.setThumb(bitMap);  //缩略图

            mShareDialog = new AlertDialog.Builder(mContext)
                    .setContentView(R.layout.dialog_um_share_view)
                    .setCancelableOntheOutside(true)
                    .fromBottom(true)
                    .create();
            mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every platform button except SINA first checks that the app with the given
                    // package name is installed, and shows a toast instead if it is not. Share
                    // results go to shareListener.
                    if (isInstallByread("com.tencent.mm")) {
                        new ShareAction(mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else {
                        ToastUtil.makeText(mContext, "微信未安装", false);
                    }
                }
            });

            mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInstallByread("com.tencent.mobileqq")) {
                        new ShareAction(mContext)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else {
                        ToastUtil.makeText(mContext, "QQ应用未安装", false);
                    }
                }
            });

            mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(mContext)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }
            });

            mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInstallByread("com.tencent.mobileqq")) {
                        new ShareAction(mContext)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else {
                        ToastUtil.makeText(mContext, "QQ应用未安装", false);
                    }
                }
            });

            mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInstallByread("com.tencent.mm")) {
                        new ShareAction(mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else {
                        ToastUtil.makeText(mContext, "微信未安装", false);
                    }
                }
            });

            // Cancel only dismisses; it does not start any share.
            mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShareDialog != null) {
                        mShareDialog.dismiss();
                    }
                }
            });

            mShareDialog.show();
        } else {
            // Reached when urlList is empty, so there is no link to build.
            showToast("直播加载异常，无法分享");
        }

    }

    /**
     * Success and error both show a toast and close the share dialog; start and cancel leave it
     * open.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 根据包名判断是否安装某个apk
     */
    private boolean isInstallByread(String packageName) {
        // Delegates to CustomUtils with this activity as the context.
        return CustomUtils.isInstalled(this, packageName);
    }

    /**
     * 初始化直播结束提示框
     */
    private void initInviteDialog() {
        // Builds a new centered, wrap-content dialog on each call; isLiveEnd calls this right
        // before show().
        inviteDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_live_end)
                .setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelableOntheOutside(true)
                .create();
        Window window = inviteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // OK closes this dialog and any open share dialog, then finishes the activity.
        inviteDialog.getView(R.id.live_end_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
                finish();
            }
        });
    }
}
