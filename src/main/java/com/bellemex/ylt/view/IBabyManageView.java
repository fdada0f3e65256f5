/*
 * View contract pairing savaBabySucceed, which takes no data, with getBabyData delivering a
 * MemberBabyEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IBabyManageView extends BaseView {
    void savaBabySucceed();

    void getBabyData(MemberBabyEntity memberBabyEntity);
}
