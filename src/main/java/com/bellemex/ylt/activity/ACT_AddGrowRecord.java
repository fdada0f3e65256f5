/*
 * Screen for adding or editing one height/weight growth record. Extras supply prefill height,
 * weight and date plus a baby id and an item id; a non-empty item id selects edit mode. In edit
 * mode the title changes, the date is locked and saving first asks to overwrite. Saving sends the
 * fields through the presenter's addOrUpdateHeightAndWeight, which answers through modifySucceed
 * or showBusinessError. A first, non-forced save that returns check messages shows them in a
 * dialog, and confirming resends with forceSave set. Dates come from a TimePickerDialog bounded by
 * the baby's birthday and the current time.
 */
package com.bellemex.ylt.activity;

import android.graphics.Color;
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

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.datePicker.CustomDatePicker;
import com.bellemex.ylt.pojo.CheckHWEntity;
import com.bellemex.ylt.presenter.impl.AddGrowRecordPresenterImpl;
import com.bellemex.ylt.view.IAddGrowRecordView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppDateUtil;
import com.yonyou.framework.library.common.utils.MoneyFormatUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.StringUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.yonyou.framework.library.widgets.datepicker.TimePickerDialog;
import com.yonyou.framework.library.widgets.datepicker.data.Type;
import com.yonyou.framework.library.widgets.datepicker.listener.OnDateSetListener;

public class ACT_AddGrowRecord extends BaseActivity<AddGrowRecordPresenterImpl> implements IAddGrowRecordView, OnDateSetListener {


    /**
     * 日期
     */
    public static final String KEY_BABY_DATE = "key_baby_date";
    /**
     * 身高
     */
    public static final String KEY_BABY_HEIGHT = "key_baby_height";
    /**
     * 体重
     */
    public static final String KEY_BABY_WEIGHT = "key_baby_weight";

    /**
     * Extra names read in getBundleExtras; a non-empty value under KEY_BABY_ITEM_ID marks the
     * screen as editing an existing record.
     */
    public static final String KEY_BABY_ID = "key_baby_id";
    public static final String KEY_BABY_ITEM_ID = "key_baby_item_id";

    @BindView(R.id.include_tv_right)
    TextView tvRight;
    @BindView(R.id.include_tv_title)
    TextView tvTitle;
    @BindView(R.id.include_iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;
    @BindView(R.id.et_add_height)
    EditText etAddHeight;
    @BindView(R.id.et_add_weight)
    EditText etAddWeight;

    private String babyDate;
    private String babyHeight;
    private String babyWeight;

    private String babyId;
    private String babyItemId;

    /**
     * False for the first save so the server's height/weight check messages are shown. It is set
     * to true only when the user confirms in showForeSaveDialog, and is never reset afterwards.
     */
    private boolean forceSave = false;

    private CustomDatePicker customDatePicker;
    private TimePickerDialog timePickerDialog;

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // Code "401" opens the overwrite confirmation dialog; every other code is shown as a
        // toast.
        switch (errorBean.getCode()) {
            case "401":
                showCoverAlert(errorBean.getMsg());
                break;
            default:
                showError(errorBean.getMsg());
                break;
        }
    }

