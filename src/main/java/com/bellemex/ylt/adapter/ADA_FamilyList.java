/*
 * Fills each family relationship row with its relationship name and passes taps on that row's
 * invite control to the registered OnInviteListener.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.RelativeFamilyEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_FamilyList extends CommonAdapter<RelativeFamilyEntity.ListBean> {


    private OnInviteListener onInviteListener;

    public ADA_FamilyList(Context context) {
        super(context);
    }

    /**
     * The returned layout must contain tv_user_relate_name and tv_invite, the ids that convert
     * fills.
     */
    @Override
    protected int itemLayoutId() {
        return R.layout.item_relative_family;
    }

    @Override
    protected void convert(ViewHolder holder, final RelativeFamilyEntity.ListBean listBean, int position) {
        holder.setText(R.id.tv_user_relate_name, StringUtil.get(listBean.getRelationshipName()));
        // The listener is read at click time, so one set after binding still takes effect, and
        // taps before one is set do nothing.
        holder.setOnClickListener(R.id.tv_invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteListener != null) {
                    //邀请
                    onInviteListener.onInviteClick(listBean);
                }
            }
        });
    }

    public void setOnInviteListener(OnInviteListener onInviteListener) {
        this.onInviteListener = onInviteListener;
    }

    public interface OnInviteListener {
        /**
         * Receives the list item whose invite control was tapped.
         */
        void onInviteClick(RelativeFamilyEntity.ListBean listBean);
    }
}
