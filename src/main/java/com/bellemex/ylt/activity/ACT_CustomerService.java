/*
 * Shows the customer service screen. After the binding class fills the view fields,
 * initViewsAndEvents sets a white status bar with light mode, applies the immersive title bar
 * layout, sets the title text and makes the back arrow close the activity. No presenter type is
 * given to the raw BaseActivity, and the screen sends no requests.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

public class ACT_CustomerService extends BaseActivity {


    /**
     * Assigned by ACT_CustomerService_ViewBinding and set to null again on its unbind.
     */
    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    RecyclerView recyclerCustomer;
    TextView btnConnection;

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_customer_service;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target is returned, because this screen never switches a loading or empty
        // state.
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // The colour is set first and light mode after it, then setImmersiveStatusBar is applied
        // to the bound title bar.
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("客服中心");
        // The back arrow's listener is set here in code, whereas ACT_Coupons receives its back
        // handler from the binding class.
        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