    @Override
    public void showError(String exception) {
        ToastUtil.makeText(mContext, exception, false);
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Absent extras become "", which the TextUtils.isEmpty checks later treat as add mode and
        // as "no date given".
        babyHeight = extras.getString(KEY_BABY_HEIGHT, "");
        babyWeight = extras.getString(KEY_BABY_WEIGHT, "");
        babyDate = extras.getString(KEY_BABY_DATE, "");
        babyId = extras.getString(KEY_BABY_ID, "");
        babyItemId = extras.getString(KEY_BABY_ITEM_ID, "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_add_record;
    }

    @Override
    protected View getLoadingTargetView() {
        return llRoot;
    }

    @Override
    protected void initViewsAndEvents() {

        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        // A non-empty babyItemId means an existing record is being edited.
        tvTitle.setText(!TextUtils.isEmpty(babyItemId) ? "编辑成长记录" : "新增成长记录");
        tvRight.setText("保存");
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        MoneyFormatUtil.formatMoney(etAddHeight, null);
        MoneyFormatUtil.formatMoney(etAddWeight, null);

        etAddWeight.setText(StringUtil.getString(babyWeight));
        etAddHeight.setText(StringUtil.getString(babyHeight));

        String dateValue;
        // With no date passed in, today's date in yyyy-MM-dd is shown, and this text is what gets
        // sent on save.
        if (TextUtils.isEmpty(babyDate)) {
            dateValue = AppDateUtil.getTimeStamp(System.currentTimeMillis(), "yyyy-MM-dd");
        } else {
            dateValue = babyDate;
        }
        tvDate.setText(dateValue);

        // The dialog's initial selection is the current time, not the date shown in tvDate.
        timePickerDialog = initTimePickerDialog(System.currentTimeMillis());

        // When editing, the date view stops responding to clicks, so the record keeps its original
        // date.
        if (!TextUtils.isEmpty(babyItemId)) {
            tvDate.setEnabled(false);
        }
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
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @OnClick({R.id.include_iv_back, R.id.include_tv_right, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                // When verifyUserInput(true, height, weight) returns true, the user must confirm
                // leaving; otherwise the screen closes at once.
                if (mPresenter.verifyUserInput(true, etAddHeight.getText().toString(), etAddWeight.getText().toString())) {
                    showQuitAlert();
                } else {
                    finish();
                }
                break;
            case R.id.include_tv_right:
                // In edit mode the overwrite dialog comes first and its confirm sends babyItemId;
                // in add mode the request goes out immediately with an empty id.
                if (!TextUtils.isEmpty(babyItemId)) {
                    showCoverAlert(babyItemId);
                } else {
                    requestModifyRecord("");
                }
                break;
            case R.id.tv_date:
                timePickerDialog.show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    private void requestModifyRecord(String id) {
        String height = etAddHeight.getText().toString();
        String weight = etAddWeight.getText().toString();
        String date = tvDate.getText().toString();
        // The id is "" for a new record; forceSave tells the presenter whether this is a confirmed
        // resend.
        mPresenter.addOrUpdateHeightAndWeight(height, weight, date, babyId, id, forceSave);
    }

    private void showQuitAlert() {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_alert_quit)
                .setWidthAndHeight(ScreenUtil.dip2px(mContext, 300), ScreenUtil.dip2px(mContext, 180))
                .create();
        alertDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }

    private void showCoverAlert(final String id) {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_alert_cover)
                .setWidthAndHeight(ScreenUtil.dip2px(mContext, 300), ScreenUtil.dip2px(mContext, 180))
                .create();
        alertDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                requestModifyRecord(id);
            }
        });
        alertDialog.show();
    }

    @Override
    public void modifySucceed(CheckHWEntity checkHWEntity) {
        String temp = "";

        // Only a non-forced save with a non-null result opens the confirmation dialog. The
        // messages are joined with "，": height "A" and weight "B" give "A，B", and only one present
        // gives that one alone. The dialog is shown even when both messages are empty.
        if ((!forceSave) && (checkHWEntity != null)) {

            if (!com.bellemex.ylt.Utils.StringUtil.isEmpty(checkHWEntity.getHeightMsg())) {
                temp = checkHWEntity.getHeightMsg();
            }

            if (!com.bellemex.ylt.Utils.StringUtil.isEmpty(checkHWEntity.getWeightMsg())) {
                if (com.bellemex.ylt.Utils.StringUtil.isEmpty(temp)) {
                    temp = checkHWEntity.getWeightMsg();
                } else {
                    temp = temp + "，" + checkHWEntity.getWeightMsg();
                }
            }

            showForeSaveDialog(temp);
            return;
        }

        // Reached on a forced save or when the result is null. finish does not end this method, so
        // readyGo still opens ACT_GrowUpRecord afterwards.
        ToastUtil.makeText(mContext, "保存成功", false);
        finish();
        readyGo(ACT_GrowUpRecord.class);
    }

    private void showForeSaveDialog(String temp) {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_alert_foresave)
                .setText(R.id.dialog_title, "是否保存")
                .setText(R.id.dialog_msg, temp)
                .setWidthAndHeight(ScreenUtil.dip2px(mContext, 300), ScreenUtil.dip2px(mContext, 180))
                .create();
        alertDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                forceSave = true;
                // The resend uses babyItemId, which is "" in add mode, so a forced new record is
                // still sent without an id.
                requestModifyRecord(babyItemId);
            }
        });
        alertDialog.show();
    }

    /**
     * Builds a picker whose range starts at the baby's birthday when it is positive (else
     * 2012-01-01) and ends now. A chosen value keeps only its date part, which is written into
     * targetTv.
     */
    public void initDatePicker(final TextView targetTv) {
        String startTime = "2012-01-01 00:00";
        if (Constants.BABYBIRTHDAY > 0) {
            startTime = AppDateUtil.getTimeStamp(Constants.BABYBIRTHDAY, "yyyy-MM-dd HH:mm");
        }

        String endTime = AppDateUtil.getTimeStamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String mDate = time.split(" ")[0];
                targetTv.setText(mDate);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private TimePickerDialog initTimePickerDialog(long defalutTime) {
        // Ten 365-day years in milliseconds: 10 × 365 × 24 × 60 × 60 × 1000 = 315,360,000,000. The
        // leading (long) cast keeps the product in long arithmetic, since it exceeds the int
        // range.
        long tenYears = (long) 10 * 365 * 1000 * 60 * 60 * 24L;
        return new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setThemeColor(Color.parseColor("#FFB024"))
                .setWheelItemTextSize(14)
                .setMinMillseconds(Constants.BABYBIRTHDAY == 0 ? System.currentTimeMillis() - tenYears : Constants
                        .BABYBIRTHDAY)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(defalutTime)
                .setCyclic(false)
                .setCallBack(this)
                .build();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The chosen time is stored as yyyy-MM-dd text in tvDate, which requestModifyRecord later
        // reads as the record date.
        tvDate.setText(AppDateUtil.getTimeStamp(millseconds, "yyyy-MM-dd"));
    }

}
