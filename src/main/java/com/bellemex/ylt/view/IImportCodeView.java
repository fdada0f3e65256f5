/*
 * View contract with a LoginEntity callback, plus getCode and onPasswrdError callbacks that take
 * no arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.LoginEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IImportCodeView extends BaseView {
    void onLoginSucceed(LoginEntity loginEntity);

    void getCode();

    void onPasswrdError();

}
