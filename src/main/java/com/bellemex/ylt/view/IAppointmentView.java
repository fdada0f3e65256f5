/*
 * View contract with one callback delivering a NatatoriumListPageEntity, passed under the
 * parameter name shopBean.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IAppointmentView extends BaseView {

    void getShopData(NatatoriumListPageEntity shopBean);
}
