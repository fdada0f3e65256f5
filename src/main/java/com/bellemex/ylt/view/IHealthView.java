/*
 * View contract whose success callback receives a methodName string, plus showToast.
 */
package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

public interface IHealthView extends BaseView {
    void onBindSuccessed(String methodName);
    void showToast(String msg);
}
