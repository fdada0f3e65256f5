/*
 * View contract with one callback, showMessageRecommend, that receives a MessageRecommendEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.MessageRecommendEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IFindView extends BaseView {
    void showMessageRecommend(MessageRecommendEntity entity);
}
