package com.bellemex.ylt.presenter;

/**
 * All three arguments are strings, passed in the order company id, phone, code.
 */
public interface IAccountPwdPresenter {
    /**
     * 登录
     *
     * @param companyId
     * @param phone
     * @param code
     */
    void goToLogin(String companyId, String phone, String code);
}
