/*
 * Declares one callback that passes a WaterByidEntity to the view.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.WaterByidEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IWaterView extends BaseView {
    void getWaterData(WaterByidEntity waterByidEntity);
}
