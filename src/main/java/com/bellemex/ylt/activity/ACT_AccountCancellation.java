/*
 * Lets a signed-in user cancel their account. initViewsAndEvents fills a list with three fixed
 * notice entries and builds a consent line: its first part toggles isSelect and its second part
 * opens the agreement screen. It also wires the next button. changeNextUi repaints the button and
 * the checkbox icon from isSelect, and the button asks the presenter to cancel only when isSelect
 * is true. The success callback onCancellationSucceed shows a toast, posts a LoginOutEvent and
 * closes the screen.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.QuickAdapter;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.events.LoginOutEvent;
import com.bellemex.ylt.presenter.impl.AccountCancellationPresenterImpl;
import com.bellemex.ylt.view.IAccountCancellationView;
import com.bellemex.ylt.view.ShapeView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ACT_AccountCancellation extends BaseActivity<AccountCancellationPresenterImpl> implements IAccountCancellationView {
    @BindView(R.id.ll_content)
    LinearLayout llContent;//状态栏占位
    @BindView(R.id.mRv)
    RecyclerView mRv;//注销须知
    @BindView(R.id.mTvLink)
    TextView mTvLink;
    /**
     * Assigned with findViewById near the end of initViewsAndEvents rather than bound, so it is
     * null before then; changeNextUi checks for that.
     */
    ShapeView mSpvNext;
    /**
     * Consent flag. It starts false, so the button starts grey and cancellation stays blocked
     * until the user taps the consent phrase.
     */
    private boolean isSelect = false;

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
        return R.layout.acr_account_cancellation;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(ACT_AccountCancellation.this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(ACT_AccountCancellation.this);
        CustomUtils.setImmersiveStatusBar(mContext, llContent);
        // Each row shows an entry's title and message. The adapter reads the private fields of the
        // inner class directly, which Java allows from the enclosing class.
        QuickAdapter<UserDestroyHintEntity> adapter = new QuickAdapter<UserDestroyHintEntity>(R.layout.feature_main_recycler_user_destroy_hint) {
            @Override
            protected void convert(BaseViewHolder helper, UserDestroyHintEntity item) {
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_message, item.message);
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        List<UserDestroyHintEntity> data = new ArrayList<>();
        data.add(new UserDestroyHintEntity("账号无任何资产", "账号资产包括用户等级，您的账号资料信息"));
        data.add(new UserDestroyHintEntity("账号处于安全状态", "在最近3个月无异常记录，并且账号无修改密码，手机等密码，手机等敏感"));
        data.add(new UserDestroyHintEntity("账号将不可找回", "账号注销后，账号绑定手机、第三方登录等相关信息将被释放"));
        adapter.setNewData(data);
        // SpanUtils applies each setForegroundColor, setFontSize and setClickSpan call to the text
        // appended just before it. As a result, the first click span covers only the consent
        // phrase and the second covers only the agreement title.
        mTvLink.setText(new SpanUtils()
                .append("我已阅读并同意").setForegroundColor(0xFFAAAAAA).setFontSize(12, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Each tap flips the flag, so a second tap withdraws consent.
                        isSelect = !isSelect;
                        changeNextUi();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.linkColor = 0xFFAAAAAA;
                        ds.bgColor = -1;//设置点击背景色为白色
                        ds.setColor(0xFFAAAAAA);
                        ds.setUnderlineText(false);
                    }
                }).append("《账号注销协议》")
                .setForegroundColor(0xFF888888).setFontSize(12, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        // Passes the fixed enter type 2 under ACT_UserProtocol.ENTER_TYPE; the
                        // login screen sends its own values under the same key.
                        bundle.putInt(ACT_UserProtocol.ENTER_TYPE, 0x00000002);
                        readyGo(ACT_UserProtocol.class, bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.linkColor = 0xFF888888;
                        ds.bgColor = -1;//设置点击背景色为白色
                        // super runs after linkColor is set because the default ClickableSpan
                        // drawing paints the text in linkColor and underlines it. This title
                        // therefore appears underlined in 0xFF888888.
                        super.updateDrawState(ds);
                    }
                })
                .create());
        // Without LinkMovementMethod the TextView does not route touches to its ClickableSpans,
        // and neither span would react.
        mTvLink.setMovementMethod(LinkMovementMethod.getInstance());
        mSpvNext = findViewById(R.id.spv_next);
        mSpvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    // Uses the phone number and company id held in the static Constants fields,
                    // which the login screen fills after a successful login.
                    mPresenter.accountCancellation(Constants.USERPHONE, Constants.COMPANYID);
                } else {
                    ToastUtils.showShort("未同意《账号注销协议》");
                }
            }
        });
        // Runs once at setup so the button and icon show the initial unselected state.
        changeNextUi();
    }

    private void changeNextUi() {
        if (mSpvNext != null) {
            // Example: isSelect true paints the button with color_FE752D, and false paints it
            // 0xFFCCCCCC.
            mSpvNext.setSolidColor(isSelect ? getResources().getColor(R.color.color_FE752D) : 0xFFCCCCCC).show();
        }
        if (mTvLink != null) {
            // The checkbox image sits to the left of the consent text; a 0 for each of the other
            // three sides means no drawable there.
            mTvLink.setCompoundDrawablesWithIntrinsicBounds(isSelect ? R.mipmap.icon_wangwen_selected : R.mipmap.icon_wangwen_unselected, 0, 0, 0);
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * 账号注销成功
     */
    @Override
    public void onCancellationSucceed() {
        CommonUtils.makeEventToast(mContext, "账号注销成功", false);
        // Broadcasts the logout on the default EventBus before this screen closes.
        EventBus.getDefault().post(new LoginOutEvent());
        finish();
    }

    /**
     * Holds one notice row of the list. Its values are set once in the constructor and never
     * changed.
     */
    private class UserDestroyHintEntity {
        private String title;
        private String message;

        public UserDestroyHintEntity(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }
}
