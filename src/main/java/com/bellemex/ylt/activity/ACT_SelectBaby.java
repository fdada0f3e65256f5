/*
 * Screen where the user picks boy or girl, then opens ACT_EditBabyInfo with that choice and the
 * entry-point value it was started with, and closes itself. startActResource puts the resource int
 * in the extras, getBundleExtras reads it into mResource, and onClick passes it on unchanged. The
 * back button just finishes the screen.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

/**
 * 选择宝宝性别
 *
 */
public class ACT_SelectBaby extends BaseActivity {

    /**
     * Used for both the incoming extras and the intent to ACT_EditBabyInfo, so both screens read
     * the value under the same key.
     */
    public static final String KEY_RESOURCE_TYPE = "key_resource_type";

    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    LinearLayout llBabyBoy;
    LinearLayout llBabyGirl;

    /**
     * Entry point received at start; getInt yields 0 when the key is absent.
     */
    private int mResource;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mResource = extras.getInt(KEY_RESOURCE_TYPE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_select_baby;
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        // The title is fixed text; the header styling is applied before it.
        includeTvTitle.setText("选择宝宝");
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    public void onClick(View view) {
        // Built before the switch; the back case leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.include_iv_back:
                finish();
                break;
            case R.id.ll_baby_boy:
                // Sex is passed as a string, "0" for boy and "1" for girl, together with the
                // unchanged entry point.
                intent.putExtra("sex", "0");
                intent.putExtra(KEY_RESOURCE_TYPE, mResource);
                readyGo(ACT_EditBabyInfo.class, intent);
                // Finishing after starting the edit screen removes this screen from the back
                // stack, so going back from the edit screen skips it.
                finish();
                break;
            case R.id.ll_baby_girl:
                intent.putExtra("sex", "1");
                intent.putExtra(KEY_RESOURCE_TYPE, mResource);
                readyGo(ACT_EditBabyInfo.class, intent);
                finish();
                break;
        }
    }

    /**
     * 启动当前页面
     *
     * @param context  context
     * @param resource 跳转入口
     */
    public static void startActResource(Context context, int resource) {

        // The entry point travels in a Bundle under KEY_RESOURCE_TYPE, which getBundleExtras reads
        // back into mResource.
        Intent intent = new Intent(context, ACT_SelectBaby.class);

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RESOURCE_TYPE, resource);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }


}
