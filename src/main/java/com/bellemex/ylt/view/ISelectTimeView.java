/*
 * Declares a callback that receives appointment time data and a failure callback with no
 * arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.AppointmentTimeEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISelectTimeView extends BaseView {

    void getFailure();

    void getTimeData(AppointmentTimeEntity timeEntity);
}
