/*
 * Shows the detail of one baby growth record. On start it reads the record id from the launching
 * intent and asks the presenter for it, and the presenter answers through getBabyLifeRecordResult.
 * That callback fills the header with age, name, photo, height, weight and rating. For each of the
 * two standard blocks present in the result, it builds a list of label/key/value entries, and
 * addStandUI turns each entry into an inflated row inside that block's container.
 */
package com.bellemex.ylt.activity.ljy.babyheight;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ljy.LBaseActivity;
import com.bellemex.ylt.pojo.BabyLifeRecordEntity;
import com.bellemex.ylt.pojo.BaseKeyValueBean;
import com.bellemex.ylt.presenter.ljy.LBabyHealtRecordImpl;
import com.bellemex.ylt.presenter.ljy.LBabyHealtRecordView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class BabyRecordDetailActivity extends LBaseActivity<LBabyHealtRecordImpl> implements LBabyHealtRecordView {

    @BindView(R.id.rl_include_title)
    RelativeLayout mRlayout;
    @BindView(R.id.ll_NCStand)
    LinearLayout llNCStand;
    @BindView(R.id.ll_WHOStand)
    LinearLayout llWHOStand;
    @BindView(R.id.include_tv_title) TextView includeTvTitle;
    @BindView(R.id.loading_target_view) LinearLayout mLoadingTargetView;
    @BindView(R.id.tv_evaluate) TextView tv_evaluate;
    @BindView(R.id.tv_age) TextView tv_age;
    @BindView(R.id.tv_ageMonth) TextView tv_ageMonth;
    @BindView(R.id.tv_baby_name) TextView tv_baby_name;
    @BindView(R.id.item_record_hw_headiv)
    ImageView item_record_hw_headiv;
    @BindView(R.id.item_record_height_tv) TextView item_record_height_tv;
    @BindView(R.id.item_record_weight_tv) TextView item_record_weight_tv;
    @Override
    protected View getLoadingTargetView() {
        return mLoadingTargetView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_baby_record_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(this,mRlayout);
        includeTvTitle.setText("成长记录");
        // The "id" extra is passed on as-is; if the intent lacks it, getStringExtra yields null
        // and that null reaches the presenter.
        String id = getIntent().getStringExtra("id");
        mPresenter.getBabyLifeRecordCall(id);
    }

    /**
     * 说明准则UI
     *
     * @param list
     */
    private void addStandUI(LinearLayout linearLayout, List<BaseKeyValueBean> list) {
        // Clearing first keeps a second result from stacking its rows under the earlier ones;
        // after that one row is inflated per list entry, in list order.
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BaseKeyValueBean data = list.get(i);
            // Inflated with a null parent, so the row root's XML layout params are not applied and
            // addView supplies default ones instead.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_standard_ui, null, false);
            TextView tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
            TextView tv_text2 = (TextView) view.findViewById(R.id.tv_text2);
            TextView tv_text3 = (TextView) view.findViewById(R.id.tv_text3);
            // The name fills the label column, and the key and value fill the next two columns.
            tv_text1.setText(data.getName());
            tv_text2.setText(data.getKey());
            tv_text3.setText(data.getValue());
            linearLayout.addView(view);
        }
    }
    @Override
    public void getBabyLifeRecordResult(BabyLifeRecordEntity result) {
        BabyLifeRecordEntity.BabyDetailsBean babyDetails = result.getBabyDetails();
        BabyLifeRecordEntity.NineCityStandardBean nineCityStandardBean = result.getNineCityStandard();
        BabyLifeRecordEntity.WhoStandardBean whoStandardBean = result.getWhoStandard();
        // Age is held in whole months and split for display; for example, 27 gives year 2 and
        // month 3.
        int year = babyDetails.getAge()/12;
        int month = babyDetails.getAge()%12;
        tv_age.setText(String.valueOf(year));
        tv_ageMonth.setText(String.valueOf(month));
        tv_baby_name.setText(babyDetails.getBabyName());
        Glide.with(mContext).load(babyDetails.getBabyUrl())
                .into(item_record_hw_headiv);
        // A height equal to zero is treated as not recorded and shown as "--"; otherwise the text
        // passes through StringUtil.get and BigDecimal so that toPlainString prints it without an
        // exponent.
        item_record_height_tv.setText(Double.valueOf(babyDetails.getHeight()) == 0 ? "--"
                :new BigDecimal(StringUtil.get(Double.valueOf(babyDetails.getHeight()))).toPlainString());
        item_record_weight_tv.setText(Double.valueOf(babyDetails.getWeight()) == 0 ? "--"
                :new BigDecimal(StringUtil.get(Double.valueOf(babyDetails.getWeight()))).toPlainString());
        // The overall rating comes from the w7 entry of the WHO general rating object.
        tv_evaluate.setText("评价："+result.getWhoGeneralRating().getW7());

        // Each standard block is optional; a null block leaves its container as it was, so rows
        // from an earlier result stay visible.
        if(nineCityStandardBean != null){
            List<BaseKeyValueBean> nineCigyStandList = new ArrayList<>();
            // The weight row pairs j1 with j3 and the height row pairs j2 with j4.
            nineCigyStandList.add(new BaseKeyValueBean("体重",nineCityStandardBean.getJ1(),nineCityStandardBean.getJ3()));
            nineCigyStandList.add(new BaseKeyValueBean("身高",nineCityStandardBean.getJ2(),nineCityStandardBean.getJ4()));
            addStandUI(llNCStand,nineCigyStandList);
        }

        if(whoStandardBean !=null){
            List<BaseKeyValueBean> whoStandList = new ArrayList<>();
            // The WHO block adds a third weight-for-height row; row by row, w1 to w3 are the keys
            // and w4 to w6 the values.
            whoStandList.add(new BaseKeyValueBean("体重",whoStandardBean.getW1(),whoStandardBean.getW4()));
            whoStandList.add(new BaseKeyValueBean("身高",whoStandardBean.getW2(),whoStandardBean.getW5()));
            whoStandList.add(new BaseKeyValueBean("身高别体重",whoStandardBean.getW3(),whoStandardBean.getW6()));
            addStandUI(llWHOStand,whoStandList);
        }
    }
}
