/*
 * Declares one callback that passes a BalletRecordEntity to the view.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.BalletRecordEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ITransactionView extends BaseView {

    void getTransactionList(BalletRecordEntity balletRecordEntity);
}
