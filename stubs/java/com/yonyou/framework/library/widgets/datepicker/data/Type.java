// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: fields a TimePickerDialog asks for.
package com.yonyou.framework.library.widgets.datepicker.data;

public enum Type {
    YEAR_MONTH_DAY
}
