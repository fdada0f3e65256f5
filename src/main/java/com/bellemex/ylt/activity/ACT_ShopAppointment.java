/*
 * Runs the appointment form for a shop. The user picks a service and an arrival time on other
 * screens, chooses a technician from a grid, enters name, gender, phone and remark, and submits
 * through the presenter. getBundleExtras fills the ids first. initViewsAndEvents then either asks
 * the presenter for an existing sub-order when an orderId was passed, and
 * setAppointmentSubOrderData fills the form from the reply, or prepares a fresh form; either way
 * it requests the technician list. Picker results come back through onActivityResult, and a new
 * time clears the technician and reloads the list. setPredetermine validates and submits, and
 * setAppointmentSucceed opens the success screen and closes this one.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_TechnicianAdapter;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.bellemex.ylt.pojo.AppointmentSubOrderEntity;
import com.bellemex.ylt.pojo.TechnicianEntity;
import com.bellemex.ylt.presenter.impl.ShopAppoinPresenterImpl;
import com.bellemex.ylt.view.IShopAppointmentView;
import com.bellemex.ylt.widget.GridViewForScrollView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.List;

/**
 * description:商家预约页面
 */
public class ACT_ShopAppointment extends BaseActivity<ShopAppoinPresenterImpl> implements IShopAppointmentView {

