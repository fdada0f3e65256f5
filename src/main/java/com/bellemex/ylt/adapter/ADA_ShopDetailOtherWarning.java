/*
 * Shows a venue's notice rows as title and value pairs. The row named 适合年龄 (suitable age) has its
 * value rewritten from an underscore-separated age range into readable text.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

public class ADA_ShopDetailOtherWarning extends CommonAdapter<ShopDetailEntity.PlayVoListBean> {
    public ADA_ShopDetailOtherWarning(Context context, List<ShopDetailEntity.PlayVoListBean> data) {
        super(context);
        update(data, true);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.layout_shop_other_warning_item;
    }

    @Override
    protected void convert(ViewHolder holder, ShopDetailEntity.PlayVoListBean bean, int position) {
        holder.setText(R.id.tv_warning_title, bean.getName());
        // The raw value is set first; only the age row replaces it below.
        holder.setText(R.id.tv_warning_content, bean.getValue());
        if ("适合年龄".equals(bean.getName())) {
            StringBuilder sbAge = new StringBuilder();
            // The value is read as min_max. "3_12" gives 最小年龄3岁 - 最大年龄12岁 (minimum age 3, maximum
            // age 12). "3_-1" or a lone "3" gives 大于3岁 (older than 3).
            String[] fitAge = bean.getValue().split("_");
            if (fitAge.length > 0) {
                if (fitAge.length > 1 && Integer.parseInt(fitAge[1]) != -1) {
                    if(fitAge.length>1){
                        sbAge.append(String.format("最小年龄%s岁",fitAge[0]));
                        sbAge.append(" - ");
                        sbAge.append(String.format("最大年龄%s岁",fitAge[1]));
                    }

                } else {
                    if (fitAge.length>0){
                        sbAge.append(String.format("大于%s岁",fitAge[0]));
                    }
                }
            }
            holder.setText(R.id.tv_warning_content, sbAge.toString());
        }
    }
}
