/*
 * Shows a static "About us" screen. initViewsAndEvents styles the status bar, sets the header
 * title and wires the back icon to close the screen. The three header views it reads are assigned
 * by the constructor of ACT_AboutUs_ViewBinding.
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

public class ACT_AboutUs extends BaseActivity {

    /**
     * Package-private rather than private because the binding class in the same package writes
     * these fields directly.
     */
    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;

    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sets a white status bar, then switches it to light mode so the status bar icons are
        // drawn dark against the white background.
        StatusBarUtil.setStatusBarColor(ACT_AboutUs.this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(ACT_AboutUs.this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        // The title is the fixed Chinese string for "About us".
        includeTvTitle.setText("关于我们");
        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is the only action, and the screen keeps no state that would need
                // saving.
                finish();
            }
        });
    }


    @Override
    public void showBusinessError(ErrorBean error) {

    }
}