    /**
     * Static, so the shop id is shared by every instance in the process and holds the value from
     * the extras read most recently.
     */
    public static String sShopId;
    @BindView(R.id.man_select_tv)
    TextView mManSelectTv;
    @BindView(R.id.woman_select_tv)
    TextView mWomenSelectTv;
    @BindView(R.id.technician_gv)
    GridViewForScrollView mTechnicianGv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.phone_number_et)
    EditText mPhoneNumberEt;
    @BindView(R.id.remark_et)
    EditText mRemarkEt;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.time_appointment_tv)
    TextView mTimeAppointmentTv;
    @BindView(R.id.select_service_item_name_tv)
    TextView mSelectServiceItemNameTv;
    @BindView(R.id.shop_selected_service_img_iv)
    ImageView mShopSelectedServiceImgIv;
    @BindView(R.id.shop_selected_service_name_tv)
    TextView mShopSelectedServiceNameTv;
    @BindView(R.id.shop_selected_service_description_tv)
    TextView mShopSelectedServiceDescriptionTv;
    @BindView(R.id.selected_service_item_rl)
    RelativeLayout mSelectedServiceItemRl;
    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    /**
     * Request code for the service picker; the time picker is started with 1101. onActivityResult
     * reads neither and branches on the result code alone.
     */
    private int INTENT_REQUEST_CODE = 1;
    private ADA_TechnicianAdapter mTechnicianAdapter;
    /**
     * Starts empty. The fresh-form path sets it to 先生 and the order path copies the stored gender;
     * setPredetermine rejects an empty value, which covers an order whose data has not arrived.
     */
    private String mSex = "";
    private String mOrderId;
    private String mServiceId;
    private String mTechnicianName;
    private String mTechnicianId;
    private String mServicePrice;
    /**
     * Last technician list from the presenter. setPredetermine uses it to pick a free technician
     * when none was tapped.
     */
    private List<TechnicianEntity.ListEntity> mTechnicianEntities;
    private String mStorePhone;
    private String mServiceName;
    private String mServiceIntro;
    private String mServiceImageUrl;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_shop_appointment;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mLayoutTop);
        includeTvTitle.setText("填写预约信息");
        // An orderId switches to edit mode. The sub-order is loaded with the token stored in
        // preferences, and the form is filled when setAppointmentSubOrderData receives the reply.
        AppSharedPreferences sharedPreferences = new AppSharedPreferences(mContext);
        if (!StringUtil.isEmpty(mOrderId)) {
            mPresenter.getSubOrderById(sharedPreferences.getString(Constants.USER_TOKEN), mOrderId);
        } else {
            // Fresh form: gender defaults to 先生 and the phone is prefilled from the "user_phone"
            // preference. A service passed in the extras is shown the same way onActivityResult
            // shows a picked one.
            mManSelectTv.setSelected(true);
            mSex = "先生";
            mPhoneNumberEt.setText(sharedPreferences.getString("user_phone"));
            if (!StringUtil.isEmpty(mServiceName)) {
                mTimeAppointmentTv.setText("");
                mSelectServiceItemNameTv.setText("其他服务");
                mSelectedServiceItemRl.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(mServiceImageUrl)
                        .fallback(R.mipmap.ic_serve_default)
                        .error(R.mipmap.ic_serve_default)
                        .into(mShopSelectedServiceImgIv);
                mShopSelectedServiceNameTv.setText(mServiceName);
                mShopSelectedServiceDescriptionTv.setText(mServiceIntro);
            }

        }
        // Requests technicians with an empty time and service id, so the grid can show before a
        // time is chosen; later calls pass both.
        mPresenter.getTechnicianStatus(Constants.TOKEN, "", sShopId, "");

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
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mOrderId = extras.getString("orderId");
        sShopId = extras.getString("shopId");
        mStorePhone = extras.getString("storePhone");
        mServiceId = extras.getString("serviceId");
        mServicePrice = extras.getString("servicePrice");
        mServiceName = extras.getString("serviceName");
        mServiceIntro = extras.getString("serviceIntro");
        mServiceImageUrl = extras.getString("serviceImageUrl");
    }

    @OnClick({R.id.include_iv_back, R.id.man_select_tv, R.id.woman_select_tv, R.id.order_now_tv, R.id.select_service_item_ll, R.id.select_service_time_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_service_item_ll:
                //预约选择服务
                Bundle b = new Bundle();
                // Passes shop id and store phone to ACT_SelectServiceItem. onActivityResult
                // handles a reply carrying Constants.SELECT_SERVICE_ITEM as its result code.
                b.putString("shopId", sShopId);
                b.putString("storePhone", mStorePhone);
                Intent intent = new Intent(this, ACT_SelectServiceItem.class);
                intent.putExtras(b);
                this.startActivityForResult(intent, INTENT_REQUEST_CODE);
                break;
            case R.id.select_service_time_ll:
                // The time picker is given the service id, so it stays blocked until one exists.
                // The analytics event is recorded only after this check passes.
                if (StringUtil.isEmpty(mServiceId)) {
                    ToastUtil.makeText(mContext, "请先选择服务项目", false);
                    return;
                }
                MobclickAgent.onEvent(getApplicationContext(), "Serve_Detail_AppointmentImmediately_Click");
                //选择到店时间
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", mServiceId);
                readyGoForResult(ACT_SelectTime.class, 1101, bundle);
                break;
            case R.id.man_select_tv:

                // The two gender buttons act as a pair: each click selects one, deselects the
                // other and stores the matching label in mSex.
                mSex = "先生";
                mManSelectTv.setSelected(true);
                mWomenSelectTv.setSelected(false);
                break;
            case R.id.woman_select_tv:
                mSex = "女士";
                mWomenSelectTv.setSelected(true);
                mManSelectTv.setSelected(false);
                break;
            case R.id.order_now_tv:
                setPredetermine();
                break;
            case R.id.include_iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode alone and reads extras from data, so each picker is expected to
        // return an Intent carrying them.
        if (resultCode == Constants.SELECT_SERVICE_ITEM) {
            mServicePrice = data.getStringExtra("servicePrice");
            mServiceIntro = data.getStringExtra("serviceIntro");
            mServiceImageUrl = data.getStringExtra("serviceImageUrl");
            mServiceId = data.getStringExtra("serviceId");
            mServiceName = data.getStringExtra("serviceName");
            // A new service clears the arrival time, since that time was picked for the previous
            // service id; the user must pick again before submitting.
            mTimeAppointmentTv.setText("");
            mSelectServiceItemNameTv.setText("其他服务");
            mSelectedServiceItemRl.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mServiceImageUrl)
                    .fallback(R.mipmap.ic_serve_default)
                    .error(R.mipmap.ic_serve_default)
                    .into(mShopSelectedServiceImgIv);
            mShopSelectedServiceNameTv.setText(mServiceName);
            mShopSelectedServiceDescriptionTv.setText(mServiceIntro);
        } else if (resultCode == Constants.SELECT_SERVICE_TIME) {
            mTimeAppointmentTv.setText(data.getStringExtra("time"));
            // A new time invalidates the earlier technician choice. Clearing it lets
            // setPredetermine auto-pick unless the user taps one in the reloaded grid. The time
            // gets ":00" appended, so "14:30" is sent as "14:30:00".
            mTechnicianId = null;
            mTechnicianName = null;
            mPresenter.getTechnicianStatus(Constants.TOKEN, data.getStringExtra("time") + ":00", sShopId, mServiceId);
        }

    }

    @Override
    public void setAppointmentSucceed(AppointmentServeListEntity.ListEntity entity) {
        // Passes the booked entity to ACT_AppointmentSuccess under "entity", then finishes so back
        // navigation skips the filled form.
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        readyGo(ACT_AppointmentSuccess.class, bundle);
        finish();
    }


    @Override
    public void setTechnician(List<TechnicianEntity.ListEntity> mTechnicianEntities) {
        this.mTechnicianEntities = mTechnicianEntities;
        // Creates the adapter on the first reply and reuses it afterwards. Each call hands it the
        // current time text and the new list, and registers a fresh listener that records the
        // tapped technician's id and name.
        if (mTechnicianAdapter == null) {
            this.mTechnicianAdapter = new ADA_TechnicianAdapter();
            this.mTechnicianGv.setAdapter(mTechnicianAdapter);
            this.mTechnicianAdapter.setData(mTimeAppointmentTv.getText().toString(), mTechnicianEntities);
        } else {
            this.mTechnicianAdapter.setData(mTimeAppointmentTv.getText().toString(), mTechnicianEntities);
        }
        this.mTechnicianAdapter.setOnTechnicianCheckedListener(new ADA_TechnicianAdapter.OnTechnicianCheckedListener() {
            @Override
            public void onTechnicianChecked(String technicianId, String technicianName) {
                mTechnicianId = technicianId;
                mTechnicianName = technicianName;
            }
        });
    }

    @Override
    public void setAppointmentSubOrderData(AppointmentSubOrderEntity entity) {
        mSelectedServiceItemRl.setVisibility(View.VISIBLE);
        mSelectServiceItemNameTv.setText("其他服务");
        mShopSelectedServiceNameTv.setText(entity.getService_name());
        Glide.with(mContext)
                .load(entity.getImageUrl())
                .fallback(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into(mShopSelectedServiceImgIv);
        // The description is built from the service duration, so a serviceTime of 60 reads 时长60分钟.
        mShopSelectedServiceDescriptionTv.setText("时长" + entity.getServiceTime() + "分钟");

        mNameEt.setText(entity.getUser_name());
        mPhoneNumberEt.setText(entity.getUser_phone());
        mRemarkEt.setText(entity.getRemark());
        // Any gender other than exactly 先生 selects the 女士 button.
        mSex = entity.getGender();
        if (mSex.equals("先生")) {
            mManSelectTv.setSelected(true);
            mWomenSelectTv.setSelected(false);
        } else {
            mWomenSelectTv.setSelected(true);
            mManSelectTv.setSelected(false);
        }
        // Restoring price, id and name makes the loaded order submittable. It also unlocks the
        // time picker, which checks mServiceId.
        mServicePrice = entity.getPrice();
        mServiceId = entity.getService_id();
        mServiceName = entity.getService_name();

    }

    /**
     * 预约功能
     */
    public void setPredetermine() {
        // Checks run in a fixed order and stop at the first failure with a toast: service, arrival
        // time, name, gender, phone, then technician.
        if (StringUtil.isEmpty(mServiceId)) {
            ToastUtil.makeText(mContext, "请选择服务项目", false);
            return;
        }
        if (TextUtils.isEmpty(mTimeAppointmentTv.getText().toString())) {
            ToastUtil.makeText(mContext, "请选择到店时间", false);
            return;
        }

        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.makeText(mContext, "请输入您的姓名", false);
            return;
        }
        if (TextUtils.isEmpty(mSex)) {
            ToastUtil.makeText(mContext, "请选择性别", false);
            return;
        }

        // The trimmed phone must pass StringUtil.isPhone. A failing value gets one message when it
        // is empty and another when it is malformed.
        if (!StringUtil.isPhone(mPhoneNumberEt.getText().toString().trim())) {
            if (StringUtil.isEmpty(mPhoneNumberEt.getText().toString().trim())) {
                ToastUtil.makeText(mContext, "手机号不能为空", false);
                return;
            } else {
                ToastUtil.makeText(mContext, "手机号不正确", false);
                return;
            }
        }
        // With no technician tapped, the first entry in list order whose status is "0" is taken;
        // statuses "1","0","0" pick the second entry. The chosen id and name stay in the fields
        // for later attempts until a new time clears them.
        if (StringUtil.isEmpty(mTechnicianId)) {
            //顺序去要预约的技师
            for (int i = 0; i < (null == mTechnicianEntities ? 0 : mTechnicianEntities.size()); i++) {
                if (mTechnicianEntities.get(i).getTechnicianStatus().equals("0")) {
                    mTechnicianId = mTechnicianEntities.get(i).getTechnicianId();
                    mTechnicianName = mTechnicianEntities.get(i).getTechnicianName();
                    break;
                }
            }
        }
        // Still empty means no entry had status "0", or no technician list has arrived yet.
        if (StringUtil.isEmpty(mTechnicianId)) {
            ToastUtil.makeText(mContext, "该时间段无空闲技师，请重新选择时间段", false);
            return;
        }
        // Submits with the token and company id from Constants, the trimmed phone, and the
        // untrimmed name and remark.
        mPresenter.setAppoinInfo(Constants.TOKEN, Constants.COMPANYID, mNameEt.getText().toString(),
                mPhoneNumberEt.getText().toString().trim(), mRemarkEt.getText().toString(), mTimeAppointmentTv.getText().toString(), mSex, sShopId,
                mServiceId, mServiceName, mServicePrice, mTechnicianId, mTechnicianName);
    }


}
