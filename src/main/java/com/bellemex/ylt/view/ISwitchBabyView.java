/*
 * Declares one callback that passes the view a list of SwitchBabyEntity.ListBean items.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.SwitchBabyEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface ISwitchBabyView extends BaseView {
    void updateBabyList(List<SwitchBabyEntity.ListBean> list);
}
