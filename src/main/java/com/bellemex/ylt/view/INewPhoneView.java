/*
 * View contract with two callbacks that take no arguments, getPhoneCode and saveNewPhone.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface INewPhoneView extends BaseView {


    void getPhoneCode();

    void saveNewPhone();
}
