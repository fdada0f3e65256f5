/*
 * Fills home tab tiles from TABHomeActEnums values. Each tile shows the enum's drawable and title
 * inside a box sized from the width passed to the constructor.
 */
package com.bellemex.ylt.adapter.ljy;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.enums.TABHomeActEnums;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class FraHomeTabAdapter extends CommonAdapter<TABHomeActEnums> {
    int witdth;
    public FraHomeTabAdapter(Context context, int witdth) {
        super(context);
        this.witdth = witdth;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_fra_home_tab;
    }

    @Override
    protected void convert(ViewHolder holder, TABHomeActEnums tabHomeActEnums, int position) {
        LinearLayout root = (LinearLayout) holder.getView(R.id.root);
        // Tile width is a third of witdth minus 40, and height is witdth/3.75 truncated to int.
        // For 1080 this gives 320 by 288.
        root.getLayoutParams().width = (witdth/3-40);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.height = (int) (witdth/3.75);
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        iv_img.setImageDrawable(tabHomeActEnums.getmLogo());
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        tvContent.setText(tabHomeActEnums.getTitle());

    }
}
