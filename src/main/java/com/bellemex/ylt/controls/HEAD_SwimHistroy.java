/*
 * Header view that inflates the swim record layout into itself and binds its views with
 * ButterKnife. It fills four text fields from a SwimHistoryEntity, and its delete icon hides the
 * tips panel.
 */
package com.bellemex.ylt.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.pojo.SwimHistoryEntity;

public class HEAD_SwimHistroy extends RelativeLayout {


    @BindView(R.id.delete_button)
    ImageView deleteButton;
    @BindView(R.id.tips_layout)
    RelativeLayout tipsLayout;
    @BindView(R.id.calorie_txt)
    TextView calorieTxt;
    @BindView(R.id.swim_time_txt)
    TextView swimTimeTxt;
    @BindView(R.id.swim_count_txt)
    TextView swimCountTxt;
    @BindView(R.id.weigh_count_txt)
    TextView weighCountTxt;

    public HEAD_SwimHistroy(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.headerview_swim_record, this);
        // Must follow inflation, because binding looks up the ids among the children just
        // inflated.
        ButterKnife.bind(this);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the tips panel only; nothing is removed or reset.
                tipsLayout.setVisibility(GONE);
            }
        });
    }

    public void showSwimHistory(SwimHistoryEntity model){
        // The calorie total passes through BigDecimalUtils.round with 3. The other three values
        // are set as returned.
        calorieTxt.setText(BigDecimalUtils.round(model.getCaloriesSum(),3));
        swimTimeTxt.setText(model.getTimeSum());
        swimCountTxt.setText(model.getSwimsNum());
        weighCountTxt.setText(model.getMeasureNum());
    }
}
