/*
 * Declares one void call taking a code and a creation time string.
 */
package com.bellemex.ylt.presenter;

public interface IAccountCancellationPresenter {
    /**
     * 获取账号验证信息
     */
    void accountCancellation(String code, String createTime);
}
