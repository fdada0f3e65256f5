/*
 * Scans a QR code with the camera and submits the decoded text as a bind request. During setup it
 * creates the preferences store, asks for camera permission if it is not yet granted, and places a
 * CaptureFragment configured with a custom camera layout into fl_scan_view. A successful decode
 * passes the text, together with the token and company id from Constants, to the presenter's
 * setBind; a failed decode only shows a toast. setBindFacility saves two ids in shared preferences
 * and closes the screen, while getScanFailure just closes it.
 */
package com.bellemex.ylt.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.BindEquipmentEntity;
import com.bellemex.ylt.presenter.impl.ScanCodePresenterImpl;
import com.bellemex.ylt.view.IScanCodeView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * 描述：扫一扫
 */

public class ACT_ScanCode extends BaseActivity<ScanCodePresenterImpl> implements IScanCodeView {

    /**
     * Created in initViewsAndEvents and written to by setBindFacility, so it must exist before any
     * bind result arrives.
     */
    private AppSharedPreferences mSp;

    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult to recognise
     * this request.
     */
    public static final int CAMERA_REQUEST_CODE = 0x00000000;

    FrameLayout flScanView;
    TextView btnPutCode;
    ImageView ivScanBack;

    /**
     * Installed on the capture fragment, and called for each decode attempt the fragment reports.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The scanned text goes in as the second argument, and the fourth argument is always
            // an empty string here.
            mPresenter.setBind(Constants.TOKEN, result, Constants.COMPANYID, "");
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtil.makeText(mContext, "解析二维码失败", false);
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_scan_code;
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
    protected void initViewsAndEvents() {
        mSp = new AppSharedPreferences(mContext);

        initScanView();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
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
    public void showBusinessError(ErrorBean error) {

    }

    private void initScanView() {
        // The permission request is asynchronous, so the fragment below is created and shown
        // whether or not permission has been granted yet.
        requestPhotosPermissions();

        CaptureFragment captureFragment = new CaptureFragment();
        // 可以配置自定义相机
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);

        // 扫描二维码回调
        captureFragment.setAnalyzeCallback(analyzeCallback);

        // replace removes anything already in fl_scan_view, so running this again still leaves a
        // single scanner there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan_view, captureFragment).commit();

    }

    public void onClick(View view) {
        // Only these two ids are handled; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.iv_scan_back:
                this.finish();
                break;

            case R.id.btn_put_code:
                readyGo(ACT_InputFacilityNumber.class);
                break;
        }
    }

    public void requestPhotosPermissions() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When the system reports that a rationale should be shown, only a toast appears and
            // no new permission request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.CAMERA)) {
                ToastUtil.makeText(mContext, "已经禁止打开相机", false);
            } else {
                ActivityCompat.requestPermissions(ACT_ScanCode.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults array shows nothing; only an explicit denial of the first
            // permission shows the toast.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void setBindFacility(BindEquipmentEntity bindEntity) {
        // A null result leaves the screen open and the preferences unchanged.
        if (bindEntity == null) {
            return;
        }

        // The keys are plain string literals, so any code that reads these values must use exactly
        // the same keys.
        mSp.putString("baby_id", bindEntity.getBabyId());
        mSp.putString("swim_ring_id", bindEntity.getCode());

        this.finish();
    }

    @Override
    public void getScanFailure() {
        finish();
    }
}
