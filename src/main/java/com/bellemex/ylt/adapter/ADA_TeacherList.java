/*
 * Shows teachers in a RecyclerView. Each row has an image, a name and the experience text. Tapping
 * a row starts ACT_WaterBathDivision with the teacher id under the extra "id". setTeacherList
 * copies the given entries into the adapter's own list, replacing earlier contents, and refreshes
 * every row. The inflater and Context come from the constructor and are reused for all rows and
 * clicks.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_WaterBathDivision;
import com.bellemex.ylt.pojo.NatatoriumByidEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_TeacherList extends RecyclerView.Adapter<ADA_TeacherList.TeacherViewHolder> {

    /**
     * Created empty in the constructor and only cleared or filled afterwards, so getItemCount can
     * call size directly.
     */
    private List<NatatoriumByidEntity.TeacherListBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mItemListener;

    public ADA_TeacherList(Context context) {
        this.mContext = context;
        // Built once from the constructor context instead of from each parent.
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    public void setTeacherList(List<NatatoriumByidEntity.TeacherListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        // Entries are copied, so later changes to the caller's list do not show until
        // setTeacherList is called again. A null argument makes addAll throw.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeacherViewHolder(mInflater.inflate(R.layout.item_shop_details_water_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(TeacherViewHolder holder, int position) {
        final NatatoriumByidEntity.TeacherListBean teacherListBean = mList.get(position);
        // The default growth image stays in place while the URL loads.
        Glide.with(mContext)
                .load(teacherListBean.getIamgeUrl())
                .placeholder(R.mipmap.ic_growth_default)
                .into(holder.itemShopWaterIvImg);
        holder.itemShopWaterTvName.setText(teacherListBean.getName());
        holder.itemShopWaterTvAge.setText(teacherListBean.getExperience());
        // The listener is reset on every bind, so a recycled row opens the teacher it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, ACT_WaterBathDivision.class);
                i.putExtra("id", teacherListBean.getId());
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TeacherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_water_iv_img)
        ImageView itemShopWaterIvImg;
        @BindView(R.id.item_shop_water_tv_name)
        TextView itemShopWaterTvName;
        @BindView(R.id.item_shop_water_tv_age)
        TextView itemShopWaterTvAge;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A later call replaces the stored listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mItemListener = listener;

    }

    public interface OnItemClickListener {
        void onItemClick(String position);
    }
}
