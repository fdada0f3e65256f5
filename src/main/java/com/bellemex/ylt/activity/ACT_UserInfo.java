/*
 * Profile screen that shows and edits the user's avatar and nickname through CenterPresenterImpl.
 * On start it asks the presenter for the user record, and getUserInfo fills headImage, the
 * nickname field and the phone passed through CustomUtils.setPhoneHide. Picking a gallery image
 * uploads it with upImg; getImgUri stores the returned URL in headImage and saves it with the
 * nickname, and onPostPhoto then redraws the avatar. Pressing done in the nickname field saves
 * through the same postPhoto call, so headImage is the state shared by loading, saving and
 * drawing.
 */
package com.bellemex.ylt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.GlideCircleTransform;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.pojo.UserByidEntity;
import com.bellemex.ylt.presenter.impl.CenterPresenterImpl;
import com.bellemex.ylt.uploadingphoto.UriUtils;
import com.bellemex.ylt.view.ICenterView;
import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RImageView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.io.IOException;

/**
 * 个人资料：修改头像、昵称
 */
public class ACT_UserInfo extends BaseActivity<CenterPresenterImpl> implements ICenterView {

    /**
     * Pairs the gallery pick started in onClick with its result in onActivityResult.
     */
    private static final int GALLERY_REQUEST_CODE = 1;

    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.include_rl_view)
    RelativeLayout includeRlView;
    @BindView(R.id.iv_user_head)
    RImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    EditText tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.ll_loading_view)
    LinearLayout llLoadingView;

    /**
     * URL of the current avatar. It is set from the loaded profile or from an upload result, sent
     * with every postPhoto call and drawn by showHead.
     */
    private String headImage;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_user_info;
    }

    @Override
    protected View getLoadingTargetView() {
        return llLoadingView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("个人资料");
        // 输入完昵称点完成即保存
        tvUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action is ignored. Returning false leaves the event unconsumed,
                // so the editor's own handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Sends the trimmed nickname with the current headImage, so saving the name
                    // keeps whatever avatar URL is held.
                    mPresenter.postPhoto(Constants.TOKEN, tvUserName.getText().toString().trim(), headImage);
                }
                return false;
            }
        });
        mPresenter.getUserInfo(Constants.TOKEN);
    }

    @OnClick({R.id.include_iv_back, R.id.ll_head_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.ll_head_img:
                // Asks any app that can pick an image; the result comes back in onActivityResult
                // under GALLERY_REQUEST_CODE.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and results with no data are ignored.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Reads the picked image into a bitmap and hands it to the presenter for upload;
                // the URL comes back later through getImgUri. If the read fails, a toast reports
                // it and nothing is uploaded.
                mPresenter.upImg(UriUtils.getBitmapFormUri(this, data.getData(), "user_head"));
            } catch (IOException e) {
                ToastUtil.makeText(mContext, "图片读取失败", false);
            }
        }
    }

    @Override
    public void getUserInfo(UserByidEntity info) {
        // A null record leaves the screen as it is.
        if (info == null) {
            return;
        }
        headImage = info.getHeadImage();
        showHead();
        tvUserName.setText(info.getName());
        tvUserPhone.setText(CustomUtils.setPhoneHide(info.getPhone()));
    }

    @Override
    public void getImgUri(UpLoadFileEntity entity) {
        if (entity == null) {
            return;
        }
        // Stores the uploaded URL before saving, so both postPhoto and the later redraw in
        // onPostPhoto use it.
        headImage = entity.getUrl();
        mPresenter.postPhoto(Constants.TOKEN, tvUserName.getText().toString().trim(), headImage);
    }

    @Override
    public void onPostPhoto() {
        showHead();
        ToastUtil.makeText(mContext, "修改成功", false);
    }

    private void showHead() {
        // The same placeholder shows when headImage is null (fallback) and when loading fails
        // (error).
        Glide.with(this).load(headImage).error(R.mipmap.ic_mother).fallback(R.mipmap.ic_mother)
                .transform(new GlideCircleTransform(mContext)).into(ivUserHead);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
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
}
