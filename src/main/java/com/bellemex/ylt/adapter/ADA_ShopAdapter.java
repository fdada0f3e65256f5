/*
 * Lists swimming venues to switch to. Each row shows the logo, name and address. A tap on either
 * the whole row or its select button passes the venue id and name to the registered listener.
 * addDataList only forwards to the base adapter's update.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bumptech.glide.Glide;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * Function: 切换游泳馆
 */
public class ADA_ShopAdapter extends CommonAdapter<NatatoriumListPageEntity.ListBean> {
    private OnItemClickListener mListener;

    public ADA_ShopAdapter(Context context) {
        super(context);
    }

    public void addDataList(List<NatatoriumListPageEntity.ListBean> list) {
        update(list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_select_shop;
    }

    @Override
    protected void convert(ViewHolder holder, final NatatoriumListPageEntity.ListBean bean, int position) {
        // centerCrop fills the logo view. No placeholder is given, so the view stays empty while
        // the image loads.
        Glide.with(mContext).load(bean.getLogoUrl()).centerCrop().into((ImageView) holder.getView(R.id.shop_icon_riv));
        holder.setText(R.id.shop_name_txt, bean.getName());
        holder.setText(R.id.shop_address_txt, bean.getAddress());
        // One listener object serves both the row and the button, so both taps report the same id
        // and name.
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps do nothing.
                if (mListener != null) {
                    mListener.onClick(bean.getId(), bean.getName());
                }
            }
        };
        holder.getConvertView().setOnClickListener(select);
        holder.setOnClickListener(R.id.select_button, select);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(String shopId, String shopName);
    }
}
