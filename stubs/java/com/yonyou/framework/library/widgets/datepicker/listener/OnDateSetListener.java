// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: result callback of TimePickerDialog.
package com.yonyou.framework.library.widgets.datepicker.listener;

import com.yonyou.framework.library.widgets.datepicker.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
