/*
 * Two void calls; setLogin takes the code id, mobile and code strings.
 */
package com.bellemex.ylt.presenter;

public interface IImportCodePresenter {

    /**
     * 发送验证码
     *
     * @param phone
     */
    void getCode(String phone);

    void setLogin(String codeId, String mobile, String code);
}
