/*
 * Shows a shop's photos as a two-column grid and, in live mode, also plays a video above it.
 * startAc packs the mode, shop name, video URL and banner list into the intent under the KEY_
 * constants. getBundleExtras reads them back, and initData splits the banners into a bean list for
 * the adapter and a parallel URL list for the full-screen browser. initViewsAndEvents needs those
 * fields already set: it chooses which header and video views show from mType, fills the grid and
 * opens the image browser on a tap. onPause and onResume pause and resume the video view.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.ADA_AlbumList;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.bellemex.ylt.presenter.impl.ShopAlbumPresenterImpl;
import com.bellemex.ylt.view.IShopAlbumView;
import com.bellemex.ylt.widget.EmptyControlVideo;
import com.bellemex.ylt.widget.FullyGridLayoutManager;
import com.bellemex.ylt.widget.browseimg.JBrowseImgActivity;
import com.bellemex.ylt.widget.browseimg.util.JMatrixUtil;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ACT_ShopAlbum extends BaseActivity<ShopAlbumPresenterImpl> implements IShopAlbumView {

    /**
     * Mode values stored in mType. Bundle.getInt returns 0 when the extra is missing, so an absent
     * album_type falls back to TYPE_ALBUM.
     */
    public final static int TYPE_ALBUM = 0;

    public final static int TYPE_LIVE = 1;
    /**
     * startAc writes these keys and getBundleExtras reads them, so both sides must keep using the
     * same constants.
     */
    private static final String KEY_ALBUM_TYPE = "album_type";
    private static final String KEY_BANNER_LIST = "banner_list";
    private static final String KEY_VIDEO_URL = "video_url";
    private static final String KEY_SHOP_NAME = "shop_name";

    @BindView(R.id.include_rl_view)
    RelativeLayout rlIncludeView;
    @BindView(R.id.include_tv_title)
    TextView tvIncludeTitle;
    @BindView(R.id.rl_shop_album_title)
    RelativeLayout rlShopAlbumTitle;
    @BindView(R.id.tv_shop_album_title)
    TextView tvShopAlbumTitle;
    @BindView(R.id.ll_album_title)
    LinearLayout llAlbumTitle;
    @BindView(R.id.ec_video)
    EmptyControlVideo emptyControlVideo;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int mType;
    private String videoUrl;
    private String mShopName;
    /**
     * bannerList and bannerDisplayList are parallel: index i of the display list holds
     * getImageUrl() of bannerList entry i. That is what lets a grid position be passed straight to
     * the image browser.
     */
    private ArrayList<ShopDetailEntity.BannerListBean> bannerList;
    private ArrayList<String> bannerDisplayList;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mShopName = extras.getString(KEY_SHOP_NAME);
        mType = extras.getInt(KEY_ALBUM_TYPE);
        videoUrl = extras.getString(KEY_VIDEO_URL);
        // Unchecked cast back to the list that startAc put in as a Serializable.
        List<ShopDetailEntity.BannerListBean> bannerListBeans = (List<ShopDetailEntity.BannerListBean>) extras.getSerializable(KEY_BANNER_LIST);
        initData(bannerListBeans);
    }

    /**
     * Always replaces both lists with fresh non-null ArrayLists, so later code can call methods on
     * them; when ListUtil reports the input empty they stay empty. For example, three banners give
     * three beans and three URLs in the same order.
     */
    private void initData(List<ShopDetailEntity.BannerListBean> bannerListBeans) {
        bannerList = new ArrayList<>();
        bannerDisplayList = new ArrayList<>();
        if (!ListUtil.isListEmpty(bannerListBeans)) {
            for (ShopDetailEntity.BannerListBean bannerListBean : bannerListBeans) {
                bannerList.add(bannerListBean);
                bannerDisplayList.add(bannerListBean.getImageUrl());
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_shop_album;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Live mode (1) hides the shared header and shows the album title bar, the label row and
        // the video. Any other value, including TYPE_ALBUM (0), does the opposite.
        rlIncludeView.setVisibility(mType == TYPE_LIVE ? View.GONE : View.VISIBLE);
        rlShopAlbumTitle.setVisibility(mType == TYPE_LIVE ? View.VISIBLE : View.GONE);
        llAlbumTitle.setVisibility(mType == TYPE_LIVE ? View.VISIBLE : View.GONE);
        emptyControlVideo.setVisibility(mType == TYPE_LIVE ? View.VISIBLE : View.GONE);
        if (mType == TYPE_LIVE) {
            tvShopAlbumTitle.setText(StringUtil.getString(mShopName));
            llAlbumTitle.setVisibility(View.VISIBLE);
        } else {
            tvIncludeTitle.setText("商家相册");
        }
        rvAlbum.setFocusable(false);
        // FullyGridLayoutManager with span count 2 gives the two-column grid.
        rvAlbum.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        ADA_AlbumList adapter = new ADA_AlbumList(mContext);
        rvAlbum.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Builds one bounds Rect per child currently attached to the RecyclerView, in
                // child order, using JMatrixUtil.getDrawableBoundsInView on each child's iv_image.
                // That list, the tapped adapter position and all image URLs go to
                // JBrowseImgActivity.start.
                List<Rect> rects = new ArrayList<>();
                if (rvAlbum.getChildCount() > 0) {
                    for (int i = 0; i < rvAlbum.getChildCount(); i++) {
                        ImageView iv_image = rvAlbum.getChildAt(i).findViewById(R.id.iv_image);
                        Rect rect = JMatrixUtil.getDrawableBoundsInView(iv_image);
                        rects.add(rect);
                    }
                }
                JBrowseImgActivity.start(mContext, bannerDisplayList, position, rects);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // With no banners the grid is hidden and tvEmpty is shown, but the adapter is still
        // updated below with the empty list.
        if (ListUtil.isListEmpty(bannerList)) {
            rvAlbum.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            rvAlbum.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
        adapter.update(bannerList, true);
        // The video is set up and started only in live mode; in album mode the view stays hidden
        // and never receives a URL.
        if (mType == TYPE_LIVE) {
            emptyControlVideo.setUp(videoUrl, false, "门店直播");
            emptyControlVideo.setIsTouchWiget(false);
            emptyControlVideo.startPlayLogic();
        }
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
    public void showBusinessError(ErrorBean errorBean) {

    }

    @OnClick({R.id.iv_shop_album_back, R.id.include_iv_back})
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_shop_album_back:
            case R.id.include_iv_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the field being cleared by the binder's unbind. Both lifecycle
        // hooks also run in album mode, where the video was never set up.
        if (emptyControlVideo != null) {
            emptyControlVideo.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (emptyControlVideo != null) {
            emptyControlVideo.onVideoResume();
        }
    }

    /**
     * 启动页面
     *
     * @param context
     */
    public static void startAc(Context context, int type, String shopName, String videoUrl, List<ShopDetailEntity.BannerListBean> bannerList) {
        // type should be TYPE_ALBUM or TYPE_LIVE. bannerList must be a Serializable implementation
        // such as ArrayList, because the cast below throws ClassCastException otherwise; a null
        // list passes the cast.
        Intent intent = new Intent(context, ACT_ShopAlbum.class);
        intent.putExtra(KEY_ALBUM_TYPE, type);
        intent.putExtra(KEY_SHOP_NAME, shopName);
        intent.putExtra(KEY_BANNER_LIST, (Serializable) bannerList);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

}
