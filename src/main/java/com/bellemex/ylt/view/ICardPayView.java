/*
 * View contract receiving a PayTypeEntity, plus two callbacks that each take one parameterExt
 * string, one per payment channel.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.PayTypeEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICardPayView extends BaseView {

    void getPayData(PayTypeEntity payTypeEntity);

    // wxapi
    void resolveWxOrder(String parameterExt);

    // alipay
    void resolveAlipayOrder(String parameterExt);



}
