// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: date picker dialog fragment, built by Builder.
package com.yonyou.framework.library.widgets.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.yonyou.framework.library.widgets.datepicker.data.Type;
import com.yonyou.framework.library.widgets.datepicker.listener.OnDateSetListener;

import java.util.Calendar;

/** Shows the platform date picker (year, month, day) and reports the chosen time in ms on the sure button. */
public class TimePickerDialog extends DialogFragment {
    private Builder mBuilder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mBuilder.mCurrent);
        final DatePickerDialog dialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                c.set(year, month, dayOfMonth);
                if (mBuilder.mCallBack != null) {
                    mBuilder.mCallBack.onDateSet(TimePickerDialog.this, c.getTimeInMillis());
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (mBuilder.mMin > 0) {
            dialog.getDatePicker().setMinDate(mBuilder.mMin);
        }
        if (mBuilder.mMax > 0) {
            dialog.getDatePicker().setMaxDate(mBuilder.mMax);
        }
        dialog.setTitle(mBuilder.mTitle);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mBuilder.mSure, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mBuilder.mCancel, dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        DatePickerDialog dialog = (DatePickerDialog) getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mBuilder.mThemeColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mBuilder.mThemeColor);
    }

    /** The platform picker keeps its own wheel text size and does not wrap past the limits. */
    public static class Builder {
        private String mCancel = "取消";
        private String mSure = "确定";
        private String mTitle;
        private int mThemeColor = 0xFFE60012;
        private long mMin;
        private long mMax;
        private long mCurrent = System.currentTimeMillis();
        private OnDateSetListener mCallBack;

        public Builder setType(Type type) {
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            mCancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            mSure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mTitle = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            mThemeColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mMin = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mMax = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mCurrent = millseconds;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            mCallBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
