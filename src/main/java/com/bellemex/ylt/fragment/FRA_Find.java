/*
 * Builds a discovery screen that shows a block of recommended articles above three switchable news
 * tabs, each backed by its own FRA_NewsItem child fragment. initViewsAndEvents wires everything:
 * it pads the title bar, creates the tab fragments, starts measuring the tab strip position, asks
 * the presenter for recommendations, and hooks up scroll and pull-to-refresh. The presenter
 * answers through showMessageRecommend or showException, and both stop the refresh spinner. The
 * tab strip exists twice, once inside the scrolling content and once pinned at the top.
 * setChoseItemStyle keeps both copies in the same state, and the scroll listener shows the pinned
 * copy once the content has scrolled far enough.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.activity.ACT_NewsDetails;
import com.bellemex.ylt.activity.ACT_VideoPlaying;
import com.bellemex.ylt.pojo.MessageRecommendEntity;
import com.bellemex.ylt.presenter.impl.FindPresenterImpl;
import com.bellemex.ylt.view.IFindView;
import com.bellemex.ylt.widget.NewsScrollview;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.StringUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_Find extends BaseFragment<FindPresenterImpl> implements IFindView {
    /**
     * View fields are package-visible and not assigned here. FRA_Find_ViewBinding fills them from
     * the layout and sets them back to null on unbind, so they can only be used between those two
     * calls.
     */
    RelativeLayout rlIncludeTitle;
    LinearLayout llRecommend;
    ImageView ivBack;
    TextView tvTitle;
    SwipeRefreshLayout refreshLayout;
    LinearLayout llNewsView;
    NewsScrollview svContent;
    /**
     * llRecommendItem1 is the fixed card for the first recommendation, and llRecommendItem is the
     * container that receives rows for every later one.
     */
    LinearLayout llRecommendItem1;
    TextView tvNewsSwim;
    View lineNewsSwim;
    TextView tvNewsRecovery;
    View lineNewsRecovery;
    TextView tvNewsBaby;
    View lineNewsBaby;
    /**
     * llNewsTops is the pinned copy of the tab strip. Each *Top text and line view mirrors the
     * matching view in the in-content strip.
     */
    LinearLayout llNewsTops;
    TextView tvNewsSwimTop;
    View lineNewsSwimTop;
    TextView tvNewsRecoveryTop;
    View lineNewsRecoveryTop;
    TextView tvNewsBabyTop;
    View lineNewsBabyTop;
    ImageView ivRe1Image;
    TextView tvRe1Title;
    TextView tvRe1Des;
    TextView tvReadCount;
    TextView tvTag;
    LinearLayout llRecommendItem;

    /**
     * Each tab has one child fragment, created once in initFragment and reused. Tab switches hide
     * and show these fragments rather than recreating them.
     */
    private FRA_NewsItem fraSwim;
    private FRA_NewsItem fraRecovery;
    private FRA_NewsItem fraBaby;
    /**
     * This is the tab fragment now shown. It is null only before the first setCurrentItem call.
     */
    private Fragment currentFragment;

    /**
     * These tab indexes are passed to setChoseItemStyle. They equal the arguments that
     * initFragment passes to FRA_NewsItem.newInstance for the same tab.
     */
    private static final int ITEM_SWIM = 0;
    private static final int ITEM_RECOVERY = 1;
    private static final int ITEM_BABY = 2;

    /**
     * Records whether llNewsTops is VISIBLE, so the scroll listener calls setVisibility only when
     * the state flips.
     */
    private boolean isShowNavi = false;
    private boolean isScrollEnable = true;
    /**
     * Both values are rewritten on every global layout pass of llRecommend. fakeNaviTop is the
     * scroll offset at which the pinned strip appears, and it stays 0 until the first pass.
     */
    private int naviHeight;
    private int fakeNaviTop;

    @Override
    protected void onFirstUserVisible() {

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_consult;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public String getCurrentScreenName() {
        return "FindPage";
    }


    @Override
    protected void initViewsAndEvents() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
        // Pushes the title content down by the status bar height and keeps the existing bottom
        // padding.
        rlIncludeTitle.setPadding(0, statusBarHeight, 0, rlIncludeTitle.getPaddingBottom());

        ivBack.setVisibility(View.GONE);
        tvTitle.setText("发现");

        // Must run before any tab click can arrive, because onClick passes fraSwim, fraRecovery
        // and fraBaby to setCurrentItem and those are null until this call.
        initFragment();
        setViewTreeObserver(llRecommend);

        // First load of the recommendation block. The result arrives later through
        // showMessageRecommend or showException.
        mPresenter.getMessageRecommendPage();

        svContent.setOnScrollListener(new NewsScrollview.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {

                // For example, with fakeNaviTop at 600, scrolling to t = 600 shows the pinned
                // strip and scrolling back to t = 599 hides it. INVISIBLE keeps the strip's space
                // in the layout.
                if (!isShowNavi && t >= fakeNaviTop) {
                    llNewsTops.setVisibility(View.VISIBLE);
                    isShowNavi = true;
                } else if (isShowNavi && t < fakeNaviTop) {
                    llNewsTops.setVisibility(View.INVISIBLE);
                    isShowNavi = false;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped again in showMessageRecommend or showException.
                refreshLayout.setRefreshing(true);
                mPresenter.getMessageRecommendPage();
                // Every child fragment is cast to FRA_NewsItem because setCurrentItem adds only
                // those. Only the visible tab reloads now; hidden tabs are flagged to reload when
                // they are next shown.
                for (Fragment f : getChildFragmentManager().getFragments()) {
                    FRA_NewsItem newsItem = (FRA_NewsItem) f;
                    if (newsItem == currentFragment) {
                        newsItem.refreshNews();
                    } else {
                        newsItem.setRefreshOnNextShow();
                    }

                }

            }
        });
    }

    /**
     * The listener is never removed, so the measurements are taken again after each layout. This
     * keeps fakeNaviTop current when views above llNewsView change size or visibility.
     */
    private void setViewTreeObserver(View contentView) {
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                naviHeight = llNewsTops.getMeasuredHeight();
                fakeNaviTop = llNewsView.getTop();
            }
        });
    }

    private void initFragment() {
        fraSwim = FRA_NewsItem.newInstance(0);
        fraRecovery = FRA_NewsItem.newInstance(1);
        fraBaby = FRA_NewsItem.newInstance(2);
        // The swim tab is selected and added first.
        setCurrentItem(fraSwim, ITEM_SWIM);
    }

    /**
     * 切换头部标签
     */
    private void setCurrentItem(Fragment choseFragment, int choseItem) {
        // Reselecting the visible tab does nothing: there is no style change and no transaction.
        if (currentFragment != null && currentFragment == choseFragment)
            return;

        setChoseItemStyle(choseItem);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // A fragment is added to R.id.fra_frame_layout only the first time it is chosen; later
        // choices just show it. Through this method, each tab fragment is therefore added at most
        // once.
        if (choseFragment.isAdded()) {
            transaction.show(choseFragment);
        } else {
            transaction.add(R.id.fra_frame_layout, choseFragment);
        }


        // commitAllowingStateLoss lets the switch proceed even after the host's state has been
        // saved, at the cost of the change possibly being lost on restore. currentFragment is
        // updated right away, although the transaction runs later.
        transaction.commitAllowingStateLoss();
        currentFragment = choseFragment;
    }

    /**
     * 设置头部标签显示样式
     */
    private void setChoseItemStyle(int choseItem) {

        // 外部标签样式
        lineNewsSwim.setVisibility(View.INVISIBLE);
        lineNewsRecovery.setVisibility(View.INVISIBLE);
        lineNewsBaby.setVisibility(View.INVISIBLE);

        tvNewsSwim.setSelected(false);
        tvNewsRecovery.setSelected(false);
        tvNewsBaby.setSelected(false);

        tvNewsSwim.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNewsRecovery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNewsBaby.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // 内部标签样式
        lineNewsSwimTop.setVisibility(View.INVISIBLE);
        lineNewsRecoveryTop.setVisibility(View.INVISIBLE);
        lineNewsBabyTop.setVisibility(View.INVISIBLE);

        tvNewsSwimTop.setSelected(false);
        tvNewsRecoveryTop.setSelected(false);
        tvNewsBabyTop.setSelected(false);

        tvNewsSwimTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNewsRecoveryTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNewsBabyTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // First every tab in both strips is reset to unselected, a hidden underline and 14sp. Then
        // the chosen tab gets a visible underline, the selected state and 16sp in both strips. Any
        // value other than ITEM_RECOVERY or ITEM_BABY falls to default and selects swim, which is
        // how ITEM_SWIM (0) is handled.
        switch (choseItem) {
            default:
                lineNewsSwim.setVisibility(View.VISIBLE);
                lineNewsSwim.setBackgroundResource(R.color.color_FFB024);
                tvNewsSwim.setSelected(true);
                tvNewsSwim.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                lineNewsSwimTop.setVisibility(View.VISIBLE);
                lineNewsSwimTop.setBackgroundResource(R.color.color_FFB024);
                tvNewsSwimTop.setSelected(true);
                tvNewsSwimTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case ITEM_RECOVERY:
                lineNewsRecovery.setVisibility(View.VISIBLE);
                lineNewsRecovery.setBackgroundResource(R.color.color_FFB024);
                tvNewsRecovery.setSelected(true);
                tvNewsRecovery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                lineNewsRecoveryTop.setVisibility(View.VISIBLE);
                lineNewsRecoveryTop.setBackgroundResource(R.color.color_FFB024);
                tvNewsRecoveryTop.setSelected(true);
                tvNewsRecoveryTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case ITEM_BABY:

                lineNewsBaby.setVisibility(View.VISIBLE);
                lineNewsBaby.setBackgroundResource(R.color.color_FFB024);
                tvNewsBaby.setSelected(true);
                tvNewsBaby.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                lineNewsBabyTop.setVisibility(View.VISIBLE);
                lineNewsBabyTop.setBackgroundResource(R.color.color_FFB024);
                tvNewsBabyTop.setSelected(true);
                tvNewsBabyTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
        }
    }

    @Override
    public void showException(String message) {
        // Stops the spinner as well, so a failed pull-to-refresh does not keep spinning.
        CommonUtils.makeEventToast(mContext, message, false);
        refreshLayout.setRefreshing(false);
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Each tab has one clickable row in each strip, and both rows map to the same tab.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_news_swim:
            case R.id.rl_news_swim_top:
                setCurrentItem(fraSwim, ITEM_SWIM);
                break;
            case R.id.rl_news_recovery:
            case R.id.rl_news_recovery_top:
                setCurrentItem(fraRecovery, ITEM_RECOVERY);
                break;
            case R.id.rl_news_baby:
            case R.id.rl_news_baby_top:
                setCurrentItem(fraBaby, ITEM_BABY);
                break;
        }
    }

    @Override
    public void showMessageRecommend(MessageRecommendEntity entity) {
        // The spinner is stopped before the list check, so it also stops when the list is empty.
        refreshLayout.setRefreshing(false);
        if (!ListUtil.isListEmpty(entity.getList())) {
            llRecommend.setVisibility(View.VISIBLE);
            // Clears rows from an earlier load so a refresh does not append duplicates. Entry 0
            // fills the fixed card instead of a row, so a list of 4 entries fills the card and
            // adds 3 rows.
            llRecommendItem.removeAllViews();
            for (int i = 0; i < entity.getList().size(); i++) {
                final MessageRecommendEntity.ListBean item = entity.getList().get(i);
                if (i == 0) {
                    // 显示第一条
                    tvRe1Title.setText(StringUtil.getString(item.getTitle()));
                    tvRe1Des.setText(StringUtil.getString(item.getContent()));
                    tvTag.setText(StringUtil.getString(getTag(item.getMessageClassify())));
                    tvReadCount.setText(com.bellemex.ylt.Utils.StringUtil.formatReadCount(entity.getList().get(i).getCount()));
                    // If the first entry has no images, ivRe1Image keeps whatever it showed
                    // before.
                    if (!ListUtil.isListEmpty(item.getImageList())) {
                        Glide.with(mContext)
                                .load(item.getImageList().get(0).getImageUrl())
                                .transform(new GlideRoundTransform(mContext))
                                .placeholder(R.mipmap.ic_news_long_default)
                                .error(R.mipmap.ic_news_long_default)
                                .into(ivRe1Image);
                    }

                    // The listener is replaced on every load, so it always refers to the newest
                    // first entry. messageStyle "0", "1" and "2" open ACT_NewsDetails, "3" opens
                    // ACT_VideoPlaying, and both pass the entry id under the key "id". Any other
                    // style does nothing.
                    llRecommendItem1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("id", item.getId());
                            switch (item.getMessageStyle()) {
                                case "0":
                                case "1":
                                case "2":
                                    readyGo(ACT_NewsDetails.class, mBundle);
                                    break;
                                case "3":
                                    readyGo(ACT_VideoPlaying.class, mBundle);
                                    break;
                            }
                        }
                    });
                } else {
                    // 显示剩余内容
                    addMessageRecommendView(item);
                }

            }
        } else {
            llRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * 获取标签
     */
    private String getTag(String typeId) {
        // messageClassify "0" and "1" map to their own labels. Every other value yields the third
        // label.
        String tag;
        if (typeId.equals("0")) {
            tag = "婴儿游泳";
        } else if (typeId.equals("1")) {
            tag = "产后康复";
        } else {
            tag = "儿童推拿";
        }
        return tag;
    }

    /**
     * 追加推荐内容
     */
    private void addMessageRecommendView(final MessageRecommendEntity.ListBean item) {
        // The row is inflated without a parent and gets its layout params later from addView into
        // llRecommendItem.
        View item2 = LayoutInflater.from(mContext).inflate(R.layout.item_message_recommend, null);
        TextView tvReTitle = (TextView) item2.findViewById(R.id.tv_re_title);
        tvReTitle.setText(StringUtil.getString(item.getTitle()));
        TextView tvReDes = (TextView) item2.findViewById(R.id.tv_re_des);
        tvReDes.setText(StringUtil.getString(item.getContent()));
        TextView tvReTag = (TextView) item2.findViewById(R.id.tv_re_tag);
        // This local variable shadows the field of the same name and refers to this row's own
        // read-count view.
        TextView tvReadCount = (TextView) item2.findViewById(R.id.tv_read_count);
        tvReadCount.setText(com.bellemex.ylt.Utils.StringUtil.formatReadCount(item.getCount()));
        tvReTag.setText(getTag(item.getMessageClassify()));
        ImageView iv_re_image = item2.findViewById(R.id.iv_re_image);
        if (!ListUtil.isListEmpty(item.getImageList())) {
            // Uses a crossfade and a placeholder that differs from the first card's.
            Glide.with(mContext).load(item.getImageList().get(0).getImageUrl())
                    .transform(new GlideRoundTransform(mContext))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .placeholder(R.mipmap.ic_serve_default)
                    .error(R.mipmap.ic_serve_default)
                    .into(iv_re_image);
        }

        // Uses the same messageStyle routing as the first card.
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", item.getId());
                switch (item.getMessageStyle()) {
                    case "0":
                    case "1":
                    case "2":
                        readyGo(ACT_NewsDetails.class, mBundle);
                        break;
                    case "3":
                        readyGo(ACT_VideoPlaying.class, mBundle);
                        break;
                }
            }
        });

        // Rows are appended in list order, after any rows already in the container.
        llRecommendItem.addView(item2);
    }


    @Override
    public void showBusinessError(ErrorBean data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Forwards the hidden state to the visible tab fragment. It depends on currentFragment
        // having been set by initFragment during initViewsAndEvents.
        currentFragment.onHiddenChanged(hidden);

    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {

    }
}
