/*
 * Search screen: a text field drives keyword searches into one of two result pages, shops and
 * news, held in a ViewPager under a tab indicator, while a hint area shows recommended words and a
 * saved search history. initViewsAndEvents asks the presenter for recommended words, loads history
 * from shared preferences, wires the input listeners, then builds the pager and binds the
 * indicator to it. Keyboard search, a history chip and a recommended chip all end in doSearch,
 * which sends the keyword to whichever page is current; changing pages re-runs the current text on
 * the new page. mSearchHistoryList is the shared, newest-first history, and each change after
 * loading is written back to preferences as a JSON array.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.TextWatcherAdapter;
import com.bellemex.ylt.adapter.ViewPageChangedAdapter;
import com.bellemex.ylt.fragment.FRA_SearchNews;
import com.bellemex.ylt.fragment.FRA_SearchShop;
import com.bellemex.ylt.pojo.HeatTitleEntity;
import com.bellemex.ylt.pojo.RecommendSearchEntity;
import com.bellemex.ylt.presenter.impl.SearchPresenterImpl;
import com.bellemex.ylt.view.ISearchView;
import com.bellemex.ylt.widget.FlowLayoutWithIcon;
import com.bellemex.ylt.widget.tablayout.MagicIndicator;
import com.bellemex.ylt.widget.tablayout.ViewPagerHelper;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.CommonNavigator;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IPagerTitleView;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;

import java.util.ArrayList;

/**
 * 搜索页面
 */

public class ACT_Search extends BaseActivity<SearchPresenterImpl> implements ISearchView {

    /**
     * Tab titles; their count also sets the pager's page count, and their order must match
     * sSearchFragment, where index 0 is the shop page that doSearch checks for.
     */
    private static final String[] sTitles = {"门店", "资讯"};
    /**
     * Assigned by ACT_Search_ViewBinding from the layout; they are package-visible so that class
     * can set them and clear them to null on unbind.
     */
    EditText etSearch;
    ImageView ivClearSearch;
    FrameLayout flSearchRecord;
    ScrollView slSearchLayout;
    LinearLayout llSearchLayout;
    LinearLayout llHistory;
    FlowLayoutWithIcon flHistory;
    FlowLayoutWithIcon<RecommendSearchEntity> flRecommend;
    MagicIndicator magicIndicator;
    ViewPager vpSearch;

