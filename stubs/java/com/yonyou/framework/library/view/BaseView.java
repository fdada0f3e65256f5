// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: the view side of MVP.
package com.yonyou.framework.library.view;

import com.yonyou.framework.library.bean.ErrorBean;

public interface BaseView {

    void showBusinessError(ErrorBean error);

    void showError(String msg);

    void showException(String msg);

    void showNetError();

    void showLoading(String msg);

    void hideLoading();

    void showDialogLoading(String msg);

    void dismissDialogLoading();
}
