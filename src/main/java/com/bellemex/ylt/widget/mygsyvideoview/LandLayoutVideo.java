/*
 * Video player view that picks a landscape or portrait layout by its fullscreen flag and adds
 * camera switching. In the normal view, setUrlList adds tap zones. Tapping a zone stores a camera
 * position, clicks the fullscreen button, and loads that entry's URL into the player returned by
 * getCurrentPlayer. In fullscreen, mybtn opens touchLayout, which holds labels built once by
 * initChangeLayout; picking a label restarts playback with that entry. startWindowFullscreen
 * copies the listener, camera flag, URL list and position into the new fullscreen instance so both
 * instances share this state.
 */
package com.bellemex.ylt.widget.mygsyvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.live.VideoUrlListBean;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

//继承自StandardGSYVideoPlayer类添加自有操作部分
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    private LinearLayout touchLayout;
    private LinearLayout touchCancel;
    private LinearLayout touchCameraList;
    private LinearLayout normalTouchLayout;
    private ImageView mybtn;
    private MyListener mylistener;
    /**
     * When true and not fullscreen, onInterceptTouchEvent stops the parent from taking this
     * player's touches.
     */
    private boolean isLinkScroll = false;
    /**
     * Decides whether mybtn is shown in each changeUiTo* state.
     */
    private boolean hasMoreCameras = false;
    /**
     * Starts as an empty list, not null, so initChangeLayout can read its size before setUrlList
     * is called. The switching controls only use entries from index 1 upward.
     */
    private ArrayList<VideoUrlListBean> urlList = new ArrayList<>();
    /**
     * Labels in panel order; label n sits at index n-1 and plays urlList entry n.
     */
    private List<TextView> textList = new ArrayList<>();
    //当前正在播放的是第几个摄像头，默认为第一个摄像头。
    private int mCurrentUrlPosition = 1;
    /**
     * Set once the fullscreen camera panel has been filled, so its labels are not added twice.
     */
    private boolean isFirst = false;

    /**
     * fullFlag is passed to the base class, which sets mIfCurrentIsFullscreen; init uses that flag
     * to decide which views to look up.
     */
    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public void setHasMoreCameras(boolean hasMoreCameras) {
        this.hasMoreCameras = hasMoreCameras;
    }

    //此处重载了super，因为在父类中有导入布局的操作，如找到右上角全屏按钮，对其注册事件
    @Override
    protected void init(Context context) {
        // The base init inflates the layout from getLayoutId, so the findViewById calls below find
        // views only after it runs.
        super.init(context);

        // Only the landscape layout has the button and panel views. In the portrait layout these
        // fields stay null, and only normalTouchLayout is looked up.
        if (mIfCurrentIsFullscreen) {
            Log.e("initUIState: ", "2");
            //对横屏布局的各种布局文件进行获取
            mybtn = findViewById(R.id.my_btn);
            touchLayout = findViewById(R.id.touch_layout);
            touchCancel = findViewById(R.id.touch_cancel);
            touchCameraList = findViewById(R.id.touch_camera_list);
            // Closing the panel brings the normal controls back and restarts their auto-hide
            // timer.
            touchCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    touchLayout.setVisibility(INVISIBLE);
                    onClickUiToggle();
                    startDismissControlViewTimer();
                }
            });

            // hasMoreCameras is read here while the view is being built. The changeUiTo* overrides
            // show mybtn again later whenever the flag is true.
            if (!hasMoreCameras) {
                setViewShowState(mybtn, View.INVISIBLE);
            }else{
                mybtn.setVisibility(VISIBLE);
            }
            //注册事件
            mybtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel opens only when a listener is set. It opens after the listener
                    // call, and the other controls are hidden so that only the camera list shows.
                    if (mylistener != null) {
                        mylistener.myClickListener("111111111");
                        touchLayout.setVisibility(View.VISIBLE);
                        initChangeLayout();
                        hideAllWidget();
                    }
                }
            });

        } else {
            // Tap zones from setUrlList are added to this container, so setUrlList only has effect
            // on a non-fullscreen instance.
            normalTouchLayout = findViewById(R.id.normal_touch_layout);
        }


        // Posting to the message queue assigns gestureDetector after init and the constructor have
        // returned.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp();
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when no seek, volume or
                        // brightness drag is in progress.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle();
                        }
                        Debuger.printfError("555a", "9999999999999999999999");
                        return super.onSingleTapConfirmed(e);
                    }


                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                        Debuger.printfError("555a", "0000000000000000000000");
                    }
                });
            }
        });
        
    }

    public LinearLayout getTouchCameraList() {
        return touchCameraList;
    }

    @Override
    protected void onClickUiToggle() {
        // While fullscreen is locked and locking is required, a tap only shows the lock icon and
        // the other controls stay hidden.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // mybtn is hidden before the base toggle, and the changeUiTo* overrides show it again when
        // there are more cameras.
        setViewShowState(mybtn, INVISIBLE);
        super.onClickUiToggle();

    }

    public boolean isFirst() {
        return isFirst;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Outside fullscreen every visibility change is dropped. This also keeps the null
        // landscape-only fields such as touchLayout and mybtn from reaching the base call.
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // mybtn is non-null only in fullscreen, so the lock icon is set to GONE only there.
        if (mybtn != null) {
            setViewShowState(mybtn, INVISIBLE);
            setViewShowState(mLockScreen, View.GONE);
        }
    }

    @Override
    public void initUIState() {
        super.initUIState();
        Log.e("initUIState: ", "1");
        if (mIfCurrentIsFullscreen) {
            Log.e("initUIState: ", "2");
            // This local variable shadows the field, and its listener only notifies mylistener
            // without opening the camera panel.
            ImageView mybtn = findViewById(R.id.my_btn);
            mybtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mylistener != null) {
                        mylistener.myClickListener("111111111");

                    }

                }
            });
        }
    }

    /**
     * 【开启全屏时，保持一些设置一致，或强制设置为全屏一致】
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base creates a new fullscreen instance. The fields below are copied so that instance
        // can switch cameras and highlight the current one.
        final LandLayoutVideo gsyVideoPlayer = (LandLayoutVideo) super.startWindowFullscreen(context, actionBar, statusBar);

        gsyVideoPlayer.mylistener = this.mylistener;
        gsyVideoPlayer.hasMoreCameras = this.hasMoreCameras;
        gsyVideoPlayer.mNeedLockFull = this.mNeedLockFull;
        gsyVideoPlayer.mNeedShowWifiTip = this.mNeedShowWifiTip;
        // The list object is shared, not copied, so both instances read the same entries.
        gsyVideoPlayer.urlList = this.urlList;
        gsyVideoPlayer.mCurrentUrlPosition = this.mCurrentUrlPosition;

        return gsyVideoPlayer;
    }

    public void setListener(MyListener listener) {
        this.mylistener = listener;
    }


    /**
     * 根据是否全屏选择横屏或竖屏布局
     *
     * @return the layout of video player
     */
    @Override
    public int getLayoutId() {

        // The fullscreen flag picks the layout, and that layout decides which ids init can find.
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal;
    }

    @Override
    protected void updateStartImage() {
        // Only the playing state shows the pause icon; the error state and every other state show
        // the play icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            //设置播放和暂停播放按钮（三角形和暂停图标样式）
            if (mCurrentState == CURRENT_STATE_PLAYING) {//正在播放
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                //播放出错时
                imageView.setImageResource(R.drawable.video_click_play_selector);

            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }

        }

    }


    /**
     * 向切换面板添加布局
     *
     * @param urlList 保存视频播放地址的集合
     */
    public void setUrlList(ArrayList<VideoUrlListBean> urlList) {
        this.urlList = urlList;
        if (urlList != null) {
            // One to four entries add one zone for each entry after the first, and exactly five
            // entries add a 2x2 grid. Zero entries or more than five add nothing, and each call
            // appends zones without removing earlier ones.
            if (urlList.size() > 0 & urlList.size() < 5){
                addOtherTouchLayout();
            }else if (urlList.size() == 5){
                addType4TouchLayout();
            }
        }
    }

    public boolean getLockScreen() {
        return mLockCurScreen;
    }

    @Override
    public int getEnlargeImageRes() {
        return super.getEnlargeImageRes();
    }

    @Override
    public int getShrinkImageRes() {
        return super.getShrinkImageRes();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Link scroll applies only outside fullscreen.
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        LandLayoutVideo landLayoutVideo = (LandLayoutVideo) gsyVideoPlayer;
        // When leaving fullscreen, the seek, volume and brightness dialogs of the fullscreen
        // instance are closed before the base restores the normal view.
        landLayoutVideo.dismissProgressDialog();
        landLayoutVideo.dismissVolumeDialog();
        landLayoutVideo.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean isLinkScroll) {
        this.isLinkScroll = isLinkScroll;
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // On every state change the camera panel is closed, and mybtn comes back only when there
        // are more cameras.
        setViewShowState(touchLayout, View.INVISIBLE);
        if (mybtn != null && hasMoreCameras) {
            setViewShowState(mybtn, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(touchLayout, View.INVISIBLE);
        if (mybtn != null && hasMoreCameras) {
            setViewShowState(mybtn, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(touchLayout, View.INVISIBLE);
        if (mybtn != null && hasMoreCameras) {

            setViewShowState(mybtn, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();

        // The lock icon is hidden only in the non-fullscreen case.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLockScreen, View.INVISIBLE);
        }
        setViewShowState(touchLayout, View.INVISIBLE);
        if (mybtn != null && hasMoreCameras) {
            setViewShowState(mybtn, View.VISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(touchLayout, View.INVISIBLE);
        if (mybtn != null && hasMoreCameras) {

            setViewShowState(mybtn, View.VISIBLE);
        }
    }

    @Override
    protected void lockTouchLogic() {
        // Each call flips the lock flag and its icon. Locking also hides all the controls, so only
        // a tap that brings back the lock icon is left.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.mipmap.live_detail_lock);
            mLockCurScreen = false;
        } else {
            mLockScreen.setImageResource(R.mipmap.live_detail_unlock);
            mLockCurScreen = true;
            hideAllWidget();
        }
    }

    /**
     * Callback for mybtn taps; the string passed is always the same constant.
     */
    public interface MyListener {

        void myClickListener(String s);


    }

    /**
     * Resets every label to white and then highlights the label for mCurrentUrlPosition. For
     * example, position 2 colors textList index 1, which is label 2. It needs textList to hold at
     * least mCurrentUrlPosition labels.
     */
    private void changeCameraTextColor(){
        for (TextView text :textList) {
            text.setTextColor(getResources().getColor(R.color.ylt_whit));
        }
        textList.get(mCurrentUrlPosition-1).setTextColor(getResources().getColor(R.color.ylt_style_orange));
    }

    private void initChangeLayout(){
        // touchCameraList keeps its children, so the labels are built only on the first panel
        // opening. A URL list that changes later is not reflected here.
        if (!isFirst) {
            isFirst = true;
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = 30;
            // One label is made for each entry after the first. For example, five entries give
            // labels 1 to 4, and label i+1 plays urlList entry i+1.
            for (int i = 0; i < urlList.size() - 1; i++) {
                final TextView textView = new TextView(getContext());
                textView.setText("摄像头 "+(i+1));
                textView.setTextColor(getResources().getColor(R.color.ylt_whit));
                textView.setLayoutParams(textParams);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                // The camera number is captured as a final copy so each click handler keeps its
                // own value.
                final int currp = i+1;
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (TextView temp:textList) {
                            temp.setTextColor(getResources().getColor(R.color.ylt_whit));
                        }
                        textView.setTextColor(getResources().getColor(R.color.ylt_style_orange));
                        mCurrentUrlPosition = currp;
                        changeCameraTextColor();
                        // After switching, the chosen entry's URL is set up with the cache flag
                        // true and played, and the controls are hidden again.
                        setUp(urlList.get(mCurrentUrlPosition).getVideoUrl(), true, "摄像头 "+mCurrentUrlPosition);
                        startPlayLogic();
                        hideAllWidget();
                    }
                });
                if (mCurrentUrlPosition == i+1) {
                    textView.setTextColor(getResources().getColor(R.color.ylt_style_orange));
                }
                textList.add(textView);
                touchCameraList.addView(textView);
            }

        }
    }

    /**
     * 请注意 这里添加的只是点击区域，并没有添加textView
     */
    private void addOtherTouchLayout() {
        // With width MATCH_PARENT, height 0 and weight 1, the zones share the container's height
        // equally.
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        // Zone i maps to urlList entry i. For example, three entries give two zones, one for entry
        // 1 and one for entry 2.
        for (int i = 1; i < urlList.size(); i++) {
            final int touchPosition = i ;
            View view = new View(getContext());
            view.setLayoutParams(llparams);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored before the fullscreen click because
                    // startWindowFullscreen copies mCurrentUrlPosition into the new player.
                    mCurrentUrlPosition = touchPosition;
                    mFullscreenButton.performClick();
                    // After the click, getCurrentPlayer is cast to this class and given the chosen
                    // URL, so the selected camera starts playing with the cache flag false.
                    LandLayoutVideo currentPlayer = (LandLayoutVideo) getCurrentPlayer();
                    currentPlayer.setUp(urlList.get(touchPosition).getVideoUrl(), false, "摄像头 " + touchPosition);
                    currentPlayer.startPlayLogic();
                }
            });
            normalTouchLayout.addView(view);
        }
    }

    /**
     * Builds a 2x2 grid of two weighted horizontal rows, each holding two equal-width cells. The
     * cells map, left to right and top to bottom, to entries 1 to 4, and no cell maps to entry 0.
     */
    private void addType4TouchLayout() {
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // ll1 is declared final, but no inner class here reads it.
        final LinearLayout ll1 = new LinearLayout(getContext());
        LinearLayout ll2 = new LinearLayout(getContext());
        ll1.setOrientation(LinearLayout.HORIZONTAL);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        ll1.setLayoutParams(llparams);
        ll2.setLayoutParams(llparams);
        // Top-left cell, for entry 1; it is the only cell given a transparent background.
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        view.setLayoutParams(params);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 1;
                mFullscreenButton.performClick();
                LandLayoutVideo currentPlayer = (LandLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(1).getVideoUrl(), false, "摄像头 1");
                currentPlayer.startPlayLogic();
            }
        });
        View view2 = new View(getContext());
        view2.setLayoutParams(params);
        view2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 2;
                mFullscreenButton.performClick();
                LandLayoutVideo currentPlayer = (LandLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(2).getVideoUrl(), false, "摄像头 2");
                currentPlayer.startPlayLogic();
            }
        });
        View view3 = new View(getContext());
        view3.setLayoutParams(params);
        view3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 3;
                mFullscreenButton.performClick();
                LandLayoutVideo currentPlayer = (LandLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(3).getVideoUrl(), false, "摄像头 3");
                currentPlayer.startPlayLogic();
            }
        });
        View view4 = new View(getContext());
        view4.setLayoutParams(params);
        view4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 4;
                mFullscreenButton.performClick();
                LandLayoutVideo currentPlayer = (LandLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(4).getVideoUrl(), false, "摄像头 4");
                currentPlayer.startPlayLogic();
            }
        });
        ll1.addView(view);
        ll1.addView(view2);
        ll2.addView(view3);
        ll2.addView(view4);

        // The two rows are added as children of normalTouchLayout and share its height by equal
        // weight.
        normalTouchLayout.addView(ll1);
        normalTouchLayout.addView(ll2);
    }

}
