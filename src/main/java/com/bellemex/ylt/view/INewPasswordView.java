/*
 * View contract adding only saveNewPassword, a callback that carries no data.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface INewPasswordView extends BaseView {

    void saveNewPassword();
}
