/*
 * Shows a customer-service screen. initViewsAndEvents styles the status bar and sets the header
 * title, then getJsonData reads a list of question/answer entries from a bundled JSON asset and
 * ends by calling initRecycler, which builds the adapter from whatever dataList then holds.
 * Tapping an entry opens ACT_CommonIssue with the entry's question and answer as the "title" and
 * "content" extras. The back icon closes the screen, and the call button opens a phone dialog for
 * the company service number.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_CallCenterAdapter;
import com.bellemex.ylt.pojo.CallCenterEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ACT_CallCenter extends BaseActivity {


    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;
    @BindView(R.id.btn_call)
    TextView btnCall;
    @BindView(R.id.recycler_call)
    RecyclerView recyclerCall;

    private ADA_CallCenterAdapter mCallAdapter;
    /**
     * Starts as an empty list in getJsonData, so if opening or reading the asset throws before the
     * Gson assignment, the catch leaves this empty list for the adapter.
     */
    private List<CallCenterEntity> dataList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_call_center;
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

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        includeTvTitle.setText("客服中心");
        getJsonData();
    }

    /**
     * Joins every line of the asset into one string, logging each line under the "service" tag.
     * Gson then turns that string into a List of CallCenterEntity. The TypeToken subclass is
     * needed because the generic list type is erased at runtime and Gson could not otherwise tell
     * the element type.
     */
    private void getJsonData() {
        dataList = new ArrayList<CallCenterEntity>();
        try {
            InputStreamReader isr = new InputStreamReader(getAssets().open("CustormerService.json"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line);
                Log.i("service", line);
            }
            br.close();
            isr.close();
            Type type = new TypeToken<List<CallCenterEntity>>() {
            }.getType();
            dataList = new Gson().fromJson(builder.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initRecycler();
    }

    private void initRecycler() {
        recyclerCall.setLayoutManager(new LinearLayoutManager(mContext));
        mCallAdapter = new ADA_CallCenterAdapter(mContext, dataList);
        recyclerCall.setAdapter(mCallAdapter);
        // The listener receives the tapped entry's question and answer and packs them under
        // "title" and "content", the exact keys ACT_CommonIssue reads in getBundleExtras.
        mCallAdapter.setOnItemClickListener(new ADA_CallCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String issus, String answer) {

                Bundle mBundle = new Bundle();
                mBundle.putString("title", issus);
                mBundle.putString("content", answer);
                readyGo(ACT_CommonIssue.class, mBundle);
            }
        });
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * One ButterKnife-bound handler serves both the back icon and the call button and dispatches
     * on the clicked view's id.
     */
    @OnClick({R.id.include_iv_back, R.id.btn_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.btn_call:
                CustomUtils.setCallPhoneDialog(this,Constants.companyServicePhone);
                break;
        }
    }
}
