/*
 * Backs a ListView used to choose one technician. Each row shows a circular avatar, a status
 * label, the name, the remark and a check mark. setData supplies the service time and the list,
 * which is kept by reference. Selection is gated by the service time: with an empty time, a tap
 * only shows a toast. Only entries with status "0" can be toggled. Tapping one that is checked
 * unchecks it. Tapping one that is unchecked reports its id and name to the listener, checks it,
 * unchecks every other entry and refreshes the list, so afterwards only the tapped entry is
 * checked. Row views are reused through a holder stored in the convertView tag.
 */
package com.bellemex.ylt.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.TechnicianEntity;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ADA_TechnicianAdapter extends BaseAdapter {

    private String mServiceTime;
    /**
     * Starts empty, but setData may replace it with null, which getCount reports as zero rows.
     */
    private List<TechnicianEntity.ListEntity> mTechnicianEntities = new ArrayList<>();
    private OnTechnicianCheckedListener mOnTechnicianCheckedListener;

    public ADA_TechnicianAdapter() {
    }

    /**
     * The list is stored without copying, so checked flags set by taps are written into the
     * caller's entities.
     */
    public void setData(String serviceTime, List<TechnicianEntity.ListEntity> dataList) {
        this.mServiceTime = serviceTime;
        this.mTechnicianEntities = dataList;
        notifyDataSetChanged();
    }

    public void setOnTechnicianCheckedListener(OnTechnicianCheckedListener onTechnicianCheckedListener) {
        this.mOnTechnicianCheckedListener = onTechnicianCheckedListener;
    }

    @Override
    public int getCount() {
        return mTechnicianEntities == null ? 0 : mTechnicianEntities.size();
    }

    @Override
    public Object getItem(int position) {
        // No null check is made here. It is only valid for positions below getCount.
        return mTechnicianEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        TechnicianViewHolder technicianViewHolder;
        // A new row is inflated without a parent and bound once. Its holder is kept in the tag so
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_technician, null);
            technicianViewHolder = new TechnicianViewHolder(convertView);
            convertView.setTag(technicianViewHolder);
        } else {
            technicianViewHolder = (TechnicianViewHolder) convertView.getTag();
        }
        // Final copies let the click listener reach this bind's holder and entity.
        final TechnicianViewHolder clickHolder = technicianViewHolder;
        final TechnicianEntity.ListEntity entity = mTechnicianEntities.get(position);

        //加载头像
        if (StringUtil.isEmpty((String) technicianViewHolder.mTechnicianHeadImgIv.getTag(R.id.technician_head_img_iv))
                || !((String) technicianViewHolder.mTechnicianHeadImgIv.getTag(R.id.technician_head_img_iv)).equalsIgnoreCase(entity.getHeadUrl())) {
            // Reached only when the URL recorded in the tag is empty or differs, ignoring case,
            // from the entity URL. Otherwise the avatar already shown is kept and Glide is not
            // called again. For example, a row that loaded "A.png" skips reloading for "a.png".
            technicianViewHolder.mTechnicianHeadImgIv.setTag(R.id.technician_head_img_iv, null);
            Glide.with(parent.getContext())
                    .load(entity.getHeadUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.healthdata_icon_headportrait_default)
                    .error(R.drawable.healthdata_icon_headportrait_default)
                    .transform(new GlideCircleTransform(parent.getContext()))
                    .dontAnimate()
                    .into(technicianViewHolder.mTechnicianHeadImgIv);
            // Records the URL just requested, so the next bind with the same URL skips the load. A
            // null URL leaves the tag empty, and the load repeats.
            technicianViewHolder.mTechnicianHeadImgIv.setTag(R.id.technician_head_img_iv, entity.getHeadUrl());
        }
        //0:空闲，1：繁忙
        if (entity.getTechnicianStatus().equals("0")) {//空闲
            technicianViewHolder.mTechnicianStatusTv.setText("空闲");
            technicianViewHolder.mTechnicianStatusTv.setTextColor(Color.parseColor("#00BA2A"));
        } else if (entity.getTechnicianStatus().equals("1")) {//繁忙
            technicianViewHolder.mTechnicianStatusTv.setText("忙碌");
            technicianViewHolder.mTechnicianStatusTv.setTextColor(Color.parseColor("#FF7237"));
        } else {
            // Any status other than "0" or "1" clears the text but leaves the previous colour in
            // place. A null status throws earlier, at equals.
            technicianViewHolder.mTechnicianStatusTv.setText("");
        }
        technicianViewHolder.mTechnicianNameTv.setText(entity.getTechnicianName());
        technicianViewHolder.mTechnicianDescriptionTv.setText(entity.getRemark());
        // The check mark follows the entity flag, so recycled rows show the state of their new
        // entity.
        if (entity.isChecked()) {
            technicianViewHolder.mCheckedIv.setVisibility(View.VISIBLE);
        } else {
            technicianViewHolder.mCheckedIv.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a service time, the tap shows a toast and nothing changes.
                if (StringUtil.isEmpty(mServiceTime)) {
                    ToastUtil.makeText(parent.getContext(), "请先选择服务时间", false);
                    return;
                }
                // Taps on busy or unknown-status technicians are ignored without feedback.
                if (entity.getTechnicianStatus().equals("0")) {//空闲
                    if (entity.isChecked()) {
                        // Unchecking updates only this row and the entity. The listener is not
                        // told, and the list is not refreshed.
                        clickHolder.mCheckedIv.setVisibility(View.GONE);
                        entity.setChecked(false);
                    } else {
                        // The listener is optional and is called before any flags change.
                        if (mOnTechnicianCheckedListener != null) {
                            mOnTechnicianCheckedListener.onTechnicianChecked(entity.getTechnicianId(), entity.getTechnicianName());
                        }
                        clickHolder.mCheckedIv.setVisibility(View.VISIBLE);
                        entity.setChecked(true);
                        // position is the one captured at bind time, so the loop unchecks every
                        // other index.
                        for (int i = 0; i < mTechnicianEntities.size(); i++) {
                            if (position != i) {
                                mTechnicianEntities.get(i).setChecked(false);
                            }
                        }
                        // The refresh redraws all rows, so check marks on the entries just
                        // unchecked disappear.
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Called only when a technician becomes checked, never when one is unchecked.
     */
    public interface OnTechnicianCheckedListener {
        void onTechnicianChecked(String id, String name);
    }

    class TechnicianViewHolder {
        @BindView(R.id.technician_head_img_iv)
        ImageView mTechnicianHeadImgIv;
        @BindView(R.id.technician_status_tv)
        TextView mTechnicianStatusTv;
        @BindView(R.id.technician_name_tv)
        TextView mTechnicianNameTv;
        @BindView(R.id.technician_description_tv)
        TextView mTechnicianDescriptionTv;
        @BindView(R.id.checked_iv)
        ImageView mCheckedIv;


        /**
         * ButterKnife fills the annotated fields from itemView, since this holder has no view of
         * its own.
         */
        public TechnicianViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
