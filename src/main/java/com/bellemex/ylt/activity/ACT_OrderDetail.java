/*
 * Shows one appointment order passed in as a serialized entity: store, time, service, a masked
 * phone number, a status-specific header and actions, and a QR code of the order's second code.
 * getBundleExtras stores the entity, and initViewsAndEvents styles the status bar and calls
 * initView. initView runs again whenever the cancel screen returns data, so it must be safe to
 * repeat. Clicks, wired by ACT_OrderDetail_ViewBinding, cancel, rebook, open the store or dial it,
 * each using fields of the same entity.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

/**
 * 预约订单详情
 */

public class ACT_OrderDetail extends BaseActivity {

    ImageView mOrderStatusIv;
    TextView mOrderStatusTv;
    TextView mOrderDescriptionTv;
    TextView mStoreNameTv;
    TextView mStoreAddressTv;
    ImageView mStorePhoneIv;
    TextView mOrderTimeTv;
    TextView mServiceNameTv;
    TextView mTechnicianNameTv;
    TextView mOrderNumberTv;
    TextView mPhoneNumberTv;
    TextView mOrderCreateTimeTv;
    LinearLayout mQrCodeLl;
    ImageView mQrCodeIv;
    LinearLayout mBottomLl;
    TextView mCancelOrderTv;
    TextView mReserveAgainTv;
    LinearLayout mTargetViewLl;

    /**
     * Set only from the "entity" extra. Every method that renders or acts on the order
     * dereferences it, so a screen started without that extra fails in initView.
     */
    private AppointmentServeListEntity.ListEntity mEntity;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_order_details;
    }

    @Override
    protected View getLoadingTargetView() {
        return mTargetViewLl;

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_FFB024);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mTargetViewLl);
        initView();
    }

    /**
     * Fills every view from mEntity and may run more than once, so the status branches below set
     * the visibility of the QR block and the bottom bar each time.
     */
    private void initView() {
        mStoreNameTv.setText(mEntity.getName());
        mStoreAddressTv.setText(mEntity.getAddress());
        mOrderTimeTv.setText(mEntity.getAppointmentTime());
        mServiceNameTv.setText(mEntity.getServiceName());
        mTechnicianNameTv.setText(mEntity.getTechnicianName());
        mOrderNumberTv.setText(mEntity.getOrderCode());
        // Masks every digit that has at least three digits before it and four after it, so
        // "12345678901" becomes "123****8901". An empty or missing phone leaves the view
        // unchanged.
        if (!StringUtil.isEmpty(mEntity.getUserPhone())) {
            mPhoneNumberTv.setText(mEntity.getUserPhone().replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*"));
        }
        mOrderCreateTimeTv.setText(mEntity.getCreateTime());

        // Status 0 shows the QR code and the cancel button; 1 hides both the bottom bar and the QR
        // code; 2 and 3 swap cancel for rebook. Any other value leaves these views as they were.
        switch (mEntity.getStatus()) {
            case 0:
                mOrderStatusTv.setText("预约成功");
                mOrderStatusIv.setImageResource(R.mipmap.appointment_success_tag);
                mQrCodeLl.setVisibility(View.VISIBLE);
                mOrderDescriptionTv.setText("请您按时到店接受服务，行程有变请及时取消。");
                mBottomLl.setVisibility(View.VISIBLE);
                mCancelOrderTv.setVisibility(View.VISIBLE);
                mReserveAgainTv.setVisibility(View.GONE);
                break;
            case 1:
                mOrderStatusTv.setText("进行中");
                mQrCodeLl.setVisibility(View.GONE);
                mOrderStatusIv.setImageResource(R.mipmap.appointment_underway_tag);
                mOrderDescriptionTv.setText("商家正在为您进行优质服务。");
                mBottomLl.setVisibility(View.GONE);
                break;
            case 2:
                mOrderStatusTv.setText("订单已完成");
                mOrderStatusIv.setImageResource(R.mipmap.appointment_success_tag);
                mQrCodeLl.setVisibility(View.GONE);
                mOrderDescriptionTv.setText("这单已经完成了，您可以选择再次预约。");
                mBottomLl.setVisibility(View.VISIBLE);
                mCancelOrderTv.setVisibility(View.GONE);
                mReserveAgainTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                mOrderStatusTv.setText("预约已取消");
                mOrderStatusIv.setImageResource(R.mipmap.appointment_cancel_tag);
                mQrCodeLl.setVisibility(View.GONE);
                mOrderDescriptionTv.setText("已为您取消本次预约");
                mBottomLl.setVisibility(View.VISIBLE);
                mCancelOrderTv.setVisibility(View.GONE);
                mReserveAgainTv.setVisibility(View.VISIBLE);
                break;
        }
        // The QR code is built for every status, even when its container is hidden. An encoding
        // failure is only logged and keeps the previous image.
        try {
            Bitmap qrCode = createQRCode(mEntity.getOrderCode2());
            mQrCodeIv.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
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
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "entity" key leaves mEntity null.
        mEntity = (AppointmentServeListEntity.ListEntity) extras.getSerializable("entity");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Started for result with request code 1; the new status comes back through
            // onActivityResult.
            case R.id.cancel_order_tv://取消预约
                Intent intent = new Intent(this, ACT_CancelAppointment.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getId());
                bundle.putString("orderCode", mEntity.getOrderCode());
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.reserve_again_tv://再次预约
                Bundle b = new Bundle();
                b.putString("orderId", mEntity.getId());
                b.putString("shopId", mEntity.getShopId());
                b.putString("storePhone", mEntity.getFixPhone());
                readyGo(ACT_ShopAppointment.class, b);
                break;
            case R.id.store_name_tv:
                readyGo(ACT_ShopDetail.class, new Intent().putExtra(ACT_ShopDetail.KEY_SHOP_ID, mEntity.getShopId()));
                break;
            case R.id.store_phone_iv:
                CustomUtils.setCallPhoneDialog(this, mEntity.getFixPhone());
                break;

        }
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQRCode(String content) throws WriterException {
        // Null or empty content returns null, and setImageBitmap(null) then leaves the image view
        // empty.
        if (content == null || content.equals("")) {
            return null;
        }

        // 生成二维矩阵,编码时要指定大小
        MultiFormatWriter writer = new MultiFormatWriter();
        // Requests a 300 by 300 matrix; the width and height are then read back from the matrix
        // rather than assumed.
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 300, 300);

        int width = matrix.getWidth();
        int height = matrix.getHeight();

        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];

        // Fills the array row by row: module (x, y) goes to index y * width + x, so with width
        // 300, (5, 2) lands at 605. Unset entries stay 0, which is fully transparent in ARGB_8888,
        // so only dark modules are painted, in opaque black.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Copies the whole array with a stride equal to width, taking one row per width entries.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result, whatever its request or result code, sets the status from
        // "orderStatus" (default 0) and redraws the screen. Backing out without data leaves the
        // order unchanged.
        if (data == null) {//防止返回空指针异常
            return;
        }
        mEntity.setStatus(data.getIntExtra("orderStatus", 0));
        initView();
    }
}
