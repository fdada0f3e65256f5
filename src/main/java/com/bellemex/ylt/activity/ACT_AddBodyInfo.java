/*
 * Screen where the user enters a name and picks a birthday, then submits. onCreate inflates the
 * layout through data binding and builds a date picker limited to 2010–2030. The picker's callback
 * writes the chosen date into the birthday view and records that a date was chosen. initEvent
 * wires the birthday view to open the picker and the submit view to run checkEmpty before posting
 * a request with the token and baby id.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.databinding.ActAddBodyInfoBinding;
import com.bellemex.ylt.datePicker.CustomDatePicker;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ACT_AddBodyInfo extends AppCompatActivity {

    private CustomDatePicker customDatePicker2;
    private ActAddBodyInfoBinding mActAddBodyInfoBinding;
    private int sexType = 0;
    /**
     * Stays false until the picker callback runs, and checkEmpty requires it to be true; the
     * birthday view's text itself is never checked.
     */
    private boolean isChoiceBirthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_body_info);
        // All later view access in this class goes through this binding object.
        mActAddBodyInfoBinding = DataBindingUtil.setContentView(this, R.layout.act_add_body_info);


        //时间选择器
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker reports date and time separated by a space; keeping the part before
                // it drops the time, e.g. "2015-06-01 00:00" becomes "2015-06-01".
                String mDate = time.split(" ")[0];
                isChoiceBirthday = true;
                mActAddBodyInfoBinding.tvChoiceBodyBirthday.setText(mDate);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动

        initEvent();
    }

    private void initEvent() {
        //选择生日
        mActAddBodyInfoBinding.tvChoiceBodyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker preset to today's date, formatted as yyyy-MM-dd.
                customDatePicker2.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            }
        });


        mActAddBodyInfoBinding.tvAtOnceSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both the name and the birthday pass checkEmpty.
                if (!checkEmpty()) return;


                HashMap<String, String> hashMap = new HashMap<>();
                // String.valueOf turns the shared constants into request parameters; "code" is
                // sent as an empty string.
                hashMap.put("token", String.valueOf(Constants.TOKEN));
                hashMap.put("babyId", String.valueOf(Constants.BABYID));
                hashMap.put("code", "");
                RequestManager.getInstance().requestPostByAsyn(API.RECEIVE_COUPON, hashMap, new ReqCallBack<Object>() {
                    @Override
                    public void onReqSuccess(Object result) {
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                });
            }
        });
    }

    private boolean checkEmpty() {
        // Checks run in order, so only the first missing item is reported. An empty name stops the
        // check before the birthday flag is looked at.
        if (mActAddBodyInfoBinding.edit.getText().toString().length() <= 0) {
            ToastUtil.makeText(this, "请输入姓名", false);
            return false;
        }

        if (!isChoiceBirthday) {
            ToastUtil.makeText(this, "请输入宝宝生日", false);
            return false;
        }
        return true;
    }

}
