/*
 * Displays one common question and its answer. getBundleExtras stores the "title" and "content"
 * extras, as sent by ACT_CallCenter's list click. initViewsAndEvents then styles the status bar,
 * sets the header title and writes the two values into their text views. The back icon finishes
 * the activity through a listener set in code rather than a ButterKnife click method.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

public class ACT_CommonIssue extends BaseActivity {


    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String mTitle;
    private String mContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_common_issue;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key leaves the field null, and setText with null shows an empty text view
        // instead of failing.
        mTitle = extras.getString("title");
        mContent = extras.getString("content");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        includeTvTitle.setText("常见问题");
        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs after getBundleExtras has filled both fields, so the stored question and answer are
        // what appear here.
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

}
