/*
 * Binds group-buy participant rows: the chief's nickname, a circular avatar, and a join button
 * whose visibility depends on the type given at construction.
 */
package com.bellemex.ylt.adapter.ljy;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.ruffian.library.widget.RImageView;

public class JoinSpellGroupAdapter extends BaseAdapter<SpellGroupUserDto> {

    private int type;

    //type为1时隐藏参团按钮
    public JoinSpellGroupAdapter(int type) {
        super(R.layout.item_join_spell_group);
        this.type = type;
    }

    @Override
    protected void convert(AdapterHolder helper, SpellGroupUserDto item) {
        TextView textView=helper.getView(R.id.tv_tojoin);
        // addOnClickListener registers tv_tojoin as a child click target, so the tap is handled by
        // the adapter's listener rather than in this class.
        helper.addOnClickListener(R.id.tv_tojoin);
        // Visibility is set in both branches because rows are reused. Any type other than 1 shows
        // the button.
        if (type==1){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_chiefNickName,item.getChiefNickName());

        RImageView centerIvPhoto = (RImageView) helper.getView(R.id.iv_avatar);
        // A null URL uses the fallback image and a failed load uses the error image; both are
        // ic_mother. The image is cropped to a circle and cross-fades in.
        Glide.with(mContext)
                .load(item.getHeadImage())
                .error(R.mipmap.ic_mother)
                .fallback(R.mipmap.ic_mother)
                .transform(new GlideCircleTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(centerIvPhoto);
    }
}
