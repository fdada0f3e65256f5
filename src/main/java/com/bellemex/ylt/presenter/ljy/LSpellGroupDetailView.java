/*
 * Callbacks the group-buy detail presenter uses to push each response, the end of paging, the
 * collect state and skeleton removal to the screen.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.spellgroup.GroupMemberDto;
import com.yonyou.framework.library.view.BaseView;

public interface LSpellGroupDetailView extends BaseView {
    //开团拼单列表
    void getGroupMemberSpellCall(GroupMemberDto dto);

    //拼团详情
    void getDetailResult(SecDetailEntity dto);

    void getTimeCard(ShopCardByIdEntity shopCardByIdEntity);

    void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity);

    void showToast(String msg);

    void cancelCollect();

    void doCollect();

    /**
     * Called after onTimesCardDataReceived when the page held fewer than 20 cards or no list.
     */
    void noMore();

    void hideSkeleton();
}
