/*
 * View contract whose single added callback delivers a CheckHWEntity to the screen.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.CheckHWEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IAddGrowRecordView extends BaseView {
    void modifySucceed(CheckHWEntity checkHWEntity);

}
