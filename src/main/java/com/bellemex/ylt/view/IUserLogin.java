/*
 * Declares one callback, onGetSms, which takes no arguments.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface IUserLogin extends BaseView {
    void onGetSms();
}
