/*
 * View callbacks for the growth-record detail screen, on top of the base view's loading and error
 * methods.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.pojo.BabyLifeRecordEntity;
import com.yonyou.framework.library.view.BaseView;

public interface LBabyHealtRecordView extends BaseView {
    //v层获取成长记录详情的回调
    void getBabyLifeRecordResult(BabyLifeRecordEntity result);
}
