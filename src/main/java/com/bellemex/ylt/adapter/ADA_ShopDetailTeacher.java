/*
 * Shows a venue's teachers in a CommonAdapter, each row with a photo, name and years of
 * experience. Tapping a row opens ACT_WaterBathDivision with the teacher's id as the extra "id".
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.activity.ACT_WaterBathDivision;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_ShopDetailTeacher extends CommonAdapter<ShopDetailEntity.TeacherListBean> {


    public ADA_ShopDetailTeacher(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_shop_detail_server;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopDetailEntity.TeacherListBean teacherListBean, int position) {
        // The photo loads through Glide with GlideRoundTransform, a cross-fade and
        // ic_growth_default shown until the image arrives.
        Glide.with(mContext).load(teacherListBean.getHeadUrl()).transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .placeholder(R.mipmap.ic_growth_default)
                .into((ImageView) holder.getView(R.id.iv_server_image));
        holder.setText(R.id.tv_server_name, teacherListBean.getName());
        // Years are followed by 年经验 (years of experience), for example 5 gives 5年经验.
        holder.setText(R.id.tv_server_exp, teacherListBean.getExperience() + "年经验");
        // The handler is set on the whole row and captures this row's bean, so each bind replaces
        // the previous handler with one for the current teacher.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ACT_WaterBathDivision.class);
                intent.putExtra("id", teacherListBean.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
