/*
 * Lists the parent relation choices as single text rows in item_simple, with each row showing the
 * entry's value.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.RelationEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * Function: 家长关系
 */

public class ADA_BabyRelation extends CommonAdapter<RelationEntity.ListBean> {
    public ADA_BabyRelation(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_simple;
    }

    @Override
    protected void convert(ViewHolder holder, RelationEntity.ListBean listBean, int position) {
        // Set on every bind, replacing whatever text a recycled row showed.
        holder.setText(R.id.tv_item, listBean.getValue());
    }
}
