/*
 * View contract with one callback, getIntegral, that receives an IntegralFlowEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.IntegralFlowEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IIntegralView extends BaseView {

    void getIntegral(IntegralFlowEntity integralFlowEntity);
}
