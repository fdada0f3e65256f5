/*
 * View contract delivering a GetTitleByidEntity, plus setCollectMessage and setCancelMessage
 * callbacks that take no arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.GetTitleByidEntity;
import com.yonyou.framework.library.view.BaseView;

public interface INewsDetailsView extends BaseView {

    void getNewsDetails(GetTitleByidEntity getTitleByidEntity);

    void setCollectMessage();

    void setCancelMessage();
}
