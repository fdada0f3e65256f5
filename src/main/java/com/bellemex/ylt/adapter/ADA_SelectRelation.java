/*
 * Binds relation options into a list: each row uses item_select_relation and shows only the item's
 * value text in tv_item.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.RelationEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_SelectRelation extends CommonAdapter<RelationEntity.ListBean> {
    public ADA_SelectRelation(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_select_relation;
    }

    @Override
    protected void convert(ViewHolder holder, RelationEntity.ListBean item, int position) {
        holder.setText(R.id.tv_item, item.getValue());
    }
}
