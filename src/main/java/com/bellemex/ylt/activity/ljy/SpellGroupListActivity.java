/*
 * Shows a pull-to-refresh list of group-buy goods fetched through the LSpellGroupImpl presenter,
 * and opens SpellGroupDetailActivity either for a tapped item or for a link the activity was
 * launched with. initViewsAndEvents styles the status bar, wires the back button, sets up the
 * refresh layout and adapter, asks the presenter for the list, and then checks the launch intent.
 * The presenter answers through getGroupGoodsListCallResult or one of the two error callbacks.
 * Each answer stops the refresh animation and switches between the list and the empty/error view.
 * Both routes to the detail page put the same extras, and the link route adds kaituanId and
 * shareType.
 */
package com.bellemex.ylt.activity.ljy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CollectionsUtils;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ljy.SpellGroupListAdapter;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupGoodsDto;
import com.bellemex.ylt.presenter.ljy.LSpellGroupImpl;
import com.bellemex.ylt.presenter.ljy.LSpellGroupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yonyou.framework.library.bean.ErrorBean;

public class SpellGroupListActivity extends LBaseActivity<LSpellGroupImpl> implements LSpellGroupView {
    ImageView includeIvBack;
    LinearLayout mIncludeRlView;
    TextView includeTvTitle;
    SmartRefreshLayout refreshLayout;
    RelativeLayout loadingView;
    RecyclerView recyclerView;
    View layout_null;

    private SpellGroupListAdapter spellGroupListAdapter;
    private TextView tvError;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_spell_group_list;
    }

    /**
     * The refresh layout is handed to the base class as its loading target, so loading and empty
     * states are drawn over the list area.
     */
    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    /**
     * No extras are read here; the only launch input this screen uses is the link data handled in
     * initOutSideIntent.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        includeTvTitle.setText("精选拼团");
        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The error text view lives inside layout_null, so it is looked up once here for both
        // error callbacks to fill.
        tvError = layout_null.findViewById(R.id.tv_error);
        initRefresh();
        // The list request is sent before the link check, so even when a link forwards to the
        // detail page and this activity finishes, the request has already gone out.
        mPresenter.getGroupListCall();
        initOutSideIntent();
    }

    public void initRefresh() {
        // Load-more is turned off and onLoadMore is empty, so pull-to-refresh is the only way to
        // reload, and it always fetches the whole list again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getGroupListCall();
            }
        });
        spellGroupListAdapter = new SpellGroupListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(spellGroupListAdapter);
        spellGroupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's current items at the tapped position. Its
                // goods id is sent under the key cardId, and its own id under groupWorkGoodsId.
                SpellGroupGoodsDto.ListBean goodsDto = spellGroupListAdapter.getItem(position);

                Intent intent = new Intent(mContext, SpellGroupDetailActivity.class);
                intent.putExtra("cardId", goodsDto.getGoodsId());
                intent.putExtra("shopId", goodsDto.getShopId());
                intent.putExtra("shopName", goodsDto.getShopName());
                intent.putExtra("cardImageUrl", goodsDto.getImage());
                // This is the same enterType value the link route sends, so the detail page sees
                // both entry paths alike.
                intent.putExtra("enterType", 55555);
                intent.putExtra("groupActivitiId", goodsDto.getGroupActivitiId());
                intent.putExtra("groupWorkGoodsId", goodsDto.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void showBusinessError(ErrorBean result) {
        // The base handling runs first. The refresh is then stopped, the message is shown in
        // layout_null with the list hidden, and the base empty view is also toggled on with the
        // same message.
        super.showBusinessError(result);
        refreshLayout.finishRefresh();
        tvError.setText(result.getMsg());
        layout_null.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        toggleShowEmpty(true, R.mipmap.icon_default, result.getMsg());
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        Log.e("XX", "showError");
        tvError.setText(errorMsg);
        layout_null.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        toggleShowEmpty(true, R.mipmap.icon_default, errorMsg);
    }

    @Override
    public void getGroupGoodsListCallResult(SpellGroupGoodsDto result) {
        refreshLayout.finishRefresh();
        // The whole item list is replaced on each result, and notifyDataSetChanged redraws every
        // row rather than animating changes.
        spellGroupListAdapter.setItems(result.getList());
        spellGroupListAdapter.notifyDataSetChanged();
        Log.e("XX", spellGroupListAdapter.getItems().size() + "   getGoodsListCallResult：" + result.toString());
        // Both visibility lines test the same condition in opposite directions. With 0 items,
        // layout_null is VISIBLE and the list is GONE; with 3 items, layout_null is GONE and the
        // list is VISIBLE.
        layout_null.setVisibility(CollectionsUtils.isEmpty(result.getList()) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!CollectionsUtils.isNotEmpty(result.getList()) ? View.GONE : View.VISIBLE);
    }

    // Opened from a shared link: forward the link's parameters to the detail page and close this list.
    private void initOutSideIntent() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a VIEW intent carrying link data is forwarded. A normal in-app launch has no
            // such action, so the list stays on screen.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                Log.i("xx", "initOutSideIntenturi:" + uri.toString());
                if (uri != null) {
                    // getQueryParameter returns null for a parameter the link lacks, so missing
                    // parameters are passed on as null string extras, unlike the list route, which
                    // passes values taken from the item.
                    String cardId = uri.getQueryParameter("cardId");
                    String shopId = uri.getQueryParameter("shopId");
                    String shopName = uri.getQueryParameter("shopName");
                    String cardImageUrl = uri.getQueryParameter("cardImageUrl");
                    String groupActivitiId = uri.getQueryParameter("groupActivitiId"); //活动id
                    String groupWorkGoodsId = uri.getQueryParameter("groupWorkGoodsId");
                    String kaituanId = uri.getQueryParameter("kaituanId");      //开团id
                    uri.getQueryParameter("shareType");
                    Intent intent1 = new Intent(mContext, SpellGroupDetailActivity.class);
                    intent1.putExtra("cardId", cardId);
                    intent1.putExtra("shopId", shopId);
                    intent1.putExtra("shopName", shopName);
                    intent1.putExtra("cardImageUrl", cardImageUrl);
                    intent1.putExtra("enterType", 55555);
                    intent1.putExtra("groupActivitiId", groupActivitiId);
                    intent1.putExtra("groupWorkGoodsId", groupWorkGoodsId);
                    intent1.putExtra("kaituanId", kaituanId);
                    intent1.putExtra("shareType", 1);
                    mContext.startActivity(intent1);
                    // Finishing right after starting the detail page means pressing back from it
                    // does not return to this list.
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
