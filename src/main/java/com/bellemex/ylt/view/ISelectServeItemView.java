/*
 * Declares one view callback that receives the whole shop server list entity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.GetShopServerListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISelectServeItemView extends BaseView {

    void getServeData(GetShopServerListEntity serverListEntity);
}
