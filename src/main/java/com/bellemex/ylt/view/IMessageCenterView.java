/*
 * View contract with one callback, getMessageList, that delivers an InformationsEntity to the
 * screen.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.InformationsEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IMessageCenterView extends BaseView {

    void getMessageList(InformationsEntity informationsEntity);
}
