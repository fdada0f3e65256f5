/*
 * The single callback through which the group-buy list screen receives the fetched goods list.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.pojo.spellgroup.SpellGroupGoodsDto;
import com.yonyou.framework.library.view.BaseView;

public interface LSpellGroupView extends BaseView {
    //v层获取拼团商品列表的回调
    void getGroupGoodsListCallResult(SpellGroupGoodsDto result);
}
