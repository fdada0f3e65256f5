/*
 * Declares two view callbacks, each receiving a single String value.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface IRechargeView extends BaseView {
    void getWxInfo(String getWxInfo);

    void getZfbInfo(String getZfbInfo);
}
