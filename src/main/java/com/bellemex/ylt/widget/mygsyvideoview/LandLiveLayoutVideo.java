/*
 * Extends the GSY standard player to show live video from several cameras whose URLs are kept in
 * urlList, with a portrait layout and a landscape fullscreen layout chosen by the fullscreen flag.
 * In portrait, setUrlList fills a touch layer with transparent tap areas, and each area stands for
 * one camera. A tap stores the camera index, opens fullscreen, and starts that camera's URL on the
 * player that getCurrentPlayer returns. In fullscreen, the change button opens a list of camera
 * labels, and refresh and share act on mCurrentUrlPosition. startWindowFullscreen copies the
 * listener, list, lock state and camera index to the fullscreen instance, so both instances refer
 * to the same list object.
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

public class LandLiveLayoutVideo extends StandardGSYVideoPlayer {

    /**
     * These are the fullscreen controls, looked up in init only when the instance is fullscreen,
     * so they stay null on a portrait instance; mybtn is never assigned here.
     */
    private ImageView share, refresh, change, mybtn;
    /**
     * touchLayout is the fullscreen overlay holding the camera list, and normalTouchLayout is the
     * portrait layer that receives the generated tap areas.
     */
    private LinearLayout touchLayout;
    private LinearLayout normalTouchLayout;
    private LinearLayout touchCancel;
    private LinearLayout touchCameraList;
    private ImageView normalShare;
    private ImageView normalClose;
    private MyListener mylistener;
    /**
     * When true and not fullscreen, onInterceptTouchEvent stops the parent from taking this view's
     * touch stream.
     */
    private boolean isLinkScroll = false;
    /**
     * Controls whether the change button is shown again in the changeUi* overrides;
     * startWindowFullscreen copies it to the fullscreen instance.
     */
    private boolean hasMoreCameras = false;
    private long timeStamp;
    //云台摄像头list
    private ArrayList<VideoUrlListBean> urlList = new ArrayList<>();
    //当前播放摄像头
    private int mCurrentUrlPosition = 1;
    /**
     * Holds the camera labels in creation order, so entry k is the label for camera position k +
     * 1.
     */
    private List<TextView> textList = new ArrayList<>();
    /**
     * Becomes true once initChangeLayout has built the labels, which keeps a second build from
     * adding duplicate TextViews.
     */
    private boolean isFirst = false;

    public LandLiveLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLiveLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLiveLayoutVideo(Context context) {
        super(context);
    }

    public void setHasMoreCameras(boolean hasMoreCameras) {
        this.hasMoreCameras = hasMoreCameras;
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Clears the seek-gesture flag before the base handling runs, so a drag on the surface
        // goes through the base logic with position change turned off.
        mChangePosition = false;
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The layout was chosen by getLayoutId from this same flag, so only the ids that exist in
        // that layout are looked up in each branch.
        if (mIfCurrentIsFullscreen) {
            Log.e("initUIState: ", "2");
            touchLayout = (LinearLayout) this.findViewById(R.id.touch_layout);
            touchCancel = (LinearLayout) this.findViewById(R.id.touch_cancel);
            touchCameraList = (LinearLayout) this.findViewById(R.id.touch_camera_list);
            touchCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the camera list hides the overlay, toggles the controls back and
                    // restarts the timer that hides them automatically.
                    touchLayout.setVisibility(View.INVISIBLE);
                    onClickUiToggle();

                    startDismissControlViewTimer();

                }
            });
            share = (ImageView) this.findViewById(R.id.share_iv);
            refresh = (ImageView) this.findViewById(R.id.refresh_iv);
            change = (ImageView) this.findViewById(R.id.change_iv);
            refresh.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the URL of the camera now selected and starts playback again;
                    // position 1 loads urlList.get(1).
                    setUp(urlList.get(mCurrentUrlPosition).getVideoUrl(), false, "摄像头 " + mCurrentUrlPosition);
                    startPlayLogic();
                }
            });
            change.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label list is built only on the first open, and the controls are hidden
                    // so that only the list shows.
                    touchLayout.setVisibility(View.VISIBLE);
                    initChangeLayout();
                    hideAllWidget();

                }
            });
            share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mylistener != null) {
                        // Share hands the current camera position to the owner as a string, for
                        // example "2" when camera 2 is playing.
                        mylistener.myClickListener("" + mCurrentUrlPosition);
                    }
                }
            });
            if (hasMoreCameras) {
                setViewShowState(change, VISIBLE);
            } else {
                setViewShowState(change, INVISIBLE);
            }

        } else {
            normalClose = (ImageView) this.findViewById(R.id.live_close_iv);
            normalShare = (ImageView) this.findViewById(R.id.live_share_iv);
            normalTouchLayout = (LinearLayout) this.findViewById(R.id.normal_touch_layout);

            normalShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mylistener != null) {
                        mylistener.myClickListener("" + mCurrentUrlPosition);
                    }
                }
            });

            normalClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The portrait close button reuses the base back button's click handling.
                    mBackButton.performClick();
                }
            });
        }

        // The gesture detector is replaced in a posted runnable, after the current message has
        // finished, so this detector takes the place of whatever was set before.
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
                        // brightness gesture is in progress, so the end of a drag does not also
                        // flip the UI.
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

    public int getmCurrentUrlPosition() {
        return mCurrentUrlPosition;
    }

    public boolean getLockScreen() {
        return this.mLockCurScreen;
    }

    public LinearLayout getTouchCameraList() {
        return touchCameraList;
    }

    /**
     * 触摸单击函数，可重写修改默认处理
     * 调节UI   显示或者不显示etc.
     */
    @Override
    protected void onClickUiToggle() {
        // While the fullscreen screen is locked, a tap only shows the lock button and skips the
        // normal toggle, so the other controls stay hidden.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // The change button is hidden before the base toggle; the changeUi* overrides show it
        // again when hasMoreCameras is true.
        setViewShowState(change, INVISIBLE);
        super.onClickUiToggle();
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Outside fullscreen every visibility change made through this method is ignored, so the
        // portrait instance keeps its layout as inflated.
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // change is null on a portrait instance, so this check keeps a portrait instance from
        // hiding the lock button here.
        if (change != null) {
            setViewShowState(change, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
        }

    }


    @Override
    public void initUIState() {
        super.initUIState();
        Log.e("initUIState: ", "1");
        if (mIfCurrentIsFullscreen) {

        }
    }

    @Override
    protected boolean backFromFull(Context context) {
        return super.backFromFull(context);
    }

    /**
     * 进入全屏时把当前状态同步给全屏播放器
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast holds because the base creates the fullscreen player from this class. Copying
        // the fields after it is created passes on the current camera and the shared list.
        LandLiveLayoutVideo gsyVideoPlayer = (LandLiveLayoutVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyVideoPlayer.mylistener = this.mylistener;
        gsyVideoPlayer.hasMoreCameras = this.hasMoreCameras;
        gsyVideoPlayer.mNeedLockFull = this.mNeedLockFull;
        gsyVideoPlayer.mNeedShowWifiTip = this.mNeedShowWifiTip;
        gsyVideoPlayer.urlList = this.urlList;
        gsyVideoPlayer.mLockCurScreen = this.mLockCurScreen;
        gsyVideoPlayer.mCurrentUrlPosition = this.mCurrentUrlPosition;

        return gsyVideoPlayer;
    }

    public void setListener(MyListener listener) {
        this.mylistener = listener;
    }

    @Override
    public int getLayoutId() {
        // The landscape layout contains the share, refresh, change and camera list views, and the
        // portrait layout contains the close, share and touch layer views that init looks up.
        if (mIfCurrentIsFullscreen) {
            return R.layout.live_video_land;
        } else {
            return R.layout.live_video_normal;
        }
    }

    /**
     * Only the list reference is stored, so later changes to the caller's list are seen here and
     * by any fullscreen copy.
     */
    public void setUrlList(ArrayList<VideoUrlListBean> list) {
        this.urlList = list;
        if (list != null) {
            // For 1 to 4 entries, one full-width strip is added per camera after entry 0; for
            // example, 4 entries give 3 strips for cameras 1 to 3. Exactly 5 entries give a 2x2
            // grid, and other sizes add nothing.
            if (list.size() > 0 & list.size() < 5) {
                addOtherTouchLayout();
            } else if (list.size() == 5) {
                addType4TouchLayout();
            }
        }
    }


    public interface MyListener {
        void myClickListener(String str);
    }


    @Override
    public int getEnlargeImageRes() {
        return super.getEnlargeImageRes();
    }


    @Override
    public int getShrinkImageRes() {
        // Only the shrink icon is replaced; the enlarge icon stays the base one.
        return R.mipmap.live_detail_backfullscreen;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops a scrolling parent from taking drags that start on the portrait player; in
        // fullscreen the parent is left alone.
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 和oldF交换位置,不使用动画
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The progress, volume and brightness dialogs are closed on the player that is leaving
        // fullscreen before the base puts the portrait view back.
        LandLiveLayoutVideo gsyPlayer = (LandLiveLayoutVideo) gsyVideoPlayer;
        gsyPlayer.dismissProgressDialog();
        gsyPlayer.dismissVolumeDialog();
        gsyPlayer.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        isLinkScroll = linkScroll;
    }


    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Each changeUi* override hides the camera list overlay after the base state change and
        // shows the change button again only when more cameras exist.
        setViewShowState(touchLayout, INVISIBLE);
        if (change != null) {
            if (hasMoreCameras) {
                setViewShowState(change, VISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(touchLayout, INVISIBLE);
        if (change != null) {
            if (hasMoreCameras) {
                setViewShowState(change, VISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(touchLayout, INVISIBLE);
        if (change != null) {
            if (hasMoreCameras) {
                setViewShowState(change, VISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // This lock button change goes through setViewShowState, which does nothing outside
        // fullscreen.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLockScreen, INVISIBLE);
        }
        setViewShowState(touchLayout, INVISIBLE);
        if (change != null) {
            if (hasMoreCameras) {
                setViewShowState(change, VISIBLE);
            }
        }
    }


    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(touchLayout, INVISIBLE);

        if (change != null) {
            if (hasMoreCameras) {
                setViewShowState(change, VISIBLE);
            }
        }
    }

    @Override
    protected void lockTouchLogic() {
        // Pressing the lock button toggles the lock and swaps its icon; locking also hides every
        // widget, and unlocking leaves them hidden until the next tap.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.mipmap.live_detail_lock);
            mLockCurScreen = false;
        } else {
            mLockScreen.setImageResource(R.mipmap.live_detail_unlock);
            mLockCurScreen = true;
            hideAllWidget();
        }
    }

    private void changeCameraTextColor() {
        for (TextView text : textList) {
            text.setTextColor(getResources().getColor(R.color.ylt_whit));
        }
        // Label index is position minus one: position 3 colors textList.get(2) orange after every
        // label has been reset to white.
        textList.get(mCurrentUrlPosition - 1).setTextColor(getResources().getColor(R.color.ylt_style_orange));
    }

    /**
     * 切换摄像头时创建切换布局
     */
    private void initChangeLayout() {
        // The labels are built once from the urlList size at the first open, so a list set
        // afterwards does not change the labels.
        if (isFirst) {
            return;
        }
        isFirst = true;
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = 30;
        // Creates size - 1 labels numbered from 1, matching list entries 1 to size - 1; with 5
        // entries this gives 摄像头 1 to 摄像头 4.
        for (int i = 0; i < urlList.size() - 1; i++) {
            final TextView textView = new TextView(getContext());
            final int currp = i + 1;
            textView.setText("摄像头 " + (i + 1));
            textView.setTextColor(getResources().getColor(R.color.ylt_whit));
            textView.setLayoutParams(textParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView temp : textList) {
                        temp.setTextColor(getResources().getColor(R.color.ylt_whit));
                    }
                    textView.setTextColor(getResources().getColor(R.color.ylt_style_orange));
                    // The tapped label's number becomes the position and is used directly as the
                    // urlList index, so 摄像头 2 plays urlList.get(2).
                    mCurrentUrlPosition = currp;
                    changeCameraTextColor();

                    setUp(urlList.get(mCurrentUrlPosition).getVideoUrl(), true, "摄像头 " + mCurrentUrlPosition);
                    startPlayLogic();
                    hideAllWidget();

                }
            });
            // Highlights the label for the camera already playing when the list is first built.
            if (mCurrentUrlPosition == i + 1) {
                textView.setTextColor(getResources().getColor(R.color.ylt_style_orange));
            }
            textList.add(textView);
            touchCameraList.addView(textView);


        }

    }

    /**
     * 添加其他摄像头切换触摸区域
     */
    private void addOtherTouchLayout() {
        // Height 0 with weight 1 gives every strip an equal share of the touch layer's height.
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        for (int i = 1; i < urlList.size(); i++) {
            // The loop index is copied into a final local so that each listener keeps its own
            // camera number.
            final int touchPosition = i;
            View view = new View(getContext());
            view.setLayoutParams(llparams);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is set before the fullscreen click so that
                    // startWindowFullscreen copies it. setUp then goes to getCurrentPlayer, which
                    // is the player that will show the stream.
                    mCurrentUrlPosition = touchPosition;
                    mFullscreenButton.performClick();
                    LandLiveLayoutVideo currentPlayer = (LandLiveLayoutVideo) getCurrentPlayer();
                    currentPlayer.setUp(urlList.get(touchPosition).getVideoUrl(), false, "摄像头 " + touchPosition);
                    currentPlayer.startPlayLogic();
                }
            });
            normalTouchLayout.addView(view);
        }
    }

    /**
     * 添加4个切换区域
     */
    private void addType4TouchLayout() {
        // llparams gives each of the two rows half the height, and params gives each cell half the
        // row's width, forming a 2x2 grid.
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout ll1 = new LinearLayout(getContext());
        LinearLayout ll2 = new LinearLayout(getContext());
        ll1.setOrientation(LinearLayout.HORIZONTAL);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        ll1.setLayoutParams(llparams);
        ll2.setLayoutParams(llparams);
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        view.setLayoutParams(params);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each cell is fixed to one camera: top-left is 1, top-right is 2, bottom-left is
                // 3 and bottom-right is 4. Each is used as the urlList index in the same way as
                // the strips.
                mCurrentUrlPosition = 1;
                mFullscreenButton.performClick();
                LandLiveLayoutVideo currentPlayer = (LandLiveLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(1).getVideoUrl(), false, "摄像头 1");
                currentPlayer.startPlayLogic();
            }
        });
        View view1 = new View(getContext());
        view1.setLayoutParams(params);
        view1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 2;
                mFullscreenButton.performClick();
                LandLiveLayoutVideo currentPlayer = (LandLiveLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(2).getVideoUrl(), false, "摄像头 2");
                currentPlayer.startPlayLogic();
            }
        });
        View view2 = new View(getContext());
        view2.setLayoutParams(params);
        view2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 3;
                mFullscreenButton.performClick();
                LandLiveLayoutVideo currentPlayer = (LandLiveLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(3).getVideoUrl(), false, "摄像头 3");
                currentPlayer.startPlayLogic();
            }
        });
        View view3 = new View(getContext());
        view3.setLayoutParams(params);
        view3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUrlPosition = 4;
                mFullscreenButton.performClick();
                LandLiveLayoutVideo currentPlayer = (LandLiveLayoutVideo) getCurrentPlayer();
                currentPlayer.setUp(urlList.get(4).getVideoUrl(), false, "摄像头 4");
                currentPlayer.startPlayLogic();
            }
        });
        // ll1 holds cameras 1 and 2 and is added first, so it is the top row; ll2 holds cameras 3
        // and 4 below it.
        ll1.addView(view);
        ll1.addView(view1);
        ll2.addView(view2);
        ll2.addView(view3);
        normalTouchLayout.addView(ll1);
        normalTouchLayout.addView(ll2);
    }

    @Override
    public void onError(int what, int extra) {
        // The base error handling runs first, and then the what and extra codes are logged.
        super.onError(what, extra);
        Log.e("MY onError: ", "MMMMSSSSSSGGGGG:" + what + "    " + extra);
    }
}
