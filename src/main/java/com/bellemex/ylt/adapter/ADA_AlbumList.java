/*
 * Binds each album entry of a shop detail to a grid tile. The common adapter inflates
 * item_album_list, and convert loads the entry's image into the tile and sizes the tile as a
 * square. The size is recomputed from the screen width on every bind, so all tiles match.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.common.utils.DisplayUtil;

/**
 * Function: 相册列表
 */

public class ADA_AlbumList extends CommonAdapter<ShopDetailEntity.BannerListBean> {
    private Context mContext;

    public ADA_AlbumList(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_album_list;
    }

    /**
     * Runs for each bound row, so both the image request and the size change overwrite whatever a
     * recycled holder showed before.
     */
    @Override
    protected void convert(ViewHolder holder, ShopDetailEntity.BannerListBean listBean, int position) {
        //加载图片
        Glide.with(mContext)
                .load(listBean.getImageUrl())
                .placeholder(R.mipmap.ic_growth_default)
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.iv_image));
        //动态设置每个item的宽高
        FrameLayout flRoot = (FrameLayout) holder.getView(R.id.fl_root);
        ViewGroup.LayoutParams params = flRoot.getLayoutParams();
        // Fits two tiles per row: the screen width less 10dp, halved with integer division. For
        // example, a 1080px screen with dip2px returning 30 gives (1080 - 30) / 2 = 525px.
        int ww = (DisplayUtil.getDisplayMetrics(mContext).widthPixels - DisplayUtil.dip2px(mContext, 10)) / 2;
        params.width = ww;
        // Height equals width, so every tile is square.
        params.height = ww;
        flRoot.setLayoutParams(params);
    }
}
