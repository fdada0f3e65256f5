/*
 * Declares a success callback carrying a BindEquipmentEntity and a failure callback that takes no
 * arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.BindEquipmentEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IScanCodeView extends BaseView {

    void setBindFacility(BindEquipmentEntity bindEquipmentEntity);

    void getScanFailure();

}
