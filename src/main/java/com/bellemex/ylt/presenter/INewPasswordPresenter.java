/*
 * A single void call taking member id, password and token strings.
 */
package com.bellemex.ylt.presenter;

public interface INewPasswordPresenter {

    void savePassword(String memberId, String password, String token);

}
