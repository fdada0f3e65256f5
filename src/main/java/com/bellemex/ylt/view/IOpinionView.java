/*
 * View contract adding only saveOpinionSucceed, which carries no data.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface IOpinionView extends BaseView {

    void saveOpinionSucceed();
}
