/*
 * Binds selectable shop rows from NatatoriumListPageEntity.ListBean items. Each row shows the
 * logo, name, address and a formatted distance. The select button returns the chosen item to the
 * calling Activity as the "ShopModel" extra with RESULT_OK and then finishes that Activity.
 */
package com.bellemex.ylt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.umeng.socialize.utils.ContextUtil;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_SelectShopList extends CommonAdapter<NatatoriumListPageEntity.ListBean> {
    /**
     * Kept so the select button can set the result and finish this Activity.
     */
    private Activity activity;

    public ADA_SelectShopList(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_select_shop;
    }

    @Override
    protected void convert(ViewHolder holder, final NatatoriumListPageEntity.ListBean listBean, int position) {

        // The logo loads through the global context, centre-cropped without animation, and all
        // sizes are cached on disk.
        Glide.with(ContextUtil.getContext()).load(listBean.getLogoUrl()).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.shop_icon_riv));
        holder.setText(R.id.shop_name_txt,listBean.getName());
        holder.setText(R.id.shop_address_txt,listBean.getAddress());
        String tempStr=listBean.getDistance();
        // With a null or empty distance the text view is left unchanged.
        if (!"".equals(tempStr)&&tempStr!=null) {
            // The branch is chosen on the truncated integer but the text is formatted from the
            // original string. For example, 1500.7 truncates to 1500, which is at least 1000, so
            // the row shows 1500.7/1000 to one decimal in km.
            int distance=Double.valueOf(tempStr).intValue();
            if (distance<1000){
                holder.setText(R.id.shop_distance_txt,BigDecimalUtils.round(tempStr,1)+"m");
            }else if (distance<100000){
                holder.setText(R.id.shop_distance_txt,BigDecimalUtils.div(tempStr,"1000",1)+"km");
            }else {
                holder.setText(R.id.shop_distance_txt,">100km");
            }
        }

        holder.setOnClickListener(R.id.select_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole item is passed back under "ShopModel", after which the result is set
                // and the Activity finishes.
                intent.putExtra("ShopModel",listBean);
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        });

        holder.getView(R.id.divider).setVisibility(position==getItemCount()?View.GONE:View.VISIBLE);

    }

}
