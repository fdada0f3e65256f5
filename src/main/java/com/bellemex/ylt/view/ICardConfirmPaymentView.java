/*
 * View contract with four callbacks: checkOrder and checkSecOrder carry no data,
 * resolveCouponLogic receives a ChooseCouponsEntity, and checkSpellOrder receives a
 * CheckSpellResultDto.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.coupons.ChooseCouponsEntity;
import com.bellemex.ylt.pojo.spellgroup.CheckSpellResultDto;
import com.yonyou.framework.library.view.BaseView;

public interface ICardConfirmPaymentView extends BaseView {
    void checkOrder();

    void resolveCouponLogic(ChooseCouponsEntity chooseCouponsEntity);


    void checkSecOrder();

    void checkSpellOrder(CheckSpellResultDto mCheckSpellSignUp);
}
