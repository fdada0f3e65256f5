/*
 * The single callback through which the pay-result screen receives the fetched order detail.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.yonyou.framework.library.view.BaseView;

public interface LSpellGroupPayView extends BaseView {
    //v层获取拼团支付结果（团详情）的回调
    void getOrderResult(OrderGroupDetailDto result);
}
