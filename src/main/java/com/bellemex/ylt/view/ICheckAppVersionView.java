/*
 * View contract with one callback, checkType, that receives a CheckAppVersionEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.CheckAppVersionEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICheckAppVersionView extends BaseView {
    void checkType(CheckAppVersionEntity checkAppVersionEntity);
}
