/*
 * Supplies item_recommend as the row layout for a list of strings. convert writes nothing into the
 * row, so each row shows the layout as inflated.
 */
package com.bellemex.ylt.adapter.ljy;

import android.content.Context;

import com.bellemex.ylt.R;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class RecommAdapter extends CommonAdapter<String> {
    public RecommAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_recommend;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {

    }
}
