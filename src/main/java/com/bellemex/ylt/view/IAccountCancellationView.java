/*
 * View contract adding one success callback that takes no arguments to BaseView.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface IAccountCancellationView extends BaseView {
    void onCancellationSucceed();
}