    private FRA_SearchShop mShopFragment;
    private FRA_SearchNews mNewsFragment;
    /**
     * Pages in pager order. It is cleared before refilling, so a second initViewPager call still
     * leaves exactly two entries.
     */
    private final ArrayList<BaseFragment> sSearchFragment = new ArrayList<>();
    /**
     * Newest first and kept free of repeats by the remove-then-insert-at-0 steps; null until
     * updateHistorySearch(true) runs, so that must happen before any listener adds to it.
     */
    private ArrayList<String> mSearchHistoryList;
    /**
     * Created first in initViewsAndEvents because updateHistorySearch(true) reads the stored
     * history through it.
     */
    private AppSharedPreferences mSp;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_search_news;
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
    protected void getBundleExtras(Bundle extras) {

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
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void initViewsAndEvents() {

        mSp = new AppSharedPreferences(getApplicationContext());
        mPresenter.getRecommendWords(1);
        // History is loaded before the listeners are wired, since the editor listener adds to
        // mSearchHistoryList.
        updateHistorySearch(true);
        initSearchRelatedListener();
        // The pager and its adapter come first because initMagicIndicator binds the indicator to
        // vpSearch.
        initViewPager();
        initMagicIndicator(sTitles);
    }

    private void initViewPager() {

        mShopFragment = FRA_SearchShop.newInstance();
        mNewsFragment = FRA_SearchNews.newInstance();
        sSearchFragment.clear();
        sSearchFragment.add(mShopFragment);
        sSearchFragment.add(mNewsFragment);

        // A limit of 2 keeps both pages alive off screen, so switching tabs does not tear down the
        // fragment that doSearch is about to call.
        vpSearch.setOffscreenPageLimit(2);
        vpSearch.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from sTitles, so sTitles and sSearchFragment must stay the same
                // length or getItem would throw IndexOutOfBoundsException.
                return sTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return sSearchFragment.get(position);
            }
        });
        vpSearch.setCurrentItem(0);
        // Switching tabs repeats the current input on the new page: after searching "milk" on the
        // shop tab, swiping to news calls doSearchNews("milk"); an empty field sends an empty
        // string.
        vpSearch.addOnPageChangeListener(new ViewPageChangedAdapter() {

            @Override
            public void onPageSelected(int position) {
                doSearch(etSearch.getText().toString());
            }
        });
    }


    /**
     * 顶部指示器，目前是强类型(门店，资讯)
     *
     * @param titles titles
     */
    private void initMagicIndicator(final String[] titles) {

        MagicIndicator magicIndicator = findViewById(R.id.indicator_search);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades from grey (14) when unselected to dark (18) when selected;
                // clicking it selects the matching page, and the final index keeps each listener
                // tied to its own tab.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setSelectedSize(18);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpSearch.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the orange underline to the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#FFB024"));
                return indicator;
            }

        });

        // The navigator is set before binding so vpSearch's scroll and selection events reach it;
        // onPageSelected(0) then highlights the first tab to match setCurrentItem(0).
        magicIndicator.setNavigator(commonNavigator);

        //绑定viewpager
        ViewPagerHelper.bind(magicIndicator, vpSearch);

        //默认选中第一个标题
        commonNavigator.onPageSelected(0);

    }


    private void initSearchRelatedListener() {

        // The clear icon shows only while there is text, and an edit while the field is focused
        // switches back to the hint panel; text set while unfocused leaves the panels as they are.
        etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivClearSearch.setVisibility(TextUtils.isEmpty(etSearch.getText().toString()) ? View.GONE : View.VISIBLE);
                if (etSearch.hasFocus()) updateUIDisplayBySearch(false);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {

                        final String searchContent = etSearch.getText().toString();

                        //友盟统计搜索内容
                        MobclickAgent.onEvent(getApplicationContext(), "Search_Content", searchContent);

                        // Removing and re-inserting at 0 moves a repeated word to the front
                        // instead of duplicating it: history [a, b, c] plus a search for b gives
                        // [b, a, c], which is saved before the search runs.
                        if (mSearchHistoryList.contains(searchContent)) {
                            mSearchHistoryList.remove(searchContent);
                        }

                        mSearchHistoryList.add(0, searchContent);

                        updateHistorySearch(false);
                        doSearch(searchContent);
                    } else {
                        // Empty input only shows a toast: no search, no history change.
                        // Whitespace-only text is not empty to TextUtils.isEmpty and is searched.
                        ToastUtil.makeText(mContext, "搜索内容不能为空", false);
                    }

                }
                return false;
            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus brings back the hint panel; losing focus changes nothing.
                if (hasFocus) {

                    updateUIDisplayBySearch(false);

                }
            }
        });
    }


    /**
     * Routes by the pager's current position, not the tapped tab: item 0 goes to the shop
     * fragment, any other index to news. It relies on the instances built in initViewPager.
     */
    private void doSearch(String keyword) {

        if (vpSearch.getCurrentItem() == 0) {

            mShopFragment.doSearchShop(keyword);

        } else {

            mNewsFragment.doSearchNews(keyword);

        }
    }


    /**
     * With isFirstEnter true it loads the list from preferences and only redraws; with false it
     * redraws from memory and then saves. Skipping the save on load means opening the screen never
     * rewrites stored data. An empty list hides the history block, and a cleared list is saved as
     * the JSON text of an empty array, which the next load parses back to an empty list.
     */
    private void updateHistorySearch(boolean isFirstEnter) {

        if (isFirstEnter) {

            String historyJson = mSp.getString("history_search_key");

            if (TextUtils.isEmpty(historyJson)) {

                mSearchHistoryList = new ArrayList<>();

            } else {

                // The stored value is a JSON array of strings such as ["milk","toy"], read in the
                // same newest-first order.
                mSearchHistoryList = (ArrayList<String>) JSONArray.parseArray(historyJson, String.class);

            }

        }

        if (!ListUtil.isListEmpty(mSearchHistoryList)) {

            llHistory.setVisibility(View.VISIBLE);

            // The listener is set again on each redraw; a history chip fills the field and
            // searches but, unlike a recommended chip, does not move the word to the front.
            flHistory.setOnItemClickListener(new FlowLayoutWithIcon.OnItemClickListener() {
                @Override
                public void onItemClick(String content) {
                    etSearch.setText(content);
                    doSearch(content);
                }
            });

            flHistory.updateStr(mSearchHistoryList);
        } else
            llHistory.setVisibility(View.GONE);

        if (!isFirstEnter) {

            String historyJson = JSON.toJSONString(mSearchHistoryList);
            mSp.putString("history_search_key", historyJson);

        }


    }


    /**
     * Click target for the three views bound in ACT_Search_ViewBinding. Clearing the input also
     * hides the clear icon through the text watcher, and requesting focus brings back the hint
     * panel.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel_search:
                finish();
                break;

            case R.id.iv_clear_history:

                showAlertToClearSearchHistory();

                break;

            case R.id.iv_clear_search_input:

                etSearch.setText("");
                etSearch.requestFocus();
                break;
        }
    }


    private void showAlertToClearSearchHistory() {

        // The dialog is 312dp wide and cannot be dismissed by touching outside, so one of its two
        // buttons must close it.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_clear_search_history)
                .setWidthAndHeight(DisplayUtil.dip2px(mContext, 312.0F), -2)
                .setCancelableOntheOutside(false)
                .show();

        alertDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The list is cleared in place, then updateHistorySearch(false) hides the block
                // and saves the empty array.
                alertDialog.dismiss();

                //清空历史搜索记录
                mSearchHistoryList.clear();
                updateHistorySearch(false);

            }
        });

    }


    @Override
    public void showRecommendList(HeatTitleEntity entity) {

        // The container is shown even when no words come back; an empty list leaves the
        // recommended chips untouched.
        flSearchRecord.setVisibility(View.VISIBLE);

        if (ListUtil.isListEmpty(entity.getList())) return;

        // A recommended chip fills the field, moves the word to the front of history as keyboard
        // search does, saves, then searches on the current tab.
        flRecommend.setOnItemClickListener(new FlowLayoutWithIcon.OnItemClickListener() {
            @Override
            public void onItemClick(String content) {

                etSearch.setText(content);

                if (mSearchHistoryList.contains(content)) {
                    mSearchHistoryList.remove(content);
                }

                mSearchHistoryList.add(0, content);

                updateHistorySearch(false);

                doSearch(content);
            }
        });

        flRecommend.update(entity.getList());

    }


    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * True shows the result layout and hides the hint scroll view, false does the reverse; the
     * outer container is made visible either way.
     */
    public void updateUIDisplayBySearch(boolean isShowResult) {

        flSearchRecord.setVisibility(View.VISIBLE);
        slSearchLayout.setVisibility(isShowResult ? View.GONE : View.VISIBLE);
        llSearchLayout.setVisibility(isShowResult ? View.VISIBLE : View.GONE);

    }


}
