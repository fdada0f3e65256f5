/*
 * Full-screen popup that lists the coupons in a CouponEntity and lets the user claim each one. An
 * item's button goes through requestObtainCoupon, which posts the claim asynchronously and keeps
 * the returned Call in a field. On success that item's status becomes "0" and the list is redrawn.
 * The dismiss button uses the same field to cancel a pending claim before it closes. A tip label
 * is shown or hidden first by list size, then by scroll position.
 */
package com.bellemex.ylt.controls;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.adapter.ADA_NewCouponList;
import com.bellemex.ylt.pojo.CouponEntity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

import okhttp3.Call;

public class DIALOG_HomepageCoupon extends PopupWindow {
    private LinearLayout rootLayout;
    private ImageView dismissButton;
    private LinearLayout popLayout;
    /**
     * Holds only the latest claim request; each new claim overwrites it, so dismissing cancels
     * that one alone.
     */
    private Call call;
    private XRecyclerView xRecyclerView;
    private ADA_NewCouponList adapter;
    private TextView tipsTxt;
    /**
     * Kept so the asynchronous callbacks can show toasts.
     */
    private Context context;


    public DIALOG_HomepageCoupon(final Context context, final CouponEntity model) {

        super(context);
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_homepage_coupon, null);
        popLayout = (LinearLayout) rootLayout.findViewById(R.id.pop_layout);
        dismissButton = (ImageView) rootLayout.findViewById(R.id.dismiss_button);
        xRecyclerView = (XRecyclerView) rootLayout.findViewById(R.id.xRecyclerView);
        tipsTxt = (TextView) rootLayout.findViewById(R.id.tips_txt);
        this.context = context;
        setContentView(rootLayout);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // ARGB colour: alpha 0xb0 over black dims whatever lies behind the popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // No-op listeners make these views clickable, so taps on them are consumed and do nothing.
        rootLayout.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });
        popLayout.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are off, so the list holds only the entries passed in.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The tip stays visible while the last visible position is below the data size.
                // Example: with 5 coupons, position 3 shows it, and 5 or more hides it.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    // adapter is assigned further down; this callback reads it only when the
                    // scroll state changes.
                    tipsTxt.setVisibility(lastItemPosition<adapter.getDataList().size() ? View.VISIBLE:View.GONE);
                }
            }
        });
        adapter = new ADA_NewCouponList(context);
        adapter.update(model.getList());
        xRecyclerView.setAdapter(adapter);

        // The tip is hidden for a non-empty list of 3 or fewer entries, and shown for an empty
        // list or for more than 3. Example: 3 entries hide it, 4 show it.
        tipsTxt.setVisibility(ListUtil.isListNotEmpty(adapter.getDataList())&& adapter.getDataList().size()<=3?View.GONE:View.VISIBLE);

        adapter.setOnButtonClickListener(new ADA_NewCouponList.OnButtonClickListener() {
            @Override
            public void onClick(CouponEntity.ListEntity model, int position) {
                requestObtainCoupon(model,position);
            }
        });
        dismissButton.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Cancels the pending claim, if any, before the window closes.
                if (call!=null){
                    call.cancel();
                }
                dismiss();

            }
        });
    }

    /**
     * Sends the session token and the entry's member company, ticket, activity and record ids as
     * form fields. The position argument is not read.
     */
    private void requestObtainCoupon(final CouponEntity.ListEntity model, final int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        hashMap.put("memberCompanyId",model.getMemberCompanyId());
        hashMap.put("ticketId", model.getTicketId());
        hashMap.put("activityId",model.getActivityId());
        hashMap.put("id",model.getId());

        // Stored so the dismiss button can cancel it.
        call= RequestManager.getInstance().requestPostByAsyn(API.RECEIVE_COUPON, hashMap, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                CommonUtils.makeEventToast(context, "领取成功", false);
                // The entry is changed in place before the list is redrawn.
                model.setStatus("0");
                // indexOf relies on equals. If the entry is not found, it returns -1 and set
                // throws.
                adapter.getDataList().set(adapter.getDataList().indexOf(model),model);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String result) {
                // Both failure paths show the same toast and leave the status unchanged, so the
                // button can be tapped again.
                CommonUtils.makeEventToast(context, "领取失败，请重新尝试", false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                CommonUtils.makeEventToast(context, "领取失败，请重新尝试", false);
            }
        });
    }

    public void show(){
        showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
    }
}
