/*
 * Shows the member's babies as a simple list. Each row shows the baby's name and a check mark that
 * is visible only while the entry's checked flag is set.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * Function: 宝宝列表
 */

public class ADA_BabyList extends CommonAdapter<MemberBabyEntity.ListBean> {
    public ADA_BabyList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_baby_list;
    }

    @Override
    protected void convert(ViewHolder holder, MemberBabyEntity.ListBean listBean, int position) {
        holder.setText(R.id.tv_baby_name, StringUtil.get(listBean.getName()));
        // Visibility is set from isChecked on every bind, so a recycled row never keeps another
        // baby's check mark.
        holder.setVisible(R.id.iv_checked, listBean.isChecked());
    }
}
