/*
 * Declares one callback that receives a MemberCardListEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.MemberCardListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ITimeCardView extends BaseView {

    void getCardList(MemberCardListEntity memberCardListEntity);
}
